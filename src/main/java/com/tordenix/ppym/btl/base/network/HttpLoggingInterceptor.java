/*
 * Records each HTTP exchange into a process-wide list for later display. For each call it builds a
 * map of the URL, method, protocol, headers, the body when it is text, and a response summary. It
 * then stores that map as "content" alongside a title and a timestamped description. A transport
 * failure is not rethrown; it is turned into a synthetic 404 response. The list is static and
 * capped at 50 entries, with the oldest entry dropped first, and getLogs returns an array snapshot
 * of it.
 */
package com.tordenix.ppym.btl.base.network;

import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppym.services.serviceapi.UrlService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    private final static Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Shared by every instance of the interceptor and never cleared here, only trimmed by the cap
     * in intercept.
     */
    private final static LinkedList<Map<String,Object>> logs = new LinkedList<>();
    /**
     * Pretty printing makes the headers and body JSON strings multi-line for reading.
     */
    private final Gson gson = new Gson().newBuilder().setPrettyPrinting().create();
    private final UrlService urlService = Spa.getService(UrlService.class);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Map<String, Object> reqParams = getRequestParams(request, chain.connection());

        Response response;
        try {
            // Any exception from the rest of the chain is swallowed here, so callers receive a
            // response instead of an IOException.
            response = chain.proceed(request);
        } catch (Exception e) {
            reqParams.put("response", "FAILED: " + e.getMessage());
            // The + "" turns a null exception message into the text "null" instead of failing.
            ResponseBody responseBody = ResponseBody.create(MediaType.parse("text/plain;charset=utf-8"), e.getMessage() + "");
            response = new Response.Builder().code(404).message(e.getMessage() + "").request(request).body(responseBody).protocol(Protocol.HTTP_1_1).build();
        }

        // The returned response must replace the original, because logging may have consumed the
        // body and built a new one.
        response = setResponseLog(response, reqParams);

        Map<String,Object> map = new HashMap<>();
        String url_base = reqParams.get("url").toString();
        url_base = url_base.replace(urlService.baseUrl(), "");
        // For a URL made of the base URL followed by api/list?page=1, url_base becomes
        // api/list?page=1 and the title becomes api/list.
        String title = url_base.contains("?")?url_base.substring(0, url_base.indexOf("?")):url_base;
        // SSSS pads the milliseconds to four digits, so 7 ms prints as 0007.
        String desc = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss SSSS").format(new Date());
        map.put("title", title);
        map.put("desc", urlService.baseUrl() + " + " + desc);
        map.put("content", reqParams);

        // Dropping the oldest entry before adding keeps the list at no more than 50 entries.
        if(logs.size() >= 50)logs.removeFirst();
        logs.addLast(map);

        return response;
    }

    private Map<String,Object> getRequestParams(Request request, Connection connection) throws IOException {
        Map<String,Object> reqParams = new HashMap<>();

        reqParams.put("url", "" + request.url());
        reqParams.put("method", request.method());
        // Application interceptors get a null connection, and then the protocol is recorded as
        // HTTP/1.1.
        reqParams.put("protocol", "" + (connection != null ? connection.protocol() : Protocol.HTTP_1_1));

        RequestBody requestBody = request.body();
        HashMap<String, String> headers = new HashMap<>();
        // Content-Type and Content-Length are taken from the body first. The loop below skips
        // those names in any letter case, so the body's values take precedence over explicit
        // headers.
        boolean bodySupport = (requestBody != null);
        if (bodySupport) {
            if (requestBody.contentType() != null) {
                headers.put("Content-Type", requestBody.contentType().toString());
            }
            // A length of -1 means unknown, and then no Content-Length entry is recorded.
            if (requestBody.contentLength() != -1) {
                headers.put("Content-Length", "" + requestBody.contentLength());
            }
        }
        Headers requestHeaders = request.headers();
        for (int i = 0, count = requestHeaders.size(); i < count; i++) {
            String name = requestHeaders.name(i);
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                headers.put(name, requestHeaders.value(i));
            }
        }
        reqParams.put("headers", gson.toJson(headers));

        if (bodySupport && (isPlaintext(requestBody.contentType()))) {
            try {
                // The rebuilt request keeps the same body object, which is written into a local
                // buffer so the text can be read. Failures are only printed.
                Request copy_request = request.newBuilder().build();
                RequestBody copy_body = copy_request.body();
                if (copy_body != null) {
                    Buffer copy_buffer = new Buffer();
                    copy_body.writeTo(copy_buffer);
                    MediaType contentType = copy_body.contentType();
                    Charset charset = getCharset(contentType);
                    String content = copy_buffer.readString(charset);
                    reqParams.put("parameters", content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Ensures "parameters" always exists, even if it is empty for bodies with no text or
        // bodies that could not be written.
        if(!reqParams.containsKey("parameters")) reqParams.put("parameters", "");

        return reqParams;
    }

    /**
     * Adds a JSON summary of the code, message and body under "response". It returns the response
     * the caller must use from then on.
     */
    private Response setResponseLog(Response response, Map<String,Object> reqParams) {

        try {
            Response copy_response = response.newBuilder().build();
            ResponseBody responseBody = copy_response.body();

            HashMap<String, String> map = new HashMap<>();
            map.put("code", "" + copy_response.code());
            map.put("message", copy_response.message());
            // Responses that cannot have a body, such as HEAD or 204, get only the code and
            // message, and no "response" entry is written.
            if (HttpHeaders.hasBody(copy_response)) {
                if (responseBody == null) {
                    map.put("body", "body is null");
                    reqParams.put("response", gson.toJson(map));
                    return response;
                }
                if (isPlaintext(responseBody.contentType())) {
                    // Reading the stream consumes the original body, so a new in-memory body is
                    // built from the same bytes and set on the returned response.
                    byte[] bytes = toByteArray(responseBody.byteStream());
                    MediaType contentType = responseBody.contentType();
                    String body = new String(bytes, getCharset(contentType));
                    responseBody = ResponseBody.create(contentType, bytes);
                    response = response.newBuilder().body(responseBody).build();

                    // A body that is not a JSON object throws here. That error is swallowed below,
                    // and since the response was already rebuilt, the caller can still read the
                    // body while the log has no response entry.
                    Map<String, Object> jsonObject = gson.fromJson(body, Map.class);
                    map.put("body", gson.toJson(jsonObject));
                    reqParams.put("response", gson.toJson(map));

                    return response;
                } else {
                    // Binary bodies are not read, so the original response is returned unchanged.
                    map.put("body", "maybe [binary body], omitted!");
                    reqParams.put("response", gson.toJson(map));
                }
            }

        } catch (Exception e) {

        }


        return response;
    }

    private boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) return false;
        // Any text type counts as plain text. Other types match on their subtype: application/json
        // and application/x-www-form-urlencoded qualify, while image/png does not. A null media
        // type is never treated as text.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            return subtype.contains("x-www-form-urlencoded")
                    || subtype.contains("json")
                    || subtype.contains("xml")
                    || subtype.contains("html");
        }
        return false;
    }

    private Charset getCharset(MediaType contentType) {
        // Falls back to UTF-8 when the type is null or declares no charset.
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        return charset != null ? charset : UTF8;
    }

    private byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        write(input, output);
        output.close();
        return output.toByteArray();
    }

    private void write(InputStream input, OutputStream output) throws IOException {
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[4096];
        int n;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }
    }

    /**
     * Returns a snapshot array, so later logging does not change what the caller already holds.
     */
    protected static Object[] getLogs(){
        return logs.toArray();
    }
}
