// Part of the stand-in for the app's servers (tests only): holiday packages, package hotel details, images and transfers,
// holiday promo codes and holiday bookings.
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static standin.Soap.el;
import static standin.Soap.money;
import static standin.Soap.reply;

class Holidays {
    private static final String MW = "http://tempuri.org/Middleoffer/Middleware.com";
    private static final String EXPEDIA = "http://tempuri.org/Expedia";
    private static final String BOOKING = "http://tempuri.org/";
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final String[][] ECHO = {{"Rating", "Any"}, {"HotelName", "ANY"}, {"Airlines", "ANY"}, {"CabinClass", "M"},
            {"DirectFlight", "FALSE"}, {"ApplicationName", "F+H"}, {"ResultInfo", "FULL"}, {"OnlyCheapRoom", "NO"},
            {"IsOtherFlightsNeeded", "YES"}, {"HotelZone", "ANY"}, {"CheckClass", "ANY"}};

    static String handle(String host, String path, String op, String body) {
        if (op == null) return null;
        switch (op) {
            case "GetPackage":
                return reply(op, MW, Soap.esc(packages(str(Soap.value(body, "strRequest1")))));
            case "HotelDetailForWebsite":
                return reply(op, EXPEDIA, Soap.esc(hotelDetail(str(Soap.value(body, "Xmlrequest")))));
            case "GetHotelDetails":
                return reply(op, MW, Soap.esc(hotelFacilities(str(Soap.value(body, "strRequest1")))));
            case "GetSouthallHotelImage":
                return reply(op, EXPEDIA, Soap.esc(hotelImages(Soap.value(body, "PropertyManageriD"))));
            case "GetTransfer":
                return reply(op, MW, Soap.esc(transfer(str(Soap.value(body, "strRequest1")))));
            case "GetPromoCodeDiscount":
                return reply(op, BOOKING, promo(str(Soap.value(body, "strRequest"))));
            case "MakeBooking":
                return reply(op, BOOKING, book(str(Soap.value(body, "strRequest1"))));
            default:
                return null;
        }
    }

    // The city's packages for the dates and rooms asked, each priced with the flight (the cheapest of the
    // airline asked, or the one the app sends in FlightInfo); all the city's flights as alternatives.
    private static String packages(String q) {
        String city = or(Soap.attr(q, "ArrivalCity", "Code"), ""), cityName = or(Soap.value(q, "ArrivalCity"), city);
        String inS = or(Soap.value(q, "HotelCheckinDate"), ""), outS = or(Soap.value(q, "HotelCheckoutDate"), "");
        String fOutS = or(Soap.value(q, "FlightOutDepartDate"), inS), fInS = or(Soap.value(q, "FlightInbDepartDate"), outS);
        LocalDate in = date(inS), out = date(outS), fOut = date(fOutS), fIn = date(fInS);
        List<String[]> hotels = rows("holidays_hotels.txt", 0, city);
        String hotelId = Soap.attr(q, "HotelName", "ID");
        if (hotelId != null && !hotelId.trim().isEmpty()) hotels.removeIf(h -> !h[3].equals(hotelId.trim()));
        if (hotels.isEmpty() || in == null || out == null || fOut == null || fIn == null || !out.isAfter(in))
            return error("101", "No packages found");
        int nights = (int) ChronoUnit.DAYS.between(in, out);

        List<String> rooms = Soap.values(q, "Room");
        int totalRoom = num(Soap.attr(q, "RoomInfo", "TotalRoom"), rooms.size());
        if (rooms.size() > totalRoom) rooms = rooms.subList(0, totalRoom);
        int adults = 0, children = 0, infants = 0;
        double occupancy = 0;
        StringBuilder roomXml = new StringBuilder();
        for (String r : rooms) {
            int a = num(Soap.value(r, "AdultCount"), 0), c = num(Soap.value(r, "ChildCount"), 0), i = num(Soap.value(r, "InfantCount"), 0);
            adults += a;
            children += c;
            infants += i;
            occupancy += occupancy(a);
            roomXml.append("<Room>").append(el("AdultCount", a)).append("<ChildCount Age=\"")
                    .append(Soap.esc(or(Soap.attr(r, "ChildCount", "Age"), "0-0-0"))).append("\">").append(c).append("</ChildCount>")
                    .append(el("InfantCount", i)).append("</Room>");
        }

        String info = Soap.value(q, "FlightInfo");
        String[] cabin = cabin(Soap.value(q, "CabinClass"));
        if (cabin == null && info != null) cabin = cabin(Soap.value(info, "CabinClass"));
        if (cabin == null) cabin = StandIn.rows("holidays_cabins.txt").get(0);
        String airline = info != null ? Soap.attr(info, "AirlinesName", "Code") : Soap.attr(q, "Airlines", "Code");
        List<String[]> flights = rows("holidays_flights.txt", 0, city);
        String[] chosen = null;
        double[] fare = null;
        for (String[] f : flights) {
            double[] x = fares(f, dbl(cabin[3]), adults, children, infants);
            boolean any = airline == null || airline.trim().isEmpty() || airline.trim().equalsIgnoreCase("ANY");
            if ((any || f[1].equalsIgnoreCase(airline.trim())) && (chosen == null || x[6] + x[7] < fare[6] + fare[7])) {
                chosen = f;
                fare = x;
            }
        }
        if (chosen == null) return error("102", "No flights found");

        String dep = or(Soap.attr(q, "DepartAirport", "Code"), ""), depName = or(Soap.value(q, "DepartAirport"), dep);
        String[] route = {dep, depName, city, cityName};
        StringBuilder others = new StringBuilder();
        for (String[] f : flights) others.append(flight(f, cabin, fares(f, dbl(cabin[3]), adults, children, infants), route, fOut, fIn));

        StringBuilder packages = new StringBuilder();
        for (String[] h : hotels) {
            List<String[]> rs = rows("holidays_rooms.txt", 0, h[1]);
            if (rs.isEmpty()) continue;
            String[] inc = rs.get(0);
            double markup = dbl(h[13].substring(h[13].indexOf('*') + 1));
            double net = dbl(inc[5]) * nights * occupancy, pkg = net + fare[6] + fare[7];
            packages.append("<Package>").append(el("HotelName", h[5])).append(el("InHouseHotelID", h[1])).append(el("PropHotelID", h[2]))
                    .append(el("OrgnHotelID", h[3])).append(el("SouthallCode", h[4])).append(el("HotelZone", h[6]))
                    .append(el("HotelAddress", h[7])).append(el("Rating", h[8])).append(el("RoomType", inc[1]))
                    .append(el("BoardType", inc[3])).append(el("Status", inc[4])).append(el("NetHotelFare", money(net)))
                    .append(el("TotalHotelFare", money(net * (1 + markup)))).append(el("NetPacakgeFare", money(pkg)))
                    .append(el("TotalMarkup", money(pkg * markup))).append(el("TotalPackageFare", money(pkg * (1 + markup))))
                    .append(el("MarkupType", h[13])).append(el("DomainName", "Code", h[9], h[10])).append(el("Recommended", h[11]))
                    .append(el("Sponsored", h[12])).append(el("HotelOverView", h[16]))
                    .append("<ImageInfo>").append(el("Image", h[15].split(",")[0].split(":", 2)[1])).append("</ImageInfo>")
                    .append(el("OfferInfo", h[14])).append(el("Block", "N"))
                    .append("<RoomInfo><IncludedRoom>").append(packageRoom(inc, nights * occupancy)).append("</IncludedRoom><OtherAvailableRoom>");
            for (String[] r : rs) packages.append("<Info>").append(packageRoom(r, nights * occupancy)).append("</Info>");
            packages.append("</OtherAvailableRoom></RoomInfo></Package>");
        }

        StringBuilder general = new StringBuilder("<GeneralInfo>")
                .append(el("OriginalHotelCheckinDate", or(Soap.value(q, "OriginalHotelCheckinDate"), inS)))
                .append(el("OriginalHotelCheckoutDate", or(Soap.value(q, "OriginalHotelCheckoutDate"), outS)))
                .append(el("HotelCheckinDate", inS)).append(el("HotelCheckoutDate", outS))
                .append(el("FlightOutDepartDate", fOutS)).append(el("FlightInbDepartDate", fInS))
                .append(el("DepartCountry", or(Soap.value(q, "DepartCountry"), "UK"))).append(el("DepartAirport", "Code", dep, depName))
                .append(el("ArrivalCountry", "Code", or(Soap.attr(q, "ArrivalCountry", "Code"), ""), or(Soap.value(q, "ArrivalCountry"), "")))
                .append(el("ArrivalCity", "Code", city, cityName))
                .append("<RoomInfo TotalRoom=\"").append(rooms.size())
                .append("\" TotalPax=\"").append(num(Soap.attr(q, "RoomInfo", "TotalPax"), adults + children + infants))
                .append("\" TotalAdult=\"").append(adults).append("\" TotalChild=\"").append(children)
                .append("\" TotalInfant=\"").append(infants).append("\">").append(roomXml).append("</RoomInfo>");
        for (String[] e : ECHO) general.append(el(e[0], or(Soap.value(q, e[0]), e[1])));
        general.append(el("CheckAirLine", "Code", or(Soap.attr(q, "CheckAirLine", "Code"), "ANY"), or(Soap.value(q, "CheckAirLine"), "ANY")))
                .append(el("IsPopular", or(Soap.value(q, "IsPopular"), "YES"))).append(el("IsNextDay", or(Soap.value(q, "IsNextDay"), "NO")))
                .append("</GeneralInfo>");
        return "<PackageInfo>" + general + "<AssociatedFlight>" + flight(chosen, cabin, fare, route, fOut, fIn) + "</AssociatedFlight>"
                + "<Packages>" + packages + "</Packages><OtherFlights>" + others + "</OtherFlights></PackageInfo>";
    }

    // Per person {adult, adult tax, child, child tax, infant, infant tax}, then the total net fare and total tax.
    private static double[] fares(String[] f, double factor, int adults, int children, int infants) {
        double a = dbl(f[15]) * factor, at = dbl(f[16]), c = dbl(f[17]) * factor, ct = dbl(f[18]), i = dbl(f[19]) * factor, it = dbl(f[20]);
        return new double[]{a, at, c, ct, i, it, adults * a + children * c + infants * i, adults * at + children * ct + infants * it};
    }

    private static String flight(String[] f, String[] cabin, double[] x, String[] route, LocalDate out, LocalDate in) {
        return "<Flights>" + el("AirlinesName", "Code", f[1], f[2]) + el("AirlinesImage", f[3]) + el("TotalNetFare", money(x[6]))
                + el("TotalNetTax", money(x[7])) + el("TotalFare", money(x[6] + x[7])) + el("AdultFare", money(x[0]))
                + el("AdultTax", money(x[1])) + el("ChildFare", money(x[2])) + el("ChildTax", money(x[3]))
                + el("InfantFare", money(x[4])) + el("InfantTax", money(x[5]))
                + "<OutbondFlights>" + el("FlightDuration", f[9]) + el("FlightType", "Direct")
                + sector(f, cabin, f[4], route[0], route[1], route[2], route[3], out, f[6], f[7], f[8]) + "</OutbondFlights>"
                + "<InboundFlights>" + el("FlightDuration", f[14]) + el("FlightType", "Direct")
                + sector(f, cabin, f[10], route[2], route[3], route[0], route[1], in, f[11], f[12], f[13]) + "</InboundFlights>"
                + el("FareType", f[21]) + "</Flights>";
    }

    private static String sector(String[] f, String[] cabin, String no, String from, String fromName, String to, String toName,
                                 LocalDate day, String dep, String arr, String days) {
        return "<Sector>" + el("AirlinesName", "Code", f[1], f[2]) + el("AirlinesImage", f[3]) + el("FlightNo", no) + el("AirCraftNo", f[5])
                + el("CabinClass", "Name", cabin[1], cabin[0]) + el("BookingClass", "Code", cabin[2], cabin[2])
                + el("DepartAirportName", "Code", from, fromName) + el("ArrivalAirportName", "Code", to, toName)
                + el("DepartureDate", MDY.format(day)) + el("DepartureTime", dep)
                + el("ArrivalDate", MDY.format(day.plusDays(num(days, 0)))) + el("ArrivalTime", arr) + "</Sector>";
    }

    private static String packageRoom(String[] r, double roomNights) {
        return el("RoomType", r[1]) + el("BoardBasis", r[3]) + el("Status", r[4]) + el("NetRoomFare", money(dbl(r[5]) * roomNights));
    }

    private static String[] cabin(String code) {
        for (String[] c : StandIn.rows("holidays_cabins.txt")) if (c[0].equalsIgnoreCase(or(code, ""))) return c;
        return null;
    }

    // Hotel description, facilities, images and the rooms priced for the dates and rooms asked.
    private static String hotelDetail(String q) {
        String[] h = hotel(Soap.value(q, "InHouseHotelID"), Soap.value(q, "PropHotelID"));
        if (h == null) return error("1", "Hotel not found");
        LocalDate in = date(Soap.value(q, "CheckinDate")), out = date(Soap.value(q, "CheckOutDate"));
        long nights = in != null && out != null && out.isAfter(in) ? ChronoUnit.DAYS.between(in, out) : 1;
        double occupancy = 0;
        for (String r : Soap.values(q, "room")) occupancy += occupancy(num(Soap.value(r, "numberOfAdults"), 2));
        StringBuilder b = new StringBuilder("<HotelDetailResponse>").append(el("HotelName", h[5])).append(el("InHouseHotelID", h[1]))
                .append(el("PropHotelID", h[2])).append(el("OrgnHotelID", h[3])).append(el("DomainName", "Code", h[9], h[10]))
                .append(el("ArrivalCountry", "Code", or(Soap.attr(q, "ArrivalCountry", "Code"), ""), or(Soap.value(q, "ArrivalCountry"), "")))
                .append(el("ArrivalCity", "Code", h[0], or(Soap.value(q, "ArrivalCity"), "").replace("'", "")))
                .append("<HotelDetails><ImageInfo>").append(images(h[15])).append("</ImageInfo>").append(el("HotelOverView", h[16]))
                .append("<RoomFacility>").append(facilities(h[18], false)).append("</RoomFacility>")
                .append("<HotelFacility>").append(facilities(h[17], true)).append("</HotelFacility></HotelDetails><RoomDetail>");
        for (String[] r : rows("holidays_rooms.txt", 0, h[1]))
            b.append("<Info>").append(el("RoomType", r[1])).append(el("Details", r[2])).append(el("BoardBasis", r[3]))
                    .append(el("Status", r[4])).append(el("NetRoomFare", money(dbl(r[5]) * nights * Math.max(1, occupancy))))
                    .append(el("IsRefundable", r[6])).append("</Info>");
        return b.append("</RoomDetail></HotelDetailResponse>").toString();
    }

    // Overview and facilities of a package hotel.
    private static String hotelFacilities(String q) {
        String[] h = hotel(Soap.value(q, "InHouseHotelID"), Soap.value(q, "PropHotelID"));
        if (h == null) return error("1", "Hotel not found");
        return "<HotelDetails>" + el("HotelOverView", h[16]) + "<HotelFacility>" + facilities(h[17], true) + "</HotelFacility></HotelDetails>";
    }

    // Images of a package hotel by its PropHotelID.
    private static String hotelImages(String propHotelId) {
        String[] h = hotel(null, propHotelId);
        return h == null ? error("1", "Hotel not found") : "<ImageInfo>" + images(h[15]) + "</ImageInfo>";
    }

    // Transfer of the hotel's zone; enough vehicles for all passengers, the cost is per vehicle.
    private static String transfer(String q) {
        String city = or(Soap.attr(q, "ArrivalCity", "Code"), ""), zone = or(Soap.value(q, "HotelZone"), "");
        String[] h = hotel(Soap.value(q, "InHouseHotelID"), Soap.value(q, "PropHotelID"));
        for (String[] t : rows("holidays_transfers.txt", 0, city)) {
            if (!t[1].equalsIgnoreCase(zone)) continue;
            int pax = Math.max(1, num(Soap.attr(q, "RoomInfo", "TotalPax"), 1)), seats = num(t[4], 1);
            double net = dbl(t[5]), handling = dbl(t[6]);
            return "<TransferResponse>" + el("HotelName", h != null ? h[5] : or(Soap.value(q, "HotelName"), ""))
                    + el("InHouseHotelID", or(Soap.value(q, "InHouseHotelID"), "0"))
                    + el("ArrivalCity", "Code", city, or(Soap.value(q, "ArrivalCity"), city)) + el("HotelZone", t[1])
                    + el("TransferRateType", t[2]) + el("NetTransferCost", money(net)) + el("TransferHandlingCost", money(handling))
                    + el("TotalTransferCost", money(net + handling)) + el("TransferVehicle", "Name", t[3], (pax + seats - 1) / seats)
                    + el("TransferDetails", t[7]) + el("LuggageDetails", t[8]) + "</TransferResponse>";
        }
        return error("1", "No transfer available");
    }

    // Discount of a promotional code on the package price.
    private static String promo(String q) {
        String code = or(Soap.value(q, "PromotionCode"), "");
        double price = dbl(Soap.value(q, "PackagePrice")), discount = 0;
        String[] p = find("holidays_promos.txt", code);
        String message = "Invalid promotional code";
        if (p != null && price < dbl(p[3])) message = "Promotional code needs a package price of at least " + p[3];
        else if (p != null) {
            message = "Valid";
            discount = p[1].equalsIgnoreCase("A") ? dbl(p[2]) : price * dbl(p[2]) / 100;
        }
        return "<PromotionInformation><Info>" + el("PromotionCode", code) + el("PackagePrice", money(price))
                + el("DiscountType", p == null ? "A" : p[1]) + el("DiscountValue", p == null ? "0" : p[2])
                + el("DiscountAmount", money(discount)) + el("Message", message) + "</Info></PromotionInformation>";
    }

    // A holiday booking; blocked e-mail and declined card (Luhn) fail, otherwise a new PNR for the lead passenger.
    private static String book(String q) {
        String last = null;
        for (String p : Soap.values(q, "Pax")) {
            String name = or(Soap.value(p, "LastName"), null);
            if (last == null) last = name;
            if (name != null && or(Soap.value(p, "IsLead"), "").matches("(?i)y|yes|true|1")) {
                last = name;
                break;
            }
        }
        String info;
        if (last == null) {
            info = el("PaymentError", "Y") + el("PaymentStatus", "Payment Failed Due To Error Booking");
        } else if (Bookings.blocked("email", Soap.value(q, "Email"))) {
            info = el("PaymentError", "Y") + el("PaymentStatus", "Payment Failed") + el("BlockStatus", "true");
        } else if (!Bookings.luhn(Soap.value(q, "CardNumber"))) {
            info = el("PaymentError", "Y") + el("PaymentStatus", "Payment Failed") + el("BlockStatus", "false");
        } else {
            String summary = or(Soap.value(q, "HotelName"), "") + ", " + or(Soap.value(q, "ArrivalCity"), "") + " "
                    + or(Soap.value(q, "HotelCheckinDate"), "") + " to " + or(Soap.value(q, "HotelCheckoutDate"), "");
            info = el("PaymentError", "N") + el("PaymentStatus", "Payment Success") + el("PNR", Bookings.add(last, "holiday", summary))
                    + el("BlockStatus", "false");
        }
        return "<Booking><Info>" + info + "</Info></Booking>";
    }

    private static String[] hotel(String inHouseId, String propId) {
        for (String[] h : StandIn.rows("holidays_hotels.txt"))
            if (h[1].equals(or(inHouseId, "-")) || h[2].equals(or(propId, "-"))) return h;
        return null;
    }

    // "Type:file,..." to Image elements.
    static String images(String spec) {
        StringBuilder b = new StringBuilder();
        for (String i : spec.split(",")) b.append(el("Image", "Type", i.split(":", 2)[0], i.split(":", 2)[1]));
        return b.toString();
    }

    // "Name:a,b;Name2:c" to Facility elements, with Details children or as text.
    static String facilities(String spec, boolean details) {
        StringBuilder b = new StringBuilder();
        for (String f : spec.split(";")) {
            String[] nv = f.split(":", 2);
            if (!details) {
                b.append(el("Facility", "Name", nv[0], nv[1]));
                continue;
            }
            b.append("<Facility Name=\"").append(Soap.esc(nv[0])).append("\">");
            for (String d : nv[1].split(",")) b.append(el("Details", d));
            b.append("</Facility>");
        }
        return b.toString();
    }

    // Price factor of one room: the night price covers two adults, each further adult pays half of it.
    static double occupancy(int adults) {
        return 1 + 0.5 * Math.max(0, adults - 2);
    }

    static String[] find(String file, String code) {
        for (String[] p : StandIn.rows(file)) if (p[0].equalsIgnoreCase(code.trim())) return p;
        return null;
    }

    static List<String[]> rows(String file, int column, String value) {
        List<String[]> r = new ArrayList<>();
        for (String[] row : StandIn.rows(file)) if (row[column].equalsIgnoreCase(value)) r.add(row);
        return r;
    }

    static String error(String code, String name) {
        return "<ErrorInfo>" + el("ErrorCode", code) + el("ErrorName", name) + "</ErrorInfo>";
    }

    static String or(String s, String otherwise) {
        return s == null || s.trim().isEmpty() ? otherwise : s.trim();
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim(), MDY);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
