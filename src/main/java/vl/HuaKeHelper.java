package vl;

import android.content.Context;

/** 化科 readings of a star flying into a palace, by the palace stem, from the 化科 work book. */
public class HuaKeHelper {
    private final WorkBookReader reader;

    public HuaKeHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_HUAKE);
    }

    /** The text for the star in the palace with that stem, or null when there is none. */
    public String getHuaKeData(int gongPosition, String starId, int tiangan) {
        return reader.findText("content", "gong", String.valueOf(gongPosition), "id", starId,
                "tiangan", String.valueOf(tiangan));
    }
}
