/*
 * Parses the body into a RecordModel with the shared Gson, then fills its typed fields from the
 * attributes list through RecordAttributeParser. The response is closed in finally.
 */
package com.talvavan.pay.http;

import com.velviria.almanac.util.res.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.talvavan.pay.model.RecordModel;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录GsonCallback
 *
 */
public abstract class RecordCallback extends com.lzy.okgo.callback.AbsCallback<RecordModel> {
    @Override
    public RecordModel convertResponse(Response response) throws Throwable {
        RecordModel recordModel = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            Gson gson = JsonUtils.getGson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            recordModel = gson.fromJson(jsonReader, new TypeToken<RecordModel>() {
            }.getType());
            // A null parsed model causes no failure here, because the parser swallows its own
            // exceptions, and null is returned.
            RecordAttributeParser.addRecordAttribute(recordModel);
        } finally {
            response.close();
        }

        return recordModel;
    }

}
