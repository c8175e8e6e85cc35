package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the app's API server, on loopback: GET /api/vpn gives data/vpn.json, GET
 * /api/vpn/{slug} gives data/{slug}.json and GET /flags/{name}.png a flag image. {base} in the
 * data becomes this server's own address. Run from the project folder:
 * java stubs/api/server/ApiServer.java [port]
 */
public class ApiServer {
    static final Path DATA = Path.of("stubs/api/data");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = null;
        String type = "application/json";
        if (path.equals("/api/vpn")) {
            file = DATA.resolve("vpn.json");
        } else if (path.matches("/api/vpn/[\\w-]+")) {
            file = DATA.resolve(path.substring(9) + ".json");
        } else if (path.matches("/flags/\\w+\\.png")) {
            file = DATA.resolve(path.substring(1));
            type = "image/png";
        }
        byte[] body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        if (body != null && type.endsWith("json")) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort();
        System.out.println("API server on http://127.0.0.1:" + port);
    }
}
