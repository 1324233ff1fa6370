/*
 * Sends a RequestData through a shared OkHttp client and converts the reply into a ResponseData.
 * The method, URL, body and headers are copied onto a builder that starts with a fixed
 * desktop-browser User-Agent. The call runs synchronously on the calling thread. Status 429
 * becomes a RecaptchaException before any body is read. Otherwise the status, message, header
 * multimap, body text and final URL are copied over, with empty defaults for headers or body.
 */
package app.http.net;

import app.net.response.ResponseData;

import app.net.exception.RecaptchaException;

import app.net.request.RequestData;

import app.net.client.HttpClientHelper;

import app.strings.senary.BaseInterceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class OkHttpRequestExecutor extends BaseInterceptor {
    @Override
    public final ResponseData execute(RequestData request)
            throws IOException, RecaptchaException {

        RequestBody requestBody = null;
        // Without a body, requestBody stays null. A created body carries no media type.
        if (request.body != null) {
            requestBody = RequestBody.create(null, request.body);
        }

        Request.Builder requestBuilder = new Request.Builder()
                .method(request.method, requestBody)
                .url(request.url)
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0");

        for (Map.Entry<String, List<String>> entry : request.headers.entrySet()) {
            String name = entry.getKey();
            List<String> values = entry.getValue();
            // A header with several values first drops any value already on the builder and then
            // adds each one. A single value replaces through header(), so callers can override the
            // User-Agent. An empty list adds nothing.
            if (values.size() > 1) {
                requestBuilder.removeHeader(name);
                for (String value : values) {
                    requestBuilder.addHeader(name, value);
                }
            } else if (values.size() == 1) {
                requestBuilder.header(name, values.get(0));
            }
        }
        Response response = HttpClientHelper.getClient().newCall(requestBuilder.build()).execute();

        if (response.code() == 429) {
            // Closed here because this path never reads the body, which would otherwise release
            // the connection.
            response.close();
            throw new RecaptchaException("reCaptcha Challenge requested");
        }

        String responseBodyString = response.body().string();
        // Read from the request that produced the response, so it reflects any redirect the client
        // followed rather than request.url.
        String responseUrl = response.request().url().toString();

        ResponseData responseData = new ResponseData();
        responseData.statusCode = response.code();
        responseData.message = response.message();
        responseData.headers = response.headers().toMultimap();
        responseData.body = responseBodyString;
        responseData.url = responseUrl;

        if (responseData.headers == null) {
            responseData.headers = Collections.emptyMap();
        }

        if (responseData.body == null) {
            responseData.body = "";
        }

        return responseData;
    }
}
