/*
 * Edits an existing wish made to a god. It reads the god, user-god and wish ids from the launching
 * Intent and fills the editor from the locally stored wish. A tap on the top-right button sends
 * the changed text to the server after a confirm dialog. WishRequestCallback blocks further taps
 * while the request runs. On success it writes the new wish id and text to local storage and
 * returns them in the result Intent. Back returns CANCEL_CODE.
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

import app.image.loader.ImageHelper;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dao.Wish;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.MiscUtils;

import oms.mmc.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import app.net.SimpleCallback;
import treasure.BaseData;
import app.http.ErrorInfo;

public class EditWishActivity extends BaseLingJiActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int CANCEL_CODE = 300;
    public static final int FAILURE_CODE = 200;
    public static final int SUCCESS_ADDGOD_CODE = 110;
    public static final int SUCCESS_CODE = 100;
    private EditText contentEdit;
    private ImageView daxianIv;
    private TextView daxianTv;
    private ElraRoApi mRequestManager;
    private Wish mWish;


    /**
     * These three ids come from the launch Intent in onCreate and are 0 when the extra is absent.
     */
    private int mGodId = 0;
    private long mUsergodid = 0;
    private int mWishId = 0;
    private TalvavanUserInFo userInfo;
    private String userId = "";
    private CheckBox xuyuanCheckbox;
    /**
     * Set false when a WishRequestCallback is built and set true again in its onFinish, so taps
     * during a request are ignored.
     */
    private boolean clickable = true;
    /**
     * Text last accepted by the submit button; onSuccess returns and stores this value.
     */
    private String wishContent = "";

    /**
     * Looks up the wish by the user-god id, not by mWishId, and the god by mGodId. Any exception,
     * such as a god that is not found, is printed and skips every later step in the block.
     */
    private void initData() {
        try {
            mWish = QiFuDataManager.queryWishBykey(mUsergodid);
            if (mWish != null) {
                contentEdit.setText(mWish.getContent());
            } else {
                contentEdit.setText("");
            }

            God god = QiFuDataManager.queryGodById(mGodId);
            ImageHelper.getInstance().displayGodImage(this, god.getUrl(), daxianIv, R.drawable.qifu_qingxian, null);
            daxianTv.setText(getString(R.string.qifu_wish_text23, QiFuDataManager.queryGodById(mGodId).getName()));
            // With no logged-in user, userId stays empty and that empty string is sent with the
            // request.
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
        setContentView(R.layout.lingji_elraro_xuyuan_main);
        // The top bar of setupTopTitle and setupTopRightBottom is this screen's bar; the layout's own bar is MakeWishActivity's.
        findViewById(R.id.vBaseTopView).setVisibility(View.GONE);
        contentEdit = (EditText) findViewById(R.id.xuyuan_content_edittext);
        xuyuanCheckbox = (CheckBox) findViewById(R.id.xuyuan_checkbox);
        xuyuanCheckbox.setOnCheckedChangeListener(this);
        daxianIv = (ImageView) findViewById(R.id.xuyuan_daxian_iv);
        daxianTv = (TextView) findViewById(R.id.xuyuan_daxian_content);
    }

    public void onBackPressed() {
        // Returns CANCEL_CODE without a data Intent.
        setResult(CANCEL_CODE);
        finish();
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onClick(View v) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mGodId = intent.getIntExtra("godId", 0);
        mUsergodid = intent.getLongExtra("usergodId", 0);
        mWishId = intent.getIntExtra("wishId", 0);
        // initView must run first, because initData writes into the views that initView looks up.
        initView();
        initData();
    }

    protected void setupTopLeftBottom(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setupTopRightBottom(Button button) {
        button.setVisibility(View.VISIBLE);
        button.setTextSize(16.0f);
        button.setTextColor(Color.parseColor("#D2A871"));
        button.getPaint().setFakeBoldText(true);
        button.setText(R.string.qifu_xuyuan_text10);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checks run in order: a request already running, then no network, then empty
                // text, then unchanged text.
                if (!clickable) {
                    return;
                }
                if (!MiscUtils.checkNetStatus(getActivity())) {
                    Toast.makeText(EditWishActivity.this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
                    return;
                }
                String content = contentEdit.getText().toString();
                // Empty text clears wishContent and stops. Text equal to the stored wish stops
                // with a different tip, so only changed text reaches the dialog. Nothing is
                // trimmed, so a lone space passes both checks.
                if ("".equals(content)) {
                	wishContent="";
                    Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip2, Toast.LENGTH_LONG).show();
                    return;
                } else if (mWish != null && content.equals(mWish.getContent())) {
                    Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip5, Toast.LENGTH_LONG).show();
                    return;
                }
                // The callback reads wishContent rather than the local content, so the accepted
                // text is kept here.
                wishContent=content;
                final QifuBaseDialog dialog = new QifuBaseDialog(getActivity());
                dialog.setContentView(R.layout.qifu_xuyuan_dialog);
                TextView text = (TextView) dialog.findViewById(R.id.xuyuan_text);
                Button confirmButton = (Button) dialog.findViewById(R.id.xuyuan_confirm_button);
                Button cancelButton = (Button) dialog.findViewById(R.id.xuyuan_cancel_button);
                text.setText(R.string.qifu_wish_text18);
                confirmButton.setText(R.string.qifu_wish_text20);
                cancelButton.setText(R.string.qifu_wish_text19);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                    	// The WishRequestCallback constructor runs before the request is sent,
                    	// which sets clickable to false. mGodId is sent as a string, so 12 becomes
                    	// "12".
                    	mRequestManager.RequestReWish(mGodId + "", content, mWishId, mUsergodid, userId, new WishRequestCallback());
                        dialog.dismiss();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    protected void setupTopTitle(TextView titleView) {
        titleView.setText(R.string.qifu_xuyuan_text11);
    }

    /**
     * Handles the re-wish reply and holds the screen's submit lock for the length of one request.
     */
    private class WishRequestCallback extends SimpleCallback<String> {
        public WishRequestCallback() {
            clickable = false;
        }

        public void onError(ErrorInfo error) {
            Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
        }

        public void onFinish() {
            // Allows the submit button to be used again.
            clickable = true;
            super.onFinish();
        }

        public void onSuccess(String result) {
            if (Logger.Debug) {
                new StringBuilder().append("result").append(result);
            }
            // On success the content JSON carries the new id under wishid, which defaults to 0
            // when absent.
            BaseData data = ResponseConverter.convert(result);
            if (data.isSuccess()) {
                try {
                    int wishId = new JSONObject(data.getContent()).optInt("wishid", 0);
                    // The launch Intent is reused as the result data; its ids are overwritten and
                    // wishContent is added.
                    Intent intent = getIntent();
                    intent.putExtra("wishId", wishId);
                    intent.putExtra("usergodId", mUsergodid);
                    intent.putExtra("godId", mGodId);
                    intent.putExtra("wishContent", wishContent);
                    UserGod god = QiFuDataManager.queryUserGodById(mUsergodid);
                    // The user god is saved with the returned id even when it is 0. In that case
                    // no result is set, yet the screen still finishes.
                    if (god != null) {
                    	god.setWishid(wishId);
                        QiFuDataManager.saveUserGod(god);
                    }
                    if (wishId != 0) {
                        setResult(SUCCESS_CODE, intent);
                        if (mWish != null) {
                        	mWish.setContent(wishContent);
                            QiFuDataManager.saveWish(mWish);
                        }
                    }
                    // The screen closes after any reply that parses. A JSONException leaves it
                    // open with only a stack trace.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (data.getStatus() == 21009) {
                Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip3, Toast.LENGTH_LONG).show();
            } else if (data.getStatus() == 21012) {
                Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip4, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
            }
        }
    }
}
