/*
 * Receives the file Glide downloads when a page asks to save an image, copies it into a new
 * pictures entry through the content resolver, and reports the outcome as a toast posted to the
 * main thread.
 */
package com.velviria.almanac.base.web;

import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velviria.almanac.base.R;
import com.velviria.almanac.utils.FileUtils;
import com.velviria.almanac.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

class PhotoSaveCallback implements RequestListener<File> {
  final WebJavascriptImpl impl;

  PhotoSaveCallback(WebJavascriptImpl impl) {
    this.impl = impl;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
    WebJavascriptImpl.showToastById(impl, R.string.lingji_web_photo_fail);
    // Returning false lets Glide also pass the failure on to the request's target.
    return false;
  }

  @Override
  public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
    try {
      String fileName = String.format("IMG_%s.jpg", System.currentTimeMillis());
      Uri uri = FileUtils.INSTANCE.getPicturesUri(fileName, "image/jpg");
      OutputStream outputStream = Utils.getApp().getContentResolver().openOutputStream(uri);
      FileUtils.INSTANCE.copy(new FileInputStream(resource), outputStream);
      WebJavascriptImpl.showToastById(impl, R.string.lingji_save_path);
    } catch (Throwable t) {
      WebJavascriptImpl.showToastById(impl, R.string.lingji_web_photo_fail);
    }
    // Returning true tells Glide the resource has been handled, so the target is not notified.
    return true;
  }
}
