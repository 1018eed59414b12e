package vl;

import android.content.Context;

import org.w3c.dom.Element;

import app.elrevan.data.ElrevanDataSource;

/**
 * Wealth readings (type 1: the wealth palace, type 2: the property palace) of a palace's main
 * stars, from the wealth work book.
 */
public class CaiYunHelper {
    private final WorkBookReader reader;

    public CaiYunHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_CAIYUN);
    }

    /** The reading keyed by type and the ids (sorted, joined by "#"), or null when there is none. */
    public CaiYunData getCaiYunData(int type, Integer... starIds) {
        Element element = reader.find("type", String.valueOf(type), "id", ElrevanDataSource.getMainStarIDString(starIds.clone()));
        return element == null ? null : new CaiYunData(element);
    }

    public static class CaiYunData {
        private final Element element;

        CaiYunData(Element element) {
            this.element = element;
        }

        public String getTitie() {
            return element.getAttribute("title");
        }

        public String getContent() {
            return element.getAttribute("content");
        }
    }
}
