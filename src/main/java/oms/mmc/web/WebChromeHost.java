/*
 * Passes page load progress and title to an optional Callback, and serves a page's file input by
 * starting the chooser intent from the activity. At most one page request is pending at a time,
 * held in filePathCallback until onActivityResult delivers the result or starting the chooser
 * fails.
 */
package oms.mmc.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the web screens: reports progress and title to its callback and lets a page
 * pick a photo (the activity's onActivityResult must be handed on to onActivityResult).
 */
public class WebChromeHost extends WebChromeClient {

    /**
     * Request code that the activity result must carry to be routed back to the pending page
     * request.
     */
    public static final int REQUEST_CODE_FILE = 1001;

    public interface Callback {
        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);
    }

    protected final Activity activity;
    protected final Callback callback;
    private ValueCallback<Uri[]> filePathCallback;
    private FileChooserParams fileChooserParams;

    public WebChromeHost(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callback != null) {
            callback.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.onReceivedTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A newer request first answers the pending one with null, so the earlier page request
        // ends instead of waiting forever.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        checkPhotoPermission();
        // Returning true tells the WebView the request is handled and its callback will be
        // answered.
        return true;
    }

    /** Opens the picker; subclasses ask for permissions first. */
    protected void checkPhotoPermission() {
        if (filePathCallback == null) {
            return;
        }
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE);
        } catch (Exception e) {
            // If the chooser cannot start, the page gets null at once and the request is dropped.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE || filePathCallback == null) {
            return;
        }
        // parseResult yields null for a cancelled pick, which the page sees as no file chosen.
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
