/*
 * Hosts CbgHomeFragment full-screen under a transparent status bar and handles the back-press
 * retention flow. The fragment receives the launch Intent's ext_data_8 value as an argument, plus
 * every activity result and the window attachment. A registered receiver calls its setHide when
 * PAY_SUCCESS_BROADCAST arrives. Back presses choose between leaving, a coupon dialog built from
 * CbgHomeFragment.couponModel, and a VIP guide driven by the static showDialogType and
 * mCouponModel.
 */
package com.velviria.callerel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvavan.pay.model.CouponModel;
import com.velviria.callerel.R;
import com.velviria.callerel.base.CbgBaseActivity;
import com.velviria.callerel.ui.CbgHomeFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics.sdk.AnalyticsHelper;

import app.callerel.popup.FullScreenDialog;

import oms.mmc.util.ReceiverRegistrar;

import callerel.CalleRelManager;
import helper.GoodsManager;
import com.velviria.almanac.base.util.StatusBarUtils;

import coupon.CouponUtils;

import vip.VipGuideHelper;

public class CbgChoiceActivity extends CbgBaseActivity {
    private CbgHomeFragment mHomeFragment;
    /**
     * Static, so it is shared across instances. In onBackPressed, 0 selects the coupon-dialog path
     * and any other value selects the VIP guide path, after which the value is reset to 0.
     */
    public static int showDialogType;
    public static CouponModel mCouponModel;
    private HideReceiver broadcast = new HideReceiver();

    @Override
    public void initDatas() {

    }
    /**
     * Registered only for PAY_SUCCESS_BROADCAST, so every delivery calls setHide on the home
     * fragment.
     */
    private class HideReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getHomeFragment(CbgChoiceActivity.this).setHide();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载广告逻辑
        requestAds(false);
        requestAdsSize(false);
        Window window = getWindow();
        // Clear translucent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Draw behind status bar
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.cbg_activity_main);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Tall status bars get extra top padding on the fragment container: a height of 120 px
        // gives 80, 80 px gives 75, and 65 or less gives none.
        if (statusBarHeight > 100){
            findViewById(R.id.cbd_home_ft).setPadding(0,statusBarHeight-40,0,0);
        }else if (statusBarHeight>65){
            findViewById(R.id.cbd_home_ft).setPadding(0,statusBarHeight-5,0,0);
        }
        if (mHomeFragment == null) {
            mHomeFragment = new CbgHomeFragment();
        }

        if (getIntent() != null) {
            // A missing extra defaults to 0; the value is copied into the fragment's arguments
            // before the fragment is attached.
            int movePosition = getIntent().getIntExtra("ext_data_8", 0);
            Bundle bundle = new Bundle();
            bundle.putInt("ext_data_8", movePosition);
            mHomeFragment.setArguments(bundle);
        }

        replaceFragmentNo(R.id.cbd_home_ft, mHomeFragment);
        CouponUtils.getPrice(this);
        AnalyticsHelper.onEvent(this,"V999_kaiyungejiemian","V999_开运阁界面人数");
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BROADCAST");
        ReceiverRegistrar.registerReceiver(this, broadcast, filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the fragment handles every result delivered to this activity.
        if (mHomeFragment != null) mHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    //返回时弹出优惠券挽留弹窗
    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.lingji_callerel_youhuiquan_dialog, null, false);
        final FullScreenDialog dialog = new FullScreenDialog(this);
        TextView tv1 = inflate.findViewById(R.id.tv1);
        TextView tv_num = inflate.findViewById(R.id.tv_num);
        TextView tv_zhe = inflate.findViewById(R.id.tv_zhe);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A parse failure, including a null expiry, is caught and leaves the layout's default
            // expiry text.
            Date date = sdf.parse(CbgHomeFragment.couponModel.getExpiredAt());
            long expiredAt = date.getTime();
            Date date1 = new Date(System.currentTimeMillis());
            long time = date1.getTime();
            long l = expiredAt - time;//时间差
            if(l > 0){
                // Whole days left, rounded down: 2.5 days in milliseconds gives 2. An already
                // expired coupon skips this line.
                int day=(int)(l/3600/24/1000);
                tv_time.setText(Html.fromHtml("<font color='#ffffff'>"+day+"天</font>后过期",0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv1.setText("您有优惠券待使用");
        tv_title.setText(CbgHomeFragment.couponModel.getName());
        // The number and the unit are split from prizeTitle: "8.5折" shows 8.5 with the 折 unit, and
        // "10元" shows 10 with 元.
        tv_num.setText(prizeTitle(CbgHomeFragment.couponModel).replace("折", "").replace("元", ""));
        tv_zhe.setText(prizeTitle(CbgHomeFragment.couponModel).contains("折") ? "折" : "元");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GoodsManager.getInstance().requestBaseGoodsByType(CbgChoiceActivity.this, 23);
                AnalyticsHelper.onEvent(CbgChoiceActivity.this,"V999_kaiyungewanliu_click","V999_开运阁挽留弹窗按钮_点击");
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
        // Clearing the shared coupon means the next back press with type 0 leaves instead of
        // showing this dialog again, unless the coupon is set anew.
        CbgHomeFragment.couponModel = null;
    }

    @Override
    public void onBackPressed() {
        //Gm跳过弹窗
        if (CalleRelManager.getInstance(getApplicationContext()).isGm()) {
            super.onBackPressed();
            return;
        }
        // With type 0, the coupon dialog appears when a coupon exists; otherwise the screen
        // closes.
        if (showDialogType == 0) {
            if (CbgHomeFragment.couponModel != null) {//有优惠券时按返回出弹窗
                showDialog();
            } else {
                super.onBackPressed();
            }
            return;
        }
        // Users who are not VIP, and for whom VIP is not hidden, see the guide instead of leaving.
        // Resetting the type makes the following back press take the type 0 path.
        if (!CalleRelManager.getInstance(this).isHideVip() && !CalleRelManager.getInstance(this).isVip()) {
            VipGuideHelper.showVipGuide(this, showDialogType, mCouponModel);
            showDialogType = 0;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHomeFragment != null) {
            mHomeFragment.onAttachedToWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcast);

    }

    /**
     * Static accessor that HideReceiver uses to reach the fragment.
     */
    static CbgHomeFragment getHomeFragment(CbgChoiceActivity activity) {
        return activity.mHomeFragment;
    }

    //优惠券金额标题设置
    public String prizeTitle(CouponModel model) {
        // Both random and save show the smaller of save and maxSave with the 元 unit, so save 12.5
        // and maxSave 10 give "10元". Discount divides by ten, so 85 gives "8.5折" and 0 gives "0折".
        // Any other type gives an empty string.
        String type = model.getType();
        // The pattern 0.## drops trailing zeros and keeps at most two decimals: 8.0 formats as "8"
        // and 8.456 as "8.46".
        DecimalFormat df = new DecimalFormat("0.##");//最多保留两位小数
        if ("random".equals(type)) {
            float minSave = Math.min(model.getSave(), model.getMaxSave());
            return df.format(minSave) + "元";
        } else if ("discount".equals(type)) {
            float discount = model.getDiscount();
            if (discount == 0) {
                return "0折";
            }
            return df.format(model.getDiscount() == 0 ? 0 : model.getDiscount() / 10) + "折";
        } else if ("save".equals(type)) {
            float minSave = Math.min(model.getSave(), model.getMaxSave());
            return df.format(minSave) + "元";
        }
        return "";
    }
}
