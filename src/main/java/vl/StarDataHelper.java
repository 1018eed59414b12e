package vl;

import android.content.Context;

/** Readings of a main star in a palace, by gender, from the main-star work book. */
public class StarDataHelper {
    private WorkBookReader reader;

    public StarDataHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_MAIN_STAR_GONGDATA);
    }

    /** The text for the star in the palace (0 = 命宫 … 11 = 父母) for that gender, or null. */
    public String getStarInGongData(int gongPosition, int gender, String starId) {
        return reader.findText("content", "gong", String.valueOf(gongPosition), "gender",
                String.valueOf(gender), "id", starId);
    }

    /** Drops the entries read. */
    public void close() {
        reader = null;
    }
}
