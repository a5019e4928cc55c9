package com.elleto.o2oautozibutler.net.http;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common parameters the POST builders leave out (HttpPostParams.BaseParams(): time,
 * timeCheckValue, sourceType, projectId, and autoAddToken(): token, tokenCheckValue) to every
 * request of HttpRequest's client. A key the request already carries keeps its own value. Form
 * posts get them in the body, every other request in the query string.
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> common = commonParams();

        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            Set<String> names = new HashSet<>();
            for (int i = 0; i < body.size(); i++) {
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                names.add(body.name(i));
            }
            for (Map.Entry<String, String> entry : common.entrySet()) {
                if (!names.contains(entry.getKey())) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            FormBody newBody = builder.build();
            request = request.newBuilder().method(request.method(), newBody).build();
            HttpRequest.logMessage(request.method() + " " + request.url() + " " + formText(newBody));
        } else {
            HttpUrl url = request.url();
            HttpUrl.Builder builder = url.newBuilder();
            for (Map.Entry<String, String> entry : common.entrySet()) {
                if (url.queryParameter(entry.getKey()) == null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            request = request.newBuilder().url(builder.build()).build();
            HttpRequest.logMessage(request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }

    /**
     * A copy of the shared map HttpPostParams fills, taken under its lock (requests run on
     * several io threads).
     */
    private static Map<String, String> commonParams() {
        HttpPostParams postParams = HttpPostParams.getInstance();
        synchronized (postParams) {
            Map<String, String> params = postParams.BaseParams();
            try {
                // autoAddToken is private to HttpPostParams and writes into the same shared map.
                Method autoAddToken = HttpPostParams.class.getDeclaredMethod("autoAddToken");
                autoAddToken.setAccessible(true);
                autoAddToken.invoke(postParams);
            } catch (Exception e) {
                HttpRequest.logMessage("BaseInterceptor: token not added " + e);
            }
            Map<String, String> copy = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    copy.put(entry.getKey(), entry.getValue());
                }
            }
            return copy;
        }
    }

    private static String formText(FormBody body) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < body.size(); i++) {
            if (i > 0) {
                sb.append('&');
            }
            sb.append(body.name(i)).append('=').append(body.value(i));
        }
        return sb.toString();
    }
}
