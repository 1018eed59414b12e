/*
 * Parses the body into a RecordResultModel with the shared Gson and fills the typed fields of its
 * data record through RecordAttributeParser. The response is closed in finally.
 */
package com.talvavan.pay.http;

import com.velviria.almanac.util.res.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.talvavan.pay.model.RecordResultModel;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录结果回调
 */

public abstract class RecordResultCallback extends com.lzy.okgo.callback.AbsCallback<RecordResultModel> {

    @Override
    public RecordResultModel convertResponse(Response response) throws Throwable {
        RecordResultModel recordResultModel = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            Gson gson = JsonUtils.getGson();

            JsonReader jsonReader = new JsonReader(body.charStream());
            recordResultModel = gson.fromJson(jsonReader, new TypeToken<RecordResultModel>() {}.getType());
            // The parsed result is not null-checked, so a null result throws here and the
            // exception leaves the method after the response closes. A null getData() alone is
            // absorbed by the parser.
            RecordAttributeParser.addRecordAttribute(recordResultModel.getData());

        } finally {
            response.close();
        }
        return recordResultModel;
    }

}
