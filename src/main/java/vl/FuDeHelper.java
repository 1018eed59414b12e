package vl;

import android.content.Context;

import org.w3c.dom.Element;

import app.elrevan.data.ElrevanDataSource;

/** Fu de (fortune and virtue) readings of one star or a star pair, from the fu de work book. */
public class FuDeHelper {
    private final WorkBookReader reader;

    public FuDeHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_FUDE);
    }

    /** The reading keyed by the ids (sorted, joined by "#"), or null when the work book has none. */
    public FuDeData getFuDeData(Integer... starIds) {
        Element element = reader.find("id", ElrevanDataSource.getMainStarIDString(starIds.clone()));
        return element == null ? null : new FuDeData(element);
    }

    public static class FuDeData {
        private final Element element;

        FuDeData(Element element) {
            this.element = element;
        }

        public String getTitle() {
            return element.getAttribute("title");
        }

        public String getJieShiMale() {
            return element.getAttribute("jieshi_male");
        }

        public String getJieShiFemale() {
            return element.getAttribute("jieshi_female");
        }

        public String getSiHua() {
            return element.getAttribute("sihua");
        }

        public String getMiaoWang() {
            return element.getAttribute("miaowang");
        }

        public String getPingXian() {
            return element.getAttribute("pingxian");
        }
    }
}
