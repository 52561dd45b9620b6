// Part of the stand-in for the app's servers (tests only): hotel search and detail, hotel promo codes, hotel bookings,
// the destination city list.
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Holidays.dbl;
import static standin.Holidays.error;
import static standin.Holidays.num;
import static standin.Holidays.or;
import static standin.Soap.el;
import static standin.Soap.money;
import static standin.Soap.reply;

class Hotels {
    private static final String SEARCH = "http://tempuri.org/hotelwebservice";
    private static final String BOOKING = "http://tempuri.org/TTHotelBookingApp/BookingService";
    private static final Pattern AGE = Pattern.compile("Age\\s*=\\s*\"([^\"]*)\"");
    private static final String[] DATES = {"yyyy-MM-dd", "dd/MM/yyyy", "dd-MMM-yyyy", "dd MMM yyyy"};

    static String handle(String host, String path, String op, String body) {
        if (op == null) return "/xmlfiles/CityList.xml".equals(path) ? cities() : null;
        switch (op) {
            case "GetHotels":
                return reply(op, SEARCH, hotels(Holidays.str(Soap.value(body, "hotelavailrq"))));
            case "GetOneHotelDetail":
                return reply(op, SEARCH, oneHotel(body));
            case "BookHotel":
                return reply(op, BOOKING, book(body));
            case "getpromo":
                return reply(op, BOOKING, promo(body));
            default:
                return null;
        }
    }

    private static String cities() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><CitiesInformations>");
        for (String[] c : StandIn.rows("hotels_cities.txt"))
            b.append("<City>").append(el("CityCode", c[0])).append(el("CityName", c[1])).append(el("Country", c[2])).append("</City>");
        return b.append("</CitiesInformations>").toString();
    }

    // Dates, rooms and guests of a hotelavailrq (the hotel search request, or its GeneralInfo echoed back by the hotel detail).
    private static class HotelStay {
        LocalDate in, out;
        long nights;
        int adults, children;
        double occupancy;
        StringBuilder rooms = new StringBuilder();
        List<String> roomList;

        static HotelStay of(String q) {
            HotelStay s = new HotelStay();
            s.in = date(Soap.value(q, "HotelCheckinDate"));
            s.out = date(Soap.value(q, "HotelCheckoutDate"));
            s.roomList = Soap.values(q, "Room");
            if (s.in == null || s.out == null || !s.out.isAfter(s.in) || s.roomList.isEmpty()) return null;
            s.nights = ChronoUnit.DAYS.between(s.in, s.out);
            for (String r : s.roomList) {
                int a = num(Soap.value(r, "Adult"), 1);
                s.adults += a;
                s.occupancy += Holidays.occupancy(a);
                s.rooms.append("<Room>").append(el("Adult", a));
                Matcher m = AGE.matcher(Holidays.str(Soap.value(r, "Child")));
                StringBuilder ages = new StringBuilder();
                while (m.find()) {
                    ages.append("<ChildCount Age=\"").append(Soap.esc(m.group(1))).append("\"/>");
                    s.children++;
                }
                s.rooms.append(ages.length() == 0 ? "<Child/>" : "<Child>" + ages + "</Child>").append("</Room>");
            }
            return s;
        }
    }

    // Hotels of the city with at least the stars asked, priced for the stay.
    private static String hotels(String q) {
        HotelStay s = HotelStay.of(q);
        String city = or(Soap.attr(q, "ArrivalCity", "Code"), ""), rating = or(Soap.attr(q, "Rating", "Code"), "0");
        List<String[]> found = new ArrayList<>();
        for (String[] h : Holidays.rows("hotels_hotels.txt", 1, city))
            if (num(h[5], 0) >= num(rating, 0) && !Holidays.rows("hotels_rooms.txt", 0, h[0]).isEmpty()) found.add(h);
        if (s == null || found.isEmpty()) return error("1", "No hotels found");
        int pax = s.adults + s.children;
        StringBuilder b = new StringBuilder("<GeneralInfo>").append(el("HotelCheckinDate", s.in)).append(el("HotelCheckoutDate", s.out))
                .append(el("ArrivalCountry", "Code", or(Soap.attr(q, "ArrivalCountry", "Code"), ""), or(Soap.value(q, "ArrivalCountry"), "")))
                .append(el("ArrivalCity", "Code", city, or(Soap.value(q, "ArrivalCity"), city))).append(el("Rating", "Code", rating, rating))
                .append("<RoomInfo TotalRoom=\"").append(s.roomList.size()).append("\" TotalPax=\"").append(pax)
                .append("\" TotalAdult=\"").append(s.adults).append("\" TotalChild=\"").append(s.children).append("\" TotalInfant=\"0\">")
                .append(s.rooms).append("</RoomInfo>").append(el("GuestCount", pax))
                .append(el("IsDescription", or(Soap.value(q, "IsDescription"), "false"))).append("</GeneralInfo><Hotels>");
        for (int i = 0; i < found.size(); i++) {
            String[] h = found.get(i);
            b.append("<Hotel>").append(hotel(h, String.valueOf(i + 1), s)).append(el("OfferInfo", h[15]))
                    .append("<HotelFacility/><RoomFacility/>").append(rooms(h[0], s)).append("</Hotel>");
        }
        return b.append("</Hotels>").toString();
    }

    // One hotel by HotelID, priced for the stay echoed in hotelavailrq, with images and facilities.
    private static String oneHotel(String body) {
        String sent = Holidays.str(Soap.value(body, "hotel"));
        HotelStay s = HotelStay.of(Holidays.str(Soap.value(body, "hotelavailrq")));
        String[] h = Holidays.find("hotels_hotels.txt", or(Soap.value(sent, "HotelID"), ""));
        if (s == null || h == null || Holidays.rows("hotels_rooms.txt", 0, h[0]).isEmpty()) return error("1", "Hotel not found");
        return hotel(h, or(Soap.value(sent, "ItemID"), "1"), s) + el("promoDescription", h[15]) + el("checkInTime", h[9])
                + el("checkOutTime", h[10]) + "<ImageInfo><ImageInfo>" + Holidays.images(h[11]) + "</ImageInfo></ImageInfo>"
                + "<HotelFacility>" + Holidays.facilities(h[13], true) + "</HotelFacility>"
                + "<RoomFacility>" + Holidays.facilities(h[14], false) + "</RoomFacility>" + rooms(h[0], s);
    }

    private static String hotel(String[] h, String itemId, HotelStay s) {
        String[] inc = Holidays.rows("hotels_rooms.txt", 0, h[0]).get(0);
        return el("HotelID", h[0]) + el("ItemID", itemId) + el("HotelName", h[2]) + el("HotelAddress", h[3]) + el("HotelZone", h[4])
                + el("Rating", h[5]) + el("TotalHotelFare", money(fare(inc, s))) + el("HotelImage", h[11].split(",")[0].split(":", 2)[1])
                + el("DomainName", h[6]) + el("Popular", h[7]) + el("Recommended", h[8]) + el("Status", "Available")
                + el("RoomType", inc[2]) + el("BoardType", inc[4]) + el("Refundable", inc[6]) + el("Cancellation", inc[7])
                + el("OtherCharges", "0") + el("OtherChargesDes", "None") + el("Valuedescription", h[16]) + el("RedirectUrl", "none")
                + el("HotelOverView", h[12]);
    }

    private static String rooms(String hotelId, HotelStay s) {
        List<String[]> rs = Holidays.rows("hotels_rooms.txt", 0, hotelId);
        StringBuilder b = new StringBuilder("<RoomInfo><IncludedRoom>").append(room(rs.get(0), s)).append("</IncludedRoom><OtherAvailableRoom>");
        for (String[] r : rs.subList(1, rs.size())) b.append("<Info>").append(room(r, s)).append("</Info>");
        return b.append("</OtherAvailableRoom></RoomInfo>").toString();
    }

    private static String room(String[] r, HotelStay s) {
        return el("ID", r[1]) + el("RoomType", r[2]) + el("BoardBasis", "Code", r[3], r[4]) + el("TotalRoomFare", money(fare(r, s)))
                + el("SUPP", "0") + el("OtherCharges", "0") + el("TotalMarkup", "0") + el("Refundable", r[6]) + el("Cancellation", r[7]);
    }

    private static double fare(String[] room, HotelStay s) {
        return dbl(room[5]) * s.nights * s.occupancy;
    }

    // A whole-number discount of the code for the total, "Valid" or the reason it is not.
    private static String promo(String body) {
        String[] p = Holidays.find("hotels_promos.txt", or(Soap.value(body, "PromoCode"), ""));
        double total = dbl(Soap.value(body, "TotalAmount"));
        String message = p == null ? "Invalid promotional code"
                : total < dbl(p[4]) ? "Promotional code needs a total of at least " + p[4] : "Valid";
        return el("PromoCodeType", p == null ? "NONE" : p[1]) + el("Message", message)
                + el("DiscountType", p == null ? "A" : p[2]) + el("Value", p == null ? 0 : num(p[3], 0));
    }

    // Blocked e-mail/IP and declined card (Luhn) fail; otherwise a PNR for the lead adult and the amounts with the promo code.
    private static String book(String body) {
        String last = null;
        for (String a : Soap.values(body, "Adult")) {
            String name = or(Soap.value(a, "AdultLname"), null);
            if (last == null) last = name;
            if (name != null && "Y".equalsIgnoreCase(Soap.value(a, "IsLead"))) {
                last = name;
                break;
            }
        }
        if (last == null)
            return el("ErrorBool", false) + el("IPBlock", false) + el("PaymentStatus", "Payment Failed Due To Error Booking");
        if (Bookings.blocked("email", Soap.value(body, "Email")) || Bookings.blocked("ip", Soap.value(body, "IPadr")))
            return el("ErrorBool", true) + el("IPBlock", true) + el("PaymentStatus", "Payment Failed");
        if (!Bookings.luhn(Soap.value(body, "CardNumber")))
            return el("ErrorBool", true) + el("IPBlock", false) + el("PaymentStatus", "Payment Failed");

        double total = dbl(or(Soap.value(body, "totalwithoutdiscount"), Soap.value(body, "TotalHotelFare"))), discount = 0;
        String[] p = Holidays.find("hotels_promos.txt", or(Soap.value(body, "PromoCode"), ""));
        if (p != null && total >= dbl(p[4])) discount = p[2].equalsIgnoreCase("A") ? dbl(p[3]) : total * dbl(p[3]) / 100;
        boolean deposit = "true".equalsIgnoreCase(Soap.value(body, "initialdeposit"));
        double depositAmount = deposit ? dbl(Soap.value(body, "initialdepositAmt")) : 0;
        double payable = deposit ? depositAmount : total - discount;
        String summary = or(Soap.value(body, "HotelName"), "") + ", " + or(Soap.value(body, "City"), "") + " "
                + or(Soap.value(body, "HotelCheckinDate"), "") + " to " + or(Soap.value(body, "HotelCheckoutDate"), "");
        return el("PNR", Bookings.add(last, "hotel", summary)) + el("ErrorBool", false) + el("IPBlock", false)
                + el("PaymentStatus", "Payment Success") + el("discountAmt", money(discount)) + el("totalwithdiscount", money(total - discount))
                + el("totalwithoutdiscount", money(total)) + el("payableAmount", money(payable)) + el("initialdeposit", money(depositAmount))
                + el("pendingamount", money(total - discount - payable));
    }

    private static LocalDate date(String s) {
        for (String f : DATES) {
            try {
                return LocalDate.parse(s.trim(), new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(f).toFormatter(Locale.ENGLISH));
            } catch (RuntimeException e) {
                // next format
            }
        }
        return null;
    }
}
