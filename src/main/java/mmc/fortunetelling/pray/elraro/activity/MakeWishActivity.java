/*
 * Lets the user write a wish to one god, send it to the server, and record the accepted wish
 * locally. onCreate reads godId, usergodId and isGuide from the launching intent. initView wires
 * the text fields, the preset-topic shortcuts and the next button, and initData loads the god's
 * picture and name and the logged-in user id. nextClick validates the input, asks for confirmation
 * in a dialog and sends the request through ElraRoApi with an AddWishCallback. On success the
 * callback saves a Wish, updates the matching UserGod and leaves through onBackPressed, which is
 * blocked while the guided flow is active.
 */
package mmc.fortunetelling.pray.elraro.activity;

import login.config.LoginManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import mmc.fortunetelling.pray.elraro.dialog.QifuBaseDialog;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dao.Wish;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher;
import mmc.fortunetelling.pray.elraro.util.LoadingDialog;
import mmc.fortunetelling.pray.elraro.util.MiscUtils;
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventNames;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.ElraroConstants;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sdk.AnalyticsHelper;
import app.guide.GuideBuilder;
import app.image.loader.ImageHelper;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.http.ErrorInfo;

/**
 * 许（发出）愿望
 */
public class MakeWishActivity extends BaseLingJiActivity implements View.OnClickListener, CheckBox.OnCheckedChangeListener {
    private EditText contentEdit;
    private EditText mWishNameEt;
    private CheckBox xuyuanCheckbox;
    private ImageView daxianIv;
    private TextView daxianTv;
    private GuideBuilder guideViewUtil;
    private LoadingDialog mLoaderDialog;
    private ElraRoApi mRequestManager;
    /**
     * Both ids default to 0 when the intent omits them, and they are sent unchanged with the wish
     * request and stored on the saved Wish.
     */
    private int mGodId = 0;
    private long mUsergodid = 0;
    private TalvavanUserInFo userInfo;
    private String userId = "";
    private boolean clickable = true;
    private TextView btnNext;
    private TextView tvWork, tvHealth, tvMoney;
    /**
     * While true, the screen is in guided mode: onBackPressed ignores the back action, and only
     * confirming a wish clears it.
     */
    private boolean isGuide = false;
    public static final int SUCCESS_CODE = 100;
    public static final int SUCCESS_ADDGOD_CODE = 110;
    public static final int FAILURE_CODE = 200;
    public static final int CANCEL_CODE = 300;

    public static final int TYPE_MAKE_WISH = 0;
    public static final int TYPE_ADD_GOD = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoaderDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        // The extra keys here ("godId", "usergodId", "isGuide") must match the ones the launching
        // code writes.
        mGodId = intent.getIntExtra("godId", 0);
        mUsergodid = intent.getLongExtra("usergodId", 0);
        isGuide = intent.getBooleanExtra("isGuide", false);
        //初始化视图
        initView();
        //初始化数据
        initData();
    }

    /**
     * Every step shares one try block, so an exception in any step skips all later ones; fields
     * assigned after the failing step, such as userId and mRequestManager, keep their earlier
     * values.
     */
    private void initData() {
        try {
            God god = QiFuDataManager.queryGodById(mGodId);
            ImageHelper.getInstance().displayGodImage(this, god.getUrl(), daxianIv, ElraroConstants.getGodRid(this, god.getId()), null);
            String godName = QiFuDataManager.queryGodById(mGodId).getName();
            daxianTv.setText(getString(R.string.qifu_wish_text23, godName));

            userInfo = LoginManager.getMsgHandler().getUserInFo();
            // The keyboard request is posted on the edit view with a 300 ms delay, so it runs
            // after onCreate has returned and the layout is attached, not while the window is
            // still being built.
            contentEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(contentEdit);
                }
            }, 300);
            // With no logged-in user, userId stays the empty string it was initialised with, and
            // that value is what goes into the request and the saved Wish.
            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
            mRequestManager = ElraRoApi.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the layout, the top bar (only its start button acts, routing to onBackPressed) and
     * the shortcut and next-button listeners.
     */
    private void initView() {
        setContentView(R.layout.lingji_elraro_xuyuan_main);
        requestTopView(false);

        BaseTopView topView = findViewById(R.id.vBaseTopView);
        topView.setTopViewListener(new TopViewListener() {
            @Override
            public void onClickEndOnePosition() {
            }

            @Override
            public void onClickEndTwoPosition() {

            }

            @Override
            public void onClickStartPosition() {
                onBackPressed();
            }
        });
        contentEdit = (EditText) findViewById(R.id.xuyuan_content_edittext);
        mWishNameEt = findViewById(R.id.qifu_addwish_et);
        xuyuanCheckbox = (CheckBox) findViewById(R.id.xuyuan_checkbox);
        xuyuanCheckbox.setOnCheckedChangeListener(this);

        daxianIv = (ImageView) findViewById(R.id.xuyuan_daxian_iv);
        daxianTv = (TextView) findViewById(R.id.xuyuan_daxian_content);
        tvHealth = findViewById(R.id.tvHealth);
        tvMoney = findViewById(R.id.tvMoney);
        tvWork = findViewById(R.id.tvWork);
        btnNext = findViewById(R.id.btnNext);

        // Each topic shortcut replaces the whole content text with its preset sentence rather than
        // appending, so tapping work and then health leaves only the health text.
        tvWork.setOnClickListener(view -> {
            contentEdit.setText(getString(R.string.qifu_wish_work_content));
        });
        tvHealth.setOnClickListener(view -> {
            contentEdit.setText(getString(R.string.qifu_wish_health_content));
        });
        tvMoney.setOnClickListener(view -> {
            contentEdit.setText(getString(R.string.qifu_wish_money_content));
        });
        // In guided mode the money preset is filled in ahead of time and a tooltip points at the
        // money shortcut, so the user can confirm without typing.
        if (isGuide) {
            contentEdit.setText(getString(R.string.qifu_wish_money_content));
            showToolTip(tvMoney);
        }
        btnNext.setOnClickListener(view -> {
            nextClick();
        });
    }

    /**
     * Checks run in order: network first, then content; either failure shows a message and returns
     * before any dialog is built. Content is trimmed, so input of only spaces counts as empty,
     * while the wish name may stay blank.
     */
    private void nextClick() {
        EventTracker.onEvent("我的祈福_许愿：v1024_myqifu_xuyuan");
        if (!MiscUtils.checkNetStatus(this.getActivity())) {
            Toast.makeText(this,
                    getString(R.string.qifu_netwrok_unavailable),
                    Toast.LENGTH_LONG).show();
            return;
        }

        final String content = contentEdit.getText().toString().trim();
        final String wishName = mWishNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast(R.string.qifu_addwish_noempty);
            return;
        }

        // The request is sent only from this dialog's confirm button; cancelling just closes the
        // dialog and keeps the typed text.
        final QifuBaseDialog dialog = new QifuBaseDialog(this.getActivity());
        dialog.setContentView(R.layout.qifu_xuyuan_dialog);
        TextView xuyuanTv = (TextView) dialog.findViewById(R.id.xuyuan_text);

        Button confirmBtn = (Button) dialog.findViewById(R.id.xuyuan_confirm_button);
        Button cancelBtn = (Button) dialog.findViewById(R.id.xuyuan_cancel_button);
        xuyuanTv.setText(R.string.qifu_wish_text18);
        confirmBtn.setText(R.string.qifu_wish_text27);
        cancelBtn.setText(R.string.qifu_wish_text19);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent("我的祈福_确定许愿：v1024_myqifu_xuyuan_ok");
                // Dismisses the dialog and shows the loader before the request starts; the
                // callback dismisses the loader.
                dialog.dismiss();
                mLoaderDialog.show();
                if (guideViewUtil != null) {
                    guideViewUtil.remove();
                }
                // Guided mode ends here, before the request, so the onBackPressed call in the
                // success callback is no longer swallowed.
                isGuide = false;
                MobclickAgent.onEvent(getActivity(), AnalyticsEventNames.GROUP_ELRARO_REQUESTGOD_MAKEWISH,
                        AnalyticsEventNames.GROUP_ELRARO_REQUESTGOD_MAKEWISH_YEAH);
                // content and wishName are the values captured when next was pressed, so the
                // callback saves exactly what was sent even if the fields change while the request
                // is in flight.
                mRequestManager.RequestAddWish(mUsergodid, mGodId, content, wishName, userId, new AddWishCallback(content, wishName));

            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent("我的祈福_取消许愿：v1024_myqifu_xuyuan_cancle");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showKeyboard(EditText edittext) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edittext, 0);
    }

    /**
     * Posting to the anchor view delays building the tooltip until the view has been laid out and
     * has a position to point at.
     */
    private void showToolTip(View view) {
        view.post(() -> {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(BasePowerExtKt.dp2pxExt(12f), BasePowerExtKt.dp2pxExt(5f), BasePowerExtKt.dp2pxExt(12f), BasePowerExtKt.dp2pxExt(5f));
            textView.setBackgroundResource(R.drawable.qifu_bg_tooltip);
            try {
                // The padded TextView replaces the default tooltip content. The overlay stays
                // until dismissed in code because outside touches are ignored. Any exception while
                // building or showing is caught and dropped, so a failed tooltip leaves the screen
                // usable.
                new SimpleTooltip.Builder(this)
                        .anchorView(view)
                        .gravity(Gravity.TOP)
                        .text(getString(R.string.qifu_wish_zhuyu))
                        .arrowColor(Color.parseColor("#66000000"))
                        .backgroundColor(Color.parseColor("#66000000"))
                        .cornerRadius(BasePowerExtKt.dp2pxExt(12f))
                        .arrowWidth(BasePowerExtKt.dp2pxExt(12f))
                        .arrowHeight(BasePowerExtKt.dp2pxExt(9f))
                        .highlightShape(2)
                        .contentView(textView)
                        .dismissOnOutsideTouch(false)
                        .animated(true)
                        .transparentOverlay(true)
                        .build()
                        .show();
            } catch (Exception e) {

            }
        });

    }

    /**
     * Does not call super: leaving is delegated to QiFuIntentLauncher.onRefreshMark, and nothing
     * happens at all while isGuide is true.
     */
    @Override
    public void onBackPressed() {
        if (isGuide) {
            return;
        }
        QiFuIntentLauncher.onRefreshMark(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Carries the submitted content and wish name into the response handling; the second
     * constructor argument is the wish name from mWishNameEt, which ends up in setUserName.
     */
    private class AddWishCallback extends BaseWishCallback {
        private String content;
        private String userName;

        public AddWishCallback(String content, String userName) {
            super();
            this.content = content;
            this.userName = userName;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            // Both outcomes dismiss the loader shown by the confirm button before doing anything
            // else.
            mLoaderDialog.dismiss();
            toast(errorInfo.getErrorMsg());
        }

        @Override
        public void onSuccess(String result) {
            mLoaderDialog.dismiss();
            try {
                JSONObject jobj = new JSONObject(result);
                // status is read as an int and turned into text, so a missing or non-numeric
                // status becomes "0" and falls through to the error toast; {"status":1} gives "1"
                // and takes the success path.
                String status = jobj.optInt("status") + "";
                if ("1".equals(status)) {
                    showTopToast(R.string.qifu_wish_go_success);
                    JSONObject jcontent = jobj.optJSONObject("content");
                    // A missing wishid reads as 0 through optInt.
                    long wishid = jcontent.optInt("wishid");
                    Wish wish = new Wish();
                    wish.setUserName(userName);
                    wish.setContent(content);
                    // Creation time is stored in whole seconds: 1700000000123 ms becomes
                    // 1700000000.
                    wish.setCreate_time((System.currentTimeMillis() / 1000));
                    wish.setGodid(mGodId);
                    wish.setUsergodid(mUsergodid);
                    wish.setId(wishid);
                    wish.setUserid(userId + "");

                    QiFuDataManager.saveWish(wish);
                    UserGod usergod = QiFuDataManager.queryUserGodById(mUsergodid);
                    // A wishid of 0 on the UserGod means no wish is linked yet, so only the first
                    // wish made for that god is attached; later wishes leave it unchanged.
                    if (usergod != null && usergod.getWishid() == 0) {
                        usergod.setWishid((int) wishid);
                        QiFuDataManager.saveUserGod(usergod);
                    }
                    // Clears the init flag from 1 to 0 once a wish exists; this is saved
                    // separately from the wishid update, so one success can write the UserGod
                    // twice.
                    if (usergod != null && usergod.getIs_init() == 1) {
                        usergod.setIs_init(0);
                        QiFuDataManager.saveUserGod(usergod);
                    }
                    AnalyticsHelper.onEvent(MakeWishActivity.this, "V209_qfyd_qiyuan_success");
                    // isGuide was already cleared on confirm, so this back call goes straight to
                    // QiFuIntentLauncher.onRefreshMark.
                    onBackPressed();
                } else {
                    toast(R.string.lingji_netword_unusual);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toast(R.string.lingji_netword_unusual);
            }
        }
    }
}
