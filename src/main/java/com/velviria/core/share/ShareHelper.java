/*
 * Builds a local image file for a share, then either shares straight to one platform or opens a
 * share dialog. showShare creates a ShareDialog and starts a ShareTask. The task resolves the
 * image path on a background thread through getShareImagePath. Back on the main thread, it hands
 * that path and the ShareContent either to SharePlatformHelper or to the dialog. On the direct
 * path, platform callbacks are forwarded to the ShareListener; on the dialog path the listener is
 * handed to the dialog.
 */
package com.velviria.core.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.velviria.core.share.constant.MMCShareConstant;
import com.velviria.core.share.utils.SharePlatformHelper;

import java.io.File;
import java.util.HashMap;

import app.helper.ShareContent;
import sharemodel.SharePlatformItem;

import dialog.ShareDialog;

import util.ShareUtils;

import app.analytics.sdk.AnalyticsHelper;

import callback.ShareListener;

import oms.mmc.util.AlbumUtils;

/**
 * 分享：先在后台生成分享图片，再直接分享到指定平台或弹出分享框
 */
public class ShareHelper {

    /**
     * 获取分享图片Path
     */
    private static String getShareImagePath(Context context, ShareContent shareContent) {
        // Null content yields a null path.
        if (shareContent == null) {
            return null;
        }
        // The logo file is the fallback when no other source yields a file; path stays null if
        // getResIDFile returns null.
        File logo = ShareUtils.getResIDFile(context, R.drawable.logo);
        String path = logo != null ? logo.getAbsolutePath() : null;
        // Sources are tried in a fixed order: imagePath, a snapshot of view, bitmap, then
        // imageResID, and the first that yields a file wins; content with both a view and a bitmap
        // is shared as the view snapshot.
        if (!TextUtils.isEmpty(shareContent.imagePath)) {
            return shareContent.imagePath;
        }
        // 分享的图片为 当前Activity截屏获得
        if (shareContent.view != null) {
            try {
                Bitmap bmp = ShareUtils.getViewBitmap(shareContent.view);
                File file = ShareUtils.getBitmapFile(context, bmp);
                // A null file falls through to the bitmap and resource sources.
                if (file != null) {
                    return file.getAbsolutePath();
                }
            } catch (Throwable throwable) {
                // A failure while capturing the view returns the logo path at once, without trying
                // bitmap or imageResID.
                throwable.printStackTrace();
                return path;
            }
        }
        if (shareContent.bitmap != null) {
            File file = ShareUtils.getBitmapFile(context, shareContent.bitmap);
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        // Zero means no resource id.
        if (shareContent.imageResID != 0) {
            File resIDFile = ShareUtils.getResIDFile(context, shareContent.imageResID);
            if (resIDFile != null) {
                return resIDFile.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * 分享入口：platformType 不为空时直接分享到该平台，否则弹出分享框
     */
    public void showShare(Activity activity,
                          MMCShareConstant.PlatformType platformType,
                          ShareListener listener,
                          ShareContent shareContent) {
        // The dialog is created on the caller's thread but only shown if no platform type is
        // given.
        ShareDialog dialog = new ShareDialog(activity);
        ShareHelper.ShareTask shareTask = new ShareHelper.ShareTask(activity, platformType, dialog, listener, shareContent);
        // AsyncTask.execute must run on the main thread; the content travels in a field, not as an
        // execute argument.
        shareTask.execute();
    }

    /**
     * Carries everything showShare received through to onPostExecute; as an AsyncTask, each
     * instance can execute only once.
     */
    public static class ShareTask extends AsyncTask<ShareContent, Integer, String> {

        private Activity activity;
        private MMCShareConstant.PlatformType platformType;
        private ShareContent shareContent;
        private ShareDialog shareDialog;
        private ShareListener shareListener;

        ShareTask(Activity activity,
                  MMCShareConstant.PlatformType pt,
                  ShareDialog dialog,
                  ShareListener listener,
                  ShareContent content) {

            this.activity = activity;
            this.platformType = pt;
            this.shareContent = content;
            this.shareDialog = dialog;
            this.shareListener = listener;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(ShareContent... voids) {
            // The varargs parameter is ignored; the path comes from the shareContent field and may
            // be null.
            return ShareHelper.getShareImagePath(activity, shareContent);
        }

        @Override
        protected void onPostExecute(String imagePath) {

            // Runs on the main thread; if the activity is finishing, nothing is shown and no
            // listener method is called.
            if (AlbumUtils.isFinishing(activity)) {
                return;
            }

            if (platformType != null) {
                SharePlatformHelper helper = new SharePlatformHelper();
                SharePlatformItem sharePlatformItem = new SharePlatformItem();
                sharePlatformItem.setPlatformType(platformType);
                Platform platform = helper.handleSharePlatformOnClick(activity, sharePlatformItem, imagePath,
                        shareContent, new PlatformActionListener() {
                            // Each platform callback is forwarded to the ShareListener without the
                            // action code or result map; a null listener makes them no-ops.
                            @Override
                            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                                if (shareListener != null) {
                                    shareListener.onComplete(platform);
                                }
                            }

                            @Override
                            public void onError(Platform platform, int action, Throwable throwable) {
                                if (shareListener != null) {
                                    shareListener.onError(platform, throwable);
                                }
                            }

                            @Override
                            public void onCancel(Platform platform, int action) {
                                if (shareListener != null) {
                                    shareListener.onCancel(platform);
                                }
                            }
                        });
                // A null Platform from the helper produces no start event.
                if (platform != null && shareListener != null) {
                    shareListener.onStartShare(platform);                //调用自定义分享的开始分享方法
                }
            } else {
                View.OnClickListener onMoreClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Decodes the prepared file and passes it to AlbumUtils.goSharePhoto as
                        // PNG at quality 90 with the title and text; the analytics event is
                        // recorded only when that call returns true.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        boolean isStart = AlbumUtils.goSharePhoto(activity, bitmap, Bitmap.CompressFormat.PNG, 90, "", shareContent.title, shareContent.content);
                        if (isStart) {
                            AnalyticsHelper.onEvent(activity, "share_more_click");
                        }
                    }
                };

                shareDialog.setShareParams(imagePath, shareContent, shareListener, onMoreClickListener);
                shareDialog.show();
            }
        }
    }
}
