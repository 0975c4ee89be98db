package com.minotia.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Stand-in for the card payments API that the bundled terminal SDK talks to, which can't be had
 * here: a small HTTP server on 127.0.0.1 holding the connection tokens and payment intents it
 * creates. The kiosk's back end (played by the launcher) creates a connection token and a payment
 * intent with {@link #createConnectionToken()} and {@link #createPaymentIntent(long, String)}; the
 * SDK's API client, pointed here by the {@value #BASE_URL_PROPERTY} setting, then calls:
 * <ul>
 *   <li>{@code POST /v1/terminal/readers/activate} with {@code Authorization: Bearer <connection
 *   token>}: spends the token and answers the reader's activation with a session token;</li>
 *   <li>{@code GET /v1/payment_intents/<id>?client_secret=...}, {@code POST
 *   /v1/payment_intents/<id>/confirm} and {@code POST /v1/payment_intents/<id>/cancel}, with
 *   {@code Authorization: Bearer <session token>} and form-encoded bodies; a confirm carries a
 *   {@code payment_method} or the card read on the reader as {@code payment_method_data} of type
 *   {@code card_present} with that card's data.</li>
 * </ul>
 * Answers are JSON; an unknown token is refused with 401, an unknown intent or a client secret that
 * is not the intent's with 404, a step the intent's status doesn't allow with 400, each with an
 * {@code {"error": {"type", "code", "message"}}} body.
 */
public final class PaymentsApiServer implements AutoCloseable {
    /** The setting the SDK's API client reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "terminal.api.baseUrl";

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Boolean> connectionTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> sessionTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> intents = new ConcurrentHashMap<>();

    public PaymentsApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/", exchange -> {
            Answer answer;
            try {
                answer = answer(exchange);
            } catch (RuntimeException e) {
                answer = error(400, "invalid_request_error", "parameter_invalid", String.valueOf(e.getMessage()));
            }
            System.out.println("payments api: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + answer.status);
            byte[] body = answer.body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer.status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The back end's call: a new connection token secret, good for one reader activation. */
    public String createConnectionToken() {
        String secret = "pst_test_" + randomId();
        connectionTokens.put(secret, true);
        return secret;
    }

    /** The back end's call: a new payment intent to be authorized only (captured later). */
    public synchronized JsonObject createPaymentIntent(long amount, String currency) {
        String id = "pi_" + randomId();
        JsonObject intent = new JsonObject();
        intent.addProperty("id", id);
        intent.addProperty("object", "payment_intent");
        intent.addProperty("amount", amount);
        intent.addProperty("currency", currency.toLowerCase());
        intent.addProperty("capture_method", "manual");
        JsonArray types = new JsonArray();
        types.add("card_present");
        intent.add("payment_method_types", types);
        intent.addProperty("client_secret", id + "_secret_" + randomId());
        intent.addProperty("status", "requires_payment_method");
        intent.add("payment_method", JsonNull.INSTANCE);
        intent.addProperty("created", System.currentTimeMillis() / 1000);
        intents.put(id, intent);
        return intent.deepCopy();
    }

    private Answer answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(method)) {
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String bearer = bearer(exchange);
        if ("POST".equals(method) && path.length == 4 && path[1].equals("terminal") && path[2].equals("readers") && path[3].equals("activate")) {
            if (bearer == null || connectionTokens.remove(bearer) == null) {
                return error(401, "invalid_request_error", "token_invalid", "Invalid connection token.");
            }
            String session = "sst_" + randomId();
            sessionTokens.put(session, true);
            JsonObject activation = new JsonObject();
            activation.addProperty("reader_id", "tmr_" + randomId());
            activation.addProperty("account_id", "acct_kiosk");
            activation.addProperty("location", params.get("location"));
            activation.addProperty("sdk_rpc_session_token", session);
            return new Answer(200, activation);
        }
        if (bearer == null || !sessionTokens.containsKey(bearer)) {
            return error(401, "invalid_request_error", "token_invalid", "Invalid session token: the reader is not activated.");
        }
        if (path.length < 3 || !path[1].equals("payment_intents")) {
            return error(404, "invalid_request_error", "resource_missing", "Unrecognized request URL (" + method + ": " + exchange.getRequestURI().getPath() + ").");
        }
        synchronized (this) {
            JsonObject intent = intents.get(path[2]);
            String secret = params.get("client_secret");
            // Retrieving needs the intent's client secret; confirm and cancel check it when given.
            if (intent == null || (secret == null ? path.length == 3 : !secret.equals(string(intent, "client_secret")))) {
                return error(404, "invalid_request_error", "resource_missing", "No such payment_intent: '" + path[2] + "'");
            }
            String status = string(intent, "status");
            if ("GET".equals(method) && path.length == 3) return new Answer(200, intent);
            if ("POST".equals(method) && path.length == 4 && path[3].equals("confirm")) {
                if (!status.equals("requires_payment_method") && !status.equals("requires_confirmation")) {
                    return unexpectedState(intent, "confirm");
                }
                if (!params.containsKey("payment_method") && !params.containsKey("payment_method_data[type]")) {
                    return error(400, "invalid_request_error", "payment_intent_unexpected_state",
                        "You cannot confirm this PaymentIntent because it's missing a payment method.");
                }
                // A card read on a reader comes as payment_method_data of its type with that type's data.
                String type = params.get("payment_method_data[type]");
                if (type != null && type.endsWith("_present") && !params.containsKey("payment_method") && params.keySet().stream()
                        .noneMatch(key -> key.startsWith("payment_method_data[" + type + "]["))) {
                    return error(400, "invalid_request_error", "parameter_missing",
                        "Missing required param: payment_method_data[" + type + "].");
                }
                String paymentMethod = params.containsKey("payment_method") ? params.get("payment_method") : "pm_" + randomId();
                intent.addProperty("payment_method", paymentMethod);
                intent.addProperty("status", string(intent, "capture_method").equals("manual") ? "requires_capture" : "succeeded");
                return new Answer(200, intent);
            }
            if ("POST".equals(method) && path.length == 4 && path[3].equals("cancel")) {
                if (status.equals("succeeded") || status.equals("canceled")) return unexpectedState(intent, "cancel");
                intent.addProperty("status", "canceled");
                return new Answer(200, intent);
            }
        }
        return error(404, "invalid_request_error", "resource_missing", "Unrecognized request URL (" + method + ": " + exchange.getRequestURI().getPath() + ").");
    }

    private static Answer unexpectedState(JsonObject intent, String step) {
        return error(400, "invalid_request_error", "payment_intent_unexpected_state",
            "You cannot " + step + " this PaymentIntent because it has a status of " + string(intent, "status") + ".");
    }

    private static String string(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static Answer error(int status, String type, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Answer(status, body);
    }

    private String randomId() {
        StringBuilder id = new StringBuilder();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 24; i++) id.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return id.toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static final class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }
}
