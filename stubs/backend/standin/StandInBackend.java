/*
 * Stand-in for the insurer's backend (not served by any registry): every ".../ServiceItfaServlet",
 * "/eservice/ServiceServlet" and "/eservice_zyt/getFile" the app posts to, on 127.0.0.1:443 over HTTPS (and port 80, plain
 * http), routed on head.subject (see Subjects), and the pages, pictures and documents the app loads (GET). State lives in memory for
 * the run; the catalogue and the users that exist at start come from stubs/backend/seed.json.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;

public final class StandInBackend {
    /** Key store the build makes with keytool; -Dstandin.keystore overrides it. */
    static final String KEY_STORE = System.getProperty("standin.keystore", "target/standin/server.p12");
    static final String SEED = System.getProperty("standin.seed", "stubs/backend/seed.json");
    static final int PORT = Integer.getInteger("standin.port", 443);
    static final int HTTP_PORT = Integer.getInteger("standin.httpPort", 80);
    /** The key DesUtils encrypts user names and passwords with. */
    static final String DES_KEY = "YOUR_DES_KEY";
    private static final String SERVER_NAME = "standin:type=HttpsServer";

    /** One request as the stand-in saw it. */
    public static final class Request {
        public final String path;
        public final String subject;
        public final JsonObject head;
        public final JsonElement busi;

        Request(String path, String subject, JsonObject head, JsonElement busi) {
            this.path = path;
            this.subject = subject;
            this.head = head;
            this.busi = busi;
        }

        /** busi as an object ({} when it is a list or missing). */
        public JsonObject b() {
            return busi != null && busi.isJsonObject() ? busi.getAsJsonObject() : new JsonObject();
        }

        /** A busi field as text ("" when absent). */
        public String s(String key) {
            return str(b(), key);
        }

        @Override
        public String toString() {
            return path + " " + subject + " " + busi;
        }
    }

    private static StandInBackend running;

    public final List<Request> seen = new CopyOnWriteArrayList<>();
    /** Users by userId; each is the seed's user object (info = the profile, members, cards, cart, orders, ...). */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Login tokens → userId: the seed's loginToken of each user, and those ZYT_TB_087 hands out (one per user). */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Last verification code sent to each phone number, e-mail address or ID number. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Files uploaded (ZYT_TB_032, ZYT_WT_102): path handed back → base64 content. */
    public final Map<String, String> uploads = new ConcurrentHashMap<>();
    /** The certifyIds ZYT_TB_071 InitFaceVerify handed out (DescribeFaceVerify passes only these). */
    public final Set<String> certifyIds = ConcurrentHashMap.newKeySet();
    /**
     * The billing service's answer to a payment (ZYT_TB_017 pay and poll, ZYT_TB_041, WeChat pay): unpaid (false), its only
     * value outside the tests; a test alone may set it paid. reset() puts it back to unpaid.
     */
    public volatile boolean billingPaid;
    /** Catalogue read from seed.json (read only). */
    public JsonObject seed;
    /** Key pair of ZYT_WT_071: the app encrypts passwords with the public half. */
    final KeyPair rsa;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Subjects subjects = new Subjects(this);
    private int seq;

    private StandInBackend() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        rsa = gen.generateKeyPair();
        reset();
    }

    /** Holds the JVM's one server in the platform MBean server, which every class loader shares. */
    public interface ServerHolderMBean {
        Object getServer();
    }

    public static final class ServerHolder implements ServerHolderMBean {
        private final Object server;

        ServerHolder(Object server) {
            this.server = server;
        }

        @Override
        public Object getServer() {
            return server;
        }
    }

    /**
     * Starts the stand-in once per JVM and returns the running one. Robolectric loads this class once per sandbox
     * (class loader); the server itself (a JDK object) is registered with the platform MBean server, and a later
     * sandbox's start() points its handler at that sandbox's instance, so each sandbox's tests read the state it serves.
     */
    public static synchronized StandInBackend start() {
        if (running != null) return running;
        MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
        synchronized (mbeans) {
            try {
                StandInBackend b = new StandInBackend();
                ObjectName name = new ObjectName(SERVER_NAME);
                if (!mbeans.isRegistered(name)) {
                    HttpsServer https = create();
                    // The same handling in plain http on port 80 (pages the app opens as http://…).
                    HttpServer http = HttpServer.create(new InetSocketAddress(https.getAddress().getAddress(), HTTP_PORT), 0);
                    http.setExecutor(https.getExecutor());
                    for (HttpServer s : new HttpServer[] {https, http}) {
                        s.createContext("/", b::handle);
                        s.start();
                    }
                    mbeans.registerMBean(new ServerHolder(new HttpServer[] {https, http}), name);
                } else {
                    for (HttpServer s : (HttpServer[]) mbeans.getAttribute(name, "Server")) {
                        s.removeContext("/");
                        s.createContext("/", b::handle);
                    }
                }
                running = b;
                return b;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
        }
    }

    private static HttpsServer create() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // Conscrypt, as Robolectric's client side: JDK TLS breaks for the whole JVM once Conscrypt is provider 1.
        SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.host", "127.0.0.1")), PORT), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in backend");
            t.setDaemon(true);
            return t;
        }));
        return https;
    }

    /** Stops the server (the next start() makes a new one). */
    public static synchronized void stop() {
        MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
        synchronized (mbeans) {
            try {
                ObjectName name = new ObjectName(SERVER_NAME);
                if (mbeans.isRegistered(name)) {
                    for (HttpServer s : (HttpServer[]) mbeans.getAttribute(name, "Server")) s.stop(0);
                    mbeans.unregisterMBean(name);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            running = null;
        }
    }

    /** State back to the seed: users, tokens, codes, uploads and the requests seen. */
    public synchronized void reset() {
        try {
            // "{{today-30}}" in the seed stands for the date 30 days before today (yyyy-MM-dd), so seeded orders,
            // policies and claims stay recent.
            Matcher m = Pattern.compile("\\{\\{today([+-]\\d+)?}}").matcher(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(text, LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString());
            }
            seed = JsonParser.parseString(m.appendTail(text).toString()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        billingPaid = false;
        users.clear();
        tokens.clear();
        codes.clear();
        uploads.clear();
        certifyIds.clear();
        seen.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(str(u.getAsJsonObject(), "userId"), u.getAsJsonObject().deepCopy());
            if (!str(u.getAsJsonObject(), "loginToken").isEmpty()) tokens.put(str(u.getAsJsonObject(), "loginToken"), str(u.getAsJsonObject(), "userId"));
        }
    }

    /** The last request with this subject, or null. */
    public Request last(String subject) {
        for (int i = seen.size() - 1; i >= 0; i--) {
            if (subject.equals(seen.get(i).subject)) return seen.get(i);
        }
        return null;
    }

    /** The last code sent to this phone number, e-mail address or ID number, or null. */
    public String codeSentTo(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    /** The user whose phone, e-mail or ID number this is, or null. */
    public synchronized JsonObject userBy(String phoneEmailOrId) {
        if (phoneEmailOrId == null || phoneEmailOrId.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            JsonObject info = u.getAsJsonObject("info");
            if (phoneEmailOrId.equals(str(info, "mp")) || phoneEmailOrId.equalsIgnoreCase(str(info, "email"))
                    || phoneEmailOrId.equalsIgnoreCase(str(info, "certi_code"))) return u;
        }
        return null;
    }

    synchronized String next(String prefix) {
        return prefix + (20000 + ++seq);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        if (path.endsWith(".apk")) {
            // The installation package the update record (ZYT_TB_070) points at.
            seen.add(new Request(path, "", new JsonObject(), null));
            send(ex, 200, "application/vnd.android.package-archive", apk());
            return;
        }
        JsonObject req = null;
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) req = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON
        }
        if (req == null && "GET".equals(ex.getRequestMethod()) && (path.startsWith("/menu/") || path.toLowerCase().matches(".*\\.(png|jpe?g|gif)"))) {
            send(ex, 200, "image/png", png(0x3a6fd8 ^ (path.hashCode() & 0x3f3f3f))); // menu icons (MENU_ICON), product pictures
            return;
        }
        if (req == null && "GET".equals(ex.getRequestMethod()) && path.toLowerCase().endsWith(".pdf")) {
            send(ex, 200, "application/pdf", file(path, "")); // documents the app downloads (endorsements ...)
            return;
        }
        if (req == null && "GET".equals(ex.getRequestMethod())) {
            // Any other page: the stand-in's page for that path, with its query values; visitByToken shows only with a
            // token ZYT_TB_001 flag 5 issued (kept with its user), and refuses any other.
            String token = "", owner = null, html = "<html><body><h1>Stand-in page for " + esc(path) + "</h1><ul>";
            for (String kv : ex.getRequestURI().getRawQuery() == null ? new String[0] : ex.getRequestURI().getRawQuery().split("&")) {
                String k = URLDecoder.decode(kv.replaceAll("=.*", ""), "UTF-8"), v = URLDecoder.decode(kv.replaceAll("^[^=]*=?", ""), "UTF-8");
                if ("token".equals(k)) token = v;
                html += "<li>" + esc(k) + " = " + esc(v) + "</li>";
            }
            for (Map.Entry<String, JsonObject> u : users.entrySet()) {
                if (u.getValue().has("webTokens") && arr(u.getValue(), "webTokens").contains(new JsonPrimitive(token))) owner = u.getKey();
            }
            boolean refused = path.endsWith("/visitByToken") && owner == null;
            html += "</ul>" + (refused ? "<p>Unknown token: this page cannot be shown.</p>" : owner != null ? "<p>Token of user " + owner + "</p>" : "");
            send(ex, refused ? 403 : 200, "text/html;charset=UTF-8", (html + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (req == null) {
            send(ex, 400, "application/json;charset=UTF-8", ("{\"error\":{\"isSuc\":\"0\",\"code\":\"9999\",\"msg\":\""
                    + ex.getRequestMethod() + " " + path + ": no JSON request\",\"name\":\"\"}}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject head = req.has("head") && req.get("head").isJsonObject() ? req.getAsJsonObject("head") : new JsonObject();
        Request r = new Request(path, str(head, "subject"), head, req.has("head") ? req.get("busi") : req);
        seen.add(r);
        if (path.endsWith("/getFile")) {
            byte[] file = file(r.s("urlPath"), r.s("fileType"));
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + r.s("urlPath").substring(r.s("urlPath").lastIndexOf('/') + 1));
            send(ex, 200, r.s("urlPath").endsWith(".png") ? "image/png" : "application/pdf", file);
            return;
        }
        JsonElement reply;
        synchronized (this) {
            reply = subjects.answer(r);
        }
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    // ---- values the app encrypts ----

    /** DesUtils.encode reversed; a value that is not DES text is taken as sent. */
    static String des(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes())));
            return new String(c.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    /** A password the app encrypted with the ZYT_WT_071 key (RSA/ECB/PKCS1Padding, base64); plain text is taken as sent. */
    String rsa(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    /** The ZYT_WT_071 public key: base64 of its X.509 encoding. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    // ---- files (ZYT_TB_027 and /getFile) ----

    /** The file behind a urlPath: an uploaded one, else a PDF for documents, else a PNG picture. */
    byte[] file(String urlPath, String fileType) {
        if (uploads.containsKey(urlPath)) return Base64.getMimeDecoder().decode(uploads.get(urlPath));
        Matcher doc = Pattern.compile("/policy/(terms_)?([^/_]+)(_notice)?\\.pdf").matcher(urlPath);
        if (doc.matches()) {
            for (JsonObject u : users.values()) {
                for (JsonObject p : objects(arr(u, "policies"))) {
                    if (!doc.group(2).equals(str(p, doc.group(1) == null ? "polNo" : "productId"))) continue;
                    // The e-policy, its notice or the product's terms, made from the policy's data.
                    return pdf(doc.group(1) != null ? "Policy terms, product " + str(p, "productId") : doc.group(3) != null
                                    ? "Insurance notice of policy " + str(p, "polNo") : "Electronic policy " + str(p, "polNo"),
                            "Policy no: " + str(p, "polNo") + "  Policy id: " + str(p, "policyId"), "Product id: " + str(p, "productId"),
                            "Insured certificate no: " + str(p, "certiCode"), "Effective: " + str(p, "effDate") + " to " + str(p, "endDate"),
                            "Status: " + str(p, "liabStatus"));
                }
            }
        }
        if (urlPath.toLowerCase().endsWith(".pdf") || (!fileType.isEmpty() && "1245".contains(fileType)
                && !urlPath.toLowerCase().endsWith(".png") && !urlPath.toLowerCase().endsWith(".jpg"))) {
            return pdf("Stand-in document " + urlPath);
        }
        return png(0x3a6fd8 ^ (urlPath.hashCode() & 0x3f3f3f));
    }

    /** The package of the version the update record serves: a zip (as an APK is) naming that version. */
    public byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("assets/version.txt");
            entry.setTime(0); // the same bytes on every request
            zip.putNextEntry(entry);
            zip.write(("versionName=" + str(seed.getAsJsonObject("appUpdate"), "appVersion")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] png(int rgb) {
        int w = 160, h = 90;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16 & 255);
                        z.write(rgb >> 8 & 255);
                        z.write(rgb & 255);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF with these lines of text (characters outside printable ASCII shown as "?"). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            text.append(i == 0 ? "" : "\n").append("BT /F1 14 Tf 50 ").append(780 - 24 * i).append(" Td (")
                    .append(lines[i].replaceAll("[^ -~]", "?").replace("(", "[").replace(")", "]")).append(") Tj ET");
        }
        String content = text.toString();
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
