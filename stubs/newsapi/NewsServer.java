/*
 * Stand-in for the news web API, which can't be reached here: answers GET top-headlines on
 * 127.0.0.1 from articles.tsv (country, category, source, title, url, publishedAt), filtered by
 * country and, when given, category. Run alone from the project's root:
 *   java stubs/newsapi/NewsServer.java PORT
 */
package newsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsServer {

    public static void main(String[] args) throws IOException {
        System.out.println("news API stand-in at " + start(Integer.parseInt(args[0])));
    }

    /** Starts the server (port 0: any free one) and returns its base address. */
    public static String start(int port) throws IOException {
        final List<String> rows = Files.readAllLines(Paths.get("stubs/newsapi/articles.tsv"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, rows));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, List<String> rows) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        int code = 200;
        String body;
        if (!exchange.getRequestURI().getPath().equals("/top-headlines")) {
            code = 404;
            body = "{\"status\":\"error\",\"code\":\"notFound\"}";
        } else if (!query.containsKey("apiKey")) {
            code = 401;
            body = "{\"status\":\"error\",\"code\":\"apiKeyMissing\"}";
        } else {
            StringBuilder articles = new StringBuilder();
            int count = 0;
            for (String row : rows) {
                String[] f = row.split("\t");
                if (f[0].equals(query.get("country"))
                        && (!query.containsKey("category") || f[1].equals(query.get("category")))) {
                    articles.append(count++ == 0 ? "" : ",").append("{\"source\":{\"name\":").append(json(f[2]))
                            .append("},\"title\":").append(json(f[3])).append(",\"url\":").append(json(f[4]))
                            .append(",\"publishedAt\":").append(json(f[5])).append('}');
                }
            }
            // Every matching row goes into one answer, while the news API pages top-headlines, 20
            // articles by default.
            body = "{\"status\":\"ok\",\"totalResults\":" + count + ",\"articles\":[" + articles + "]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
