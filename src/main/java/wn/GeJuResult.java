/*
 * Mutable holder for the chart-pattern section. Setters store each part and getters return the
 * same references, so later edits to the builder show through getBuilder.
 */
package wn;

import android.text.SpannableStringBuilder;

/** The chart-pattern section of the ming gong analysis: good and bad pattern lines, tip, texts. */
public class GeJuResult {
    /**
     * Null until its setter is called, like the three strings.
     */
    private SpannableStringBuilder builder;
    private String jige;
    private String xiongje;
    private String tips;

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public void setBuilder(SpannableStringBuilder builder) {
        this.builder = builder;
    }

    public String getJige() {
        return jige;
    }

    public void setJige(String jige) {
        this.jige = jige;
    }

    public String getXiongje() {
        return xiongje;
    }

    public void setXiongje(String xiongje) {
        this.xiongje = xiongje;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
