// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a callback that takes the reply as text.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.StringConvert;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {
    private final StringConvert converter = new StringConvert();

    @Override
    public String convertResponse(Response response) throws Throwable {
        return converter.convertResponse(response);
    }
}
