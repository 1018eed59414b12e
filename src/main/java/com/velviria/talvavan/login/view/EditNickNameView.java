/*
 * Padded frame holding one single-line EditText: setName fills it with the cursor at the end,
 * getName reads it back trimmed, and closeInput hides the soft keyboard for it.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The nickname field of the profile's edit-nickname dialog.
 */
public class EditNickNameView extends FrameLayout {

    private final EditText nameEt;

    public EditNickNameView(Context context) {
        super(context);
        // 20 dp converted to pixels; the top padding gets half of that and the bottom none.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, 0);
        nameEt = new EditText(context);
        nameEt.setSingleLine(true);
        addView(nameEt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setName(String name) {
        nameEt.setText(name);
        if (name != null) {
            // A null name shows empty text and leaves the selection alone, since there is no
            // length to move to.
            nameEt.setSelection(name.length());
        }
    }

    public String getName() {
        // Trimmed, so a name made only of spaces reads as empty.
        return nameEt.getText().toString().trim();
    }

    public void closeInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(nameEt.getWindowToken(), 0);
        }
    }
}
