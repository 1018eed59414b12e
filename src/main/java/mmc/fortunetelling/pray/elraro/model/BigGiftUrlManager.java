/*
 * Turns inline markers of the form '$', scheme character, id, '#', name, '#', any text, '$' into
 * the bare name carrying a clickable span. The scheme character selects a SchemeSpanHandler from
 * managerMap, which the constructor fills from BigGiftMarketUrlManager, QingFuSchemeHandler and
 * InnerUrlManager, each keyed by its own getShemeFlag. That handler builds the span from the id
 * and name, and getInstance keeps one shared instance.
 */
package mmc.fortunetelling.pray.elraro.model;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.HashMap;

import app.analytics.sdk.SchemeSpanHandler;
import app.analytics.sdk.QingFuSchemeHandler;

import oms.mmc.util.DateFormatUtils;

/**
 * 把文本中形如 $[类型][id]#[名称]#...$ 的链接标记转换成可点击的富文本字符串。
 */
public class BigGiftUrlManager {

    static final String FLAG_TEXT = "#";
    static final String FLAG_START = "$";

    HashMap<String, SchemeSpanHandler> managerMap;
    private BigGiftMarketUrlManager marketManager;
    private QingFuSchemeHandler fuzhouManager;
    private InnerUrlManager innerManager;

    static BigGiftUrlManager current;

    /**
     * The first context passed is kept for good; later calls ignore their argument.
     */
    public static BigGiftUrlManager getInstance(Context context) {
        synchronized (BigGiftUrlManager.class) {
            if (current == null) {
                current = new BigGiftUrlManager(context);
            }
        }
        return current;
    }

    public BigGiftUrlManager(Context context) {
        marketManager = new BigGiftMarketUrlManager(context);
        fuzhouManager = new QingFuSchemeHandler(context);
        innerManager = new InnerUrlManager(context);

        managerMap = new HashMap<>();
        // Handlers that report the same flag overwrite one another, and the one put last wins.
        managerMap.put(marketManager.getShemeFlag(), marketManager);
        managerMap.put(fuzhouManager.getShemeFlag(), fuzhouManager);
        managerMap.put(innerManager.getShemeFlag(), innerManager);
    }

    public SpannableStringBuilder getTextSpannableString(String content) {
        // Empty input returns an empty builder rather than null, so callers can use the result
        // directly.
        if (DateFormatUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        int start = 0;
        // Example: "a$M12#Tea#x$b" matches at 1 with scheme M, id "12" and name "Tea". Indices 1
        // to 11 are replaced, giving "aTeab" with the span over "Tea". The "x" before the closing
        // '$' is dropped.
        while ((start = content.indexOf(FLAG_START, start)) != -1) {
            if (content.length() > start + 1) {
                String scheme = String.valueOf(content.charAt(start + 1));
                SchemeSpanHandler cls = managerMap.get(scheme);
                // For an unknown scheme character, step past this '$' and keep searching.
                if (cls == null) {
                    start = start + 1;
                    continue;
                }

                int index = content.indexOf(FLAG_TEXT, start + 1);
                // A marker that lacks either '#' or the closing '$' ends parsing. Replacements
                // made before it are kept, and the rest stays plain text.
                if (index == -1) {
                    return ssb;
                }
                int mid = index + 1;
                int last = content.indexOf(FLAG_TEXT, mid);
                if (last == -1) {
                    return ssb;
                }
                int end = content.indexOf(FLAG_START, last + 1);
                if (end == -1) {
                    return ssb;
                }

                end = end + 1;

                String shopid = content.substring(start + 1 + scheme.length(), index);
                String name = content.substring(mid, last);


                ssb.replace(start, end, name);

                Object span = cls.getUrlSpan(shopid, name);
                if (span != null) {
                    ssb.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // content is re-read because the replacement shifts every later index; the search
                // resumes just after the inserted name.
                content = ssb.toString();
                start = start + name.length();
            } else {
                break;
            }
        }
        return ssb;
    }
}
