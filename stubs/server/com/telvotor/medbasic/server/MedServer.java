package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in of the app's backend (replacement server, not the real one): it speaks the app's
 * transport (the JSON request URL-encoded in the query string after "?json=", replies HTTP 200
 * with {"Code","Message","Result"}), keeps its data in memory, seeded from stubs/server/seed/*.json,
 * and serves the files that its replies point at under /files/. Each area of the app registers its
 * methods in a class of its own. Run: java ... com.telvotor.medbasic.server.MedServer [port]
 */
public class MedServer {

    /** A method of the API. */
    public interface Method {
        Object call(Call call) throws Fail;
    }

    /** A method of the disease-information API under /showapi/, called with form parameters. */
    public interface ShowApi {
        Object call(Map<String, String> params) throws Fail;
    }

    /** A refused request: its message goes back to the app as "Message". */
    public static class Fail extends Exception {
        public final String code;

        public Fail(String message) {
            this("1", message);
        }

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters and, for methods that need a session, the person logged in. */
    public static class Call {
        public JSONObject pars;
        public JSONObject request;
        public JSONObject person;
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    private final Map<String, ShowApi> showApis = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final File seedDir;
    public final String base;

    public MedServer(int port) throws IOException {
        System.setProperty("sun.net.httpserver.maxReqHeaderSize", String.valueOf(64 * 1024 * 1024));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        seedDir = new File(System.getProperty("medserver.dir", "stubs/server"));
        store = new Store(new File(seedDir, "seed"), base);
        UserMethods.register(this);
        HomeMethods.register(this);
        HealthMethods.register(this);
        ServiceMethods.register(this);
        AppointMethods.register(this);
        MineMethods.register(this);
        FamilyMethods.register(this);
        IndexMethods.register(this);
        http.createContext("/api", this::api);
        http.createContext("/showapi/", this::showApi);
        http.createContext("/files/", this::file);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on the port (0: a free one). */
    public static MedServer start(int port) throws IOException {
        MedServer server = new MedServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** A method that needs a valid SessionKey. */
    public void on(String name, Method method) {
        methods.put(name, method);
        needsSession.put(name, true);
    }

    /** A method that is called before log-in. */
    public void open(String name, Method method) {
        methods.put(name, method);
        needsSession.put(name, false);
    }

    public void onShowApi(String name, ShowApi api) {
        showApis.put(name, api);
    }

    /** Keeps a file that is then served at base + path (path starts with /files/). */
    public void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String json = URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
            JSONObject request = JSON.parseObject(json);
            String name = request.getString("Method");
            Method method = methods.get(name);
            if (method == null) {
                throw new Fail("Unknown method " + name);
            }
            Call call = new Call();
            call.request = request;
            call.pars = request.getJSONObject("MethodPars");
            if (needsSession.get(name)) {
                call.person = store.personBySession(request.getString("SessionKey"));
                if (call.person == null) {
                    throw new Fail("InvalidSessionKey", "登录状态失效");
                }
            }
            Object result = method.call(call);
            reply.put("Code", "0");
            reply.put("Message", "");
            reply.put("Result", result == null ? new JSONObject() : result);
        } catch (Fail f) {
            reply.put("Code", f.code);
            reply.put("Message", f.getMessage());
            reply.put("Result", new JSONObject());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("Code", "1");
            reply.put("Message", "服务器错误：" + e);
            reply.put("Result", new JSONObject());
        }
        send(exchange, 200, JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void showApi(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/showapi/".length());
        Map<String, String> params = new HashMap<>();
        String form = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        ShowApi api = showApis.get(name);
        try {
            if (api == null) {
                throw new Fail("Unknown API " + name);
            }
            reply.put("showapi_res_code", 0);
            reply.put("showapi_res_error", "");
            reply.put("showapi_res_body", api.call(params));
        } catch (Fail f) {
            reply.put("showapi_res_code", -1);
            reply.put("showapi_res_error", f.getMessage());
        }
        send(exchange, 200, JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        byte[] data = files.get(path);
        File onDisk = new File(seedDir, path);
        if (data == null && onDisk.isFile()) {
            data = Files.readAllBytes(onDisk.toPath());
        }
        if (data == null) {
            send(exchange, 404, new byte[0]);
        } else {
            send(exchange, 200, data);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        MedServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("MedServer on " + server.base);
    }
}
