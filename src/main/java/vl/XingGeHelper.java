package vl;

import android.content.Context;

import org.w3c.dom.Element;

import app.elrevan.data.ElrevanDataSource;

/** Character readings of the ming gong's main stars, from the character work book. */
public class XingGeHelper {
    private final WorkBookReader reader;

    public XingGeHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_XINGGE);
    }

    /** The reading keyed by the ids (sorted, joined by "#"), or null when the work book has none. */
    public XingGeData getXingGeData(Integer[] starIds) {
        Element element = reader.find("id", ElrevanDataSource.getMainStarIDString(starIds.clone()));
        return element == null ? null : new XingGeData(element);
    }

    public static class XingGeData {
        private final Element element;

        XingGeData(Element element) {
            this.element = element;
        }

        public String getTitle() {
            return element.getAttribute("title");
        }

        public String getAdvantage() {
            return element.getAttribute("advantage");
        }

        public String getDisadvantage() {
            return element.getAttribute("disadvantage");
        }
    }
}
