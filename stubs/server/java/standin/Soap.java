// Part of the stand-in for the app's servers (tests only): SOAP envelope and tolerant XML value helpers.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Soap {
    static String envelope(String inner) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + inner + "</soap:Body></soap:Envelope>";
    }

    // <opResponse xmlns="ns"><opResult>result</opResult></opResponse> in the envelope
    static String reply(String op, String ns, String result) {
        return envelope("<" + op + "Response xmlns=\"" + ns + "\"><" + op + "Result>" + result + "</" + op + "Result></" + op + "Response>");
    }

    static String el(String name, Object value) {
        return "<" + name + ">" + esc(String.valueOf(value)) + "</" + name + ">";
    }

    static String el(String name, String attr, String attrValue, Object value) {
        return "<" + name + " " + attr + "=\"" + esc(attrValue) + "\">" + esc(String.valueOf(value)) + "</" + name + ">";
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    static String unesc(String s) {
        Matcher m = Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(
                new String(Character.toChars(Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16)))));
        m.appendTail(b);
        return b.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static Matcher elements(String xml, String name) {
        String n = "<(?:[\\w.-]+:)?" + Pattern.quote(name);
        return Pattern.compile(n + "(\\s[^>]*?)?(?:/>|>(.*?)</(?:[\\w.-]+:)?" + Pattern.quote(name) + "\\s*>)", Pattern.DOTALL)
                .matcher(xml == null ? "" : xml);
    }

    private static String text(Matcher m) {
        String t = m.group(2);
        if (t == null) return "";
        return t.indexOf('<') >= 0 ? t : unesc(t);
    }

    static String value(String xml, String localName) {
        Matcher m = elements(xml, localName);
        return m.find() ? text(m) : null;
    }

    static List<String> values(String xml, String localName) {
        List<String> r = new ArrayList<>();
        Matcher m = elements(xml, localName);
        while (m.find()) r.add(text(m));
        return r;
    }

    static String attr(String xml, String localName, String attrName) {
        Matcher m = elements(xml, localName);
        if (!m.find() || m.group(1) == null) return null;
        Matcher a = Pattern.compile("(?:^|\\s)(?:[\\w.-]+:)?" + Pattern.quote(attrName) + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")
                .matcher(m.group(1));
        return a.find() ? unesc(a.group(1) != null ? a.group(1) : a.group(2)) : null;
    }
}
