/*
 * Turns text carrying tags of the form $<flag><id>#<shown text>#$ into a SpannableStringBuilder.
 * Each tag is replaced with its shown text, and the span from the UrlManager registered for that
 * one-character flag is attached. The market ("M"), inner ("I") and FuzhouUrlManager handlers are
 * registered in the constructor, keyed by their own flags.
 */
package mmc.fortunetelling.pray.elraro.modul;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.HashMap;

import urlspan.FuzhouUrlManager;
import urlspan.UrlManager;

import oms.mmc.util.DateFormatUtils;
public class BigGiftUrlManager {
    static final String FLAG_START = "$";
    static final String FLAG_TEXT = "#";
    static BigGiftUrlManager current;
    private FuzhouUrlManager fuzhouManager;
    private BigGiftMarketUrlManager marketManager;
    private InnerUrlManager innerManager;
    HashMap<String, UrlManager> managerMap;
    public BigGiftUrlManager(Context context) {
        this.marketManager = new BigGiftMarketUrlManager(context);
        this.fuzhouManager = new FuzhouUrlManager(context);
        this.innerManager = new InnerUrlManager(context);
        managerMap = new HashMap<>();
        managerMap.put(marketManager.getShemeFlag(), marketManager);
        managerMap.put(fuzhouManager.getShemeFlag(), fuzhouManager);
        managerMap.put(innerManager.getShemeFlag(), innerManager);

    }

    /**
     * Lazily creates one shared instance under a class lock. The context from the first call is
     * the one every handler keeps.
     */
    public static BigGiftUrlManager getInstance(Context context) {
        synchronized (BigGiftUrlManager.class) {
            if (current == null) {
                current = new BigGiftUrlManager(context);
            }
            return current;
        }
    }

    public SpannableStringBuilder getTextSpannableString(String text) {
        if (DateFormatUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        int start = 0;
        // Example: "Go $M12#Shop#$ now" has $ at 3, # at 7 and 12, and the closing $ at 13. So id
        // is "12", the range 3..14 becomes "Shop", the span covers 3..7 and the scan resumes at 7.
        // An unknown flag skips one character. A missing first #, second # or closing $ stops the
        // scan and leaves the rest as typed.
        while (true) {
            start = text.indexOf(FLAG_START, start);//获得下一个"$"的位置
            if (start == -1) {
                break;
            }
            if (text.length() <= start + 1) {
                break;
            }
            String mrgin = String.valueOf(text.charAt(start + 1));//获得标识字符，如"M"
            UrlManager tmp = managerMap.get(mrgin);
            if (tmp == null) {
                start = start + 1;
                continue;
            }
            int idstart = text.indexOf(FLAG_TEXT, start + 1);//获得第一个"#"在text中的位置
            if (idstart == -1) {
                break;
            }
            int idend = text.indexOf(FLAG_TEXT, idstart + 1);//获得第2个"#"在text中的位置
            if (idend == -1) {
                break;
            }
            int textendstart = text.indexOf(FLAG_START, idend + 1);//获得第2个"$"在text中的位置
            if (textendstart == -1) {
                break;
            }
            textendstart++;
            String btext = text.substring(idstart + 1, idend);//获得两个"#"之间的显示文本
            String id = text.substring(start + 1 + mrgin.length(), idstart);//获得标识字符与#之间的id文本
            spannable.replace(start, textendstart, btext);
            Object currentSpan = tmp.getUrlSpan(id, btext);
            if (currentSpan != null) {
                spannable.setSpan(currentSpan, start, btext.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // text is rebuilt after each replacement so that later indexOf positions match the
            // shortened builder.
            text = spannable.toString();
            start = start + btext.length();
        }
        return spannable;
    }
}
