// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a callback that decodes the reply as an image.
package com.lzy.okgo.callback;

import android.graphics.Bitmap;

import app.net.convert.BitmapConverter;
import okhttp3.Response;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {
    private final BitmapConverter converter = new BitmapConverter();

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        return converter.convertResponse(response);
    }
}
