package ru.pelraro.notify.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One HTTP exchange over HttpURLConnection.
 */
public final class HttpConnection {
    public enum Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    private final HttpURLConnection connection;

    public HttpConnection(String url, Method method, Map<String, String> headers, int timeoutMillis) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method.name());
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setInstanceFollowRedirects(true);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    public void send(byte[] body) throws IOException {
        if (body == null) {
            return;
        }
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(body.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    /**
     * The response body, or the error body for a failed status; the caller closes it.
     */
    public InputStream openBody() throws IOException {
        InputStream stream = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return stream != null ? stream : new java.io.ByteArrayInputStream(new byte[0]);
    }

    public static String readText(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    public void disconnect() {
        connection.disconnect();
    }
}
