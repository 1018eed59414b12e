/*
 * Makes a TextView use the system default bold typeface, and leaves null views and views whose
 * typeface is already bold untouched.
 */
package app.adapt;

import android.graphics.Typeface;
import android.widget.TextView;

public class BoldTextHelper {

    public static void setBoldStyle(TextView textView) {
        if (null == textView) {
            return;
        }

        if (textView.getTypeface() != null && textView.getTypeface().getStyle() == Typeface.BOLD) {
            return;
        }

        // 系统加粗
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        textView.invalidate();
    }
}
