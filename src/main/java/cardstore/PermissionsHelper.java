/*
 * setCards stores each card's CType ordinal, and getCards maps the numbers back through
 * CType.values(). The stored order therefore survives. Reordering or removing enum constants
 * changes which card a stored number stands for.
 */
package cardstore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.base.card.bean.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页卡片的排序与启用状态：按顺序保存使用中卡片的类型编号，以逗号分隔
 */
public class PermissionsHelper {

    private static final String PREFS = "alc_cards";
    private static final String KEY_CARDS = "cards";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 保存的原始字符串，从未保存时为 null
     */
    public static String getCardsStr(Context context) {
        return prefs(context).getString(KEY_CARDS, null);
    }

    public static void setCards(Context context, List<Card> cards) {
        StringBuilder sb = new StringBuilder();
        for (Card card : cards) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(card.type.ordinal());
        }
        // apply writes to disk asynchronously. SharedPreferences updates its in-memory copy first,
        // so a getCards call right after this in the same process sees the new value.
        prefs(context).edit().putString(KEY_CARDS, sb.toString()).apply();
    }

    /**
     * 保存过的卡片按保存顺序返回；从未保存时为默认卡片
     */
    public static List<Card> getCards(Context context) {
        String saved = getCardsStr(context);
        // Only a missing key gives the default cards. An empty list saved through setCards is
        // stored and read back as no cards, because its single blank item is skipped.
        if (saved == null) {
            return Card.getNormalCards(context);
        }
        List<Card> cards = new ArrayList<>();
        Card.CType[] types = Card.CType.values();
        for (String item : saved.split(",")) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            try {
                int index = Integer.parseInt(item.trim());
                // Non-numeric items and numbers outside the enum are dropped. For example,
                // "0,x,99" with three types yields only the card for type 0.
                if (index >= 0 && index < types.length) {
                    cards.add(new Card(types[index]));
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return cards;
    }
}
