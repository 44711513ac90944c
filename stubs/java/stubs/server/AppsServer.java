// Stand-in for the more-apps server http://api.example/psdapi/photozone/zone.php: a small local
// HTTP server on 127.0.0.1 that serves the JSON array of apps from stubdata/apps.json (class path,
// else the folder stubs/data) and the icons it names. Icon paths in the data file are relative
// ("icons/x.png"); they are served as absolute URLs of this server.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AppsServer implements HttpHandler {

    public static final String LIST_PATH = "/psdapi/photozone/zone.php";
    public static HttpServer server;

    /** Starts the server on port (0 = a free port) and returns the address of the apps list. */
    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new AppsServer());
        server.start();
        return base() + LIST_PATH;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Usage: AppsServer [port]. Serves until the process ends. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.equals(LIST_PATH)) {
            byte[] data = read("apps.json");
            if (data != null) {
                String json = new String(data, StandardCharsets.UTF_8);
                body = json.replace("\"icons/", "\"" + base() + "/icons/").getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.startsWith("/icons/") && !path.contains("..")) {
            body = read(path.substring(1));
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
        exchange.close();
    }

    static byte[] read(String name) throws IOException {
        InputStream in = AppsServer.class.getClassLoader().getResourceAsStream("stubdata/" + name);
        File file = new File("stubs/data", name);
        if (in == null && file.isFile()) {
            in = new FileInputStream(file);
        }
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
