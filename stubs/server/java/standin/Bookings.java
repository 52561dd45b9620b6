// Part of the stand-in for the app's servers (tests only): bookings kept in memory, PNRs, the card check.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class Bookings {
    // {lastName, pnr, kind, summary}; starts with the bookings of common_bookings.txt
    private static final List<String[]> all = new ArrayList<>(StandIn.rows("common_bookings.txt"));
    private static final Random random = new Random();

    static synchronized String add(String lastName, String kind, String summary) {
        String pnr;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(i < 3 ? (char) ('A' + random.nextInt(26)) : (char) ('0' + random.nextInt(10)));
            pnr = b.toString();
        } while (exists(pnr));
        all.add(new String[]{lastName == null ? "" : lastName.trim(), pnr, kind, summary});
        return pnr;
    }

    static synchronized String[] find(String lastName, String pnr) {
        if (lastName == null || pnr == null) return null;
        for (String[] b : all) {
            if (b[0].equalsIgnoreCase(lastName.trim()) && b[1].equalsIgnoreCase(pnr.trim())) return new String[]{b[2], b[3]};
        }
        return null;
    }

    private static boolean exists(String pnr) {
        for (String[] b : all) if (b[1].equals(pnr)) return true;
        return false;
    }

    // true when the e-mail or IP address (kind "email" or "ip") is on the blocked list
    static boolean blocked(String kind, String value) {
        for (String[] b : StandIn.rows("common_blocked.txt"))
            if (b[0].equals(kind) && value != null && b[1].equalsIgnoreCase(value.trim())) return true;
        return false;
    }

    static boolean luhn(String cardNumber) {
        if (cardNumber == null) return false;
        String digits = cardNumber.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
