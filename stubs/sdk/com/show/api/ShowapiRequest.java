/*
 * STAND-IN of the disease-information API client (com.show.api.ShowapiRequest), which no package
 * registry serves. Only the members that the app calls: a small working HTTP client that posts its
 * text parameters, form-encoded, to the URL it is given (MedContants.Urls.url_common_diseases
 * points it at the replacement server). It never throws and never returns null: a transport
 * failure comes back as {"ret_code":-1,"error":"..."}, the shape the app reads as a failed call.
 */
package com.show.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShowapiRequest {

    private final String url;
    private final Map<String, String> textParas = new LinkedHashMap<>();

    public ShowapiRequest(String url, String appSecret) {
        this.url = url;
    }

    /** Adds a text parameter; a null value is left out. */
    public ShowapiRequest addTextPara(String name, String value) {
        if (value != null) {
            textParas.put(name, value);
        }
        return this;
    }

    /** Posts the parameters and returns the body of the reply (blocking: call it off the UI thread). */
    public byte[] getAsByte() {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> para : textParas.entrySet()) {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(para.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(para.getValue(), "UTF-8"));
            }
            byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toByteArray();
        } catch (Exception e) {
            // a refused connection or an HTTP error status
            return failure(String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] failure(String reason) {
        String text = reason.replace("\\", "\\\\").replace("\"", "\\\"");
        return ("{\"ret_code\":-1,\"error\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8);
    }
}
