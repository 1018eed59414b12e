/*
 * Joins what is typed in the row's fields into one string.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of text fields (e.g. family members' names); toString() gives the non-empty entries
 * joined by spaces.
 */
public class EditBySpaceLayout extends LinearLayout {

    public EditBySpaceLayout(Context context) {
        super(context);
    }

    public EditBySpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only direct EditText children count. For example, fields holding " Li ", "" and "Wang"
        // give "Li Wang": each is trimmed, the empty one is skipped, and a space goes before every
        // entry but the first.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString().trim();
                if (!text.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(text);
                }
            }
        }
        return sb.toString();
    }
}
