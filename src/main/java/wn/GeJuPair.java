package wn;

import android.text.SpannableStringBuilder;

/** A palace's good-star text and its influence text, kept together. */
public class GeJuPair {
    public final SpannableStringBuilder jiXing;
    public final SpannableStringBuilder yingXiang;

    public GeJuPair(SpannableStringBuilder jiXing, SpannableStringBuilder yingXiang) {
        this.jiXing = jiXing;
        this.yingXiang = yingXiang;
    }
}
