/*
 * On the Huawei channel, rewrites fortune and luck related words in simplified and traditional
 * Chinese to neutral wording such as career or blessing; on every other channel the text comes
 * back unchanged.
 */
package galmerio.util;

import galmerio.GalmeRioManager;

/**
 * 财运处理
 */
public class FortuneTextFilter {
    /**
     * 华为渠道下，用正则表达式替换涉及财运的关键字
     *
     * @param text
     */
    public static String transform(String text) {
        if (GalmeRioManager.getInstance().isHuawei()) {
            // The replacements run in order, so the long phrase 鸿运当头 becomes 吉祥如意 before the
            // shorter 鸿运 rule could split it.
            return text
                    .replaceAll("(?:财运|求财|招财)", "事业")
                    .replaceAll("(?:鸿运当头|鴻運當頭)", "吉祥如意")
                    .replaceAll("(?:转运|鸿运)", "吉祥")
                    .replaceAll("(?:好运|除厄)", "祈福")
                    .replaceAll("(?:功效)", "介绍")
                    .replaceAll("(?:聚财)", "财富")
                    .replaceAll("(?:財運|求財|招財)", "事業")
                    .replaceAll("(?:轉運|鴻運)", "吉祥")
                    .replaceAll("(?:好運|除厄)", "祈福")
                    .replaceAll("(?:功效)", "介紹")
                    .replaceAll("(?:聚財)", "財富")
                    ;
        }
        return text;
    }
}
