package vl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/** Names and texts of the chart patterns (ge ju), from the pattern work book. */
public class GeJuHelper {
    private final WorkBookReader reader;

    public GeJuHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_GEJU_DATA);
    }

    /** The patterns with the given ids that the work book holds, in the order of the ids. */
    public List<GeJuData> getAllGeju(List<Integer> ids) {
        List<GeJuData> datas = new ArrayList<GeJuData>();
        for (Integer id : ids) {
            Element element = reader.find("id", String.valueOf(id));
            if (element != null) {
                GeJuData data = new GeJuData();
                data.id = id;
                data.gejuName = element.getAttribute("name");
                data.gejuConten = element.getAttribute("content");
                datas.add(data);
            }
        }
        return datas;
    }

    public static class GeJuData {
        /** Ids above 50 are the bad patterns. */
        public int id;
        public String gejuName;
        public String gejuConten;
    }
}
