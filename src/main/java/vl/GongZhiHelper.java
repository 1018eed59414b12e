package vl;

import android.content.Context;

/** Readings of a palace standing at a branch, from the palace/branch work book. */
public class GongZhiHelper {
    private final WorkBookReader reader;

    public GongZhiHelper(Context context) {
        reader = new WorkBookReader(context, WorkBookReader.WORK_BOOK_GONGWEI_GONGZHI);
    }

    /** The text for the palace (0 = 命宫 … 11 = 父母) at the branch, or null when there is none. */
    public String getGongZhiData(int gongPosition, int dizhi) {
        return reader.findText("content", "gong", String.valueOf(gongPosition), "dizhi", String.valueOf(dizhi));
    }
}
