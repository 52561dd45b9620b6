// Part of the stand-in for the app's servers (tests only): the HTTP server and the URL redirect to it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandIn {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4//8/AAX+Av4N70a4AAAAAElFTkSuQmCC");
    private static final Pattern FIRST_IN_BODY = Pattern.compile("<(?:[\\w.-]+:)?Body[^>]*>\\s*<(?:[\\w.-]+:)?([\\w.-]+)");

    // One server per JVM: the port is kept in a system property, so a second class loader (Robolectric) reuses it.
    public static synchronized int start() {
        String known = System.getProperty("standin.port");
        if (known != null) return Integer.parseInt(known);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StandIn::serve);
            server.start();
            int port = server.getAddress().getPort();
            final URL base = new URL("http://127.0.0.1:" + port + "/");
            final URLStreamHandler redirect = new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL(base, "/" + u.getHost() + u.getFile()).openConnection();
                }
            };
            URL.setURLStreamHandlerFactory(p -> "http".equals(p) || "https".equals(p) ? redirect : null);
            System.setProperty("standin.port", String.valueOf(port));
            return port;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String full = ex.getRequestURI().getRawPath();
            int slash = full.indexOf('/', 1);
            String host = slash < 0 ? full.substring(1) : full.substring(1, slash);
            String path = slash < 0 ? "/" : full.substring(slash);
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String op = ex.getRequestHeaders().getFirst("SOAPAction");
            if (op != null) op = op.replace("\"", "").trim();
            if (op != null && !op.isEmpty()) {
                op = op.substring(op.lastIndexOf('/') + 1);
            } else {
                Matcher m = FIRST_IN_BODY.matcher(body);
                op = m.find() ? m.group(1) : null;
            }
            String reply = Flights.handle(host, path, op, body);
            if (reply == null) reply = Holidays.handle(host, path, op, body);
            if (reply == null) reply = Hotels.handle(host, path, op, body);
            if (reply != null) {
                send(ex, 200, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif)")) {
                // Every GET for a .jpg, .jpeg, .png or .gif path gets the same fixed image bytes,
                // always labelled image/png, unlike a real image server, which returns the picture
                // stored under that path.
                send(ex, 200, "image/png", PNG);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Rows of a data file: '|'-separated fields; blank lines and lines starting with '#' are skipped.
    static List<String[]> rows(String file) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = StandIn.class.getResourceAsStream("/standin/" + file)) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\r?\\n")) {
                if (!line.isBlank() && !line.startsWith("#")) rows.add(line.trim().split("\\s*\\|\\s*", -1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
        return rows;
    }
}
