/*
 * Serves the app's API from one HTTP context on 127.0.0.1. handle parses each request with read
 * into a Request (query string, then a form, JSON or multipart body). It answers the auth,
 * forceupdate and generate-questions-pdf paths without a token, and sends every other path through
 * route only when the Authorization token maps in sessions to a known mobile. A user gets a token
 * only after login or resendotp stores a code in otps and otpverified matches it, or straight from
 * signup. A status_code property in an answer is removed and becomes the HTTP code, and an
 * uncaught RuntimeException becomes 500.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in of the app's server (routes of API/Api.java). Users, codes, sessions, drafts, orders and
 * payments live in memory; boards, subjects, chapters, topics, questions, notifications, slider and
 * plans come from stubs/server/data.json (or the file named by System property papergeneration.data).
 *
 * Hidden keys: where an app callback reads a field under a hidden key (a decode call, "" at run
 * time), the answer carries that value under "" too, beside the plain names of the model classes.
 */
public final class PaperServer {

    private static final int PAGE_SIZE = 3;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(1000);

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();        // mobile -> user
    private final Map<String, String> otps = new ConcurrentHashMap<>();             // mobile -> code
    private final Map<String, String> sessions = new ConcurrentHashMap<>();         // token -> mobile
    private final Map<String, List<JsonObject>> drafts = new ConcurrentHashMap<>(); // mobile -> drafts
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();       // order id -> order
    private final List<JsonObject> payments = new ArrayList<>();

    public PaperServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(
                Paths.get(System.getProperty("papergeneration.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            user.addProperty("created_at", now());
            user.addProperty("updated_at", now());
            users.put(user.get("mobile").getAsString(), user);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last code sent to this number (there is no SMS: it is printed too), or null. */
    public String getLastOtp(String mobile) {
        return otps.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        PaperServer server = new PaperServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("PaperServer: http://127.0.0.1:" + server.getPort() + "/");
    }

    // ---- one request ----

    private static final class Request {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject json;
        String authorization;
        String host;

        String get(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int getInt(String name) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        List<Integer> ints(String name) {
            List<Integer> out = new ArrayList<>();
            for (String s : params.getOrDefault(name, new ArrayList<>())) {
                try {
                    out.add(Integer.parseInt(s.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
            return out;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request r = read(ex);
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            JsonObject out;
            int code = 200;
            switch (path) {
                case "auth/login":
                case "auth/loginnew":
                    out = login(r);
                    break;
                case "auth/resendotp":
                    out = resendOtp(r);
                    break;
                case "auth/otpverified":
                    out = verifyOtp(r);
                    break;
                case "auth/signup":
                    out = signUp(r);
                    if (out.has("errors")) {
                        code = 422;
                    }
                    break;
                case "forceupdate":
                    out = ok("", data.get("app_version"));
                    break;
                case "generate-questions-pdf":
                    out = paper(r);
                    break;
                default:
                    String mobile = r.authorization == null ? null : sessions.get(r.authorization);
                    if (mobile == null) {
                        out = fail("Unauthenticated.");
                        code = 401;
                    } else {
                        out = route(path, r, users.get(mobile));
                        if (out == null) {
                            out = fail("Not found: " + path);
                            code = 404;
                        }
                    }
            }
            if (out.has("status_code")) {
                code = out.remove("status_code").getAsInt();
            }
            send(ex, code, gson.toJson(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, gson.toJson(fail(String.valueOf(e))));
        }
    }

    private JsonObject route(String path, Request r, JsonObject user) {
        switch (path) {
            case "GetMasterWebDetail":
                return masterDetail(r, user);
            case "setStandard":
                user.addProperty("standard_id", r.getInt("standard_id"));
                return ok("Standard saved", null);
            case "slider":
                return slider(r);
            case "notification":
                return notifications(r);
            case "getAllTopics":
                return topics(r);
            case "get-topic-marks":
                return topicMarks(r);
            case "getAllQuestions":
                return questions(r);
            case "getQuestionSolution":
                return solution(r);
            case "savedrafts":
                return saveDraft(r, user);
            case "draftslist":
                return ok("", gson.toJsonTree(drafts.getOrDefault(key(user), new ArrayList<>())));
            case "draftdelete":
                return deleteDraft(r, user);
            case "getSubjectDetails":
                return subjectDetails(r, user);
            case "generateOrderId":
                return order(r, user);
            case "payment":
                return payment(r, user);
            default:
                return null;
        }
    }

    // ---- log in, codes, sign-up ----

    private JsonObject login(Request r) {
        String mobile = r.get("mobile");
        JsonObject user = mobile == null ? null : users.get(mobile);
        if (user == null) {
            // unknown number: the app opens its sign-up screen
            return status(false, "User not registered", null);
        }
        sendOtp(mobile);
        return status(true, "OTP sent", publicUser(user));
    }

    private JsonObject resendOtp(Request r) {
        String mobile = r.get("mobile");
        if (mobile == null || !users.containsKey(mobile)) {
            return status(false, "User not registered", null);
        }
        sendOtp(mobile);
        return status(true, "OTP sent", null);
    }

    private JsonObject verifyOtp(Request r) {
        String mobile = r.get("mobile");
        String code = r.get("otp");
        if (mobile == null || code == null || !code.trim().equals(otps.get(mobile))) {
            return status(false, "Invalid OTP", null);
        }
        otps.remove(mobile);
        return status(true, "OTP verified", session(users.get(mobile)));
    }

    private JsonObject signUp(Request r) {
        String mobile = r.get("mobile");
        String name = r.get("name");
        JsonObject errors = new JsonObject();
        if (mobile == null || !mobile.matches("\\d{10}")) {
            errors.addProperty("mobile", "The mobile must be 10 digits.");
        } else if (users.containsKey(mobile)) {
            errors.addProperty("mobile", "The mobile has already been taken.");
        }
        if (name == null || name.trim().isEmpty()) {
            errors.addProperty("name", "The name field is required.");
        }
        if (errors.size() > 0) {
            String message = errors.entrySet().iterator().next().getValue().getAsString();
            JsonObject out = fail(message);
            out.add("errors", errors);
            return out;
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId.incrementAndGet());
        user.addProperty("mobile", mobile);
        user.addProperty("first_name", name.trim());
        user.addProperty("role", r.get("role"));
        user.addProperty("imei_1", r.get("imei_1"));
        user.addProperty("fcm_id", r.get("fcm_id"));
        user.addProperty("created_at", now());
        user.addProperty("updated_at", now());
        users.put(mobile, user);
        return status(true, "Registered", session(user));
    }

    private void sendOtp(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, code);
        System.out.println("PaperServer: OTP for " + mobile + " is " + code);
    }

    private JsonObject session(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, user.get("mobile").getAsString());
        JsonObject out = publicUser(user);
        out.addProperty("token", token);
        return out;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.get("id").getAsString());
        for (String k : new String[]{"mobile", "first_name", "role", "created_at", "updated_at"}) {
            out.add(k, user.get(k));
        }
        out.addProperty("is_admin", 0);
        return out;
    }

    /**
     * LoginResponseCallback, OtpVerifyCallback and OtpResendCallback read the answer's status
     * (getAsBoolean) and its message (getAsString) under hidden keys, both "" at run time: one
     * JSON boolean under "" serves both reads ("true"/"false" as the string).
     */
    private static JsonObject status(boolean flag, String message, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("flag", flag);
        out.addProperty("message", message);
        if (user != null) {
            out.add("data", user);
        }
        out.addProperty("", flag);
        return out;
    }

    // ---- boards, sub-boards, standards, subjects ----

    private JsonObject masterDetail(Request r, JsonObject user) {
        if (r.get("std_id") != null) {
            // the subject screen's form: the standard's subjects (status, std_id, fcm_id)
            if (r.get("fcm_id") != null) {
                user.addProperty("fcm_id", r.get("fcm_id"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject s : where("subjects", "std_id", r.getInt("std_id"))) {
                JsonObject subject = s.deepCopy();
                if (paid(user, subject.get("id").getAsInt())) {
                    subject.addProperty("lock_status", 1);
                }
                list.add(subject);
            }
            return ok("", list);
        }
        switch (r.getInt("status")) {
            case 1:
                return ok("", data.getAsJsonArray("boards"));
            case 2:
                return ok("", array(where("sub_boards", "b_id", r.getInt("b_id"))));
            case 3:
                return ok("", array(where("standards", "sb_id", r.getInt("sb_id"))));
            default:
                return fail("Unknown status");
        }
    }

    private JsonObject slider(Request r) {
        JsonObject out = ok("", array(forClass("slider", r.getInt("b_id"), r.getInt("sb_id"), r.getInt("std_id"))));
        out.add("active_pro", data.get("active_pro"));
        return out;
    }

    private JsonObject notifications(Request r) {
        JsonObject out = ok("", array(forClass("notifications", r.getInt("b_id"), r.getInt("sb_id"), r.getInt("std_id"))));
        out.addProperty("isLogout", false);
        return out;
    }

    private List<JsonObject> forClass(String table, int board, int subBoard, int standard) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where(table, "board", board)) {
            if (o.get("sub_board").getAsInt() == subBoard && o.get("std").getAsInt() == standard) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- chapters, topics, questions ----

    private JsonObject topics(Request r) {
        JsonArray chapters = new JsonArray();
        for (JsonObject c : where("chapters", "subject_id", r.getInt("subject_id"))) {
            JsonObject chapter = c.deepCopy();
            JsonArray topics = new JsonArray();
            for (JsonObject t : where("topics", "chapter_id", c.get("id").getAsInt())) {
                topics.add(t);
            }
            chapter.add("topics", topics);
            chapters.add(chapter);
        }
        JsonObject body = new JsonObject();
        body.add("semester", new JsonArray());
        body.add("chapters", chapters);
        return ok("", body);
    }

    private JsonObject topicMarks(Request r) {
        JsonArray marks = new JsonArray();
        for (JsonObject c : where("chapters", "subject_id", r.getInt("subject_id"))) {
            for (JsonObject t : where("topics", "chapter_id", c.get("id").getAsInt())) {
                JsonObject m = new JsonObject();
                m.add("topic_id", t.get("id"));
                m.add("chapter_id", c.get("id"));
                m.add("marks", t.get("marks"));
                m.addProperty("questions", where("questions", "topic_id", t.get("id").getAsInt()).size());
                marks.add(m);
            }
        }
        return ok("", marks);
    }

    private JsonObject questions(Request r) {
        List<JsonObject> all = where("questions", "topic_id", r.getInt("topic_details_id"));
        int page = Math.max(1, r.getInt("page"));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonObject out = ok("", array(all.subList(from, to)));
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        out.addProperty("next_page_url", to < all.size() ? "http://" + r.host + "/getAllQuestions?page=" + (page + 1) : null);
        return out;
    }

    private JsonObject solution(Request r) {
        JsonObject q = byId("questions", r.getInt("que_id"));
        return q == null ? notFound("Question not found") : ok("", q);
    }

    // ---- drafts ----

    private JsonObject saveDraft(Request r, JsonObject user) {
        JsonObject draft;
        if (r.json != null) {
            draft = r.json.deepCopy();
        } else {
            draft = new JsonObject();
            for (String k : new String[]{"standard_id", "subject_id", "board_id", "sub_board_id"}) {
                draft.addProperty(k, r.getInt(k));
            }
            draft.addProperty("draft_name", r.get("draft_name"));
            List<Integer> topics = r.ints("topics[]");
            JsonArray picked = new JsonArray();
            double total = 0;
            for (int id : r.ints("question[]")) {
                JsonObject q = byId("questions", id);
                if (q == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("questionId", id);
                item.add("topicId", q.get("topic_id"));
                item.add("chapId", byId("topics", q.get("topic_id").getAsInt()).get("chapter_id"));
                item.addProperty("marks", q.get("marks").getAsDouble());
                total += q.get("marks").getAsDouble();
                picked.add(item);
            }
            draft.add("topics", gson.toJsonTree(topics));
            draft.add("draft", picked);
            draft.addProperty("totalMarks", String.valueOf((int) total));
        }
        String name = draft.has("draft_name") && !draft.get("draft_name").isJsonNull()
                ? draft.get("draft_name").getAsString().trim() : "";
        if (name.isEmpty()) {
            return unprocessable("The draft name field is required.");
        }
        JsonObject subject = byId("subjects", draft.has("subject_id") ? draft.get("subject_id").getAsInt() : 0);
        draft.addProperty("subject_name", subject == null ? "" : subject.get("name").getAsString());
        draft.addProperty("updated_at", now());
        List<JsonObject> mine = drafts.computeIfAbsent(key(user), k -> new ArrayList<>());
        synchronized (mine) {
            String id = draft.has("draft_id") && !draft.get("draft_id").isJsonNull() ? draft.get("draft_id").getAsString() : "";
            mine.removeIf(d -> d.get("id").getAsString().equals(id));
            draft.addProperty("id", id.isEmpty() ? String.valueOf(nextId.incrementAndGet()) : id);
            draft.add("draft_id", draft.get("id"));
            mine.add(draft);
        }
        JsonObject saved = new JsonObject();
        saved.add("id", draft.get("id"));
        return ok("Draft saved", saved);
    }

    private JsonObject deleteDraft(Request r, JsonObject user) {
        String id = r.get("id");
        List<JsonObject> mine = drafts.getOrDefault(key(user), new ArrayList<>());
        boolean removed;
        synchronized (mine) {
            removed = mine.removeIf(d -> d.get("id").getAsString().equals(id));
        }
        if (!removed) {
            return notFound("Draft not found");
        }
        JsonObject out = new JsonObject();
        out.addProperty("flag", "true");
        out.addProperty("message", "Draft deleted");
        return out;
    }

    private static String key(JsonObject user) {
        return user.get("mobile").getAsString();
    }

    // ---- plans, orders, payments ----

    private JsonObject subjectDetails(Request r, JsonObject user) {
        int subjectId = r.getInt("subject_id");
        JsonObject subject = byId("subjects", subjectId);
        JsonObject plan = first(where("plans", "subject_id", subjectId));
        if (subject == null || plan == null) {
            return notFound("No plan for this subject");
        }
        JsonObject out = new JsonObject();
        for (String k : new String[]{"title", "description", "price", "discounted_price"}) {
            out.add(k, plan.get(k));
        }
        out.add("subject_name", subject.get("name"));
        out.addProperty("status", paid(user, subjectId) ? 1 : 0);
        out.addProperty("expires_at", LocalDate.now().plusDays(plan.get("validity_days").getAsInt()).toString());
        return ok("", out);
    }

    private JsonObject order(Request r, JsonObject user) {
        int amount = r.getInt("amount");
        if (amount <= 0) {
            return unprocessable("The amount must be positive.");
        }
        byte[] bytes = new byte[7];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder("order_");
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", id.toString());
        order.addProperty("amount", amount);
        order.addProperty("currency", "INR");
        order.addProperty("u_id", key(user));
        orders.put(id.toString(), order);
        return ok("", order);
    }

    private JsonObject payment(Request r, JsonObject user) {
        JsonObject order = r.get("order_id") == null ? null : orders.get(r.get("order_id"));
        JsonObject p = new JsonObject();
        p.addProperty("mobile", key(user));
        p.addProperty("subject_id", r.getInt("subject_id"));
        p.addProperty("payment_id", r.get("payment_id"));
        p.addProperty("order_id", r.get("order_id"));
        p.addProperty("amount", r.getInt("amount"));
        // paid only for a known order of this user, for its amount, reported as a success
        p.addProperty("payment_status", order != null && order.get("u_id").getAsString().equals(key(user))
                && order.get("amount").getAsInt() == r.getInt("amount") && r.getInt("payment_status") == 1 ? 1 : 0);
        p.addProperty("created_at", now());
        synchronized (payments) {
            payments.add(p);
        }
        return ok(p.get("payment_status").getAsInt() == 1 ? "Payment recorded" : "Payment failed", p);
    }

    private boolean paid(JsonObject user, int subjectId) {
        synchronized (payments) {
            for (JsonObject p : payments) {
                if (p.get("mobile").getAsString().equals(key(user)) && p.get("subject_id").getAsInt() == subjectId
                        && p.get("payment_status").getAsInt() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- the paper ----

    private JsonObject paper(Request r) {
        List<Integer> ids = r.ints("questions[]");
        ids.addAll(r.ints("extra_questions[]"));
        if (ids.isEmpty()) {
            return unprocessable("Select at least one question.");
        }
        boolean withSolution = r.getInt("solution") == 1;
        String font = r.get("question_font") == null ? "serif" : r.get("question_font");
        StringBuilder page = new StringBuilder();
        StringBuilder answers = new StringBuilder();
        page.append("<html><head><meta charset=\"utf-8\"><style>body{font-family:'").append(esc(font))
                .append("';position:relative}.wm{position:fixed;top:40%;width:100%;text-align:center;font-size:64px;")
                .append("opacity:.12;transform:rotate(-30deg)}h1,h2,.meta{text-align:center}.q{margin:8px 0}")
                .append(".m{float:right}</style></head><body>");
        if (r.get("watermark_text") != null && !r.get("watermark_text").isEmpty()) {
            page.append("<div class=\"wm\">").append(esc(r.get("watermark_text"))).append("</div>");
        }
        for (Map.Entry<String, byte[]> image : r.files.entrySet()) {
            String src = "data:image/*;base64," + Base64.getEncoder().encodeToString(image.getValue());
            if (image.getKey().startsWith("watermark")) {
                page.append("<img class=\"wm\" style=\"left:25%;width:50%\" src=\"").append(src).append("\">");
            } else {
                page.append("<div style=\"text-align:center\"><img style=\"max-height:80px\" src=\"").append(src).append("\"></div>");
            }
        }
        int total = 0;
        StringBuilder body = new StringBuilder();
        int n = 0;
        for (int id : ids) {
            JsonObject q = byId("questions", id);
            if (q == null) {
                continue;
            }
            n++;
            total += q.get("marks").getAsInt();
            body.append("<div class=\"q\"><b>Q").append(n).append(".</b> ").append(esc(q.get("question").getAsString()))
                    .append("<span class=\"m\">[").append(q.get("marks").getAsString()).append("]</span>");
            if (q.has("mcq_1")) {
                body.append("<ol type=\"A\">");
                for (int i = 1; i <= 4; i++) {
                    body.append("<li>").append(esc(q.get("mcq_" + i).getAsString())).append("</li>");
                }
                body.append("</ol>");
            }
            body.append("</div>");
            answers.append("<div class=\"q\"><b>Q").append(n).append(".</b> ").append(esc(q.get("solution").getAsString())).append("</div>");
        }
        if (n == 0) {
            return unprocessable("No such questions.");
        }
        page.append("<h1>").append(esc(r.get("institute_name"))).append("</h1>")
                .append("<h2>").append(esc(r.get("test_name"))).append("</h2>")
                .append("<div class=\"meta\">Subject: ").append(esc(r.get("subject_name")))
                .append(" &middot; Batch: ").append(esc(r.get("batch_id")))
                .append(" &middot; Date: ").append(esc(r.get("exam_date")))
                .append(" &middot; Time: ").append(esc(r.get("exam_time")))
                .append(" &middot; Total marks: ").append(total).append("</div><hr>")
                .append(body);
        if (r.get("best_of_luck") != null && !r.get("best_of_luck").isEmpty()) {
            page.append("<hr><p style=\"text-align:center\">").append(esc(r.get("best_of_luck"))).append("</p>");
        }
        page.append("</body></html>");
        JsonObject out = new JsonObject();
        out.addProperty("flag", true);
        out.addProperty("data", page.toString());
        out.addProperty("message", "Paper generated");
        out.addProperty("total_marks", total);
        if (withSolution) {
            out.addProperty("solution", "<html><head><meta charset=\"utf-8\"></head><body style=\"font-family:'"
                    + esc(font) + "'\"><h2>Solutions: " + esc(r.get("test_name")) + "</h2>" + answers + "</body></html>");
        }
        return out;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- data helpers ----

    private List<JsonObject> where(String table, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsInt() == value) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject byId(String table, int id) {
        return first(where(table, "id", id));
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject ok(String message, JsonElement body) {
        JsonObject out = new JsonObject();
        out.addProperty("flag", true);
        out.addProperty("message", message);
        if (body != null) {
            out.add("data", body);
        }
        return out;
    }

    private static JsonObject fail(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("flag", false);
        out.addProperty("message", message);
        // RegisterPage and McqCallback read an error body's message under a hidden key ("" at run time)
        out.addProperty("", message);
        return out;
    }

    private static JsonObject notFound(String message) {
        JsonObject out = fail(message);
        out.addProperty("status_code", 404);
        return out;
    }

    private static JsonObject unprocessable(String message) {
        JsonObject out = fail(message);
        out.addProperty("status_code", 422);
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- HTTP ----

    private Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (r.authorization != null) {
            r.authorization = r.authorization.replaceFirst("^Bearer\\s+", "").trim();
        }
        r.host = ex.getRequestHeaders().getFirst("Host");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return r;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            r.json = json.isJsonObject() ? json.getAsJsonObject() : null;
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** Files (a part with a filename) go to r.files by part name, other parts to r.params. */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headers.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                if (bytes.length > 0) {
                    r.files.put(name, bytes);
                }
            } else {
                r.params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
