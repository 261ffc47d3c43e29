// Stand-in for the app's API server (not available here): a plain HTTP server on 127.0.0.1 that answers
// each request with the JSON file kept for the request's path in a data folder (DATA/<path>.json), 404 when
// there is none, and appends each request (method, path, query, body) to a log file. The IM stand-in reads the
// profiles that the backend imports into the IM service from the same folder (im/profiles.json).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendServer {
    private final HttpServer server;
    private final File data;
    private final File log;
    private static volatile File running;

    public BackendServer(File data, int port, File log) throws IOException {
        this.data = data;
        running = data;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's hosts are pointed at, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        if (running == data) {
            running = null;
        }
    }

    /** The data folder of the backend that was started last and still runs, or null. */
    public static File dataFolder() {
        return running;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = readAll(exchange.getRequestBody());
        synchronized (this) {
            if (log != null) {
                try (OutputStream out = new FileOutputStream(log, true)) {
                    out.write((exchange.getRequestMethod() + " " + path + " " + (query == null ? "" : query) + " "
                            + new String(body, StandardCharsets.UTF_8).replace('\n', ' ') + "\n")
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        File file = new File(data, path.replaceAll("/+$", "") + ".json");
        boolean inside = file.getCanonicalPath().startsWith(data.getCanonicalPath() + File.separator);
        if (!inside || !file.isFile()) {
            byte[] msg = "{\"code\":404,\"msg\":\"no data for this path\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(404, msg.length);
            exchange.getResponseBody().write(msg);
        } else {
            byte[] reply = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** java -cp target/classes server.BackendServer DATA_DIR [PORT] [LOG_FILE] */
    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "server-data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        File log = new File(args.length > 2 ? args[2] : "server-requests.log");
        BackendServer s = new BackendServer(data, port, log);
        System.out.println("backend stand-in serving " + data.getAbsolutePath() + " at " + s.baseUrl() + ", log " + log);
    }
}
