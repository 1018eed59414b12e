package com.velviria.core.action.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Shows a pushed tip: the text that the message handler puts in the extra "data", in a dialog over
 * the current screen; the screen closes with the dialog.
 */
public class TipDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(getIntent().getStringExtra("data"))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
