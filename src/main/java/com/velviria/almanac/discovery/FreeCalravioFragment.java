/*
 * Shows link banners parsed from an online config value in a vertical RecyclerView and decides how
 * a tapped banner opens. When isVip is true the link opens at once. Otherwise the url is stored
 * and a dialog is shown, and a later result from request 1004 opens the stored link. A successful
 * payment opens the stored link if the subscription check passes. isVip starts true, and every
 * assignment in this class sets it to true.
 */
package com.velviria.almanac.discovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.sdk.OnlineConfigManager;
import app.banner.BannerItem;
import app.version.PayVersionListener;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.pay.UnlockManager;
import com.velviria.almanac.discovery.adapter.FreeCalraVioAdapter;

import dialog3.FreeCalravioDialog;

import java.util.List;

import app.route.WebLauncher;

public class FreeCalravioFragment extends AlcBaseFragment implements  FreeCalraVioAdapter.ClickAdListener, PayVersionListener,FreeCalravioDialog.DialogClickListener{
    /**
     * The dialog is created in initView only when at least one banner parses. The non-vip branch
     * of clickAd shows it.
     */
    private FreeCalravioDialog freeCalravioBugDialog;
    private FreeCalravioDialog.DialogClickListener iFreeDialogClickProvider;

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dis_fragment_calravio,null);
    }

    private RecyclerView freeCalraVioRec;
    private FreeCalraVioAdapter freeCalraVioAdapter;

    /**
     * This is set after a successful watch-ad result, so the next tap on the same url skips the
     * dialog.
     */
    private boolean isFromWatchVideoBack = false;
    /**
     * Holds the last url tapped in the non-vip path; onActivityResult and onPaySuccess open this
     * link.
     */
    private String mUrl = "";//缓存的链接
    private boolean isVip = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //如果已经订阅
        if (UnlockManager.isSubAdVip(getActivity())){
            isVip = true;
        }
        initView();
    }

    public void initView() {
        freeCalraVioRec = (RecyclerView) findViewById(R.id.alc_freecesuan_rec);
        // The inline JSON is passed as the third argument for the "free_calravio" key; its result
        // must parse with BannerItem.ListToBean.
        String value = OnlineConfigManager.getInstance().getKey(getContext(), "free_calravio", "{ \"list\":[ { \"title\":\"林晓月\", \"url\":\"https://calravio.example/niunianyuncheng/index?channel=your_channel_id\", \"imgurl\":\"https://img.example/image/banner/de37c219f5f779-750x234.jpg\" }, { \"title\":\"姓名详批\", \"url\":\"https://calravio.example/xingmingpiming/index?channel=your_channel_id\", \"imgurl\":\"https://img.example/image/banner/5a635f6271e354-750x234.png\" }, { \"title\":\"2021八字合婚\", \"url\":\"https://calravio.example/jingpinhehun/index?channel=your_channel_id\", \"imgurl\":\"https://img.example/image/banner/9a3c818bd9ec44-750x234.png\" }, { \"title\":\"轮回书\", \"url\":\"https://fortune.example/lunhuizhuanshishu/index?channel=your_channel_id\", \"imgurl\":\"https://img.example/image/banner/5c081d29a93dcd-750x234.png\" }, { \"title\":\"一生财运\", \"url\":\"https://calravio.example/yishengcaiyun/index?channel=your_channel_id\", \"imgurl\":\"https://img.example/image/banner/061805f910050e-750x234.png\" } ] }");
        List<BannerItem> bannerItems = BannerItem.ListToBean(value);
        // Null or empty parse results return early, which leaves the adapter, click listener and
        // dialog unset.
        if (bannerItems ==null || bannerItems.size()==0)return;
        freeCalraVioAdapter = new FreeCalraVioAdapter(bannerItems);
        freeCalraVioAdapter.setGoVideoAdListen(this);
        freeCalraVioRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        freeCalraVioRec.setAdapter(freeCalraVioAdapter);

        freeCalravioBugDialog = new FreeCalravioDialog(getActivity());
        freeCalravioBugDialog.setCanceledOnTouchOutside(false);
        freeCalravioBugDialog.setListener(this);
    }

    @Override
    public void clickAd(String url) {
        // Subscribers open the link directly, and the stored url and flag stay unchanged.
        if (isVip) {
            WebLauncher.launchWeb(url);
            return;
        }
        //如果是点了看广告按钮返回到这个界面,不再弹出弹窗
        if (isFromWatchVideoBack && mUrl.equals(url)){
            WebLauncher.launchWeb(mUrl);
        } else {
            mUrl = url;
            isFromWatchVideoBack = false;
            freeCalravioBugDialog.show();
        }
    }

    // 如果是点击了看广告按钮，这里会记录下来
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1004 with RESULT_OK opens the stored link.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            isFromWatchVideoBack = true;
            WebLauncher.launchWeb(mUrl);
        }
    }


    /**
     * 点击购买按钮
     */
    @Override
    public void clickBuy() {
    }

    /**
     * 点击看广告按钮
     */
    @Override
    public void clickWatch() {
    }


    @Override
    public void onPayFailture() {
    }

    @Override
    public void onPayCancel() {
    }

    @Override
    public void onPaySuccess(String orderNo) {
        // The stored link opens only if the subscription check now passes; the toast shows in
        // either case.
        if (UnlockManager.isSubAdVip(getActivity())){
            isVip = true;
            WebLauncher.launchWeb(mUrl);
        }
        Toast.makeText(getActivity(), "购买成功", Toast.LENGTH_LONG).show();
    }
}
