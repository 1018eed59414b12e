package vl;

import android.content.Context;

/** 化权 readings of a star flying into a palace, from the 化权 work book. */
public class HuaQuanHelper {
    private final WorkBookReader reader;

    public HuaQuanHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_HUAQUAN);
    }

    /** The text for the star in the palace (0 = 命宫 … 11 = 父母), or null when there is none. */
    public String getHuaQuanData(int gongPosition, String starId) {
        return reader.findText("content", "gong", String.valueOf(gongPosition), "id", starId);
    }
}
