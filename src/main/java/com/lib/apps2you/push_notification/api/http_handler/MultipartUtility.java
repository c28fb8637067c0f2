/*
 * Builds and sends one POST to the push server. The constructor opens the connection and sets the
 * method, the 30-second timeouts, the content type and the caller's headers. addFormField or
 * addFormURLEncode then append to an in-memory body. finish() adds the closing boundary for
 * multipart, sends the whole body with its exact length, and returns the reply line by line. All
 * parts must be added before finish(), because the body is fixed when it is sent.
 */
package com.lib.apps2you.push_notification.api.http_handler;

import com.lib.apps2you.push_notification.R;
import com.selnenia.core.common_resources.BaseApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One POST to the push server: a multipart/form-data body of text fields, or a form-urlencoded
 * body when formUrl is set. A relative endpoint URL is taken against the push server's base URL
 * (see getBaseUrl). finish() sends the request and returns the reply's lines.
 */
public class MultipartUtility {

    /**
     * System property that points the push library at another server, e.g. a local one.
     */
    public static final String BASE_URL_PROPERTY = "myteacher.push_base_url";

    /**
     * CRLF line ends, which multipart bodies use between boundaries and part headers.
     */
    private static final String LINE_FEED = "\r\n";

    private final HttpURLConnection connection;
    private final String charset;
    /**
     * A new random boundary for each request: four hyphens followed by the UUID with its own
     * hyphens removed.
     */
    private final String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
    /**
     * The body is buffered so that its total length is known before sending, which fixed-length
     * streaming in finish() needs.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final boolean formUrl;

    public MultipartUtility(String requestURL, String charset, HashMap<String, String> headers, Boolean formUrl) throws IOException {
        this.charset = charset;
        // A null formUrl counts as false, so the body is multipart.
        this.formUrl = formUrl != null && formUrl;
        // requestURL is resolved against the base URL by the usual URL rules: an absolute
        // requestURL replaces the base, and when the base has no trailing slash its last path
        // segment is dropped.
        connection = (HttpURLConnection) new URL(new URL(getBaseUrl()), requestURL).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        // The content type is chosen here and has to match the kind of body written later.
        connection.setRequestProperty("Content-Type", this.formUrl
                ? "application/x-www-form-urlencoded; charset=" + charset
                : "multipart/form-data; boundary=" + boundary);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Headers with a null value are skipped and not sent.
                if (header.getValue() != null)
                    connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * The push server's base URL: the system property myteacher.push_base_url if set, else the string
     * resource push_base_url.
     */
    public static String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset, so the string resource is used.
        if (baseUrl == null || baseUrl.isEmpty())
            baseUrl = BaseApplication.getInstance().getString(R.string.push_base_url);
        return baseUrl;
    }

    public void addHeaderField(String name, String value) {
        connection.setRequestProperty(name, value);
    }

    /**
     * Each call appends one part made of boundary, disposition, content type, a blank line and the
     * value. A null value is sent as empty.
     */
    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE_FEED);
        write("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_FEED);
        write("Content-Type: text/plain; charset=" + charset + LINE_FEED);
        write(LINE_FEED);
        write((value == null ? "" : value) + LINE_FEED);
    }

    public void addFormURLEncode(HashMap<String, String> params) throws IOException {
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // The '&' goes only between pairs. A second call appends its pairs with no '&' before
            // them.
            if (encoded.length() > 0)
                encoded.append('&');
            // Keys and values are encoded with the request charset, and a null value becomes an
            // empty string. Pairs follow the HashMap's iteration order.
            encoded.append(URLEncoder.encode(param.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), charset));
        }
        write(encoded.toString());
    }

    /**
     * Sends the body and reads the reply; a status other than 2xx throws IOException.
     */
    public List<String> finish() throws IOException {
        // Only multipart bodies get the closing boundary.
        if (!formUrl)
            write("--" + boundary + "--" + LINE_FEED);
        byte[] bytes = body.toByteArray();
        // Sends exactly the buffered byte count, with no chunking.
        connection.setFixedLengthStreamingMode(bytes.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        int status = connection.getResponseCode();
        // On a non-2xx status the reply body is not read: the connection is closed and an
        // IOException is thrown.
        if (status < 200 || status >= 300) {
            connection.disconnect();
            throw new IOException("Server returned status " + status);
        }
        List<String> response = new ArrayList<>();
        // The reply is decoded with the request charset, and readLine drops the line terminators.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
            String line;
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
        }
        connection.disconnect();
        return response;
    }

    private void write(String text) throws IOException {
        body.write(text.getBytes(charset));
    }
}
