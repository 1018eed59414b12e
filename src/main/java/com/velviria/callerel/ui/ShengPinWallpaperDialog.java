/*
 * Full-screen dialog that loads the goods' distinct picture into an ImageView and, on the set
 * button, hands that picture's bitmap to WallpaperManager. The bitmap is taken from what the
 * ImageView shows at tap time, so the picture has to have loaded first. The close button only
 * dismisses.
 */
package com.velviria.callerel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import java.io.IOException;

import oms.mmc.util.ImageLoader2;

/**
 * A bought goods' picture full screen, to set as the phone's wallpaper.
 */
public class ShengPinWallpaperDialog extends Dialog implements View.OnClickListener {
    private final Activity mActivity;
    private final ShengPinBaseInfo mInfo;
    private ImageView mImage;

    public ShengPinWallpaperDialog(Activity activity, ShengPinBaseInfo info, ShengPin shengPin) {
        // Uses the platform full-screen theme; onCreate also stretches the window to MATCH_PARENT
        // so the picture fills the screen.
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mActivity = activity;
        mInfo = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_wallpaper_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mImage = findViewById(R.id.cbg_wallpaper_img);
        // With no info an empty URL is passed, so only the default drawable can appear.
        ImageLoader2.getInstance().loadUrlImage(mActivity, mInfo == null ? "" : mInfo.getGoods_distinct_pic(), mImage, R.drawable.cbg_sp_detail_default);
        findViewById(R.id.cbg_wallpaper_set).setOnClickListener(this);
        findViewById(R.id.cbg_wallpaper_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the set and close views get this listener, so any click that is not close is
        // treated as set.
        if (v.getId() == R.id.cbg_wallpaper_close) {
            dismiss();
            return;
        }
        Drawable drawable = mImage.getDrawable();
        // Only a BitmapDrawable yields a Bitmap to hand over; a null drawable fails instanceof
        // too, so the user gets the not-ready toast and the dialog stays open.
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(mActivity, R.string.cbg_wallpaper_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        try {
            // setBitmap needs the SET_WALLPAPER permission and throws IOException on failure; the
            // dialog is dismissed only on success, so after the fail toast the user can try again.
            WallpaperManager.getInstance(mActivity).setBitmap(bitmap);
            Toast.makeText(mActivity, R.string.cbg_wallpaper_set_success, Toast.LENGTH_SHORT).show();
            dismiss();
        } catch (IOException e) {
            Toast.makeText(mActivity, R.string.cbg_wallpaper_set_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
