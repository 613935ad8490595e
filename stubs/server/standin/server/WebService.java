// Stand-in for the app's web service (tran/*.aspx): a small HTTP server on 127.0.0.1 working on its own data.
package standin.server;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In the same JVM: {@code WebService ws = WebService.start(0, null); ws.baseUrl(); ws.stop();}
 * (port 0 = a free port; dataDir null = {@code stubs/server/data} under the working directory).
 * On its own, from the project root:
 * {@code java stubs/server/standin/server/WebService.java [port, default 8080] [dataDir]}
 * Starting data: {@code <dataDir>/service-data.txt} (format described in that file), read at start;
 * changes stay in memory. Menus: {@code <dataDir>/menu-<eng|gr|it|esp|alb>.xml}, read at each request.
 */
public final class WebService {
    /** The app's languages in the order of its list (lan=1..5). */
    static final String[] LANGUAGES = {"eng", "gr", "it", "esp", "alb"};

    static final class Account {
        int id; String name, email, password, customerCode; boolean admin;
    }

    static final class Device {
        String serial, pairCode; List<String> reachedBy = new ArrayList<>();
    }

    private final HttpServer server;
    private final Path dataDir;
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // key: e-mail lower-case
    private final Map<String, Device> devices = new LinkedHashMap<>();   // key: serial
    private final Map<String, List<String>> diagnostics = new HashMap<>(); // key: e-mail lower-case
    private int version;
    /** The requests received, path and query as sent, in order (the service's access log). */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private WebService(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        load(dataDir.resolve("service-data.txt"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static WebService start(int port, Path dataDir) throws IOException {
        if (dataDir == null) dataDir = Paths.get("stubs/server/data");
        return new WebService(port, dataDir);
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        WebService ws = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("Stand-in web service at " + ws.baseUrl() + " (data " + ws.dataDir + ")");
    }

    // ---- data file ----

    private void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            switch (f[0]) {
                case "version":
                    version = Integer.parseInt(f[1]);
                    break;
                case "account": {
                    Account a = new Account();
                    a.id = Integer.parseInt(f[1]); a.name = f[2]; a.email = f[3]; a.password = f[4];
                    a.customerCode = f[5]; a.admin = Boolean.parseBoolean(f[6]);
                    accounts.put(a.email.toLowerCase(Locale.ROOT), a);
                    break;
                }
                case "device": {
                    Device d = new Device();
                    d.serial = f[1]; d.pairCode = f[2];
                    for (String who : f[3].split(",")) if (!who.trim().isEmpty()) d.reachedBy.add(who.trim());
                    devices.put(d.serial, d);
                    break;
                }
                default:
                    throw new IOException("Unknown line in " + file + ": " + line);
            }
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().getRawPath() + "?" + ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))); // a form's body, as the password comes
        String reply;
        synchronized (this) {
            switch (path) {
                case "/tran/login.aspx": reply = login(q); break;
                case "/tran/forgot.aspx": reply = forgot(q); break;
                case "/tran/register.aspx": reply = register(q); break;
                case "/tran/updateuser.aspx": reply = updateUser(q); break;
                case "/tran/deletetechnician.aspx": reply = deleteTechnician(q); break;
                case "/tran/serial.aspx": reply = serial(q); break;
                case "/tran/getversion.aspx": reply = "<version><android>" + Integer.getInteger("standin.server.version", version) + "</android></version>"; break;
                case "/tran/allcommands.aspx": reply = allCommands(q); break;
                case "/tran/diagnostics.aspx": reply = diagnostics(q); break;
                default: reply = null;
            }
        }
        byte[] body = (reply == null ? "Not found" : reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (reply == null ? "text/plain" : "text/xml") + "; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Form parameters (a query or a body), URL-decoded. */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(k.toLowerCase(Locale.ROOT), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- endpoints ----

    /** The request's e-mail as accounts are keyed: trimmed, lower-case. */
    private static String email(Map<String, String> q) {
        return q.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
    }

    /** The account with this e-mail and password, or null. */
    private Account signedIn(Map<String, String> q) {
        Account a = accounts.get(email(q));
        return a != null && a.password.equals(q.getOrDefault("password", "")) ? a : null;
    }

    private String login(Map<String, String> q) {
        Account a = signedIn(q);
        if (a == null) return response(0, "Wrong e-mail or password.", "");
        return response(1, "OK", "<admin>" + a.admin + "</admin><name>" + esc(a.name) + "</name><id>" + a.id + "</id>");
    }

    private String forgot(Map<String, String> q) {
        if (!accounts.containsKey(email(q))) return response(0, "There is no account with this e-mail.", "");
        return response(1, "We have sent you an email with instructions to reset your password.", "");
    }

    private String register(Map<String, String> q) {
        String name = q.getOrDefault("name", "").trim(), email = q.getOrDefault("email", "").trim();
        String password = q.getOrDefault("password", ""), code = q.getOrDefault("customercode", "").trim();
        if (name.isEmpty() || email.isEmpty() || password.isEmpty() || code.isEmpty())
            return response(0, "Name, e-mail, password and customer code are all needed.", "");
        if (accounts.containsKey(email.toLowerCase(Locale.ROOT)))
            return response(0, "An account with this e-mail already exists.", "");
        Account a = new Account();
        a.id = 1;
        for (Account o : accounts.values()) a.id = Math.max(a.id, o.id + 1);
        a.name = name; a.email = email; a.password = password; a.customerCode = code;
        accounts.put(email.toLowerCase(Locale.ROOT), a);
        return response(1, "Your account has been created.", "");
    }

    private String updateUser(Map<String, String> q) {
        Account a = signedIn(q);
        if (a == null) return response(0, "Wrong e-mail or password.", "");
        String name = q.getOrDefault("name", "").trim(), newPassword = q.getOrDefault("newpassword", "");
        if (name.isEmpty()) return response(0, "The name can not be empty.", "");
        a.name = name;
        if (!newPassword.isEmpty()) a.password = newPassword;
        return response(1, "Changes saved.", "");
    }

    private String deleteTechnician(Map<String, String> q) {
        Account a = signedIn(q);
        if (a == null) return response(0, "Wrong e-mail or password.", "");
        accounts.remove(a.email.toLowerCase(Locale.ROOT));
        return response(1, "Your account has been deleted.", "");
    }

    private String serial(Map<String, String> q) {
        Account a = signedIn(q);
        if (a == null) return response(0, "Wrong e-mail or password.", "");
        Device d = devices.get(q.getOrDefault("serialnumber", "").trim());
        if (d == null) return response(0, "Unknown device serial number.", "");
        for (String who : d.reachedBy)
            if (who.equalsIgnoreCase(a.email) || who.equals(a.customerCode))
                return response(1, "OK", "<paircode>" + esc(d.pairCode) + "</paircode>");
        return response(0, "You don't have access to the device with serial number " + d.serial + ".", "");
    }

    /** Keeps a device's diagnostics reply for the account that sent it. */
    private String diagnostics(Map<String, String> q) {
        String email = email(q);
        if (!accounts.containsKey(email))
            return response(0, "There is no account with this e-mail.", "");
        diagnostics.computeIfAbsent(email, k -> new ArrayList<>())
                .add(q.getOrDefault("serial", "").trim() + " " + q.getOrDefault("diagnostics", ""));
        return response(1, "OK", "");
    }

    /** The diagnostics received from this account, "serial reply" each, in order. */
    public synchronized List<String> diagnostics(String email) {
        return new ArrayList<>(diagnostics.getOrDefault(email.toLowerCase(Locale.ROOT), new ArrayList<>()));
    }

    private String allCommands(Map<String, String> q) {
        if (!accounts.containsKey(email(q)))
            return response(0, "There is no account with this e-mail.", "");
        int lan;
        try { lan = Integer.parseInt(q.getOrDefault("lan", "1").trim()); } catch (NumberFormatException e) { lan = 1; }
        Path file = dataDir.resolve("menu-" + LANGUAGES[lan >= 1 && lan <= LANGUAGES.length ? lan - 1 : 0] + ".xml");
        if (!Files.exists(file)) file = dataDir.resolve("menu-eng.xml");
        try {
            return Files.readString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return response(0, "No menu available.", "");
        }
    }

    private static String response(int status, String message, String more) {
        return "<response><status>" + status + "</status><message>" + esc(message) + "</message>" + more + "</response>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
