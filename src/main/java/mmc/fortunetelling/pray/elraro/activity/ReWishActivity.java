/*
 * Lets the user type a new wish for one god and submit it to the server in place of an earlier
 * one. onCreate reads the godId, usergodId and wishId extras, builds the views, then fills in the
 * god's image and name, the user id and the API instance. The top-right button checks the
 * clickable flag, the network and the text, then asks for confirmation; confirming sends
 * RequestReWish with a ReWishCallback, which holds clickable false until onFinish. On success the
 * returned wish id is written to the local UserGod record and returned with SUCCESS_CODE, while
 * back returns CANCEL_CODE.
 */
package mmc.fortunetelling.pray.elraro.activity;

import login.config.LoginManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.image.loader.ImageHelper;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.MiscUtils;
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventNames;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.elraro.api.BaseWishCallback;
import app.elraro.api.ResponseConverter;
import app.elraro.api.ElraRoApi;
import treasure.BaseData;
import app.http.ErrorInfo;

/**
 * 重新许下新的心愿
 */
public class ReWishActivity extends BaseLingJiActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Result code set only when the server returns a non-zero wish id; a success with wish id 0
     * finishes without setting any result.
     */
    public final static int SUCCESS_CODE = 100;
    public final static int CANCEL_CODE = 300;
    /**
     * These three ids fall back to 0 when the launching intent lacks the extra; a wish id of 0
     * also decides whether onSuccess logs the add-wish analytics event.
     */
    private int mGodId = 0;
    private long mUsergodid = 0;
    private int mWishId = 0;

    private CheckBox xuyuanCheckbox;
    private EditText contentEdit;
    private ImageView daxianIv;
    private TextView daxianTv;

    private ElraRoApi mRequestManager;
    private TalvavanUserInFo userInfo;
    private String userId = "";
    /**
     * False from the moment a ReWishCallback is built until its onFinish, so repeated taps cannot
     * send a second request.
     */
    private boolean clickable = true;
    /**
     * Text of the last accepted submission, sent back to the caller in the result intent; reset to
     * empty when the box is blank.
     */
    private String wishContent ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mGodId = intent.getIntExtra("godId", 0);
        mUsergodid = intent.getLongExtra("usergodId", 0l);
        mWishId = intent.getIntExtra("wishId", 0);

        initView();
        initData();
    }

    @Override
    protected void setupTopTitle(TextView titleTextView) {
        titleTextView.setText(R.string.qifu_xuyuan_text11);
    }

    @Override
    protected void setupTopLeftBottom(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setupTopRightBottom(Button rightButton) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setTextSize(16.0f);
        rightButton.setTextColor(Color.parseColor("#D2A871"));
        rightButton.getPaint().setFakeBoldText(true);
        rightButton.setText(R.string.qifu_xuyuan_text10);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is still in flight, so the tap is ignored.
                if (!clickable) {
                    return;
                }

                if (!MiscUtils.checkNetStatus(getActivity())) {
                    Toast.makeText(ReWishActivity.this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG)
                            .show();
                    return;
                }

                // Only an exactly empty string is rejected; whitespace-only text passes on to the
                // confirm dialog.
                final String wishText = contentEdit.getText().toString();
                if ("".equals(wishText)) {
                    wishContent = "";
                    Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip2, Toast.LENGTH_LONG).show();
                } else {
                    wishContent = wishText;
                    final QifuBaseDialog dialog = new QifuBaseDialog(getActivity());
                    dialog.setContentView(R.layout.qifu_xuyuan_dialog);
                    TextView textView = (TextView) dialog.findViewById(R.id.xuyuan_text);
                    Button confirmButton = (Button) dialog.findViewById(R.id.xuyuan_confirm_button);
                    Button cancelButton = (Button) dialog.findViewById(R.id.xuyuan_cancel_button);
                    textView.setText(R.string.qifu_wish_text18);
                    confirmButton.setText(R.string.qifu_wish_text20);
                    cancelButton.setText(R.string.qifu_wish_text19);

                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ReWishCallback constructor runs while the arguments are
                            // evaluated, so clickable is already false before the request starts.
                            mRequestManager.RequestReWish(mGodId + "", wishText, mWishId, mUsergodid, userId,
                                    new ReWishCallback());
                            dialog.dismiss();
                        }
                    });

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }

        });
    }

    /**
     * Loads the god's image and name from local data, then the logged-in user id (left as the
     * empty string when there is no user info) and the API instance used by the confirm button.
     */
    private void initData() {
        try {
            God god = QiFuDataManager.queryGodById(mGodId);
            ImageHelper.getInstance().displayGodImage(this, god.getUrl(), daxianIv, R.drawable.qifu_qingxian, null);
            daxianTv.setText(getString(R.string.qifu_wish_text23, QiFuDataManager.queryGodById(mGodId).getName()));
            // Runs after both queryGodById calls, so an exception from either of them skips
            // setting userId and mRequestManager.
            userInfo = LoginManager.getMsgHandler().getUserInFo();

            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
            mRequestManager = ElraRoApi.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Must run before initData, which writes into daxianIv and daxianTv.
        setContentView(R.layout.lingji_elraro_xuyuan_main);
        // The top bar of setupTopTitle and setupTopRightBottom is this screen's bar; the layout's own bar is MakeWishActivity's.
        findViewById(R.id.vBaseTopView).setVisibility(View.GONE);
        contentEdit = (EditText) findViewById(R.id.xuyuan_content_edittext);
        xuyuanCheckbox = (CheckBox) findViewById(R.id.xuyuan_checkbox);
        xuyuanCheckbox.setOnCheckedChangeListener(this);
        daxianIv = (ImageView) findViewById(R.id.xuyuan_daxian_iv);
        daxianTv = (TextView) findViewById(R.id.xuyuan_daxian_content);
    }

    /**
     * Handles the re-wish response; onSuccess either finishes with the new wish id or leaves the
     * screen open with a toast.
     */
    private final class ReWishCallback extends BaseWishCallback {
        public ReWishCallback() {
            clickable = false;
        }

        @Override
        public void onSuccess(String result) {
            if (LogUtil.Debug) {
                new StringBuilder().append("Wendel result:").append(result);
            }
            // The analytics event is sent only when the screen was opened without a wish id,
            // whatever the server status.
            if(mWishId==0){
                MobclickAgent.onEvent(getActivity(),AnalyticsEventNames.GROUP_ELRARO_ADDWISH, AnalyticsEventNames.GROUP_ELRARO_ADDWISH_RESTARTSUCCESS);
            }
            BaseData baseData = ResponseConverter.convert(result);
            if (baseData.isSuccess()) {
                try {
                    JSONObject data = new JSONObject(baseData.getContent());
                    // A missing wishid key yields 0, which then stops SUCCESS_CODE from being set
                    // below.
                    int wishid = data.optInt("wishid", 0);
                    //成功时带上收到心愿的信息反回去
                    Intent intent = getIntent();
                    intent.putExtra("wishId", wishid);
                    intent.putExtra("usergodId",mUsergodid);
                    intent.putExtra("godId",mGodId);
                    intent.putExtra("wishContent",wishContent);
                    // Keeps the local UserGod record pointing at the new wish id; skipped when no
                    // record exists for mUsergodid.
                    UserGod userGod = QiFuDataManager.queryUserGodById(mUsergodid);
                    if(userGod!=null) {
                        userGod.setWishid(wishid);
                        QiFuDataManager.saveUserGod(userGod);
                    }
    
                    if(wishid!=0) {
                        setResult(SUCCESS_CODE, intent);
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (baseData.getStatus() == 21009) {
                Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip3, Toast.LENGTH_LONG).show();
            } else if (baseData.getStatus() == 21012) {
                Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip4, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(ErrorInfo info) {
            // Transport-level failures show the error text carried in ErrorInfo.
            Toast.makeText(getActivity(), info.getErrorMsg(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinish() {
            // Re-enables the submit button after either outcome so the user can retry.
            clickable = true;
            super.onFinish();
        }
    }

    @Override
    public void onBackPressed() {
        // The top-left button also routes here, so both ways of leaving without submitting report
        // CANCEL_CODE.
        setResult(CANCEL_CODE);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {

    }
}
