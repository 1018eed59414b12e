/*
 * Saves the file that a Glide download of a web image produces into the device's shared pictures
 * collection, and reports success or failure with a toast posted to the UI thread through the
 * owning WebImageSaver's context.
 */
package com.velviria.almanac.base.web;

import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velviria.almanac.base.R;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.utils.FileUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.base.util.ThreadHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

class SaveImageListener implements RequestListener<File> {
    final WebImageSaver webImageSaver;

    SaveImageListener(WebImageSaver webImageSaver) {
        this.webImageSaver = webImageSaver;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false means the failure is not treated as handled, so Glide still passes it on
        // to the request's target.
        ThreadHelper.runOnUiThread(webImageSaver.getContext(), () -> Toast.makeText(webImageSaver.getContext(), R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show());
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // The name comes from the current milliseconds, for example IMG_123.jpg, so two saves
            // within the same millisecond would get the same name.
            String filename = String.format("IMG_%s.jpg", System.currentTimeMillis());

            FileUtils fileUtils = FileUtils.INSTANCE;

            Uri uri = fileUtils.getPicturesUri(filename, "image/jpg");
            OutputStream output = Utils.getApp().getContentResolver().openOutputStream(uri);


            // Copies the bytes of Glide's cached file into the stream opened on the new pictures
            // entry.
            fileUtils.copy(new FileInputStream(resource),output);
            ThreadHelper.runOnUiThread(webImageSaver.getContext(), () -> Toast.makeText(webImageSaver.getContext(), ResourceUtils.getString(R.string.lingji_save_path), Toast.LENGTH_SHORT).show());
        } catch (Throwable e) {
            ThreadHelper.runOnUiThread(webImageSaver.getContext(), () -> Toast.makeText(webImageSaver.getContext(), R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show());
        }
        // Returning true marks the resource as handled, so Glide does not also deliver it to the
        // target.
        return true;
    }



}
