/*
 * Turns a joke reply into a list of immutable JokeItem pairs, each a title and its content.
 * getJokeData first picks the array to read based on the reply's shape, then keeps only object
 * entries whose content is not empty.
 */
package joke;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析笑话接口返回的 JSON：{"data":[{"title":..,"content":..},..]}，也接受 data.list 或顶层数组
 */
public class JokeParser {

    public static class JokeItem {
        private final String title;
        private final String content;

        public JokeItem(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * An unparseable reply or one without items gives an empty list.
     */
    public static List<JokeItem> getJokeData(String json) {
        List<JokeItem> items = new ArrayList<>();
        try {
            JSONArray array;
            String text = json.trim();
            if (text.startsWith("[")) {
                array = new JSONArray(text);
            } else {
                JSONObject root = new JSONObject(text);
                // When data is an object, the items are read from its list. Otherwise data itself
                // must be an array; any other type leaves array null and the result empty.
                Object data = root.opt("data");
                if (data instanceof JSONObject) {
                    array = ((JSONObject) data).optJSONArray("list");
                } else {
                    array = root.optJSONArray("data");
                }
            }
            if (array == null) {
                return items;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String content = item.optString("content");
                // Entries with a missing or "" content are dropped. A missing title becomes ""
                // through optString.
                if (content.isEmpty()) {
                    continue;
                }
                items.add(new JokeItem(item.optString("title"), content));
            }
        } catch (Exception e) {
            // Clearing here means a reply that fails halfway gives an empty list, never a partial
            // one. A null json also ends here, through trim.
            items.clear();
        }
        return items;
    }
}
