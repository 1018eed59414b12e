package vl;

import android.content.Context;

/** Readings of where the shen gong stands from the ming gong, from the shen gong work book. */
public class ShengGongHelper {
    private final WorkBookReader reader;

    public ShengGongHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_SHENGGONG_GONGDATA);
    }

    /** The text for the offset (0..11) of the shen gong from the ming gong, or null. */
    public String getShengGongData(int offset) {
        return reader.findText("content", "id", String.valueOf(offset));
    }
}
