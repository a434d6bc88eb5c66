/*
 * Stand-in for the app's server (ClientServer's default address https://backend.example), for
 * runs and tests on this machine. It answers the four calls of communication/ClientServer:
 *   GET /rest/lotto/draw/{updateNumber}                     draws from data/draws.json with a
 *                                                            greater updateNumber
 *   GET /rest/notification/{applicationId}/{idNotification} notifications from
 *                                                            data/notifications.json with a greater
 *                                                            idNotification
 *   PUT /rest/useractivity, PUT /rest/userfrienddata         keeps the record sent (in memory and
 *                                                            appended to data/received.log), answers
 *                                                            200 with the body "200"
 * Anything else gets 404.
 *
 * Run from the project root (JDK 17, no dependencies):
 *   java stubs/server/ServerStub.java [port]          (binds 127.0.0.1, default port 8080)
 * Options: -Dstub.data=DIR (default stubs/server/data), -Dstub.received=FILE (default
 * DIR/received.log), e.g. java -Dstub.received=/tmp/received.log stubs/server/ServerStub.java 8080
 * Point the app at it with the SharedPreferences entry "serverUrl" (file "lottoPomocnik"),
 * e.g. "http://127.0.0.1:8080".
 *
 * The data files are top-level JSON arrays holding one object per line, so filtering is a line
 * filter on the object's id key.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerStub {

    private static final Pattern DRAW_PATH = Pattern.compile("/rest/lotto/draw/(\\d+)");
    private static final Pattern NOTIFICATION_PATH = Pattern.compile("/rest/notification/(\\d+)/(\\d+)");

    private static Path dataDir;
    private static Path receivedLog;
    private static final List<String> received = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        dataDir = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
        receivedLog = Paths.get(System.getProperty("stub.received", dataDir.resolve("received.log").toString()));

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ServerStub::handle);
        server.start();
        System.out.println("ServerStub listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Matcher draw = DRAW_PATH.matcher(path);
        Matcher notification = NOTIFICATION_PATH.matcher(path);
        if (method.equals("GET") && draw.matches()) {
            send(exchange, 200, newer("draws.json", "updateNumber", Long.parseLong(draw.group(1))));
        } else if (method.equals("GET") && notification.matches()) {
            send(exchange, 200, newer("notifications.json", "idNotification", Long.parseLong(notification.group(2))));
        } else if (method.equals("PUT") && (path.equals("/rest/useractivity") || path.equals("/rest/userfrienddata"))) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            keep(path + " " + body);
            send(exchange, 200, "200");
        } else {
            send(exchange, 404, "");
        }
    }

    /** The array of the file's objects whose key holds a number greater than after. */
    private static String newer(String file, String key, long after) throws IOException {
        Pattern idPattern = Pattern.compile("\"" + key + "\"\\s*:\\s*(-?\\d+)");
        List<String> result = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.startsWith("{")) {
                continue;
            }
            if (line.endsWith(",")) {
                line = line.substring(0, line.length() - 1);
            }
            Matcher id = idPattern.matcher(line);
            if (id.find() && Long.parseLong(id.group(1)) > after) {
                result.add(line);
            }
        }
        return "[" + String.join(",", result) + "]";
    }

    private static synchronized void keep(String record) throws IOException {
        received.add(record);
        Files.writeString(receivedLog, record + System.lineSeparator(), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println("received " + record);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 && body.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
