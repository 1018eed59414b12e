/*
 * Parses the pay service's status answer into a BaseResult that holds a success flag and a
 * message.
 */
package oms.mmc.pay;

import org.json.JSONObject;

/** Reads the pay service's plain answers ({"status":1,"msg":"..."}; status 1 is success). */
public class DeviceIdUtils {

    public static class BaseResult {
        private final boolean success;
        private final String msg;

        BaseResult(boolean success, String msg) {
            this.success = success;
            this.msg = msg;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static BaseResult getBaseData(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // A missing status reads as 0, which means failure, and a missing msg reads as an
            // empty string; text that is not a JSON object falls into the catch and gets
            // getErrorData.
            return new BaseResult(json.optInt("status") == 1, json.optString("msg"));
        } catch (Exception e) {
            return getErrorData();
        }
    }

    public static BaseResult getErrorData() {
        return new BaseResult(false, "");
    }
}
