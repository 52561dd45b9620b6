// Part of the stand-in for the app's servers (tests only): version, flight search and booking, My booking,
// baggage price, blocked lists, contact enquiries, airport list.
package standin;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static standin.Soap.el;
import static standin.Soap.money;
import static standin.Soap.reply;

public class Flights {
    // the latest version from the data; a test may override it with the system property standin.latestVersion,
    // which every class loader sees (the server may run in another Robolectric sandbox than the test)
    public static final String latestVersion = StandIn.rows("common_version.txt").get(0)[0];
    // Enquiries received by SendRequest: {Title, FirstName, Surname, EmailAddress, TelephoneNumber, Reference, NatureofEnquiry, Description}
    static final List<String[]> enquiries = new ArrayList<>();
    private static final String[] ENQ = {"Title", "FirstName", "Surname", "EmailAddress", "TelephoneNumber", "Reference", "NatureofEnquiry", "Description"};
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static int itemId;

    static String handle(String host, String path, String op, String body) {
        if (op == null) return "/airportinfo.xml".equals(path) ? airports() : null;
        switch (op) {
            case "GetVersion":
                return reply("GetVersion", "http://tempuri.org/Middleoffer/Middleware.com",
                        Soap.esc("<VersionRes><VersionNo>" + Soap.esc(System.getProperty("standin.latestVersion", latestVersion)) + "</VersionNo></VersionRes>"));
            case "fetchAir":
                return reply("fetchAir", "http://tempuri.org/TTSouthallFlights/FltService/fetchAir", fetchAir(body));
            case "BookFlight":
                return reply("BookFlight", "http://tempuri.org/TTFlightsBookingV2App/FlightBookingService", bookFlight(body));
            case "TTMyBooking":
                return reply("TTMyBooking", "http://tempuri.org/TTMyBooking", myBooking(body));
            case "GetBaggageFromACode":
                return reply("GetBaggageFromACode", "http://tempuri.org/GetBaggage", Soap.esc("<baggage>" + baggage(body) + "</baggage>"));
            case "GetBlockedEmailIP":
                return reply("GetBlockedEmailIP", "http://tempuri.org/GetBaggage", Soap.esc(blockedLists()));
            case "SendRequest":
                return reply("SendRequest", "http://tempuri.org/ContactusService/", sendRequest(body));
            default:
                return null;
        }
    }

    private static int count(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String airportName(String code) {
        for (String[] a : StandIn.rows("common_airports.txt")) if (a[0].equalsIgnoreCase(code)) return a[1];
        return code;
    }

    // One FlightFare per carrier flying the route on the dates; its fares are every combination of its legs.
    private static String fetchAir(String body) {
        String from = String.valueOf(Soap.value(body, "DeparatureCode")).trim().toUpperCase();
        String to = String.valueOf(Soap.value(body, "DestinationCode")).trim().toUpperCase();
        String outDate = String.valueOf(Soap.value(body, "DeparatureDate")).trim();
        String retDate = Soap.value(body, "ReturnDate") == null ? "" : Soap.value(body, "ReturnDate").trim();
        boolean oneWay = "true".equalsIgnoreCase(Soap.value(body, "OneWayOnly")) || retDate.isEmpty();
        boolean direct = "true".equalsIgnoreCase(Soap.value(body, "DirectFlt"));
        int[] pax = {count(String.valueOf(Soap.value(body, "Adults"))), count(String.valueOf(Soap.value(body, "Children"))),
                count(String.valueOf(Soap.value(body, "Infants")))};
        String cabinAsked = Soap.value(body, "Cabin") == null ? "" : Soap.value(body, "Cabin").trim();
        List<String[]> cabins = StandIn.rows("flights_cabins.txt");
        String[] cabin = cabins.stream().filter(c -> c[0].equalsIgnoreCase(cabinAsked) || c[1].equalsIgnoreCase(cabinAsked))
                .findFirst().orElse(cabins.get(0));
        LocalDate out, in;
        try {
            out = LocalDate.parse(outDate, DMY);
            in = oneWay ? null : LocalDate.parse(retDate, DMY);
        } catch (RuntimeException e) {
            return el("ErrorBool", true);
        }
        Map<String, List<String[]>> outs = legs(from, to, out, direct, pax[0] + pax[1]);
        Map<String, List<String[]>> ins = oneWay ? null : legs(to, from, in, direct, pax[0] + pax[1]);
        StringBuilder fares = new StringBuilder();
        for (Map.Entry<String, List<String[]>> carrier : outs.entrySet()) {
            List<String[][]> trips = new ArrayList<>();
            for (String[] o : carrier.getValue()) {
                if (oneWay) trips.add(new String[][]{o});
                else if (ins.containsKey(carrier.getKey())) for (String[] r : ins.get(carrier.getKey())) trips.add(new String[][]{o, r});
            }
            if (trips.isEmpty()) continue;
            trips.sort(Comparator.comparingDouble(t -> price(t, pax, cabin)[9]));
            StringBuilder group = new StringBuilder();
            for (String[][] t : trips) group.append("<fare>").append(fare(t, pax, cabin, outDate, retDate, oneWay, out, in)).append("</fare>");
            fares.append("<FlightFare><CheapestFare>").append(fare(trips.get(0), pax, cabin, outDate, retDate, oneWay, out, in))
                    .append("</CheapestFare><Fares>").append(group).append("</Fares></FlightFare>");
        }
        if (fares.length() == 0) return el("ErrorBool", true);
        return el("ErrorBool", false) + "<FlightFares>" + fares + "</FlightFares>";
    }

    // Schedule rows from -> to operating on the date with enough seats, grouped by carrier.
    private static Map<String, List<String[]>> legs(String from, String to, LocalDate date, boolean direct, int seats) {
        Map<String, List<String[]>> r = new LinkedHashMap<>();
        for (String[] s : StandIn.rows("flights_schedule.txt")) {
            if (s[0].equals(from) && s[1].equals(to) && s[4].contains(String.valueOf(date.getDayOfWeek().getValue()))
                    && (!direct || !s[14].contains(";")) && count(s[5]) >= seats) {
                r.computeIfAbsent(s[2], k -> new ArrayList<>()).add(s);
            }
        }
        return r;
    }

    // {adult net, adult tax, child net, child tax, infant net, infant tax, total net, total tax, seats, total}
    private static double[] price(String[][] trip, int[] pax, String[] cabin) {
        double[] p = new double[10];
        double factor = Double.parseDouble(cabin[2]);
        p[8] = Double.MAX_VALUE;
        for (String[] leg : trip) {
            for (int k = 0; k < 6; k++) p[k] += Double.parseDouble(leg[6 + k]) * (k % 2 == 0 ? factor : 1);
            p[8] = Math.min(p[8], count(leg[5]));
        }
        for (int k = 0; k < 3; k++) {
            p[6] += pax[k] * Math.round(p[2 * k] * 100) / 100.0;
            p[7] += pax[k] * p[2 * k + 1];
        }
        p[9] = p[6] + p[7];
        return p;
    }

    private static String fare(String[][] trip, int[] pax, String[] cabin, String outDate, String retDate, boolean oneWay, LocalDate out, LocalDate in) {
        double[] p = price(trip, pax, cabin);
        String[] o = trip[0];
        boolean isDirect = true;
        for (String[] leg : trip) isDirect &= !leg[14].contains(";");
        StringBuilder f = new StringBuilder()
                .append(el("TotalFare", money(p[9]))).append(el("TotalNetFare", money(p[6]))).append(el("IsAvailable", true))
                .append(el("Carrier", o[2])).append(el("CarrierName", o[3]))
                .append(el("DepartureAirportName", airportName(o[0]))).append(el("DepartureAirportCode", o[0])).append(el("DepartureDate", outDate))
                .append(el("DestinationAirportName", airportName(o[1]))).append(el("DestinationAirportCode", o[1]))
                .append(el("ReturnDate", oneWay ? "" : retDate));
        String[] kinds = {"Adult", "Child", "Infant"};
        for (int k = 0; k < 3; k++) {
            f.append(el(kinds[k] + "Fare", money(p[2 * k] + p[2 * k + 1]))).append(el(kinds[k] + "NetFare", money(p[2 * k])))
                    .append(el(kinds[k] + "Tax", money(p[2 * k + 1])));
        }
        String id = String.valueOf(++itemId);
        f.append(el("Direct", isDirect)).append(el("MarkUpFare", "0.00")).append(el("TotalTax", money(p[7]))).append(el("FareType", "PUB"))
                .append(el("Domain", "WEB")).append(el("ItemId", id)).append(el("Seat", (int) p[8])).append(el("TransactionId", "T" + id))
                .append(el("FareRule", "Changes and refunds as per airline rules"))
                .append("<BaggageInformation><Baggage>").append(el("OBbaggage", o[12])).append(el("IBbaggage", oneWay ? "" : trip[1][12]))
                .append("</Baggage></BaggageInformation>").append(el("OneWay", oneWay)).append("<Legs>");
        for (int l = 0; l < trip.length; l++) {
            f.append("<Leg>").append(el("Direction", l == 0 ? "OUTBOUND" : "INBOUND")).append("<Segments>");
            String[] segs = trip[l][14].split("\\s*;\\s*");
            for (int s = 0; s < segs.length; s++) f.append(segment(trip[l], segs[s], l == 0 ? out : in, cabin, s < segs.length - 1, l));
            f.append("</Segments></Leg>");
        }
        return f.append("</Legs>").toString();
    }

    // One segment of a schedule row: "flightNo from HH:mm[+days] to HH:mm[+days] equipment".
    private static String segment(String[] leg, String spec, LocalDate date, String[] cabin, boolean connects, int group) {
        String[] s = spec.trim().split("\\s+");
        return "<Segment>" + el("Carrier", leg[2]) + el("CarrierName", leg[3]) + el("DeparatureAirportCode", s[1])
                + el("DepartureAirportName", airportName(s[1])) + el("DestinationAirportCode", s[3])
                + el("DestinationAirportName", airportName(s[3])) + el("CabinClass", cabin[0])
                + el("FlightNumber", s[0].substring(leg[2].length())) + el("FlightDuration", Integer.parseInt(leg[13]))
                + el("Stops", 0) + el("ArrivalDateTime", at(date, s[4])) + el("DeparatureDateTime", at(date, s[2]))
                + el("Equipment", s[5]) + el("FlightClass", cabin[3]) + el("eTicketing", true) + el("SeatsAvailable", leg[5])
                + el("BoolConnection", connects) + el("OCarrier", leg[2]) + el("OCarrierName", leg[3]) + el("Group", group)
                + el("Baggages", leg[12]) + "</Segment>";
    }

    private static String at(LocalDate date, String time) {
        String[] t = time.split("\\+");
        return date.plusDays(t.length > 1 ? count(t[1]) : 0).atTime(LocalTime.parse(t[0])) + ":00";
    }

    // A card failing the Luhn check is declined; a blocked IP or e-mail is refused with IPBlock true.
    private static String bookFlight(String body) {
        String last = Soap.value(body, "PaxLastName");
        boolean blocked = Bookings.blocked("ip", Soap.value(body, "userIP")) || Bookings.blocked("email", plain(Soap.value(body, "Email1")));
        if (blocked || !Bookings.luhn(plain(Soap.value(body, "CardNumber")))) {
            return el("ErrorBool", true) + el("PaymentStatus", "Payment Failed") + el("IPBlock", blocked);
        }
        if (last == null || last.trim().isEmpty()) {
            return el("ErrorBool", true) + el("PaymentStatus", "Payment Failed Due To Error Booking") + el("IPBlock", false);
        }
        String summary = Soap.value(body, "DepartureAirportCode") + "-" + Soap.value(body, "DestinationAirportCode") + " "
                + Soap.value(body, "DepartureDate") + " " + Soap.value(body, "Carrier");
        return el("ErrorBool", false) + el("PaymentStatus", "Payment Success") + el("PNR", Bookings.add(last, "flight", summary))
                + el("ProvideVoucher", "N") + el("VoucherCode", "NONE") + el("voucherValue", 0) + el("voucherType", "NONE")
                + el("IPBlock", false);
    }

    // Card and contact fields arrive encrypted by the app's CryptUtil (AES/ECB/PKCS5, shared key, Base64); plain values pass.
    private static String plain(String v) {
        if (v == null || v.matches("[\\d\\s-]*") || v.contains("@")) return v;
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec("JalveTecAppKey16".getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(aes.doFinal(Base64.getDecoder().decode(v.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return v;
        }
    }

    // Any booking the stand-in knows, by last name and PNR.
    private static String myBooking(String body) {
        String pnr = Soap.value(body, "BookingRefNo");
        if (Bookings.find(Soap.value(body, "LastName"), pnr) == null) return el("status", false);
        return el("status", true) + el("ItineraryLocation", "itineraries/" + pnr.trim().toUpperCase() + ".pdf");
    }

    // Extra bag price per direction by airline and destination (then the airline's '*' row), doubled for a return.
    private static int baggage(String body) {
        String airline = String.valueOf(Soap.value(body, "AirlineCode")).trim(), dest = String.valueOf(Soap.value(body, "DestCode")).trim();
        int price = 0;
        for (String[] b : StandIn.rows("flights_baggage.txt")) {
            if (b[0].equalsIgnoreCase(airline) && (b[1].equalsIgnoreCase(dest) || b[1].equals("*"))) {
                price = count(b[2]);
                break;
            }
        }
        return "true".equalsIgnoreCase(Soap.value(body, "Return")) ? price * 2 : price;
    }

    // Empty lists are left out (an empty element breaks the app's parse).
    private static String blockedLists() {
        StringBuilder emails = new StringBuilder(), ips = new StringBuilder();
        for (String[] b : StandIn.rows("common_blocked.txt")) (b[0].equals("email") ? emails : ips).append(el(b[0], b[1]));
        return "<Root>" + (emails.length() > 0 ? "<Emailids>" + emails + "</Emailids>" : "")
                + (ips.length() > 0 ? "<IPAddress>" + ips + "</IPAddress>" : "") + "</Root>";
    }

    // An enquiry with names, an e-mail address and a message is recorded and answered "Ok".
    private static String sendRequest(String body) {
        String[] e = new String[ENQ.length];
        for (int k = 0; k < ENQ.length; k++) e[k] = Soap.value(body, ENQ[k]) == null ? "" : Soap.value(body, ENQ[k]).trim();
        if (e[1].isEmpty() || e[2].isEmpty() || !e[3].contains("@") || e[7].isEmpty()) return "Missing details";
        synchronized (enquiries) {
            enquiries.add(e);
        }
        return "Ok";
    }

    private static String airports() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><AirportList>");
        for (String[] a : StandIn.rows("common_airports.txt")) {
            x.append("<Airport>").append(el("AirportCode", a[0])).append(el("AirportName", a[1])).append(el("City", a[2]))
                    .append(el("Country", a[3])).append(el("CountryCode", a[4])).append("</Airport>");
        }
        return x.append("</AirportList>").toString();
    }
}
