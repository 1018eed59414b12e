/*
 * Carries a module name and the data to hand to it, parsed from a JSON object. "modulename" is
 * required and a missing one gives null; "data" is optional.
 */
package app.info;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块名和传递的数据
 *
 */

public class ModuleData {

    public String moudleName;
    public String sendData;

    public ModuleData() {
    }

    public static ModuleData parseModuleData(String baseSend) {
        try {
            JSONObject jsonObject = new JSONObject(baseSend);
            ModuleData moduleData = new ModuleData();
            moduleData.moudleName = jsonObject.getString("modulename");
            // optString returns an empty string when "data" is absent, so sendData is never left
            // null after parsing.
            moduleData.sendData = jsonObject.optString("data");
            return moduleData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ModuleData(String moudleName, String sendData) {
        this.moudleName = moudleName;
        this.sendData = sendData;
    }

    public ModuleData(String moudleName) {
        this.moudleName = moudleName;
    }
}
