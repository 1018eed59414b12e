/*
 * Shows a HunjiashuView filled from two names, two birthday timestamps and a Lunar object, and
 * lets the user save or share a picture of it. The static getIntent writes these under keys
 * "ext_data_1" to "ext_data_5", and onCreate reads them back under the same keys. Save and share
 * both render the view into a bitmap with shotScrean. Share passes the bitmap straight to
 * ShareUtils. Save first asks for a media or storage permission through the shared
 * PermissionsUtils, and writes a JPEG to the pictures Uri once the permission is granted.
 */
package com.velviria.almanac.almanac.zeri;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.view.HunjiashuView;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.expansion.ToastUtils;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.utils.FileUtils;

import permissions.PermissionsListener;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.helper.ShareUtils;

import oms.mmc.permissionshelper.PermissionsUtils;

@Route(path = "/almanac/activity/hunjiashu")
public class HunjiashuActivity extends AlcBaseAdActivity implements
    View.OnClickListener {

  private HunjiashuView mHunjiashuView;
  private Button saveBtn;
  private Button shareBtn;
  private View closeBtn;

  private String nameMale;
  private String nameFemale;

  /**
   * The keys used here must match those read in onCreate; the Lunar is stored as a Serializable
   * extra.
   */
  public static Intent getIntent(Context context, String nameMale,
      String nameFemale, long birthdayMale, long birthdayFemale,
      Lunar lunar) {

    Intent intent = new Intent(context, HunjiashuActivity.class);
    intent.putExtra("ext_data_1", nameMale);
    intent.putExtra("ext_data_2", nameFemale);
    intent.putExtra("ext_data_3", birthdayMale);
    intent.putExtra("ext_data_4", birthdayFemale);
    intent.putExtra("ext_data_5", lunar);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.alc_zeri_hunjiashu_activity);

    mHunjiashuView = findViewById(R.id.alc_zeri_huanjiashu_view);

    saveBtn = findViewById(R.id.almanac_zeri_hjs_save);
    shareBtn = findViewById(R.id.almanac_zeri_hjs_share);
    closeBtn = findViewById(R.id.almanac_hjs_share_close_btn);

    saveBtn.setOnClickListener(this);
    shareBtn.setOnClickListener(this);
    closeBtn.setOnClickListener(this);

    // This is Activity's no-argument getIntent, not the static factory above. The bundle it
    // returns is used without a null check.
    if (getIntent() != null) {
      Bundle bundle = getIntent().getExtras();
      nameMale = bundle.getString("ext_data_1");
      nameFemale = bundle.getString("ext_data_2");
      long birthdayMale = bundle.getLong("ext_data_3");
      long birthdayFemale = bundle.getLong("ext_data_4");
      Lunar lunar = (Lunar) bundle.getSerializable("ext_data_5");
      mHunjiashuView
          .setData(nameMale, nameFemale, birthdayMale, birthdayFemale,
              lunar);
    }
  }

  /**
   * Both the close button and the back key end the screen here, without calling
   * super.onBackPressed.
   */
  private void onHandleBack() {
    finish();
  }

  @Override
  public void onBackPressed() {
    this.onHandleBack();
  }

  @Override
  public void onClick(View v) {
    // Buttons are told apart by reference, so each must be the exact view registered in onCreate.
    if (v == closeBtn) {
      onHandleBack();
    } else if (v == saveBtn) {
      // 先生成一个bitmap
      Bitmap bmp = shotScrean(mHunjiashuView);
      // 要保存这个bmp
        getPermission(bmp);
    } else if (v == shareBtn) {
      // 先生成一个bitmap
      Bitmap bmp = shotScrean(mHunjiashuView);
      // 再分享
      ShareUtils.shareImage(this, bmp);
    }
  }

    /**
     * The same instance both starts the request and receives the result, which is how the listener
     * set in getPermission gets called.
     */
    private PermissionsUtils permissionsUtils = new PermissionsUtils();

    private void getPermission(final Bitmap bitmap) {
        // On API 33 (TIRAMISU) and above the request is for READ_MEDIA_IMAGES; below that it is
        // for WRITE_EXTERNAL_STORAGE. Request code 100 is passed along with it.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;

        permissionsUtils.setPermissionsListener(new PermissionsListener() {
            @Override
            public void onGranted() {
                saveAfterPermission(HunjiashuActivity.this, bitmap);
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                Toast.makeText(HunjiashuActivity.this, R.string.almanac_zeri_hjs_save_no_permission, Toast.LENGTH_SHORT).show();
            }
        }).withActivity(this).getPermissions(this, 100, permission);
    }

    /**
     * Static bridge that lets the anonymous listener reach the private save method through the
     * activity reference.
     */
    static void saveAfterPermission(HunjiashuActivity activity, Bitmap bitmap) {
        activity.save(bitmap);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results must be forwarded here, or onGranted and onDenied are never called.
        permissionsUtils.dealResult(requestCode, permissions, grantResults);
    }

    /**
   * 保存的方法
   */
  private void save(Bitmap bmp) {
    // A null bitmap is dropped silently. A null Uri shows the failure toast instead.
    if (bmp == null) {
      return;
    }
    Uri uri = FileUtils.INSTANCE.getPicturesUriJava();
    if (uri == null) {
      ToastUtils.showToast(R.string.almanac_zeri_hjs_save_fail);
      return;
    }
    // Try-with-resources closes both streams. On IOException only the stack trace is printed and
    // no toast is shown.
    try (OutputStream outputStream = Utils.getApp().getContentResolver().openOutputStream(uri);
        BufferedOutputStream bos = new BufferedOutputStream(outputStream)) {
      // Quality 100 is the highest JPEG setting.
      bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
      bos.flush();
      bos.close();
        ToastUtils.showToast("已保存至图库");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * 截屏的方法
   */
  private Bitmap shotScrean(View view) {
    //设置是否可以进行绘图缓存
    view.setDrawingCacheEnabled(true);
    //如果绘图缓存无法，强制构建绘图缓存
    view.buildDrawingCache();
    // Sized from the view's current width and height, so the view must already be laid out. A zero
    // size makes createBitmap throw IllegalArgumentException. RGB_565 has no alpha channel, so
    // transparency in the view is not kept.
    Bitmap bitmap = Bitmap
        .createBitmap(view.getWidth(), view.getHeight(),
            Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    //销毁缓存信息
    view.destroyDrawingCache();
    return bitmap;
  }
}
