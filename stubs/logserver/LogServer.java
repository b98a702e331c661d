package logserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the log server, which can't be had here: stores each POST to /<digits>/<file name>
 * as <folder>/<digits>/<file name> and answers 200, or 400 when either part is missing.
 */
public class LogServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : "18090"), new File(args.length > 1 ? args[1] : "uploaded-logs"));
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // "/digits/name" splits into "", the digits and the name
            String[] parts = exchange.getRequestURI().getPath().split("/");
            int status = HttpURLConnection.HTTP_BAD_REQUEST;
            if ("POST".equals(exchange.getRequestMethod()) && parts.length == 3 && !parts[1].isEmpty()) {
                File dir = new File(folder, parts[1]);
                dir.mkdirs();
                Files.copy(exchange.getRequestBody(), new File(dir, parts[2]).toPath(), StandardCopyOption.REPLACE_EXISTING);
                status = HttpURLConnection.HTTP_OK;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        return server;
    }
}
