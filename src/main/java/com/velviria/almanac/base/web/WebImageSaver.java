/*
 * Lets the user long-press an image inside a WebView and save it to the device. setWebPhoto
 * records each touch point, and on a long press whose hit test is an image it shows a small popup
 * there. Tapping the popup's button calls getPermission, whose callback, downloadImage, checks the
 * permission result and gives the URL to Glide with a SaveImageListener that writes the file.
 * saveBitmap and stringtoBitmap form a separate path that decodes a Base64 data string into a
 * bitmap and adds it to the album. The touch coordinates and imageUrl are shared between the
 * listeners, so the popup's position depends on the touch listener having run before the long
 * click.
 */
package com.velviria.almanac.base.web;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velviria.almanac.base.R;
import com.velviria.almanac.expansion.ToastUtils;
import com.velviria.almanac.system.MultiplePermissionsCheck;
import com.velviria.almanac.system.PermissionLauncher;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.utils.ScreenUtils2;
import com.velviria.almanac.util.res.ResourceUtils;

import oms.mmc.util.AlbumUtils;

/**
 * 长按保存WebView中的图片
 * describe about 长按保存图片
 */
public class WebImageSaver {

    private WebView webView;
    private Context context;
    /**
     * Last touch position in WebView coordinates, overwritten on every touch event and read when
     * the popup is placed.
     */
    private int touchX;
    private int touchY;
    /**
     * URL taken from the most recent long press on an image; it is read later, when the popup
     * button is tapped.
     */
    private String imageUrl;
    private Activity activity;

    private PermissionLauncher permissionLauncher;

    public WebImageSaver(Activity activity, WebView webView, PermissionLauncher permissionLauncher) {
        this.webView = webView;
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        // Taken from the WebView; SaveImageListener reads it through getContext to show its
        // toasts.
        context = webView.getContext();
    }

    Context getContext() {
        return context;
    }

    /**
     * Runs as the permission callback: any refusal shows the storage message and stops, and only a
     * granted state starts the download.
     */
    private void downloadImage(String url, MultiplePermissionsCheck.PermissionState permissionState) {
        String message = Utils.getApp().getString(R.string.base_permission_store);
        // Without an activity, neither the denied dialog nor Glide.with(activity) can run, so only
        // the message is shown.
        if(activity == null){
            ToastUtils.showToast(message);
            return;
        }
        if(permissionState == null){
            return;
        }
        if(!permissionState.isPermissionOpen()){
            // When isNeverDenied holds, a dialog is shown instead of a plain toast.
            if(permissionState.isNeverDenied(activity)){
                permissionState.showDeniedDialog(activity,message);
            }else{
                ToastUtils.showToast(message);
            }
            return;
        }
        // Strips one leading and one trailing double quote, so "\"pic.png\"" becomes pic.png;
        // quotes inside the string stay.
        String path = url.replaceAll("^\"|\"$", "");

        // asFile makes Glide download into its cache and yield a File; submit starts the request
        // without a view, and the listener does the copy and the toasts.
        Glide.with(activity)
                .asFile()
                .load(path)
                .addListener(new SaveImageListener(this))
                .submit();
    }

     public void getPermission(String url){

         String[] list;
         // Below API 33 the legacy read/write storage pair is requested; from API 33 on, only
         // READ_MEDIA_IMAGES.
         if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
             list=new String[]{permission.READ_EXTERNAL_STORAGE,permission.WRITE_EXTERNAL_STORAGE};
         }else{
             list=new String[]{permission.READ_MEDIA_IMAGES};
         }

         // The launcher's callback carries the resulting permission state into downloadImage,
         // together with the same url.
         permissionLauncher.launch(list, state -> downloadImage(url,state));

    }

       /**
     * @Description :将图片存储到相册
     */
    public void saveBitmap(Bitmap bitmap) {
        try {
            if (bitmap != null && !bitmap.equals("")) {
                // The album entry is named with a fixed prefix plus the current milliseconds, and
                // AlbumUtils' boolean result picks which toast appears.
                boolean saved = AlbumUtils.addPictureToAlbum(context, bitmap, "lingji_" + System.currentTimeMillis());
                if (saved) {
                    Toast.makeText(context, ResourceUtils.getString(R.string.lingji_save_path), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * @Description :长按图片进入保存
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setWebPhoto() {
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                // Returning false leaves the event to the WebView, so scrolling and long-press
                // detection keep working; this listener only records coordinates.
                return false;
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes what lies under the last touch; a null result or
                // UNKNOWN_TYPE means there is nothing to act on.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }

                // The popup is built for every known hit type, but only an image hit shows it.
                View popupWindowView = View.inflate(context, R.layout.alc_web_popwindow, null);
                final PopupWindow popupWindow = new PopupWindow(popupWindowView, ScreenUtils2.dp2px(120), ScreenUtils2.dp2px(45));

                popupWindow.setOutsideTouchable(true);

                popupWindow.getContentView().findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        new StringBuilder().append("longSaveImage():").append(imageUrl);
                        // An empty or null imageUrl ends in the failure toast and no permission
                        // request.
                        if (TextUtils.isEmpty(imageUrl)) {
                            Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                        } else {
                            getPermission(imageUrl);
                        }
                    }
                });

                // 如果是图片
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For IMAGE_TYPE, getExtra holds the image URL; it is stored before the popup
                    // is shown, so the button handler reads this value.
                    imageUrl = result.getExtra();
                    //利用PopupWindow的showAtLocation横向设置间距， 纵向设置间距
                    popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, touchX, touchY + 10);
                }
                // Returning false leaves the long click unconsumed, so the WebView's own
                // long-press handling still runs.
                return false;
            }
        });

    }

    /**
     * @Description :android获取一个用Base64编码的String,如何转化成一张图片？
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Expects "header,payload" form and decodes only the text between the first and second
        // comma; input without a comma throws inside the try, so the method returns null.
        String[] split = string.split(",");
        try {
            byte[] bitmapArray = Base64.decode(split[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
