/*
 * Maps banner JSON into BannerItem objects holding a title, url and image url. ListToBean builds
 * one item per element of the array stored under "list", while toBean reads the same three fields
 * from a single object.
 */
package app.banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerItem {
    private String title;
    private String url;
    private String imgurl;


    public static List<BannerItem>  ListToBean(String json) {
        List<BannerItem> items = new ArrayList<>();
        try {
            JSONObject j=new JSONObject(json);
            // optString returns the array's JSON text, which is parsed again here; a missing
            // "list" key leads to a JSONException that is caught below, giving an empty list.
            String mList= j.optString("list");
            JSONArray jsonArray = new JSONArray(mList);
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonBean = jsonArray.getJSONObject(i);
                BannerItem item=new BannerItem();
                item.setTitle(jsonBean.optString("title"));
                item.setUrl(jsonBean.optString("url"));
                item.setImgurl(jsonBean.optString("imgurl"));
                items.add(item);
            }

            return items;
        } catch (JSONException e) {
            // A failure partway through, such as a non-object element, returns the items added
            // before it rather than nothing.
            e.printStackTrace();
        }
        return items;
    }

    public static BannerItem toBean(String json) {
        try {
            JSONObject j=new JSONObject(json);
            BannerItem item=new BannerItem();
            item.setTitle(j.optString("title"));
            item.setUrl(j.optString("url"));
            item.setImgurl(j.optString("imgurl"));
            return item;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only for malformed JSON, since optString supplies a default for missing fields
        // instead of throwing.
        return null;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
