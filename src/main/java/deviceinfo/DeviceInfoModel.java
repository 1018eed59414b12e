/*
 * Public fields, set directly by the caller, are turned by toJson into a flat JSONObject with one
 * key per field. platform is written as a number and every other field as a string.
 */
package deviceinfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device facts DeviceInfoUploader sends; toJson names each field as it is named here.
 */
public class DeviceInfoModel {
    public String pluginid;
    public String udid;
    public String deviceid;
    public String umid;
    public String devicetoken;
    public String version;
    public String module;
    public String language;
    public String area;
    public String system;
    public int platform;
    public String channel;
    public String timezone;
    public String netstatus;
    public String ipAddress;

    /**
     * JSONObject.put with a null value removes the key, so string fields left null do not appear
     * in the result. m itself must not be null.
     */
    public static JSONObject toJson(DeviceInfoModel m) {
        JSONObject o = new JSONObject();
        try {
            o.put("pluginid", m.pluginid);
            o.put("udid", m.udid);
            o.put("deviceid", m.deviceid);
            o.put("umid", m.umid);
            o.put("devicetoken", m.devicetoken);
            o.put("version", m.version);
            o.put("module", m.module);
            o.put("language", m.language);
            o.put("area", m.area);
            o.put("system", m.system);
            o.put("platform", m.platform);
            o.put("channel", m.channel);
            o.put("timezone", m.timezone);
            o.put("netstatus", m.netstatus);
            o.put("ipAddress", m.ipAddress);
        } catch (JSONException e) {
            // Whatever keys were put before an exception stay in the object, which is returned
            // either way.
            e.printStackTrace();
        }
        return o;
    }
}
