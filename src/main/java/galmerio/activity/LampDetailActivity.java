/*
 * Shows the detail screen for one lamp named by the "lampId" and "listId" intent extras, and runs
 * the purchase of that lamp. getDetailData loads the lamp into lampModel, and setupLampDetailInfo
 * then fills in the image, background, rotating light, price options, effect labels, countdown and
 * paid-lamp owner info. The buy button calls goToPay, which builds PayParams from the price option
 * picked in priceView. The order id comes back through the pay listener or through
 * onActivityResult, and payOrder then creates or updates the lamp on the server, broadcasts
 * "qifumingdeng_update", opens the wish screen and finishes. Most setup methods read lampModel, so
 * they must run only after it has loaded; onDestroy stops the particles, the countdown and the
 * animation.
 */
package galmerio.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonObject;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.ToastHelper;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;


import com.talvavan.pay.http.GsonCallback;
import com.lzy.okgo.callback.StringCallback;

import net.elrarix.HttpResult;

import image.loader.ImageCallback;
import oms.mmc.util.ImageLoader2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.analytics2.EventTracker;
import galmerio.util.LampApi;
import galmerio.util.PayUtils;

import app.analytics.sdk.OnlineConfigManager;

import galmerio.MDMainActivity;
import galmerio.GalmeRioManager;
import galmerio.model.LampDetailBean;
import galmerio.model.LampDetailData;
import galmerio.model.LampDetailPay;
import galmerio.model.LampDetailWish;
import galmerio.model.LampModel;
import galmerio.view.DotParticle;
import galmerio.view.LoadingDialog;
import galmerio.view.MdDetailGongXiaoLabelView;
import galmerio.view.MdDetailGxIntroduceView;
import galmerio.view.MdDetailPriceView;
import galmerio.view.VipPrizeHelper;
import galmerio.view.Particle;
import galmerio.view.ScreenSizeDialog;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;
import galmerio.view.VipDialog;
import galmerio.view.VipJoinView;
import galmerio.view.WishDialog;

import login.config.LoginManager;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.NumerologyDateUtils;
import oms.mmc.util.SingleClickListener;
import oms.mmc.util.PayCancelHelper;

import org.json.JSONObject;

import app.launch.ShareHandler;

import app.helper.ShareContent;


public class LampDetailActivity extends AppCompatActivity {

    /** 公益数额 */
    private String amount = "";

    private ImageView mTopBgView;

    /**
     * Read from the intent; when it is "22", goToWish and payOrder open GongYiWishActivity instead
     * of WishActivity, and getGongyi shows the certificate/plan icon.
     */
    private String lampId;

    /**
     * Sent with the detail request, createLamp and the wish screens; if it is still empty when
     * goToPay runs, a generated id is stored here and reused by payOrder.
     */
    private String listId;

    /**
     * Validity of the selected price option, set in goToPay and sent to createLamp as a string; it
     * stays 0 until goToPay has run in this instance.
     */
    private long duration;

    /**（添加的实体，灯友的信息，灯具，）*/
    private LampDetailData lampModel;

    /** 详情点灯 */
    private ImageView qfmdDetailLampView;

    /** 详情点灯价格*/
    private MdDetailPriceView priceView;

    /**  详情，倒计时 */
    private TextView endTv;

    /** 演出的小花*/
    private ShapeFlowView shapeFlowView;
    /**
     * Created only in setupEndTime when a countdown is shown; runnable reposts itself every second
     * until onDestroy removes it.
     */
    private Handler handler;
    private Runnable runnable;

    /** 背景动画 */
    private ObjectAnimator backgroundEffectAnimation;
    /**
     * Lets the back-press VIP dialog appear at most once; after it has been shown, the next back
     * press leaves normally.
     */
    private boolean isShow = true;

    /**
     * Matches the literal 100 passed by goToWish, so a wish screen that returns OK with data
     * reloads the detail.
     */
    private final int REQUEST_CODE_GO_WITH = 100;

    /**
     * 查看订单
     */
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every result goes to PayUtils first; a successful payment yields an order id that
        // follows the same payOrder path as the in-app pay listener.
        PayUtils.handlePayResult(i, i2, intent, new PayUtils.PayResultCallback() {
            public void onFail() {
            }

            public void onSuccess(String str) {
                LampDetailActivity.this.payOrder(str);
            }
        });

        // -1 is Activity.RESULT_OK; reloading picks up the wish the user just entered.
        if (i == REQUEST_CODE_GO_WITH && i2 == -1 && intent != null) {
            getDetailData();
        }
        // A request code of 567 whose "pay_status" extra is 4 starts the PayCancelHelper flow, and
        // any URL it asks for is opened through the manager's click handler.
        if (i == 567 && intent != null && intent.getIntExtra("pay_status", 0) == 4) {
            PayCancelHelper.payCancel(this, new PayCancelHelper.OpenUrlCallback() {
                public void openUrl(Context context, String str) {
                    GalmeRioManager.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, str);
                }
            });
        }
    }

    /**
     * // 点击详情页的心愿
     */
    private View.OnClickListener clickDetail = new View.OnClickListener() {
        public void onClick(View view) {
            showWishDiaolo();
            // Reads lampModel.getName(); the listener is attached only in setupPaidLampUi, after
            // lampModel has loaded.
            EventTracker.onEvent(LampDetailActivity.this, "qfmd_lamp_detail_xinyuan", "点击：" + lampModel.getName() + "心愿弹窗");
        }
    };

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qfmd_lamp_detail_activity);
        // The extras must be read before getDetailData, which sends nothing when lampId is empty
        // and leaves only the static views.
        lampId = getIntent().getStringExtra("lampId");
        listId = getIntent().getStringExtra("listId");
        initView();
        getDetailData();
    }

    private void goToWish() {
        // The "22" lamp has its own wish screen; request code 100 routes the result to the
        // REQUEST_CODE_GO_WITH branch of onActivityResult.
        Intent intent = "22".equals(lampId) ? new Intent(this, GongYiWishActivity.class) : new Intent(this, WishActivity.class);
        intent.putExtra("listId", listId);
        startActivityForResult(intent, 100);
    }

    private void getDetailData() {
        // Only the first element of the returned list is used; a null or empty list leaves
        // lampModel as it was and skips the screen setup.
        if (!TextUtils.isEmpty(lampId)) LampApi.requestLampDetail(lampId, listId, new GsonCallback<LampDetailBean>() {
            public void onSuccess(HttpResult<LampDetailBean> HttpResult) {
                // getGongyi is requested before lampModel is assigned here; its callback reads
                // lampModel only when its own response arrives, and treats a null lampModel as not
                // matching.
                getGongyi();
                List<LampDetailData> data = HttpResult.body().getData();
                if (data != null && data.size() > 0) {
                    lampModel = data.get(0);
                    setupLampDetailInfo();
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void getGongyi() {
        LampApi.getGongyiData(this, new StringCallback() {
            public void onSuccess(HttpResult<String> HttpResult) {
                try {
                    JSONObject jSONObject = new JSONObject(HttpResult.body());
                    // getString throws when "amount" is absent; the catch below then leaves amount
                    // unchanged and the certificate view hidden.
                    amount = jSONObject.getString("amount");
                    if ("22".equals(lampId)) {
                        ImageView imageView = (ImageView) findViewById(R.id.iv_zhengshu);
                        imageView.setVisibility(View.VISIBLE);
                        // z is true only when the loaded lamp's buy_status is an empty string;
                        // then a click shows the amount dialog, otherwise the plan icon is set and
                        // a click opens a URL taken from online config, with a built-in default.
                        boolean z = lampModel != null && "".equals(lampModel.getBuy_status());
                        if (!z) imageView.setBackgroundResource(R.drawable.qfmd_gongyijihua_icon);
                        imageView.setOnClickListener(new SingleClickListener() {
                            protected void onSingleClick(View view) {
                                if (z) {
                                    EventTracker.onEvent(LampDetailActivity.this, "gongyideng_zhengshu", "公益灯点击证书");
                                    showDialog();
                                    return;
                                }
                                EventTracker.onEvent(LampDetailActivity.this, "gongyijihua_click", "公益计划点击");
                                String url = OnlineConfigManager.getInstance().getKey(LampDetailActivity.this, "qfmd_gongyijihua_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage");
                                GalmeRioManager.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void payOrder(final String orderId) {
        // Sets static state on MDMainActivity: type 1 with the coupon when a prize arrives, and
        // type 2 below for a logged-in user who is not VIP.
        VipPrizeHelper.getPrize(this, new VipPrizeHelper.PrizeCallback() {
            public void onSuccess(CouponModel couponModel) {
                MDMainActivity.showDialogType = 1;
                MDMainActivity.mCouponModel = couponModel;
            }
        });
        if (LoginManager.getMsgHandler().isLogin() && !LoginManager.getMsgHandler().getUserInFo().isVip()) {
            MDMainActivity.showDialogType = 2;
        }

        /** 创建灯*/
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        // Not cancelable, so the user cannot leave while createLamp is running; onFinish dismisses
        // it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // buy_status "0" is the same test goToPay uses to send "create" instead of "update".
        boolean equals = "0".equals(lampModel.getBuy_status());

        LampApi.createLamp(orderId, lampModel.getLamp_id(), listId, String.valueOf(duration), equals, new StringCallback() {
            // The broadcast, the wish screen and finish() sit in onFinish rather than onSuccess,
            // so onSuccess only adds the toast and the paySuccess notice.
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("qifumingdeng_update");
                sendBroadcast(intent);
                // Picks the wish screen from lampModel's id, not from the lampId field, and passes
                // "needDaoLiang" true along with listId.
                Intent intent2 = lampModel.getLamp_id().equals("22") ? new Intent(LampDetailActivity.this, GongYiWishActivity.class) : new Intent(LampDetailActivity.this, WishActivity.class);
                intent2.putExtra("listId", listId);
                intent2.putExtra("needDaoLiang", true);
                startActivity(intent2);
                finish();
            }

            public void onSuccess(HttpResult<String> HttpResult) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(LampDetailActivity.this, getString(R.string.md_buy_success), 0).show();
                GalmeRioManager.getInstance().getMdClickHandler().paySuccess(LampDetailActivity.this);
            }
        });
    }

    private void initView() {
        qfmdDetailLampView = (ImageView) findViewById(R.id.qfmdDetailLampView);
        mTopBgView = (ImageView) findViewById(R.id.qifu_qingdeng_bg_hua);
        priceView = (MdDetailPriceView) findViewById(R.id.MdDetail_priceView);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.qfmdMainTopBg).setBackgroundResource(R.drawable.qifu_main_top_bg2);
        shapeFlowView = (ShapeFlowView) findViewById(R.id.qfmdDetailLiZi);
        endTv = (TextView) findViewById(R.id.qfmd_end_tv);
        // goToPay returns without doing anything when no price option is selected, but both events
        // are still logged.
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(v -> {
            EventTracker.onEvent(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");
            goToPay();
            MobclickAgent.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击购买按钮");
        });
        // Particles start as soon as the views exist, without waiting for lamp data.
        showShape();
        ((VipJoinView) findViewById(R.id.vipjoinView)).setText("vip免费点亮90天 ");

    }

    private void scrollToIntroduceDetail() {
        ((NestedScrollView) findViewById(R.id.qfmd_nsvContent)).scrollTo(0, findViewById(R.id.MdDetail_flDetailIntroduceLayout).getTop());
    }

    private void setupBg() {
        // Priority is the "22" lamp first, then the manager's device check, then the remote image;
        // when none applies, the layout's own image stays.
        if ("22".equals(lampModel.getLamp_id())) {
            mTopBgView.setImageResource(R.drawable.qifu_detail_bg_default);
        } else if (GalmeRioManager.getInstance().isHuawei()) {
            mTopBgView.setImageResource(R.drawable.qifu_detail_bg_default_hw);
        } else if (!TextUtils.isEmpty(lampModel.getBackground_image())) {
            ImageLoader2.getInstance().loadImageToBitmap(this, lampModel.getBackground_image(), new ImageCallback() {
                public void onFail() {
                }

                public void onSuccess(Bitmap bitmap) {
                    // The bitmap arrives asynchronously, so nothing is set once the activity is
                    // finishing.
                    if (mTopBgView != null && !isFinishing()) {
                        mTopBgView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    private void setupEndTime() {
        long j = -1;
        // end_time is in seconds: it is compared with currentTimeMillis()/1000 here and multiplied
        // by 1000 in dealTime. A non-numeric value throws NumberFormatException.
        if (lampModel.getEnd_time() != null) {
            j = Long.parseLong(lampModel.getEnd_time());
        }
        // The countdown appears only for an end time still in the future and when at least one
        // price option exists.
        if (j > 0 && lampModel.getPays() != null && (j - (System.currentTimeMillis() / 1000) > 0) && lampModel.getPays().size() > 0) {
            findViewById(R.id.rl_time).setVisibility(View.VISIBLE);
            handler = new Handler();

            final long endTime = j;
            // Each run redraws the text and reposts itself 1 s later; after the end time passes,
            // dealTime stops changing the text while the runnable keeps going until onDestroy.
            runnable = () -> {
                dealTime(endTime);
                handler.postDelayed(runnable, 1000);
            };
            handler.postDelayed(runnable, 0);
        }
    }

    @SuppressLint("WrongConstant")
    private void setupGongXiao(String str) {

        //功效标签列表
        ArrayList arrayList = new ArrayList();
        // The four fixed label slots; labels past the fourth are ignored, and unused slots keep
        // their layout state.
        arrayList.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView1));
        arrayList.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView2));
        arrayList.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView3));
        arrayList.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView4));

        // Labels are filled and made clickable only for buy_status "0" or "-1"; any other status
        // hides all four slots.
        if ("0".equals(str) || "-1".equals(str)) {
            if (lampModel.getLabel() != null) {
                View.OnClickListener labelClickListener = new View.OnClickListener() {
                    public void onClick(View view) {
                        scrollToIntroduceDetail();
                    }
                };
                for (int i2 = 0; i2 < lampModel.getLabel().size(); i2++) {
                    if (i2 < arrayList.size()) {
                        ((MdDetailGongXiaoLabelView) arrayList.get(i2)).setupLabelInfo(lampModel.getLabel().get(i2));
                        ((MdDetailGongXiaoLabelView) arrayList.get(i2)).setOnClickListener(labelClickListener);
                    }
                }
            }
        } else {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((MdDetailGongXiaoLabelView) it.next()).setVisibility(View.GONE);
            }
        }
        ((MdDetailGxIntroduceView) findViewById(R.id.MdDetail_gxIntroduceView)).setupLampData(lampModel);
        TextView textView = (TextView) findViewById(R.id.qfmdTitleRightView);
        // When the manager's device check is true, the title-right button is hidden and gets no
        // listener.
        if (GalmeRioManager.getInstance().isHuawei()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(R.string.md_gongxiao));
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LampModel model = new LampModel();
                model.setProfile(lampModel.getProfile());
                model.setEffect(lampModel.getEffect());
                model.setDesc(lampModel.getDesc());
                model.setTarget(lampModel.getTarget());
                // Clicking only logs the effect-dialog event with the lamp name.
                EventTracker.onEvent(LampDetailActivity.this, "qfmd_lamp_detail_gongxiao", "点击：" + lampModel.getName() + "功效弹窗");
            }
        });
    }

    private void setupLampDetailInfo() {

        LampDetailData lampData = lampModel;
        // lampModel is assigned only from a non-empty response, so this branch guards direct calls
        // made before any data has loaded.
        if (lampData == null) {
            ToastHelper.show(this, "暂不支持该灯，请联系客服");
            return;
        }
        String buy_status = lampData.getBuy_status();

        //  先  根据灯把图片设置好
        setupLampInfo();

        //  然后设置背景图
        setupBg();
        // Each step below reads lampModel; setupGongXiao and setupPaidLampUi both branch on the
        // same buy_status.
        setupRoundEffect();
        showLampDetailImg();
        setupPrice();
        setupGongXiao(buy_status);
        setupEndTime();
        setupPaidLampUi(buy_status);
    }

    // 根据灯 设置 图片，
    private void setupLampInfo() {
        // Falls back to qifu_lamp_default while the image loads or when loading fails.
        ImageLoader2.getInstance().loadUrlImage(this, lampModel.getImage(), qfmdDetailLampView, R.drawable.qifu_lamp_default);
        String lampName = lampModel.getName();
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(lampName);
        ((TextView) findViewById(R.id.qfmdDetailLampName)).setText(lampName);

        TextView textView3 = (TextView) findViewById(R.id.qfmdDetailTip);
        String str = getString(R.string.qfmd_tips_add_time, lampName);
        SpannableString spannableString = new SpannableString(str);
        // Colours from index 5 to two characters before the end, which fits the resource's fixed
        // prefix and suffix around the name; a resulting string shorter than 7 characters would
        // make setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, str.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView3.setText(spannableString);
    }

    // 根据灯 设置 在图片上
    @SuppressLint("WrongConstant")
    private void setupPaidLampUi(String str) {
        TextView textView2 = (TextView) findViewById(R.id.tv_master_name);
        TextView textView3 = (TextView) findViewById(R.id.tv_master_birthday);
        ImageView imageView = (ImageView) findViewById(R.id.qfmdDetailPaiZi);
        int i2 = 0;
        // buy_status "0" hides the owner name, birthday and plaque and keeps the original button
        // text; any other status shows them and turns the button into the add-lamp-friend action.
        if ("0".equals(str)) {
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            return;
        }
        textView2.setVisibility(View.VISIBLE);
        textView3.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.qfmdDetailPayButton)).setText(R.string.md_tianjia_dengyou);
        findViewById(R.id.qfmdDetailLampBackLight).setOnClickListener(clickDetail);
        imageView.setOnClickListener(clickDetail);
        LampDetailWish wish = lampModel.getWish();
        if (wish != null) {
            String wish_bless = wish.getWish_bless();
            textView2.setText("缘主\n：\n" + wish_bless);
            // i2 works as a flag: 1 when a blessing text exists, which removes the edit icon;
            // otherwise an edit icon is drawn below the text and a tap opens goToWish.
            if (!TextUtils.isEmpty(wish_bless)) {
                i2 = 1;
            }
            if (i2 != 0) {
                textView2.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.qfmd_icon_edit_wish);
                // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView2.setCompoundDrawables(null, null, null, drawable);
                textView2.setOnClickListener(v -> {
                    goToWish();
                });
            }
            String wish_birthday = wish.getWish_birthday();
            if (!TextUtils.isEmpty(wish_birthday)) {
                Calendar instance = Calendar.getInstance();
                // More than 11 digits is taken as milliseconds and anything shorter as seconds, so
                // a 10-digit value is multiplied by 1000 while a 13-digit value is used as is.
                if (String.valueOf(wish_birthday).length() > 11) {
                    instance.setTimeInMillis(Long.parseLong(wish_birthday));
                } else {
                    instance.setTimeInMillis(Long.parseLong(wish_birthday) * 1000);
                }
                // Calendar.HOUR_OF_DAY supplies the hour for the lunar time-of-day suffix.
                textView3.setText(Lunar.getLunarDateString(this, NumerologyDateUtils.solarToLundar(NumerologyDateUtils.getDatePart(instance))).concat(Lunar.getLunarTimeStringZaowan(this, instance.get(Calendar.HOUR_OF_DAY), true)));
            }
        }
    }

    //设置价格
    private void setupPrice() {
        List<LampDetailPay> pays = lampModel.getPays();
        // Price options go to priceView only when the list is non-empty.
        if (pays != null && !pays.isEmpty()) {
            priceView.setupPayInfo(pays);
        }
        // With the VIP function off, priceView drops its VIP pricing and the join banner is hidden
        // (8 is View.GONE).
        if (!GalmeRioManager.getInstance().isOpenVipFunc()) {
            priceView.closeVipFunction();
            ((VipJoinView) findViewById(R.id.vipjoinView)).setVisibility(8);
        }
    }

    private void setupRoundEffect() {
        final ImageView lightImageView = (ImageView) findViewById(R.id.qfmdDetailLampBackLight1);
        // The glow is shown only when a light-effect URL exists; it starts rotating at once while
        // its bitmap is still loading.
        if (!TextUtils.isEmpty(lampModel.getLight_effect_image())) {
            lightImageView.setVisibility(View.VISIBLE);

            // 加入光暗图
            ImageLoader2.getInstance().loadImageToBitmap(this, lampModel.getLight_effect_image(), new ImageCallback() {
                public void onFail() {
                }

                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && !isFinishing()) {
                        // Set as the background, so the view's image content is left alone.
                        lightImageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                    }
                }
            });
            startBackgroundEffectAnimation(lightImageView);
        } else {
            lightImageView.setVisibility(View.GONE);
        }
    }

    /** 公益 */
    private void showDialog() {

        final ScreenSizeDialog dialog = new ScreenSizeDialog(this);

        final View inflate = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, null, false);
        final ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_head);
        final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_close);
        // The avatar is loaded only for a logged-in user who has one; otherwise the layout default
        // stays.
        if (LoginManager.getMsgHandler().isLogin() && !TextUtils.isEmpty(LoginManager.getMsgHandler().getUserInFo().getAvatar())) {
            ImageLoader2.getInstance().loadUrlImageToRound(this, LoginManager.getMsgHandler().getUserInFo().getAvatar(), imageView, 0);
        }
        inflate.findViewById(R.id.tv_share).setOnClickListener(new SingleClickListener() {
            protected void onSingleClick(View v) {
                // The close button is hidden while the dialog content is rendered to a bitmap so
                // that it does not appear in the shared image, then shown again.
                imageView2.setVisibility(View.GONE);
                ShareHandler.initSDK(LampDetailActivity.this);
                ShareContent shareParams = new ShareContent();
                shareParams.bitmap = GongYiWishActivity.createBitmap(inflate);
                ShareHandler.getInstance().showShareDialog(LampDetailActivity.this, shareParams, null);
                imageView2.setVisibility(View.VISIBLE);
                EventTracker.onEvent(LampDetailActivity.this, "gongyideng_share2", "详情页点击分享");
            }
        });
        imageView2.setOnClickListener(new SingleClickListener() {
            protected void onSingleClick(View view) {
                dialog.dismiss();
            }
        });

        final LinearLayout lyNum = (LinearLayout) inflate.findViewById(R.id.ly_num);
        // One digit item is added for each character of amount, so "1234" gives four boxes reading
        // 1, 2, 3, 4.
        lyNum.removeAllViews();
        for (char c2 : LampDetailActivity.this.amount.toCharArray()) {
            View inflate2 = LayoutInflater.from(LampDetailActivity.this).inflate(R.layout.qfmd_gongyi_num_item, null, false);
            ((TextView) inflate2.findViewById(R.id.tv_num)).setText(c2 + "");
            lyNum.addView(inflate2);
        }
        dialog.setContentView(inflate);
        dialog.show();
    }

    private void showLampDetailImg() {
        final ImageView imageView = (ImageView) findViewById(R.id.qfmd_detailImg);
        final String common_detail_image = lampModel.getCommon_detail_image();
        // Without a common detail image URL the view is hidden and nothing is loaded.
        if (lampModel == null || TextUtils.isEmpty(common_detail_image)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // The view's width is known only after layout, so loading waits for the first global
        // layout.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                final int width = imageView.getWidth();
                ImageLoader2.getInstance().loadImageToBitmap(LampDetailActivity.this, common_detail_image, new ImageCallback() {
                    public void onFail() {
                    }

                    public void onSuccess(Bitmap bitmap) {
                        if (bitmap != null) {
                            // Height keeps the bitmap's aspect ratio at the view width: a
                            // 1080×2160 bitmap in a 540-wide view gives scale 2 and height 1080. A
                            // width of 0 gives an infinite scale and height 0.
                            float scale = ((float) bitmap.getWidth()) / (((float) width) * 1.0f);
                            int height = (int) (((float) bitmap.getHeight()) / scale);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = height;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
                // Removed on the first callback so that the image is requested only once.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // 飘
    private void showShape() {
        // Any old particles are cleared; the 40 new dots, each given a random value in [0, 60),
        // are set and started only when the view returned a non-null list.
        List<Particle> shapeEntity = this.shapeFlowView.getShapeEntity();
        if (shapeEntity != null) {
            this.shapeFlowView.getShapeEntity().clear();
        }
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < 40; i2++) {
            arrayList.add(new DotParticle(Math.random() * 60.0d, 0.5f, shapeFlowView));
        }
        if (shapeEntity != null) {
            this.shapeFlowView.setShapeEntity(arrayList);
            this.shapeFlowView.start();
        }
    }

    private void startBackgroundEffectAnimation(ImageView imageView) {
        if (backgroundEffectAnimation != null) {
            backgroundEffectAnimation.cancel();
        }
        // One full turn every 3000 ms, at linear speed, repeated forever (-1 is
        // ValueAnimator.INFINITE); a previous animator is cancelled first, so only one runs.
        backgroundEffectAnimation = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{0.0f, 360.0f});
        backgroundEffectAnimation.setDuration(3000);
        backgroundEffectAnimation.setRepeatMode(ValueAnimator.RESTART);
        backgroundEffectAnimation.setInterpolator(new LinearInterpolator());
        backgroundEffectAnimation.setRepeatCount(-1);
        backgroundEffectAnimation.start();
    }


    /** 心愿*/
    private void showWishDiaolo() {
        new WishDialog(this, lampModel).show();
    }




    /**
     * endTime is in seconds. Example: 90,061,000 ms remaining gives day 1, hour 1, minute 1,
     * second 1 and the text "距结束还有1天 01 : 01 : 01".
     */
    private void dealTime(long endTime) {

        long currTime = System.currentTimeMillis();

        //毫秒
        long endTime1 = endTime * 1000;
        long cha = endTime1 - currTime;
        if (cha > 0) {

            long temp = 1000 * 60 * 60 * 24;
            long day = cha / temp;

            long hour = cha / (1000 * 60 * 60) - day * 24;

            long minute = cha / (1000 * 60) - day * 24 * 60 - hour * 60;
            long second = cha / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
            String str = "距结束还有" + day + "天 " + getNumStr(hour) + " : " + getNumStr(minute) + " : " + getNumStr(second);

            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // Span offsets: the prefix is 5 characters, so the day digits are at 5..5+d (d = digit
            // count of day); "天 " puts the hour at 7+d..9+d, and each " : " adds 3, so minute and
            // second follow at 12+d and 17+d.
            style.setSpan(new StyleSpan(Typeface.BOLD), 5, (5 + String.valueOf(day).length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//字体加粗
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#f8cd53")), 5, 5 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // These fixed widths hold only because hour, minute and second are always two
            // characters; hour is below 24 and minute and second below 60, and getNumStr pads
            // them.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), 7 + String.valueOf(day).length(), 9 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), 7 + String.valueOf(day).length(), 9 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), 12 + String.valueOf(day).length(), 14 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), 12 + String.valueOf(day).length(), 14 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), 17 + String.valueOf(day).length(), 19 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), 17 + String.valueOf(day).length(), 19 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            endTv.setText(style);
        }
    }

    /** 不足两位数时补0 */
    private String getNumStr(long num) {
        // Pads to two digits: 5 becomes "05" and 0 becomes "00"; values of 10 or more are returned
        // as they are.
        if (num > 9) {
            return String.valueOf(num);
        } else {
            return "0" + num;
        }
    }

    /** 供灯 */
    public void goToPay() {

        // 选择供灯页
        LampDetailPay currentSelectedPayInfo = priceView.getCurrentSelectedPayInfo();
        // Nothing happens when priceView has no selected option.
        if (currentSelectedPayInfo == null) return;
        int currentSelectedIndex = priceView.getCurrentSelectedIndex();


        PayParams.Products products = new PayParams.Products();
        String pay_point_id = currentSelectedPayInfo.getPay_point_id();
        // A VIP user is charged through the option's VIP pay point when it has one, and otherwise
        // through the regular one.
        if (PayManager.isVip() && !TextUtils.isEmpty(currentSelectedPayInfo.getVip_pay_point_id())) {
            pay_point_id = currentSelectedPayInfo.getVip_pay_point_id();
        }
        products.setId(pay_point_id);

        JsonObject jsonObject = new JsonObject();
        if (TextUtils.isEmpty(listId))
            listId = "MD" + BuddhaOfferStore.getNeedTime(System.currentTimeMillis()) + (int) (10000d * (1 + Math.random() * 9));

        // 产品id
        String productId = PayUtils.MING_DENG_PRODUCT_ID[currentSelectedIndex];

        // 优惠卷
        String usable_coupon_id = currentSelectedPayInfo.getUsable_coupon_id();

        duration = currentSelectedPayInfo.getValidity();
        // buy_status "0" makes this a "create" order and any other value an "update".
        boolean isCreate = "0".equals(lampModel.getBuy_status());

        jsonObject.addProperty("_duration", duration);
        jsonObject.addProperty("list_id", listId);
        jsonObject.addProperty("lamp_id", lampModel.getLamp_id());
        jsonObject.addProperty("type", isCreate ? "create" : "update");

        products.setParameters(jsonObject);
        RecordModel recordModel = new RecordModel();
        recordModel.setId(listId);
        // The payment carries exactly one product, whose parameters hold duration, list, lamp and
        // type.
        PayParams payParams = PayParams.genPayParams(this, GalmeRioManager.getInstance().getAppidV3(), "galmerio", "unique", recordModel, Collections.singletonList(products));
        payParams.setCouponRule(usable_coupon_id);
        payParams.setUseCoupon(true);
        payParams.setDescription(lampModel.getName());
        TalvavanUserInFo userInFo = LoginManager.getMsgHandler().getUserInFo();
        // A VIP user gets the VIP subject and price; everyone else gets the regular ones.
        if (userInFo != null && userInFo.isVip()) {
            payParams.setSubject(currentSelectedPayInfo.getVip_buy_desc());
            payParams.setCustomAmount(Float.valueOf(currentSelectedPayInfo.getVip_price()));
        } else {
            payParams.setSubject(currentSelectedPayInfo.getBuy_desc());
            payParams.setCustomAmount(Float.valueOf(currentSelectedPayInfo.getPrice()));
        }
        payParams.setCouponAppId(GalmeRioManager.getInstance().getCouponAppId());
        payParams.setPriceProductId(productId);

        // Lamp ids "101", "102" and "103" override the amount chosen above with 9.9.
        if ("101".equals(lampModel.getLamp_id()) || "102".equals(lampModel.getLamp_id()) || "103".equals(lampModel.getLamp_id())) {
            payParams.setCustomAmount(9.9f);

        }
        GalmeRioManager.getInstance().getMdClickHandler().pay(this, payParams, new GalmeRioManager.OnGmOrderCreateListener() {
            public void onGmOrderCreate(String str) {
                // Same destination as the onActivityResult success path: the order id creates or
                // updates the lamp.
                payOrder(str);
            }
        });
    }

    /**back 按钮弹窗*/
    public void onBackPressed() {
        // Title, message and price texts come from online config, with built-in defaults.
        String key = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_title", "点亮明灯，身心光明");
        String key2 = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_msg", "Vip免费点亮90天");
        String key3 = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_price", "会员明灯全场7折");
        // The first back press stays on the screen if VipDialog.show reports that it showed; any
        // later press, or a failed show, goes back normally.
        if (!isShow || !VipDialog.show(this, key, key2, key3, "")) {
            super.onBackPressed();
        } else {
            isShow = false;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (shapeFlowView != null) {
            // Resets the particle view and drops the reference.
            shapeFlowView.reset();
            shapeFlowView = null;
        }
        if (handler != null) {
            // Stops the self-reposting countdown.
            handler.removeCallbacks(runnable);
        }
        // The infinite rotation would otherwise keep running against this destroyed view.
        if (backgroundEffectAnimation != null && backgroundEffectAnimation.isRunning()) {
            backgroundEffectAnimation.cancel();
        }
    }
}
