/*
 * Carries one share request from the bridge through an image load: it holds the wait dialog and
 * the share fields, and each load callback moves to the host activity's UI thread. A completed
 * load hands its bitmap to a ShareImageRunnable and a failed load hands it null, so the share
 * still goes ahead without a picture.
 */
package com.velviria.almanac.base.web;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.image.loader.ImageLoadListener;

import org.jetbrains.annotations.Nullable;

class ShareImageLoadListener implements ImageLoadListener {
    final Dialog waitDialog;

    final String type;
    final String shareLink;
    final String title;
    final String description;

    final WebJavascriptImpl impl;

    ShareImageLoadListener(WebJavascriptImpl impl, Dialog dialog, String type, String shareLink, String title, String description) {
        this.impl = impl;
        this.waitDialog = dialog;
        this.type = type;
        this.shareLink = shareLink;
        this.title = title;
        this.description = description;
    }

    @Override
    public void onLoadingStarted(String imageUri, ImageView view) {
        impl.hostActivity.runOnUiThread(new DismissDialogRunnable(this));
    }

    @Override
    public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap fail) {
        // The bridge also calls this directly when no thumbnail URL is given.
        impl.hostActivity.runOnUiThread(new ShareImageRunnable(this, null));
    }

    @Override
    public void onLoadingComplete(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap share) {
        impl.hostActivity.runOnUiThread(new ShareImageRunnable(this, share));
    }
}
