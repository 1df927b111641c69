// Stand-in for the app's server, written from the app's calls: the API and the label files under
// https://backend.example/superadmin/ (HTTP, com.sun.net.httpserver) and the upload server ftp.example
// (FTP, Apache FtpServer), both on 127.0.0.1 at free ports. It keeps its state in memory, starting
// from a data file (stubs/backend/data.json unless another is given), and serves the uploaded files.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend.start() starts both servers and sets the system properties the app reads its addresses
 * from: medical.server (http://127.0.0.1:port/superadmin/) and medical.ftp (127.0.0.1:port). When
 * those already name 127.0.0.1 ports (an earlier start in this JVM, or the command line), the same
 * ports are taken again, so classes that read them once keep reaching the server. stop() stops both.
 * <p>
 * Every API reply is {"status": "success"|"failure", "message", "data"}. Dates are
 * "yyyy-MM-dd hh:mm a"; in the data file a date may be written "today", "today+N" or "today-N".
 */
public class Backend {

    static final File HOME = new File("stubs/backend");
    static final String FTP_USER = "ftp_user";
    static final String FTP_PASSWORD = "YOUR_FTP_PASSWORD";
    static final String FTP_SITE = "public_html/medicalEncyclopedia/dev";
    static final String DATE_TIME = "yyyy-MM-dd hh:mm a";

    private final JSONObject data;
    private final File root;
    private final File site;
    private HttpServer http;
    private FtpServer ftp;
    private String base;
    private int lastId;

    private Backend(File dataFile) throws Exception {
        String text = new String(Files.readAllBytes(dataFile.toPath()), "UTF-8");
        Matcher today = Pattern.compile("\"today([+-]\\d+)?").matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (today.find()) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, today.group(1) == null ? 0 : Integer.parseInt(today.group(1).replace("+", "")));
            today.appendReplacement(resolved, "\"" + format("yyyy-MM-dd", day.getTime()));
        }
        data = new JSONObject(today.appendTail(resolved).toString());
        for (String list : new String[]{"users", "patients", "appointments", "reviews", "notifications", "messages", "advertisements", "contact_requests", "password_resets"}) {
            if (!data.has(list)) {
                data.put(list, new JSONArray());
            }
        }
        if (!data.has("devices")) {
            data.put("devices", new JSONObject());
        }
        for (JSONObject row : rows("users")) {
            lastId = Math.max(lastId, Integer.parseInt(row.getString("user_id")));
        }
        for (JSONObject row : rows("patients")) {
            lastId = Math.max(lastId, Integer.parseInt(row.getString("patient_id")));
        }
        root = Files.createTempDirectory("medical-backend").toFile();
        site = new File(root, FTP_SITE);
        upload("files").mkdirs();
        upload("images").mkdirs();
    }

    public static Backend start() throws Exception {
        return start(new File(HOME, "data.json"));
    }

    public static Backend start(File dataFile) throws Exception {
        final Backend backend = new Backend(dataFile);
        backend.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port("medical.server", "http://127.0.0.1:")), 0);
        backend.http.createContext("/superadmin/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                backend.handle(exchange);
            }
        });
        backend.http.start();
        backend.base = "http://127.0.0.1:" + backend.http.getAddress().getPort() + "/superadmin/";

        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port("medical.ftp", "127.0.0.1:"));
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName(FTP_USER);
        user.setPassword(FTP_PASSWORD);
        user.setHomeDirectory(backend.root.getPath());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        factory.getUserManager().save(user);
        backend.ftp = factory.createServer();
        backend.ftp.start();

        System.setProperty("medical.server", backend.base);
        System.setProperty("medical.ftp", "127.0.0.1:" + factory.getListener("default").getPort());
        return backend;
    }

    public void stop() {
        http.stop(0);
        ftp.stop();
    }

    /**
     * The address the API and label paths are joined to, e.g. http://127.0.0.1:41234/superadmin/.
     */
    public String url() {
        return base;
    }

    /**
     * The folder that FTP uploads of that kind land in and that the HTTP side serves from:
     * "files" (documents) or "images".
     */
    public File upload(String kind) {
        return new File(site, "superadmin/upload/" + kind);
    }

    /**
     * One of the state's lists (e.g. "users", "appointments", "contact_requests"), as it stands now.
     */
    public JSONArray list(String name) {
        return data.optJSONArray(name);
    }

    /**
     * The registered devices by device_imei: device_type, device_token and the user_id logged in.
     */
    public JSONObject devices() {
        return data.optJSONObject("devices");
    }

    /**
     * Starts both servers and keeps running; an argument names another data file.
     */
    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? new File(args[0]) : new File(HOME, "data.json"));
        System.out.println("-Dmedical.server=" + System.getProperty("medical.server") + " -Dmedical.ftp=" + System.getProperty("medical.ftp"));
        Thread.currentThread().join();
    }

    private static int port(String property, String prefix) {
        String value = System.getProperty(property, "");
        return value.startsWith(prefix) ? Integer.parseInt(value.substring(prefix.length()).replaceAll("\\D.*", "")) : 0;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/superadmin/".length());
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("api/")) {
                body = api(path.substring(4), parameters(exchange)).toString().getBytes("UTF-8");
            } else {
                File file = path.startsWith("language/") ? new File(HOME, path) : path.startsWith("upload/") ? new File(site, "superadmin/" + path) : null;
                if (file != null && file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                    type = path.startsWith("language/") ? type : Files.probeContentType(file.toPath());
                } else {
                    status = 404;
                    body = "Not found".getBytes("UTF-8");
                    type = "text/plain";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes("UTF-8");
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * The query string and the url-encoded form body, as the app sends them.
     */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            if (!pair.isEmpty()) {
                int equals = pair.indexOf('=');
                parameters.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return parameters;
    }

    private JSONObject api(String endpoint, Map<String, String> p) throws Exception {
        switch (endpoint) {
            case "intialize": return intialize();
            case "device_registration": return deviceRegistration(p);
            case "user_registration": return userRegistration(p);
            case "login": return login(p);
            case "forgotpassword": return forgotPassword(p);
            case "edit_profile": return editProfile(p);
            case "logout": return logout(p);
            case "advertisement": return ok(advertisements());
            case "advertisementcounter": return advertisementCounter(p);
            case "review_list": return reviewList(p);
            case "contact_us": return contactUs(p);
            case "changepassword": return changePassword(p);
            case "report": return report(p);
            case "notification_list": return notificationList(p);
            case "patientlist": return patientList(p);
            case "patient_detail": return patientDetail(p);
            case "appointmentlist": return appointmentList(p);
            case "cancel_approve_appointment": return cancelApproveAppointment(p);
            case "dashboard": return dashboard(p);
            case "messagelist": return messageList(p);
            case "message_history": return messageHistory(p);
            case "send_message": return sendMessage(p);
            case "add_doctor": return addDoctor(p);
            case "active_inactive_user": return activeInactiveUser(p);
            case "doctorlist": return doctorList(p);
            case "servicelist": return serviceList(p);
            case "delete_laboratory_services": return deleteService(p);
            case "add_laboratory_services": return addServices(p);
            case "consulting_data": return consultingData(p);
            case "add_consulting_data": return addConsultingData(p);
            default:
                throw new IllegalArgumentException("No such endpoint: " + endpoint);
        }
    }

    // ---- endpoints ----

    private JSONObject intialize() throws Exception {
        JSONObject lists = new JSONObject();
        for (String list : new String[]{"cms_pages", "area", "city", "country", "laboratory_services", "doctor_category", "blood_group"}) {
            lists.put(list, data.optJSONArray(list) == null ? new JSONArray() : data.getJSONArray(list));
        }
        return ok(lists).put("dashboard_banner", url("images", data.optString("dashboard_banner")));
    }

    private JSONObject deviceRegistration(Map<String, String> p) throws Exception {
        if (!given(p, "device_imei")) {
            return fail("The device id is missing");
        }
        JSONObject device = data.getJSONObject("devices").optJSONObject(p.get("device_imei"));
        data.getJSONObject("devices").put(p.get("device_imei"), new JSONObject().put("device_type", p.get("device_type"))
                .put("device_token", p.get("device_token")).put("user_id", device == null ? "" : device.optString("user_id")));
        return ok(null);
    }

    private JSONObject userRegistration(Map<String, String> p) throws Exception {
        String type = p.get("user_type");
        String name = "1".equals(type) ? p.get("fullname") : "2".equals(type) ? p.get("hospital_name") : p.get("laboratory_name");
        if (!Arrays.asList("1", "2", "3").contains(type) || !given(p, "contact_number") || !given(p, "password") || name == null || name.isEmpty()) {
            return fail("Please fill in the name, contact number and password");
        }
        if (contactTaken(p.get("contact_number"), null)) {
            return fail("This contact number is already registered");
        }
        JSONObject user = new JSONObject().put("user_id", String.valueOf(++lastId)).put("user_type", type).put("status", "1")
                .put("password", p.get("password"));
        data.getJSONArray("users").put(user);
        return ok(account(update(user, p)), "Registration successful");
    }

    private JSONObject login(Map<String, String> p) throws Exception {
        for (JSONObject user : rows("users")) {
            if (user.optString("contact_number").equals(p.get("contact_number")) && user.optString("user_type").equals(p.get("user_type"))
                    && user.has("password") && user.getString("password").equals(p.get("password"))) {
                if (!"1".equals(user.optString("status"))) {
                    return fail("This account is inactive");
                }
                if (given(p, "device_imei")) {
                    data.getJSONObject("devices").put(p.get("device_imei"), new JSONObject().put("device_type", p.get("device_type"))
                            .put("device_token", p.get("device_token")).put("user_id", user.getString("user_id")));
                }
                return ok(account(user), "Login successful");
            }
        }
        return fail("Invalid contact number or password");
    }

    private JSONObject forgotPassword(Map<String, String> p) throws Exception {
        for (JSONObject user : rows("users")) {
            if (given(p, "email") && (p.get("email").equalsIgnoreCase(user.optString("email")) || p.get("email").equals(user.optString("contact_number")))) {
                data.getJSONArray("password_resets").put(new JSONObject().put("user_id", user.getString("user_id")).put("date", now()));
                return ok(null, "Instructions to reset your password have been sent to you");
            }
        }
        return fail("No account has this email or mobile number");
    }

    private JSONObject editProfile(Map<String, String> p) throws Exception {
        JSONObject user = user(p.get("user_id"));
        if (user == null) {
            return fail("User not found");
        }
        if (contactTaken(p.get("contact_number"), user)) {
            return fail("This contact number is already registered");
        }
        return ok(account(update(user, p)), "Profile updated");
    }

    private JSONObject logout(Map<String, String> p) throws Exception {
        if (user(p.get("user_id")) == null) {
            return fail("User not found");
        }
        JSONObject device = data.getJSONObject("devices").optJSONObject(String.valueOf(p.get("device_imei")));
        if (device != null) {
            device.put("user_id", "");
        }
        return ok(null, "Logged out");
    }

    private JSONArray advertisements() throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject ad : rows("advertisements")) {
            list.put(new JSONObject(ad.toString()).put("advertisement_image", url("images", ad.optString("advertisement_image"))));
        }
        return list;
    }

    private JSONObject advertisementCounter(Map<String, String> p) throws Exception {
        JSONObject ad = find("advertisements", "advertisement_id", p.get("advertisement_id"));
        if (ad == null) {
            return fail("Advertisement not found");
        }
        ad.put("views", ad.optInt("views") + 1);
        return ok(null);
    }

    private JSONObject reviewList(Map<String, String> p) throws Exception {
        Set<String> ratings = new LinkedHashSet<>(Arrays.asList(String.valueOf(p.get("rating")).split(",")));
        String from = given(p, "from_date") ? isoDate(p.get("from_date")) : "";
        String to = given(p, "to_date") ? isoDate(p.get("to_date")) : "9999";
        List<JSONObject> reviews = new ArrayList<>();
        for (JSONObject review : newestFirst(rows("reviews"), "review_datetime")) {
            String day = review.optString("review_datetime");
            if (inScope(review.optString("provider_id"), p.get("user_id")) && day.compareTo(from) >= 0 && day.substring(0, 10).compareTo(to) <= 0
                    && (!given(p, "rating") || ratings.contains(String.valueOf(Math.round(review.optDouble("rating", 0)))))) {
                JSONObject patient = find("patients", "patient_id", review.optString("patient_id"));
                reviews.add(new JSONObject().put("review_id", review.getString("review_id")).put("user_name", patient.optString("fullname"))
                        .put("profile_picture", url("images", patient.optString("profile_picture")))
                        .put("review_for", user(review.getString("provider_id")).optString("name")).put("review", review.optString("review"))
                        .put("rating", review.optString("rating", "0")).put("review_status", review.optString("review_status", "1"))
                        .put("review_datetime", review.optString("review_datetime")));
            }
        }
        return ok(new JSONArray(reviews));
    }

    private JSONObject contactUs(Map<String, String> p) throws Exception {
        if (!given(p, "fullname") || !given(p, "email") || !given(p, "message")) {
            return fail("Please fill in your name, email and message");
        }
        JSONObject request = new JSONObject().put("date", now());
        for (String key : new String[]{"user_id", "user_type", "fullname", "email", "mobile_number", "message", "lang"}) {
            request.put(key, p.get(key));
        }
        data.getJSONArray("contact_requests").put(request);
        return ok(null, "Thank you for contacting us");
    }

    private JSONObject changePassword(Map<String, String> p) throws Exception {
        JSONObject user = user(p.get("user_id"));
        if (user == null) {
            return fail("User not found");
        }
        if (!user.optString("password").equals(p.get("old_password"))) {
            return fail("The current password is not correct");
        }
        if (!given(p, "new_password")) {
            return fail("Please enter a new password");
        }
        user.put("password", p.get("new_password"));
        return ok(null, "Password changed");
    }

    /**
     * Appointments (cancelled ones left out) per day of this week (weekly), per month of this
     * year (monthly) or per year of the last five (yearly).
     */
    private JSONObject report(Map<String, String> p) throws Exception {
        String id = given(p, "doctor_id") ? p.get("doctor_id") : p.get("user_id");
        String type = String.valueOf(p.get("type")).toLowerCase(Locale.US);
        if (user(id) == null) {
            return fail("User not found");
        }
        Calendar bar = Calendar.getInstance(Locale.US);
        int field;
        String key;
        String match;
        int bars;
        if (type.equals("weekly")) {
            bar.set(Calendar.DAY_OF_WEEK, bar.getFirstDayOfWeek());
            field = Calendar.DATE;
            key = "EEE";
            match = "yyyy-MM-dd";
            bars = 7;
        } else if (type.equals("monthly")) {
            bar.set(Calendar.MONTH, Calendar.JANUARY);
            field = Calendar.MONTH;
            key = "MMM";
            match = "yyyy-MM";
            bars = 12;
        } else if (type.equals("yearly")) {
            bar.add(Calendar.YEAR, -4);
            field = Calendar.YEAR;
            key = "yyyy";
            match = "yyyy";
            bars = 5;
        } else {
            return fail("Unknown report type");
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < bars; i++, bar.add(field, 1)) {
            int count = 0;
            for (JSONObject appointment : appointments(id)) {
                if (appointment.getString("schedule_date").startsWith(format(match, bar.getTime())) && !"2".equals(appointment.optString("appointment_status"))) {
                    count++;
                }
            }
            list.put(new JSONObject().put("key", format(key, bar.getTime())).put("value", count));
        }
        return ok(list);
    }

    private JSONObject notificationList(Map<String, String> p) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject notification : newestFirst(rows("notifications"), "send_datetime")) {
            if (notification.optString("user_id").equals(p.get("user_id"))) {
                JSONObject patient = find("patients", "patient_id", notification.optString("patient_id"));
                list.put(new JSONObject().put("fullname", patient == null ? "" : patient.optString("fullname"))
                        .put("profile_picture", patient == null ? "" : url("images", patient.optString("profile_picture")))
                        .put("title", notification.optString("title")).put("content", notification.optString("content"))
                        .put("send_datetime", notification.optString("send_datetime")));
            }
        }
        return ok(list);
    }

    private JSONObject patientList(Map<String, String> p) throws Exception {
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject appointment : appointments(p.get("user_id"))) {
            ids.add(appointment.getString("patient_id"));
        }
        JSONArray list = new JSONArray();
        for (String id : ids) {
            JSONObject patient = find("patients", "patient_id", id);
            JSONObject row = new JSONObject().put("profile_picture", url("images", patient.optString("profile_picture"))).put("age", age(patient));
            for (String key : new String[]{"patient_id", "fullname", "gender", "blood_group", "height", "weight", "address", "area", "city", "country"}) {
                row.put(key, patient.optString(key));
            }
            list.put(row);
        }
        return ok(list);
    }

    private JSONObject patientDetail(Map<String, String> p) throws Exception {
        JSONObject patient = find("patients", "patient_id", p.get("patient_id"));
        if (patient == null) {
            return fail("Patient not found");
        }
        Set<String> doctors = new LinkedHashSet<>();
        JSONArray list = new JSONArray();
        for (JSONObject appointment : newestFirst(appointments(p.get("user_id")), "schedule_date")) {
            if (appointment.getString("patient_id").equals(patient.getString("patient_id"))) {
                JSONObject row = appointment(appointment);
                list.put(row);
                if (!row.getString("consulant_doctor").isEmpty()) {
                    doctors.add(row.getString("consulant_doctor"));
                }
            }
        }
        return ok(new JSONObject().put("member_since", since(patient.optString("member_since"))).put("appointment_list", list)
                .put("consulant_doctor", join(doctors)));
    }

    /**
     * By appointment_id, or the user's appointments on date (yyyy-MM-dd), earliest first.
     */
    private JSONObject appointmentList(Map<String, String> p) throws Exception {
        JSONArray list = new JSONArray();
        if (given(p, "appointment_id")) {
            JSONObject appointment = find("appointments", "appointment_id", p.get("appointment_id"));
            if (appointment == null) {
                return fail("Appointment not found");
            }
            return ok(list.put(appointment(appointment)));
        }
        List<JSONObject> day = newestFirst(appointments(p.get("user_id")), "schedule_date");
        Collections.reverse(day);
        for (JSONObject appointment : day) {
            if (appointment.getString("schedule_date").startsWith(String.valueOf(p.get("date")))) {
                list.put(appointment(appointment));
            }
        }
        return ok(list);
    }

    /**
     * 1 approves a pending appointment, 2 cancels a pending or approved one (with the reason), 4
     * and 5 mark an approved one visited or not visited.
     */
    private JSONObject cancelApproveAppointment(Map<String, String> p) throws Exception {
        JSONObject appointment = find("appointments", "appointment_id", p.get("appointment_id"));
        if (appointment == null || !inScope(appointment.getString("provider_id"), p.get("user_id"))) {
            return fail("Appointment not found");
        }
        String from = appointment.optString("appointment_status", "0");
        String to = String.valueOf(p.get("appointment_status"));
        boolean allowed = to.equals("1") ? from.equals("0") : to.equals("2") ? from.equals("0") || from.equals("1")
                : (to.equals("4") || to.equals("5")) && from.equals("1");
        if (!allowed) {
            return fail("This appointment can not be changed");
        }
        appointment.put("appointment_status", to);
        if (to.equals("2")) {
            appointment.put("cancelation_reason", given(p, "reason") ? p.get("reason") : "");
        }
        return ok(null, to.equals("1") ? "Appointment approved" : to.equals("2") ? "Appointment cancelled" : "Appointment updated");
    }

    private JSONObject dashboard(Map<String, String> p) throws Exception {
        JSONArray list = new JSONArray();
        Set<String> patients = new LinkedHashSet<>();
        List<JSONObject> today = newestFirst(appointments(p.get("user_id")), "schedule_date");
        Collections.reverse(today);
        for (JSONObject appointment : today) {
            if (appointment.getString("schedule_date").startsWith(format("yyyy-MM-dd", new Date())) && !"2".equals(appointment.optString("appointment_status"))) {
                list.put(appointment(appointment));
                patients.add(appointment.getString("patient_id"));
            }
        }
        return ok(new JSONObject().put("today_patient", String.valueOf(patients.size())).put("today_appointment", list)
                .put("unread_messages", unread(p.get("user_id"), null)));
    }

    /**
     * One row per person the user exchanged messages with, latest conversation first.
     */
    private JSONObject messageList(Map<String, String> p) throws Exception {
        String me = String.valueOf(p.get("user_id"));
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject message : newestFirst(rows("messages"), "created_date")) {
            String other = me.equals(message.getString("from_id")) ? message.getString("to_id") : me.equals(message.getString("to_id")) ? message.getString("from_id") : null;
            if (other != null && !last.containsKey(other)) {
                last.put(other, message);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONObject> row : last.entrySet()) {
            list.put(person(row.getKey()).put("message", row.getValue().getString("message"))
                    .put("created_date", row.getValue().getString("created_date")).put("unread_msg", String.valueOf(unread(me, row.getKey()))));
        }
        return ok(list);
    }

    /**
     * The conversation, oldest first, each message under its sender's user_id; the user's
     * messages from the other party are then read.
     */
    private JSONObject messageHistory(Map<String, String> p) throws Exception {
        List<JSONObject> messages = newestFirst(rows("messages"), "created_date");
        Collections.reverse(messages);
        JSONArray list = new JSONArray();
        for (JSONObject message : messages) {
            String from = message.getString("from_id");
            String to = message.getString("to_id");
            if (from.equals(p.get("from_id")) && to.equals(p.get("to_id")) || from.equals(p.get("to_id")) && to.equals(p.get("from_id"))) {
                list.put(person(from).put("message", message.getString("message")).put("created_date", message.getString("created_date")));
                if (to.equals(p.get("from_id"))) {
                    message.put("read", true);
                }
            }
        }
        return ok(list).put("unread_messages", unread(p.get("from_id"), null));
    }

    private JSONObject sendMessage(Map<String, String> p) throws Exception {
        if (user(p.get("from_id")) == null || person(String.valueOf(p.get("to_id"))).getString("fullname").isEmpty() || !given(p, "message")) {
            return fail("The message could not be sent");
        }
        data.getJSONArray("messages").put(new JSONObject().put("from_id", p.get("from_id")).put("to_id", p.get("to_id"))
                .put("message", p.get("message")).put("created_date", now()).put("read", false));
        return ok(null);
    }

    /**
     * Adds a doctor to the hospital when user_id is not sent, otherwise edits that doctor of it.
     */
    private JSONObject addDoctor(Map<String, String> p) throws Exception {
        JSONObject hospital = user(p.get("hospital_id"));
        if (hospital == null || !hospital.getString("user_type").equals("2")) {
            return fail("Hospital not found");
        }
        JSONObject doctor = given(p, "user_id") ? user(p.get("user_id")) : null;
        if (given(p, "user_id") && (doctor == null || !hospital.getString("user_id").equals(doctor.optString("hospital_id")))) {
            return fail("Doctor not found");
        }
        if (contactTaken(p.get("contact_number"), doctor)) {
            return fail("This contact number is already registered");
        }
        if (doctor == null) {
            doctor = new JSONObject().put("user_id", String.valueOf(++lastId)).put("user_type", "1").put("status", "1")
                    .put("hospital_id", hospital.getString("user_id"));
            data.getJSONArray("users").put(doctor);
        }
        return ok(account(update(doctor, p)), "Doctor saved");
    }

    private JSONObject activeInactiveUser(Map<String, String> p) throws Exception {
        JSONObject user = user(p.get("user_id"));
        if (user == null || !Arrays.asList("0", "1").contains(p.get("status"))) {
            return fail("User not found");
        }
        user.put("status", p.get("status"));
        return ok(null, "Status changed");
    }

    /**
     * The hospital's doctors; here "speciality" is the category's name, its id is "category_id".
     */
    private JSONObject doctorList(Map<String, String> p) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject user : rows("users")) {
            if (user.optString("hospital_id").equals(p.get("hospital_id"))) {
                JSONObject category = find("doctor_category", "category_id", user.optString("speciality"));
                list.put(account(user).put("speciality", category == null ? "" : category.optString("category_name")));
            }
        }
        return ok(list);
    }

    private JSONObject serviceList(Map<String, String> p) throws Exception {
        JSONObject lab = user(p.get("laboratory_id"));
        if (lab == null) {
            return fail("Laboratory not found");
        }
        JSONArray list = new JSONArray();
        for (JSONObject service : rows(lab, "services")) {
            list.put(new JSONObject(find("laboratory_services", "service_id", service.getString("id")).toString()).put("cost", service.getDouble("cost")));
        }
        return ok(list);
    }

    private JSONObject deleteService(Map<String, String> p) throws Exception {
        JSONObject lab = user(p.get("laboratory_id"));
        JSONArray kept = new JSONArray();
        for (JSONObject service : lab == null ? new ArrayList<JSONObject>() : rows(lab, "services")) {
            if (!service.getString("id").equals(p.get("service_id"))) {
                kept.put(service);
            }
        }
        if (lab == null || kept.length() == rows(lab, "services").size()) {
            return fail("Service not found");
        }
        lab.put("services", kept);
        return ok(null, "Service deleted");
    }

    /**
     * services is [{"id": service_id, "cost": amount}]; a service the laboratory offers already
     * takes the new cost.
     */
    private JSONObject addServices(Map<String, String> p) throws Exception {
        JSONObject lab = user(p.get("laboratory_id"));
        if (lab == null || !lab.getString("user_type").equals("3")) {
            return fail("Laboratory not found");
        }
        JSONArray added = new JSONArray(String.valueOf(p.get("services")));
        Map<String, JSONObject> services = new LinkedHashMap<>();
        for (JSONObject service : rows(lab, "services")) {
            services.put(service.getString("id"), service);
        }
        for (int i = 0; i < added.length(); i++) {
            JSONObject service = added.getJSONObject(i);
            if (find("laboratory_services", "service_id", service.optString("id")) == null) {
                return fail("Service not found");
            }
            if (!service.optString("cost").matches("\\d+(\\.\\d+)?")) {
                return fail("Please enter a valid cost");
            }
            services.put(service.getString("id"), new JSONObject().put("id", service.getString("id")).put("cost", Double.parseDouble(service.getString("cost"))));
        }
        lab.put("services", new JSONArray(services.values()));
        return ok(null, "Services saved");
    }

    private JSONObject consultingData(Map<String, String> p) throws Exception {
        JSONObject user = user(p.get("user_id"));
        if (user == null) {
            return fail("User not found");
        }
        return ok(new JSONObject().put("fee", user.optString("consulting_fee"))
                .put("working_days", user.optJSONArray("working_days") == null ? new JSONArray() : user.getJSONArray("working_days")));
    }

    /**
     * working_days is [{"day": 1..7 (Sunday first), "time": [{"start", "end"}]}].
     */
    private JSONObject addConsultingData(Map<String, String> p) throws Exception {
        JSONObject user = user(p.get("user_id"));
        if (user == null) {
            return fail("User not found");
        }
        JSONArray days = new JSONArray(String.valueOf(p.get("working_days")));
        for (int i = 0; i < days.length(); i++) {
            int day = days.getJSONObject(i).optInt("day");
            if (day < 1 || day > 7) {
                return fail("Invalid working days");
            }
        }
        user.put("working_days", days);
        if (p.get("fee") != null) {
            user.put("consulting_fee", p.get("fee"));
        }
        return ok(null, "Consulting settings saved");
    }

    // ---- records ----

    /**
     * Copies the fields sent onto the account. A field not sent is kept; so is a file ("" or
     * "null" when there is none); other_images is the comma-joined list of every image kept.
     */
    private JSONObject update(JSONObject user, Map<String, String> p) throws Exception {
        for (String key : new String[]{"owner_name", "contact_number", "email", "password", "address", "country", "city", "area", "qualification",
                "speciality", "birthdate", "gender", "medical_registration_number", "total_experience", "consulting_fee", "website_url"}) {
            if (p.get(key) != null) {
                user.put(key, p.get(key));
            }
        }
        for (String key : new String[]{"fullname", "hospital_name", "laboratory_name"}) {
            if (p.get(key) != null) {
                user.put("name", p.get(key));
            }
        }
        for (String key : new String[]{"profile_picture", "certificate", "cv"}) {
            if (given(p, key)) {
                user.put(key, p.get(key));
            }
        }
        if (p.get("other_images") != null) {
            JSONArray images = new JSONArray();
            for (String name : p.get("other_images").split(",")) {
                if (!name.trim().isEmpty() && !name.trim().equals("null")) {
                    images.put(name.trim());
                }
            }
            user.put("other_images", images);
        }
        return user;
    }

    /**
     * An account as login and edit_profile answer it (Profile, and Doctor for a doctor): "name"
     * and "fullname" both carry its name, "speciality" and "category_id" the category id.
     */
    private JSONObject account(JSONObject user) throws Exception {
        JSONObject out = new JSONObject().put("fullname", user.optString("name")).put("category_id", user.optString("speciality"));
        for (String key : new String[]{"user_id", "user_type", "name", "owner_name", "contact_number", "email", "address", "country", "city", "area", "qualification",
                "speciality", "birthdate", "gender", "medical_registration_number", "total_experience", "consulting_fee", "website_url", "status"}) {
            out.put(key, user.optString(key));
        }
        JSONArray images = new JSONArray();
        for (int i = 0; user.optJSONArray("other_images") != null && i < user.getJSONArray("other_images").length(); i++) {
            images.put(url("images", user.getJSONArray("other_images").getString(i)));
        }
        return out.put("other_images", images).put("profile_picture", url("images", user.optString("profile_picture")))
                .put("certificate", url("files", user.optString("certificate"))).put("cv", url("files", user.optString("cv")));
    }

    /**
     * An appointment with its patient's details and its provider as the app shows them.
     */
    private JSONObject appointment(JSONObject a) throws Exception {
        JSONObject patient = find("patients", "patient_id", a.getString("patient_id"));
        JSONObject provider = user(a.getString("provider_id"));
        String type = provider.getString("user_type").equals("1") ? "doctor" : provider.getString("user_type").equals("2") ? "hospital" : "laboratory";
        JSONObject out = new JSONObject().put("fullname", patient.optString("fullname")).put("appointment_for", patient.optString("fullname"))
                .put("profile_picture", url("images", patient.optString("profile_picture"))).put("age", age(patient))
                .put("member_since", since(patient.optString("member_since"))).put("area_name", patient.optString("area"));
        for (String key : new String[]{"blood_group", "email", "contact_number", "gender", "height", "weight", "address", "city", "country"}) {
            out.put(key, patient.optString(key));
        }
        JSONArray reports = new JSONArray();
        for (int i = 0; a.optJSONArray("report_images") != null && i < a.getJSONArray("report_images").length(); i++) {
            reports.put(url("images", a.getJSONArray("report_images").getString(i)));
        }
        int visit = 0;
        for (JSONObject other : appointments(provider.getString("user_id"))) {
            if (other.getString("patient_id").equals(a.getString("patient_id")) && other.getString("schedule_date").compareTo(a.getString("schedule_date")) <= 0) {
                visit++;
            }
        }
        String date = a.getString("schedule_date");
        return out.put("appointment_id", a.getString("appointment_id")).put("patient_id", a.getString("patient_id"))
                .put("schedule_date", date).put("schedule_time", date.substring(date.indexOf(' ') + 1))
                .put("appointment_status", a.optString("appointment_status", "0")).put("type", type).put("appointment_to", provider.optString("name"))
                .put("consulant_doctor", type.equals("doctor") ? provider.optString("name") : a.optString("consulant_doctor"))
                .put("appointment_detail", a.optString("appointment_detail")).put("cancelation_reason", a.optString("cancelation_reason"))
                .put("report_name", a.optString("report_name")).put("report_images", reports).put("visit", String.valueOf(visit));
    }

    /**
     * A message party (an account or a patient) as user_id, fullname and profile_picture.
     */
    private JSONObject person(String id) throws Exception {
        JSONObject user = user(id);
        JSONObject patient = find("patients", "patient_id", id);
        return new JSONObject().put("user_id", id).put("fullname", user != null ? user.optString("name") : patient != null ? patient.optString("fullname") : "")
                .put("profile_picture", url("images", user != null ? user.optString("profile_picture") : patient != null ? patient.optString("profile_picture") : ""));
    }

    /**
     * The appointments of the user, and of a hospital's doctors for a hospital.
     */
    private List<JSONObject> appointments(String userId) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject appointment : rows("appointments")) {
            if (inScope(appointment.getString("provider_id"), userId)) {
                list.add(appointment);
            }
        }
        return list;
    }

    private boolean inScope(String providerId, String userId) {
        JSONObject provider = user(providerId);
        return provider != null && userId != null && (userId.equals(providerId) || userId.equals(provider.optString("hospital_id")));
    }

    private int unread(String userId, String fromId) throws Exception {
        int count = 0;
        for (JSONObject message : rows("messages")) {
            if (message.getString("to_id").equals(userId) && !message.optBoolean("read") && (fromId == null || fromId.equals(message.getString("from_id")))) {
                count++;
            }
        }
        return count;
    }

    private boolean contactTaken(String contactNumber, JSONObject self) {
        for (JSONObject user : rows("users")) {
            if (user != self && user.optString("contact_number").equals(contactNumber)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject user(String id) {
        return find("users", "user_id", id);
    }

    private JSONObject find(String list, String key, String value) {
        for (JSONObject row : rows(list)) {
            if (row.optString(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private List<JSONObject> rows(String list) {
        return rows(data, list);
    }

    private static List<JSONObject> rows(JSONObject owner, String list) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; owner.optJSONArray(list) != null && i < owner.optJSONArray(list).length(); i++) {
            rows.add(owner.optJSONArray(list).optJSONObject(i));
        }
        return rows;
    }

    // ---- values ----

    private static JSONObject ok(Object data) throws Exception {
        return ok(data, "");
    }

    private static JSONObject ok(Object data, String message) throws Exception {
        return new JSONObject().put("status", "success").put("message", message).putOpt("data", data);
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", "failure").put("message", message);
    }

    private static boolean given(Map<String, String> p, String key) {
        return p.get(key) != null && !p.get(key).isEmpty() && !p.get(key).equals("null");
    }

    /**
     * The public address of an uploaded file, ending in its bare name; "" when there is none.
     */
    private String url(String kind, String name) {
        return name.isEmpty() || name.equals("null") ? "" : base + "upload/" + kind + "/" + name;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, final String key) {
        final SimpleDateFormat parser = new SimpleDateFormat(DATE_TIME, Locale.US);
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                try {
                    return parser.parse(b.optString(key)).compareTo(parser.parse(a.optString(key)));
                } catch (Exception e) {
                    return b.optString(key).compareTo(a.optString(key));
                }
            }
        });
        return rows;
    }

    private static String now() {
        return format(DATE_TIME, new Date());
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * dd/MM/yyyy as yyyy-MM-dd.
     */
    private static String isoDate(String date) {
        String[] part = date.split("/");
        return part[2] + "-" + part[1] + "-" + part[0];
    }

    /**
     * Years since the birthdate (dd-MM-yyyy).
     */
    private static String age(JSONObject patient) throws Exception {
        Calendar born = Calendar.getInstance();
        born.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(patient.getString("birthdate")));
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        return String.valueOf(now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? years - 1 : years);
    }

    /**
     * How long ago a date (yyyy-MM-dd) was, as "3 years", "5 months" or "12 days".
     */
    private static String since(String date) throws Exception {
        long days = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime()) / 86400000L;
        return days >= 365 ? days / 365 + (days >= 730 ? " years" : " year") : days >= 30 ? days / 30 + (days >= 60 ? " months" : " month")
                : days + (days == 1 ? " day" : " days");
    }

    private static String join(Set<String> values) {
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            text.append(text.length() == 0 ? "" : ", ").append(value);
        }
        return text.toString();
    }
}
