/*
 * Shows a combined lamp package fetched by the id in the launching intent and lets the user buy
 * it. onCreate reads the id, initView wires the views, and getDetailData requests the detail; on
 * success the data is stored in groupLampData and setupLampDetailInfo fills the screen from it.
 * The pay button runs buy, which turns the price option selected in priceView into one product per
 * lamp id, records matching LampOrder entries in lampOrders, and hands them to the click handler's
 * pay. An order number from that listener or from onActivityResult reaches orderPay, which posts
 * lampOrders to the server, broadcasts an update action and closes the screen.
 */
package galmerio.activity;

import com.talvavan.pay.ToastHelper;
import com.talvavan.pay.BuddhaOfferStore;
import galmerio.util.PayUtils;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.velviria.almanac.base.manager.PayManager;
import com.talvavan.pay.http.GsonCallback;
import com.lzy.okgo.callback.StringCallback;
import order.LampOrder;
import app.analytics2.EventTracker;
import galmerio.util.LampApi;
import net.elrarix.HttpResult;
import app.analytics.sdk.OnlineConfigManager;
import oms.mmc.util.PayCancelHelper;
import login.config.LoginManager;
import image.loader.ImageCallback;
import oms.mmc.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import galmerio.MDMainActivity;
import galmerio.GalmeRioManager;
import galmerio.model.GroupLampDetailBean;
import galmerio.model.GroupLampDetailData;
import galmerio.model.LampDetailPay;
import galmerio.model.LampModel;
import galmerio.view.VipPrizeHelper;
import galmerio.view.DotParticle;
import galmerio.view.LoadingDialog;
import galmerio.view.MdDetailGongXiaoLabelView;
import galmerio.view.MdDetailGxIntroduceView;
import galmerio.view.MdDetailPriceView;
import galmerio.view.Particle;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;
import galmerio.view.VipDialog;
import galmerio.view.VipJoinView;

/**
 * 描述：组合灯详情
 */

public class GroupLampDetailActivity extends AppCompatActivity {

    /**
     * 组合套餐ID
     **/
    private String groupPackId;

    /**
     * 灯的数据实体
     **/
    private GroupLampDetailData groupLampData;

    /**
     * 灯的样式
     **/
    private ImageView qfmdDetailLampView;

    /**
     * Particle view filled in showShape and reset and released in onDestroy.
     */
    private ShapeFlowView shapeFlowView;
    /**
     * Source of the payment option that buy charges for; buy does nothing while it has no
     * selection.
     */
    private MdDetailPriceView priceView;
    /**
     * Top background, set either from a bundled drawable or from a downloaded bitmap in setupBg.
     */
    private ImageView mTopBgView;

    /**
     * Orders for the current purchase: buy clears and refills it, and orderPay serializes it, so
     * the order posted to the server matches the last buy call.
     */
    private List<LampOrder> lampOrders = new ArrayList<>();

    /**
     * Lets onBackPressed show the VIP dialog at most once; it is cleared only after VipDialog.show
     * reports that the dialog was shown.
     */
    private boolean isShow = true;

    /**
     * 购买商品
     */
    private void buy() {
        List<PayParams.Products> list = new ArrayList<PayParams.Products>();
        // Cleared before any early return, so entries from an earlier tap are never posted with a
        // new order.
        lampOrders.clear();
        LampDetailPay currentPayInfo = priceView.getCurrentSelectedPayInfo();
        if (currentPayInfo == null) {
            return;
        }

        // VIP users whose option has a non-empty VIP pay point id are charged against that id; an
        // empty VIP id keeps the regular one.
        String price_id = currentPayInfo.getPay_point_id();
        if (PayManager.isVip() && !TextUtils.isEmpty(currentPayInfo.getVip_pay_point_id())) {
            price_id = currentPayInfo.getVip_pay_point_id();
        }

        // The same validity is used for every lamp, sent as the LampOrder buy_time string and as
        // _duration in the product parameters.
        long buyTime = currentPayInfo.getValidity();

        String listId = "";
        // buy reads lamp ids from groupLampData, so it relies on the detail request having
        // succeeded; a null id list builds no products and skips payment.
        List<String> lampIds = groupLampData.getLamp_ids();
        if (lampIds == null) {
            return;
        }

        // Each lamp id yields one product with the same price id and one LampOrder; a package of
        // three lamps leaves three entries in both list and lampOrders.
        for (int i = 0; i < lampIds.size(); i++) {
            PayParams.Products products = new PayParams.Products();
            products.setId(price_id);

            JsonObject jsonObject = new JsonObject();
            // A fresh list id per lamp: "MD", a time string, then Math.random()*9+1 in [1,10)
            // times 10000, cast to int, giving 10000 to 99999; e.g. 0.5 gives 5.5*10000 = 55000.
            listId = "MD" + BuddhaOfferStore.getNeedTime(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);

            LampOrder lampOrder = new LampOrder();
            // Lamp ids must be numeric strings; Integer.parseInt throws NumberFormatException
            // otherwise.
            lampOrder.setLamp_id(Integer.parseInt(lampIds.get(i)));
            lampOrder.setList_id(listId);
            lampOrder.setBuy_time(String.valueOf(buyTime));
            lampOrder.setType("create");
            lampOrders.add(lampOrder);

            // The parameters mirror the LampOrder fields, so the pay request and the later order
            // post carry the same lamp_id, list_id and duration.
            jsonObject.addProperty("_duration", buyTime);
            jsonObject.addProperty("lamp_id", lampIds.get(i));
            jsonObject.addProperty("list_id", listId);
            jsonObject.addProperty("type", "create");

            products.setParameters(jsonObject);
            list.add(products);
        }

        // After the loop listId holds the id generated for the last lamp, which becomes the record
        // id.
        RecordModel model = new RecordModel();
        model.setId(listId);
        PayParams payParams = PayParams.genPayParams(this, GalmeRioManager.getInstance().getAppidV3(), "galmerio", "unique", model, list);
        // Coupon use is enabled with the rule and coupon app id taken from the selected option and
        // GalmeRioManager.
        payParams.setCouponRule(currentPayInfo.getUsable_coupon_id());
        payParams.setUseCoupon(true);
        payParams.setCouponAppId(GalmeRioManager.getInstance().getCouponAppId());

        // Subject and custom amount come from the VIP fields when the logged-in user is VIP, else
        // from the regular ones; this reads the login user's flag, separate from the
        // PayManager.isVip() check above. Float.valueOf needs the price strings to be numeric.
        TalvavanUserInFo userInfo = LoginManager.getMsgHandler().getUserInFo();
        if (userInfo != null && userInfo.isVip()) {
            payParams.setSubject(currentPayInfo.getVip_buy_desc());
            payParams.setCustomAmount(Float.valueOf(currentPayInfo.getVip_price()));
        } else {
            payParams.setSubject(currentPayInfo.getBuy_desc());
            payParams.setCustomAmount(Float.valueOf(currentPayInfo.getPrice()));
        }

        // Payment is delegated to the click handler; once it creates an order, orderPay runs with
        // that order number.
        GalmeRioManager.getInstance().getMdClickHandler().pay(this, payParams, new GalmeRioManager.OnGmOrderCreateListener() {
            @Override
            public void onGmOrderCreate(String orderNo) {
                orderPay(orderNo);
            }
        });

    }

    /**
     * 从服务器获取详情
     */
    private void getDetailData() {
        // Without an id no request is made; onCreate also finishes the activity in that case.
        if (TextUtils.isEmpty(groupPackId)) {
            return;
        }

        LampApi.requestGroupLampDetail(groupPackId, new GsonCallback<GroupLampDetailBean>() {
            @Override
            public void onSuccess(HttpResult<GroupLampDetailBean> callResult) {
                // The body's data replaces groupLampData; when it is null the screen stays
                // unfilled.
                groupLampData = callResult.body().getData();
                if (groupLampData != null) {
                    setupLampDetailInfo();
                }
            }
        });


    }

    /**
     * 初始化view
     */
    private void initView() {
        // Runs before getDetailData, so every view looked up here exists by the time data arrives.
        qfmdDetailLampView = findViewById(R.id.qfmdDetailLampView);
        mTopBgView = findViewById(R.id.qifu_qingdeng_bg_hua);
        priceView = findViewById(R.id.MdDetail_priceView);
        shapeFlowView = findViewById(R.id.qfmdDetailLiZi);
        // The title back arrow calls finish directly, so it skips the VIP dialog shown in
        // onBackPressed.
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(v -> finish());
        ImageView mTopBg2View = findViewById(R.id.qfmdMainTopBg);
        mTopBg2View.setBackgroundResource(R.drawable.qifu_main_top_bg2);

        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(v -> {
            buy();
            EventTracker.onEvent(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");
            EventTracker.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击组合灯购买按钮");
        });

        VipJoinView vipJoinView = findViewById(R.id.vipjoinView);
        vipJoinView.setText("vip免费点亮90天 ");

        // The particle animation starts at once, independent of the detail data.
        showShape();
    }

    /**
     * 支付回调
     */
    private void orderPay(String orderNo) {
        // Nothing to submit if buy has not filled lampOrders.
        if (lampOrders == null || lampOrders.size() == 0) {
            return;
        }

        // A prize coupon found for the user is stored, with showDialogType 1, in MDMainActivity's
        // static fields for that screen to read.
        VipPrizeHelper.getPrize(this, new VipPrizeHelper.PrizeCallback() {
            @Override
            public void onSuccess(CouponModel mCouponModel) {
                MDMainActivity.showDialogType = 1;
                MDMainActivity.mCouponModel = mCouponModel;
            }
        });
        // A logged-in user who is not VIP gets showDialogType 2 instead.
        if (LoginManager.getMsgHandler().isLogin()) {
            if (!LoginManager.getMsgHandler().getUserInFo().isVip()) {
                MDMainActivity.showDialogType = 2;
            }
        }

        Gson gson = new Gson();
        // The JSON list of orders is the message posted together with the order number.
        String massage = gson.toJson(lampOrders);

        // Not cancelable, so the user waits until the request finishes.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        LampApi.createOrenewLamp(orderNo, massage, new StringCallback() {
            @Override
            public void onFinish() {
                // onFinish dismisses the dialog, broadcasts the "qifumingdeng_update" action so
                // other screens can refresh, then closes this screen.
                super.onFinish();
                loadingDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("qifumingdeng_update");
                GroupLampDetailActivity.this.sendBroadcast(intent);
                GroupLampDetailActivity.this.finish();
            }

            @Override
            public void onSuccess(HttpResult<String> callResult) {
                // On success a toast is shown and the click handler's paySuccess is told.
                Toast.makeText(GroupLampDetailActivity.this, R.string.md_buy_success, Toast.LENGTH_SHORT).show();
                GalmeRioManager.getInstance().getMdClickHandler().paySuccess(GroupLampDetailActivity.this);
            }
        });

    }

    /**
     * 滑动到介绍的详情界面
     */
    private void scrollToIntroduceDetail() {
        NestedScrollView scrollView = findViewById(R.id.qfmd_nsvContent);
        // Uses the introduce layout's getTop, its offset within its parent, as the vertical scroll
        // position.
        scrollView.scrollTo(0, findViewById(R.id.MdDetail_flDetailIntroduceLayout).getTop());
    }

    /**
     * 设置背景
     */
    private void setupBg() {
        // Huawei builds always use the bundled background; others download background_image when
        // it is non-empty and otherwise keep the current image.
        if (GalmeRioManager.getInstance().isHuawei()) {
            mTopBgView.setImageResource(R.drawable.qifu_detail_bg_default_hw);
        } else {
            if (!TextUtils.isEmpty(groupLampData.getBackground_image())) {
                ImageLoader2.getInstance().loadImageToBitmap(this, groupLampData.getBackground_image(), new ImageCallback() {
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // The download may finish after the activity is closing, so the bitmap is
                        // only applied while it is still active.
                        if (mTopBgView != null && !GroupLampDetailActivity.this.isFinishing()) {
                            mTopBgView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置功效
     */
    private void setupGongXiao() {
        List<MdDetailGongXiaoLabelView> gongXiaoLabels = new ArrayList<>();
        gongXiaoLabels.add(findViewById(R.id.MdDetail_gxView1));
        gongXiaoLabels.add(findViewById(R.id.MdDetail_gxView2));
        gongXiaoLabels.add(findViewById(R.id.MdDetail_gxView3));
        gongXiaoLabels.add(findViewById(R.id.MdDetail_gxView4));
        MdDetailGxIntroduceView gongxiaoIntroduce = findViewById(R.id.MdDetail_gxIntroduceView);
        // The introduce view receives the whole detail data and lays itself out from it.
        gongxiaoIntroduce.setupGroupLampData(groupLampData);

        TextView qfmdTitleRightView = findViewById(R.id.qfmdTitleRightView);
        // The title's right button is hidden on Huawei; elsewhere it shows a label and on click
        // copies profile, effect, description and target into a LampModel and logs an event.
        if (GalmeRioManager.getInstance().isHuawei()) {
            qfmdTitleRightView.setVisibility(View.GONE);
        } else {
            qfmdTitleRightView.setVisibility(View.VISIBLE);
            qfmdTitleRightView.setText(getString(R.string.md_gongxiao));
            qfmdTitleRightView.setOnClickListener(v -> {
                LampModel lampModel = new LampModel();
                lampModel.setProfile(groupLampData.getProfile());
                lampModel.setEffect(groupLampData.getEffect());
                lampModel.setDesc(groupLampData.getDesc());
                lampModel.setTarget(groupLampData.getTarget());
                EventTracker.onEvent(GroupLampDetailActivity.this, "qfmd_lamp_detail_gongxiao", "功效弹窗");
            });
        }

    }

    /**
     * 设置灯整体详情数据
     */
    private void setupLampDetailInfo() {
        // Guard for a missing detail: a toast is shown and no view is filled.
        if (groupLampData == null) {
            ToastHelper.show(this, "暂不支持该灯，请联系客服");
            return;
        }
        // Each step reads groupLampData, which is why the null check comes first.
        setupLampInfo();
        setupBg();
        showLampDetailImg();
        setupPrice();
        setupGongXiao();
    }

    /**
     * 设置图片
     */
    private void setupLampInfo() {
        String imgUrl = groupLampData.getImage();
        int placeHolderResId = R.drawable.qifu_lamp_default;
        // The lamp picture loads from its URL, showing the default lamp drawable until it arrives.
        ImageLoader2.getInstance().loadUrlImage(this, imgUrl, qfmdDetailLampView, placeHolderResId);

        String lampName = groupLampData.getName();
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(lampName);
        ((TextView) findViewById(R.id.qfmdDetailLampName)).setText(lampName);
        TextView tipView = findViewById(R.id.qfmdDetailTip);
        // The tip text is formatted with the lamp name and colored red from index 5 up to two
        // chars before its end; a 20-char string colors 5 to 18. setSpan throws if the text is
        // shorter than 7 chars.
        String str = getString(R.string.qfmd_tips_add_time, lampName);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")),
                5, str.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipView.setText(spannableString);
    }

    /**
     * 设置价格
     */
    private void setupPrice() {

    }

    /**
     * 加载详情图片
     */
    private void showLampDetailImg() {
        final ImageView detailImg = findViewById(R.id.qfmd_detailImg);
        final String detailImageUrl = groupLampData.getCommon_detail_image();
        if (groupLampData != null && !TextUtils.isEmpty(detailImageUrl)) {
            detailImg.setVisibility(View.VISIBLE);
            // Loading waits for the first layout so the view's width is known before the bitmap is
            // scaled to it.
            detailImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int viewWidth = detailImg.getWidth();
                    ImageLoader2.getInstance().loadImageToBitmap(GroupLampDetailActivity.this, detailImageUrl, new ImageCallback() {
                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null) {
                                // Height keeps the bitmap's aspect ratio at the view's width: a
                                // 1080x3000 bitmap in a 540px view gives scale 2.0 and height
                                // 1500.
                                float scale = bitmap.getWidth() / (viewWidth * 1.0f);
                                int height = (int) (bitmap.getHeight() / scale);
                                ViewGroup.LayoutParams layoutParams = detailImg.getLayoutParams();
                                layoutParams.height = height;
                                StringBuilder builder = new StringBuilder();
                                builder.append("scale:");
                                builder.append(scale);
                                builder.append("  viewWidth:");
                                builder.append(viewWidth);
                                detailImg.setLayoutParams(layoutParams);
                                detailImg.setImageBitmap(bitmap);
                            }
                        }
                    });
                    // Removed after the first layout so the image is requested only once.
                    detailImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            // No detail image URL hides the view entirely.
            detailImg.setVisibility(View.GONE);
        }
    }

    /**
     * Clears existing particles, builds 40 DotParticles with a random first value in [0,60) and
     * 0.5F, and sets and starts them only when the view returned a non-null particle list.
     */
    private void showShape() {
        List<Particle> shapeEntity = shapeFlowView.getShapeEntity();
        if (shapeEntity != null) {
            shapeFlowView.getShapeEntity().clear();
        }
        List<Particle> entity = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            DotParticle flowShapeEntity = new DotParticle(Math.random() * 60, 0.5F, shapeFlowView);
            entity.add(flowShapeEntity);
        }
        if (shapeEntity != null) {
            shapeFlowView.setShapeEntity(entity);
            shapeFlowView.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful pay result gives an order number to orderPay, the same path as the pay
        // listener.
        super.onActivityResult(requestCode, resultCode, data);
        //支付
        PayUtils.handlePayResult(requestCode, resultCode, data, new PayUtils.PayResultCallback() {
            @Override
            public void onSuccess(String orderNo) {
                //支付成功
                orderPay(orderNo);
            }

            @Override
            public void onFail() {
            }
        });

        // Request code 567 with pay_status 4 (0 when the extra is absent) starts
        // PayCancelHelper.payCancel, whose URL opens through the click handler.
        if (requestCode == 567 && data != null) {
            int payStatus = data.getIntExtra("pay_status", 0);
            if (payStatus == 4) {
                PayCancelHelper.payCancel(this, new PayCancelHelper.OpenUrlCallback() {
                    @Override
                    public void openUrl(Context context, String url) {
                        GalmeRioManager.getInstance().getMdClickHandler().openUrl(GroupLampDetailActivity.this, url);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Dialog texts come from online config, falling back to the built-in defaults.
        String title = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_title", "点亮明灯，身心光明");
        String msg = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_msg", "Vip免费点亮90天");
        String price = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_price", "会员明灯全场7折");
        // The first back press shows the VIP dialog and is consumed; later presses, or a dialog
        // that was not shown, go back normally.
        if (isShow && VipDialog.show(this, title, msg, price, "")) {
            isShow = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_group_detail_activity);
        // The package id comes from the "groupPackId" extra; when it is empty finish is requested,
        // yet initView and getDetailData still run, and getDetailData returns early.
        groupPackId = getIntent().getStringExtra("groupPackId");
        if (TextUtils.isEmpty(groupPackId)) {
            finish();
        }
        initView();
        getDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The particle view is reset and released after the activity's own teardown.
        if (shapeFlowView != null) {
            shapeFlowView.reset();
            shapeFlowView = null;
        }
    }
}
