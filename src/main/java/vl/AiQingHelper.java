/*
 * Looks up love readings by star id through a WorkBookReader over the love work book. AiQingData
 * wraps a found entry and reads each text from its attributes when asked.
 */
package vl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/** Love readings of the ming gong's main stars, from the love work book. */
public class AiQingHelper {
    /**
     * One reader per helper, so the work book's entries are loaded on the first find and reused by
     * later calls.
     */
    private final WorkBookReader reader;

    public AiQingHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_AIQING);
    }

    /** One reading per star id that the work book holds, in the order of the ids. */
    public List<AiQingData> getAiQingDatas(List<String> starIds) {
        List<AiQingData> datas = new ArrayList<AiQingData>();
        for (String id : starIds) {
            // Ids that the work book lacks are skipped, so the list can be shorter than starIds,
            // and a duplicate id gives a duplicate reading.
            Element element = reader.find("id", id);
            if (element != null) {
                datas.add(new AiQingData(id, element));
            }
        }
        return datas;
    }

    public static class AiQingData {
        private final String starId;
        private final Element element;

        AiQingData(String starId, Element element) {
            this.starId = starId;
            this.element = element;
        }

        public String getStarId() {
            return starId;
        }

        public String getTitle() {
            // Like the other getters, this gives an empty string, not null, when the entry lacks
            // the attribute.
            return element.getAttribute("title");
        }

        public String getAiQingGuan() {
            return element.getAttribute("aiqingguan");
        }

        public String getMiaoWang() {
            return element.getAttribute("miaowang");
        }

        public String getRuoXian() {
            return element.getAttribute("ruoxian");
        }

        public String getJianYi() {
            return element.getAttribute("jianyi");
        }

        public String getDuiXiang() {
            return element.getAttribute("duixiang");
        }
    }
}
