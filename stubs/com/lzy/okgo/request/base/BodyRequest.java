// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a request that sends a body.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private RequestBody body;

    public BodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        return (R) this;
    }

    /**
     * A JSON body leaves the parameters in the url; otherwise they are sent as a form, or as a
     * multipart body when there are files.
     */
    @Override
    protected RequestBody generateRequestBody(HttpUrl.Builder url) {
        if (body != null) {
            // The parameters go into the url whenever a JSON body is set; OkGo does so only after
            // isSpliceUrl(true).
            addParams(url);
            return body;
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) form.add(entry.getKey(), value);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) multipart.addFormDataPart(entry.getKey(), value);
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.get(type == null ? "application/octet-stream" : type), file));
            }
        }
        return multipart.build();
    }
}
