/*
 * Collects a request's settings through Builder and fixes them in an HttpRequest that is read back
 * through getters. Parameters keep insertion order; for a GET, getUrl folds them into the query
 * string on each call, while other methods leave the url untouched and expose them through
 * getParams.
 */
package com.velviria.base.http;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request for VolleyHttpService: url, method (0 GET, 1 POST, as Volley's Request.Method),
 * parameters, content type and retry policy. A GET sends its parameters in the url's query.
 */
public class HttpRequest {
    private final String url;
    private final int method;
    private final Map<String, String> params;
    private final String contentType;
    private final RetryPolicy retryPolicy;

    private HttpRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        // The map is the builder's own instance, not a copy, so params added to the builder after
        // build() also show up here.
        params = builder.params;
        contentType = builder.contentType;
        retryPolicy = builder.retryPolicy;
    }

    public String getUrl() {
        // Returns url unchanged for any non-GET method, an empty parameter map or a null url.
        // Example: url "/list" with page=2 and q="a b" as a GET gives "/list?page=2&q=a%20b", the
        // encoding done by Uri.Builder.
        if (method != 0 || params.isEmpty() || url == null) {
            return url;
        }
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue());
        }
        return b.build().toString();
    }

    public int getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getContentType() {
        return contentType;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public static class Builder {
        private final String url;
        /**
         * Left at the int default 0 unless setMethod is called, so a request built without it is
         * treated as GET by getUrl.
         */
        private int method;
        private final Map<String, String> params = new LinkedHashMap<>();
        private String contentType;
        /**
         * Stays null unless setRetryPolicy is called.
         */
        private RetryPolicy retryPolicy;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /** A null value is sent as an empty string. */
        public Builder addParam(String key, Object value) {
            // A repeated key replaces the earlier value but keeps its original position in the
            // LinkedHashMap.
            params.put(key, value == null ? "" : String.valueOf(value));
            return this;
        }

        /** Adds each entry as addParam(key, value) does. */
        public Builder addParam(Map<String, ?> params) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                addParam(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public Builder setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
            retryPolicy = new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
