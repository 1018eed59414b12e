/*
 * Turns a JSON string into a plain record describing an app: title, description, download URL,
 * package name, integer version and icon URL. parseAppInfo needs the title, desc, url, packname
 * and version keys, while iconurl may be absent. Any parse error or non-numeric version makes it
 * return null instead of throwing.
 */
package app.info;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 应用信息实体，由 JSON 解析得到
 *
 */

public class AppInfo {

    public String title;

    public String desc;

    public String url;
    public String packname;
    public int version;
    public String img;

    public AppInfo() {
    }

    public static AppInfo parseAppInfo(String appInfo) {
        try {
            JSONObject jsonObject = new JSONObject(appInfo);
            AppInfo appInfo1 = new AppInfo();
            appInfo1.title = jsonObject.getString("title");
            appInfo1.desc = jsonObject.getString("desc");
            appInfo1.url = jsonObject.getString("url");
            appInfo1.packname = jsonObject.getString("packname");

            String version = jsonObject.getString("version");

            // 去掉版本号中的点，拼成整数
            if (version.contains(".")) {
                // split takes a regex, so the dot is bracketed to match a literal dot; joining the
                // parts turns "1.2.3" into "123" and then 123.
                String[] arr = version.split("[.]");
                StringBuilder sb = new StringBuilder();
                for (String ss : arr) {
                    sb.append(ss);
                }
                // A version made only of dots, such as "..", splits into no parts and leaves the
                // builder empty, so it is rejected here.
                if (TextUtils.isEmpty(sb.toString())) {
                    return null;
                }
                appInfo1.version = Integer.parseInt(sb.toString());
            } else {
                // A dotless version like "7" parses directly; a non-numeric one throws and falls
                // through to the catch, giving null.
                appInfo1.version = Integer.parseInt(version);
            }

            // optString yields an empty string when iconurl is missing, so img is never left null
            // by parsing.
            appInfo1.img = jsonObject.optString("iconurl");
            return appInfo1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", url='" + url + '\'' +
                ", packname='" + packname + '\'' +
                ", version=" + version +
                ", img='" + img + '\'' +
                '}';
    }

    public AppInfo(String title, String desc, String url, String packname, int version) {
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.packname = packname;
        this.version = version;
    }
}
