/*
 * Stand-in for the app's servers (not to be had here): the SDK's and the app's API under /app/ and
 * the file storage under /oss/, in memory, on this machine. It issues and checks SMS codes but sends
 * no SMS. Start: java stubs/java/standin/StandInServer.java [port]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StandInServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> feedbackByDevice = new HashMap<>();
    private final List<String[]> samples = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1;

    public StandInServer(int port) throws IOException {
        Path data = Paths.get(System.getProperty("standin.data", Files.isDirectory(Paths.get("stubs/data")) ? "stubs/data" : "../stubs/data"));
        for (String line : Files.readAllLines(data.resolve("samples.tsv"), StandardCharsets.UTF_8)) {
            String[] sample = line.split("\t");
            if (sample.length < 4 || sample[0].equals("type")) continue;
            samples.add(sample);
            files.put("samples/" + sample[3], Files.readAllBytes(data.resolve(sample[3])));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/", this::api);
        server.createContext("/oss/", this::oss);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server: http://127.0.0.1:" + server.getPort() + "/app/");
    }

    private synchronized void oss(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/oss/".length());
        if (exchange.getRequestMethod().equals("PUT")) {
            files.put(name, exchange.getRequestBody().readAllBytes());
            send(exchange, 200, new byte[0]);
        } else if (files.containsKey(name)) {
            send(exchange, 200, files.get(name));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized void api(HttpExchange exchange) throws IOException {
        Map<String, String> p = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String device = p.getOrDefault("device", "");
        List<Map<String, Object>> mine = feedbackByDevice.computeIfAbsent(device, d -> new ArrayList<>());
        Map<String, Object> answer = map("issucc", true);
        switch (exchange.getRequestURI().getPath().substring("/app/".length())) {
            case "user/register":
                break;
            case "update":
                answer.put("ali", map("bucketName", "feedback", "endpoint", base + "/oss"));
                break;
            case "sms/send":
                if (p.getOrDefault("tel", "").isEmpty()) {
                    answer = map("issucc", false, "msg", "手机号不能为空");
                } else {
                    String code = String.format("%06d", random.nextInt(1000000));
                    smsCodes.put(p.get("tel"), code);
                    answer.put("code", code);
                }
                break;
            case "user/logout":
                String issued = smsCodes.get(p.getOrDefault("tel", ""));
                if (issued == null || !issued.equals(p.get("code"))) {
                    answer = map("issucc", false, "msg", "验证码错误");
                } else {
                    smsCodes.remove(p.get("tel"));
                    feedbackByDevice.remove(device);
                }
                break;
            case "feedback/list":
                int limit = Integer.parseInt(p.getOrDefault("limit", "20"));
                int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * limit;
                List<Object> items = new ArrayList<>();
                for (int i = from; i >= 0 && i < Math.min(from + limit, mine.size()); i++) {
                    Map<String, Object> item = new LinkedHashMap<>(mine.get(mine.size() - 1 - i));
                    item.remove("thread");
                    items.add(item);
                }
                answer.put("items", items);
                break;
            case "feedback/add":
                Map<String, Object> feedback = map("id", nextId++, "addtime", now(), "type", p.get("type"),
                        "title", p.getOrDefault("title", ""), "describe", p.get("describe"), "status", 0);
                feedback.put("thread", new ArrayList<>(List.of(reply(2, p))));
                mine.add(feedback);
                break;
            case "feedback/detail":
                Map<String, Object> found = find(mine, p.get("id"));
                answer = found == null ? map("issucc", false, "msg", "反馈不存在") : map("issucc", true, "items", found.get("thread"));
                break;
            case "feedback/reply":
            case "service/reply":
                boolean service = exchange.getRequestURI().getPath().endsWith("service/reply");
                Map<String, Object> target = find(mine, p.get("id"));
                for (List<Map<String, Object>> list : feedbackByDevice.values()) {
                    if (service && target == null) target = find(list, p.get("id"));
                }
                if (target == null) {
                    answer = map("issucc", false, "msg", "反馈不存在");
                } else {
                    ((List<Object>) target.get("thread")).add(reply(service ? 1 : 2, p));
                    target.put("status", service ? 2 : 1);
                }
                break;
            case "sample/list":
                List<Object> list = new ArrayList<>();
                for (String[] s : samples) {
                    list.add(map("type", Integer.parseInt(s[0]), "title", s[1], "text", s[2], "path", base + "/oss/samples/" + s[3]));
                }
                answer.put("items", list);
                break;
            default:
                send(exchange, 404, new byte[0]);
                return;
        }
        send(exchange, 200, json(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> feedback : list) {
            if (String.valueOf(feedback.get("id")).equals(id)) return feedback;
        }
        return null;
    }

    private static Map<String, Object> reply(int type, Map<String, String> p) {
        List<Object> images = new ArrayList<>();
        for (String url : p.getOrDefault("img", "").split(",")) {
            if (!url.isEmpty()) images.add(map("path", url));
        }
        return map("type", type, "describe", p.get("describe"), "addtime", now(), "img", images);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) out.append(out.length() > 1 ? "," : "").append(json(item));
            return out.append(']').toString();
        }
        if (value instanceof String) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : ((String) value).toCharArray()) {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return out.append('"').toString();
        }
        return String.valueOf(value);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
