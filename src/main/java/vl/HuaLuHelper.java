package vl;

import android.content.Context;

/** 化禄 readings of a star flying into a palace, from the 化禄 work book. */
public class HuaLuHelper {
    private final WorkBookReader reader;

    public HuaLuHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_HUALU);
    }

    /** The text for the star in the palace (0 = 命宫 … 11 = 父母), or null when there is none. */
    public String getHuaLuData(int gongPosition, String starId) {
        return reader.findText("content", "gong", String.valueOf(gongPosition), "id", starId);
    }
}
