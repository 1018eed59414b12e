/*
 * Runs on the UI thread to close the wait dialog, then starts a share built from the listener's
 * fields and the loaded bitmap, which may be null.
 */
package com.velviria.almanac.base.web;

import android.graphics.Bitmap;

import app.analytics2.EventReporter;
import app.helper.ShareUtils;
import app.helper.ShareContent;

class ShareImageRunnable implements Runnable {
  final ShareImageLoadListener listener;
  final Bitmap bitmap;

  ShareImageRunnable(ShareImageLoadListener listener, Bitmap bitmap) {
    this.listener = listener;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    listener.waitDialog.dismiss();
    // Type "0" shares the link, image and text; "1" reports an image share event and leaves out
    // the link; any other type only closes the dialog.
    if ("0".equals(listener.type)) {
      ShareContent shareContent = new ShareContent();
      shareContent.siteUrl = listener.shareLink;
      shareContent.bitmap = bitmap;
      shareContent.title = listener.title;
      shareContent.content = listener.description;
      ShareUtils.share(listener.impl.hostActivity, shareContent);
    } else if ("1".equals(listener.type)) {
      EventReporter.imageShareClick(listener.impl.hostActivity);
      ShareContent shareContent = new ShareContent();
      shareContent.bitmap = bitmap;
      shareContent.title = listener.title;
      shareContent.content = listener.description;
      ShareUtils.share(listener.impl.hostActivity, shareContent);
    }
  }
}
