/*
 * Parses the body into a ResultModel of RecordModel with the shared Gson. RecordAttributeParser is
 * then run on every record in the list to fill the typed fields from attributes. The response is
 * closed in finally.
 */
package com.talvavan.pay.http;

import com.velviria.almanac.util.res.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;

import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录列表回调
 *
 */
public abstract class RecordListCallback extends com.lzy.okgo.callback.AbsCallback<ResultModel<RecordModel>> {

    @Override
    public ResultModel<RecordModel> convertResponse(Response response) throws Throwable {
        ResultModel<RecordModel> recordModelResultModel = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            Gson gson = JsonUtils.getGson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            recordModelResultModel = gson.fromJson(jsonReader, new TypeToken<ResultModel<RecordModel>>() {
            }.getType());
            // A null parse result is returned as it is.
            if (recordModelResultModel != null) {
                try {
                    // A null or empty list skips attribute parsing. The surrounding try keeps any
                    // exception from the loop from escaping, so the parsed result is still
                    // returned.
                    if (recordModelResultModel.getList() != null && !recordModelResultModel.getList().isEmpty()) {
                        List<RecordModel> records = recordModelResultModel.getList();
                        // The size is read once before the loop; each record, including a null
                        // one, is passed to the parser, which absorbs its own errors.
                        for (int i = 0, j = records.size(); i < j; i++) {
                            RecordModel recordModel = records.get(i);
                            RecordAttributeParser.addRecordAttribute(recordModel);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } finally {
            response.close();
        }

        return recordModelResultModel;
    }
}
