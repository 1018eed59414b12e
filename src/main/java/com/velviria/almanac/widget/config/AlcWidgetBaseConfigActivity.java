/*
 * Provides the shared configuration screen for home-screen widgets: onCreate reads the widget id,
 * inflates the base layout and calls inintView, which places the subclass preview in the
 * container, binds it to the subclass widget manager and wires a seek bar whose value is shown as
 * a percentage and passed to updateView. The value stored under getPreferenceKey is restored at
 * start, and mAlphaProgress carries the latest bar value to subclasses for saving. After the views
 * exist, a storage permission request loads the wallpaper behind the preview. Save and cancel
 * buttons route to the abstract completedCongfig and cancelCongfig.
 */
package com.velviria.almanac.widget.config;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.R;
import com.velviria.almanac.widget.view.TextMoveLayout;

import com.velviria.almanac.util.ImageUtils;

import widget.almanac.AlmanacWidgetView;

import permissions.PermissionsListener;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.permissionshelper.PermissionsUtils;

public abstract class AlcWidgetBaseConfigActivity extends BaseMMCActivity implements View.OnClickListener {
    private TextMoveLayout moveLayout;
    private TextView alphaText;
    private SeekBar alphaBar;
    private Button saveBtn;
    private Button cancelBtn;
    private AlmanacWidgetView widgetManager;
    private ImageView bgImage;
    private int screenWidth;
    private float moveScale;
    public int mAppWidgetId;
    /**
     * Latest progress reported by the seek bar listener; it stays 0 until the listener runs.
     */
    public int mAlphaProgress = 0;

    private PermissionsUtils permissionHelper = new PermissionsUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestTopView(false);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras the id keeps Java's default of 0.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        setContentView(R.layout.alc_wdt_base_config);
        // inintView must run before the permission request, since the granted callback writes to
        // bgImage, which inintView assigns.
        inintView();
        requestWallpaperPermission();
    }
    public abstract AlmanacWidgetView getAlcWidgetManager();
    public abstract String getPreferenceKey();
    public abstract View getPreView();

    public void inintView() {
        View widgetView = getPreView();
        LinearLayout viewGest = (LinearLayout) findViewById(R.id.alc_wdt_base_config_view);
        viewGest.addView(widgetView);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        moveLayout = (TextMoveLayout) findViewById(R.id.alc_wdt_config_move_ll);
        alphaText = new TextView(this);
        alphaText.setTextColor(ResourceUtils.getColor(R.color.alc_wdt_config_save));
        alphaText.setTextSize(16);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, 40);
        moveLayout.addView(alphaText, params);
        // Pixels per percent for the label: with screenWidth 1080, 1080 / 100 * 0.8 gives 8.64, so
        // at progress 50 the label starts at x = 432.
        moveScale = (float) (screenWidth / 100f * 0.8);
        alphaBar =  findViewById(R.id.alc_weth_widget_alpha_bar);
        bgImage =  findViewById(R.id.alc_weth_widget_bg_image);
        cancelBtn =  findViewById(R.id.alc_weth_cancel_btn);
        saveBtn =  findViewById(R.id.alc_weth_save_btn);
        cancelBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        widgetManager = getAlcWidgetManager();
        // The same inflated view added to the container is handed to the manager before initData,
        // so updates render into the visible preview.
        widgetManager.initView(widgetView);
        widgetManager.initData();
        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                widgetManager.updateView(progress);
                mAlphaProgress = progress;
                // Move the percentage label along with the seek bar thumb
                alphaText.layout((int) (progress * moveScale), 20, screenWidth, 80);
                alphaText.setText(progress + "%");
            }
        });

        // updateView is also called directly because setProgress notifies the listener only when
        // the value actually changes.
        int widgetAlpha = AlmanacPreferences.getWidgetAlpha(this, getPreferenceKey());
        alphaBar.setProgress(widgetAlpha);
        widgetManager.updateView(widgetAlpha);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alc_weth_save_btn) {
            completedCongfig();
        } else if (id == R.id.alc_weth_cancel_btn) {
            cancelCongfig();
        }
    }

    public abstract void cancelCongfig();
    public abstract void completedCongfig();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the helper match request code 100 and call the listener set in
        // requestWallpaperPermission.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }

    private void requestWallpaperPermission(){
        // On grant the current wallpaper fills bgImage behind the preview; on denial only a toast
        // appears and bgImage keeps whatever the layout gives it.
        permissionHelper.setPermissionsListener(new PermissionsListener(){

            @Override
            public void onGranted() {
                bgImage.setImageDrawable(ImageUtils.getWallpaperDrawable(AlcWidgetBaseConfigActivity.this));
                bgImage.invalidate();
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                Toast.makeText(AlcWidgetBaseConfigActivity.this,R.string.alc_widget_need_permission,Toast.LENGTH_SHORT).show();
            }
        }).withActivity(this).getPermissions(this,100, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
