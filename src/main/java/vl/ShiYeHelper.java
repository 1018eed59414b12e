package vl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/** Career readings of the career palace's stars at its branch, from the career work book. */
public class ShiYeHelper {
    private final WorkBookReader reader;

    public ShiYeHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_SHIYE);
    }

    /** One reading per star id that the work book holds for that branch, in the order of the ids. */
    public List<ShiYeData> getShiYeData(List<String> starIds, String dizhi) {
        List<ShiYeData> datas = new ArrayList<ShiYeData>();
        for (String id : starIds) {
            Element element = reader.find("id", id, "dizhi", dizhi);
            if (element != null) {
                datas.add(new ShiYeData(element));
            }
        }
        return datas;
    }

    public static class ShiYeData {
        private final Element element;

        ShiYeData(Element element) {
            this.element = element;
        }

        public String getTitle() {
            return element.getAttribute("title");
        }

        public String getJueSe() {
            return element.getAttribute("juese");
        }

        public String getZhiYe() {
            return element.getAttribute("zhiye");
        }

        public String getZongPing() {
            return element.getAttribute("zongping");
        }

        public String getJianYi() {
            return element.getAttribute("jianyi");
        }

        /** Null when the entry has no secret (mijue) text. */
        public String getMijue() {
            return element.hasAttribute("mijue") ? element.getAttribute("mijue") : null;
        }
    }
}
