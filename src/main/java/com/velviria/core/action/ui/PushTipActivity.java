package com.velviria.core.action.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import action.MessageHandlerBiz;
import action.PushTipDispatcher;

/**
 * Shows the popup of a pushed custom event (id 1): the JSON in the extra "actionContent" gives its
 * "title" and "content"; confirming opens its "url" through PushTipDispatcher.messageHandlerBiz, or
 * launches the app when there is no url. The screen closes with the dialog.
 */
public class PushTipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject json;
        try {
            json = new JSONObject(getIntent().getStringExtra("actionContent"));
        } catch (Exception e) {
            finish();
            return;
        }
        final String url = json.optString("url");
        new AlertDialog.Builder(this)
                .setTitle(json.optString("title"))
                .setMessage(json.optString("content"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    MessageHandlerBiz handler = PushTipDispatcher.messageHandlerBiz;
                    if (handler == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        handler.launchApp(this);
                    } else {
                        handler.openUrl(this, url);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
