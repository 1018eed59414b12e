// Stand-in for OkGo (com.lzy.okgo), which no registry serves: takes the reply as text.
package com.lzy.okgo.convert;

import app.net.convert.ResponseConverter;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class StringConvert implements ResponseConverter<String> {
    /** Null when there is no body. */
    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
