// Stand-in for the page blocks of the ziwei home page (page id 117, MainTabViewModel): the page
// holds the three blocks that the home code fills itself (the user card, the liuyue entries and
// the ad slot, told apart by their flags), with nothing of the server's own in them.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ElrevanHomeRoutes {
    static final String HOME_PAGE_ID = "117";

    private static final String[][] BLOCKS = {
            {"home_user_message", "我的运势"},
            {"home_banner_liuyue", "流月运势"},
            {"home_google_ad", ""},
    };

    private ElrevanHomeRoutes() {
    }

    /** The blocks of the home page, in order, as an AdDataModel. */
    static String homePage(LocalServer.Request r) throws JSONException {
        int pageId = Integer.parseInt(r.param("page_id", HOME_PAGE_ID));
        JSONArray data = new JSONArray();
        for (int i = 0; i < BLOCKS.length; i++) {
            data.put(new JSONObject()
                    .put("id", pageId * 100 + i + 1).put("app_id", 0).put("version", "")
                    .put("page_id", pageId).put("title", BLOCKS[i][1]).put("flag", BLOCKS[i][0])
                    .put("sort", i).put("img", "").put("width", 0).put("height", 0)
                    .put("padding", 0).put("border", 0).put("item_padding", 0).put("margin", "")
                    .put("layout_type", 6).put("status", 1).put("version_tag", "").put("extend", "")
                    .put("show_title", 0).put("show_title_more_menu", 0)
                    .put("calravioList", new JSONArray()));
        }
        return new JSONObject().put("data", data).toString();
    }
}
