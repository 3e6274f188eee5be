package com.hf.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in (stubs/) for the app's own server, which is not part of this project: a small HTTP
 * server on this machine. GET /api/config/ serves the config with the exchange rates from a data
 * file; GET /api/paylogs/ lists the pay logs kept in memory, filtered by status and device_id,
 * ordered by ordering (-created or -pay_time) and paged by page and page_size; POST /api/paylogs/
 * stores a new log as pending (status 0, created now, no pay time) and answers its id.
 */
public class AppServer {

    public static final String CONFIG_FILE = "stubs/server/config.json";

    /** The pay logs as JSON objects with the app's field names; a test or a try may add its own. */
    public final List<JsonObject> payLogs = new ArrayList<>();

    private final HttpServer server;
    private final byte[] config;
    private int lastId;

    public AppServer(int port, String configFile) throws IOException {
        config = Files.readAllBytes(Paths.get(configFile));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/config/", exchange -> answer(exchange, 200, config));
        server.createContext("/api/paylogs/", this::payLogs);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps a pay log under the next id. */
    public synchronized void add(JsonObject log) {
        log.addProperty("id", ++lastId);
        payLogs.add(log);
    }

    private void payLogs(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject log = new JsonParser().parse(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            log.remove("pay_time");
            log.addProperty("status", 0);
            log.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            add(log);
            JsonObject answer = new JsonObject();
            answer.add("id", log.get("id"));
            answer(exchange, 201, answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI());
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("page_size", "10"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            for (JsonObject log : payLogs) {
                if (Objects.equals(query.get("status"), text(log, "status"))
                        && Objects.equals(query.get("device_id"), text(log, "device_id"))) {
                    found.add(log);
                }
            }
        }
        String ordering = query.get("ordering");
        if (ordering != null) {
            String field = ordering.replaceFirst("^-", "");
            Comparator<JsonObject> order = Comparator.comparing((JsonObject log) -> Objects.toString(text(log, field), ""))
                    .thenComparing(log -> log.get("id").getAsInt());
            found.sort(ordering.startsWith("-") ? order.reversed() : order);
        }
        JsonArray results = new JsonArray();
        found.stream().skip((long) (page - 1) * pageSize).limit(pageSize).forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.addProperty("next", page * pageSize < found.size() ? link(exchange, page + 1) : null);
        answer.addProperty("previous", page > 1 ? link(exchange, page - 1) : null);
        answer.add("results", results);
        answer(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String text(JsonObject log, String field) {
        JsonElement value = log.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String link(HttpExchange exchange, int page) {
        String query = exchange.getRequestURI().getRawQuery().replaceAll("(^|&)page=\\d+", "$1page=" + page);
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath() + "?" + query;
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
