/*
 * Collects a wish for a charity lamp and saves it to the server. onCreate reads the lamp id from
 * the intent, builds the form, and fetches the donation count and amount, keeping the amount in a
 * field for later. The birthday field opens a date picker that fills birthdayType and
 * birthdayLong. The OK button checks name, birthday and wish before save posts them. On a good
 * reply save broadcasts an update and shows a share dialog that cannot be cancelled; its close
 * button returns the lamp model as the activity result.
 */
package galmerio.activity;

import login.config.LoginManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import oms.mmc.util.ImageLoader2;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;
import app.launch.ShareHandler;

import com.google.gson.Gson;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.dialog.QifuBaseDialog;

import com.lzy.okgo.callback.StringCallback;

import app.helper.ShareContent;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import galmerio.GalmeRioManager;
import galmerio.model.MyLampModel;
import galmerio.util.LampApi;
import galmerio.view.LoadingDialog;

import net.elrarix.HttpResult;

import oms.mmc.util.SingleClickListener;
import oms.mmc.widget.LunarDatePickerPopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

public class GongYiWishActivity extends AppCompatActivity {
    private EditText mEditTextWishName;
    private EditText mEditTextWishBirthday;
    private EditText mEditTextWishContent;
    /**
     * The calendar type reported by the date picker; it stays "0" until a date is picked.
     */
    private String birthdayType = "0";
    /**
     * The birthday in Unix seconds; it stays empty until a date is picked, and the OK check uses
     * that to tell whether one was chosen.
     */
    private String birthdayLong = "";
    private LunarDatePickerPopup timePopupWindow;
    private String listId = "";
    private boolean isNeedDaoLiang = false;
    /**
     * The success dialog shows this amount digit by digit; it stays "99" unless getGongyi succeeds
     * and overwrites it.
     */
    private String amount = "99";


    /**
     * Builds the view's drawing cache and returns that bitmap, so it captures the view as it is
     * drawn at the moment of the call.
     */
    public static Bitmap createBitmap(View v) {
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * On success it writes "number" into the count label, red and enlarged and followed by a fixed
     * unit, and stores "amount". A body that is not JSON or lacks a key is only printed and leaves
     * the label unchanged.
     */
    private void getGongyi() {
        LampApi.getGongyiData(this, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject obj = new JSONObject(result.body());
                    String number = obj.getString("number");
                    amount = obj.getString("amount");
                    TextView tv_times = (TextView) findViewById(R.id.tv_times);
                    tv_times.setText(Html.fromHtml(getString(R.string.qfmd_gongyi_juanzengcishu) + "<font color='#ff0000'><big>" + number + "</big></font>次"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds one random two-byte GB2312 code and decodes it into a single character. The first
     * byte comes from 176 to 246 and the second from 161 to 254; for example 176 becomes the
     * signed byte -80, which keeps the same bit pattern. Returns null if the charset is
     * unavailable.
     */
    private String getRandomChar() {
        String str = null;
        int hightPos;
        int lowPos;

        Random random = new Random();

        hightPos = (176 + Math.abs(random.nextInt(71)));

        random = new Random();

        lowPos = (161 + Math.abs(random.nextInt(94)));

        byte[] bArr = new byte[2];

        bArr[0] = (new Integer(hightPos)).byteValue();

        bArr[1] = (new Integer(lowPos)).byteValue();

        try {

            str = new String(bArr, "GB2312");

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();

        }

        return str;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wishgongyi_content);
        listId = getIntent().getStringExtra("listId");
        isNeedDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);
        // finish() only schedules the close, so with an empty id the method still goes on to
        // initView and getGongyi.
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid" + "为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initView();
        getGongyi();
    }

    private void initView() {
        mEditTextWishName = (EditText) findViewById(R.id.qfmdWishName);
        mEditTextWishBirthday = (EditText) findViewById(R.id.qfmdWishBirthday);
        mEditTextWishContent = (EditText) findViewById(R.id.qfmdWishContent);
        ViewFlipper flipper = findViewById(R.id.flipper);
        // Fills the flipper with ten rows, each a masked name built from one random character plus
        // a fixed phrase.
        for (int i = 0; i < 10; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.qfmd_item_gongyi_title, null, false);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText("**" + getRandomChar() + " " + "用爱心点亮福报灯");
            flipper.addView(view);
        }
        findViewById(R.id.tv_detail).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The address comes from the online config key "md_gongyi_url", falling back to
                // the built-in default. Opening it needs a click handler already set on
                // GalmeRioManager, or this call throws NullPointerException.
                String url = OnlineConfigManager.getInstance().getKey(GongYiWishActivity.this, "md_gongyi_url", "https://ssl.gongyi.qq.com" + "/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage");
                GalmeRioManager.getInstance().getMdClickHandler().openUrl(GongYiWishActivity.this, url);
            }
        });
        // TYPE_NULL and the hidden keyboard keep typing out of the field, so only the picker fills
        // it, and returning false lets the EditText handle the event too. The listener runs on
        // every touch event, not once per tap.
        mEditTextWishBirthday.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditTextWishBirthday.clearFocus();
                mEditTextWishBirthday.setInputType(InputType.TYPE_NULL);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mEditTextWishBirthday.getWindowToken(), 0);
                }
                showDateDialog();
                return false;
            }
        });
        //保存
        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1 检查数据是否完整
                if (TextUtils.isEmpty(mEditTextWishName.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                // It checks birthdayLong rather than the field text, because only a picked date
                // sets it.
                if (TextUtils.isEmpty(birthdayLong)) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mEditTextWishContent.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                    return;
                }
                save();
            }
        });
    }

    /**
     * 保存方法
     */
    private void save() {
        // wish_bless takes the name field and wish_name is sent empty; the birthday goes as
        // seconds together with its calendar type.
        Map<String, String> sendMap = new HashMap<>();
        sendMap.put("wish_birthday", birthdayLong);
        sendMap.put("wish_islunar", birthdayType);
        sendMap.put("wish_bless", mEditTextWishName.getText().toString());
        sendMap.put("wish_content", mEditTextWishContent.getText().toString());
        sendMap.put("wish_name", "");

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        LampApi.updateLampWishInfo(this, listId, sendMap, new StringCallback() {
            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject object = new JSONObject(result.body());
                    String status = object.getString("status");
                    // Only a "1" status whose content has a lamp id moves on to the broadcast and
                    // dialog; any other reply does nothing visible, and a JSON error is only
                    // printed.
                    if ("1".equals(status)) {
                        MyLampModel modelPush = new Gson().fromJson(object.getString("content"), MyLampModel.class);
                        if (modelPush != null && modelPush.getLamp_id() != null) {
                            Intent intent = new Intent();
                            // Receivers of this action refresh; the needDaoLiang extra is added
                            // only when the caller asked for it.
                            intent.setAction("qifumingdeng_update");
                            if (isNeedDaoLiang) {
                                intent.putExtra("needDaoLiang", true);
                            }
                            sendBroadcast(intent);
                            showDialog(modelPush);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDateDialog() {
        // Built on first use with 1985 as its starting year, and reused on later touches.
        if (timePopupWindow == null) {
            timePopupWindow = new LunarDatePickerPopup(this, 1985, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView view, int calendarType, int year, int month, int day, int hour, int min, String timeStr, boolean accurateTime) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months start at 0, hence month - 1; minutes and seconds are set to
                    // 0 and min is ignored. Milliseconds left from getInstance vanish in the
                    // division by 1000. For example 1990, month 3, day 5, hour 8 becomes set(1990,
                    // 2, 5, 8, 0, 0) in the device time zone.
                    calendar.set(year, month - 1, day, hour, 0, 0);
                    mEditTextWishBirthday.setText(timeStr);
                    birthdayType = String.valueOf(calendarType);
                    birthdayLong = String.valueOf(calendar.getTimeInMillis() / 1000);
                    mEditTextWishBirthday.clearFocus();
                }
            });

        }
        View rootView = this.getWindow().getDecorView();
        timePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void showDialog(MyLampModel model) {
        QifuBaseDialog dialog = new QifuBaseDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, null, false);
        ImageView iv_head = dialogView.findViewById(R.id.iv_head);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        // The avatar is loaded only for a logged-in user with a non-empty avatar URL; otherwise
        // the layout's image stays.
        if (LoginManager.getMsgHandler().isLogin() && !TextUtils.isEmpty(LoginManager.getMsgHandler().getUserInFo().getAvatar())) {
            ImageLoader2.getInstance().loadUrlImageToRound(this,
                    LoginManager.getMsgHandler().getUserInFo().getAvatar(), iv_head, 0);
        }
        dialogView.findViewById(R.id.tv_share).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The close icon is hidden before the bitmap is taken, so it does not appear in
                // the shared image, and it is shown again afterwards.
                iv_close.setVisibility(View.GONE);
                ShareHandler.initSDK(GongYiWishActivity.this);
                ShareContent content = new ShareContent();
                content.bitmap = createBitmap(dialogView);
                ShareHandler.getInstance().showShareDialog(GongYiWishActivity.this, content, null);
                iv_close.setVisibility(View.VISIBLE);
                AnalyticsHelper.onEvent(GongYiWishActivity.this, "gongyideng_share1", "支付后点击分享");
            }
        });
        iv_close.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Because the dialog cannot be cancelled this is the only way out; it returns the
                // saved lamp model under "data" and ends the activity.
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("data", model);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        LinearLayout ly_num = dialogView.findViewById(R.id.ly_num);
        ly_num.removeAllViews();
        // One box per character of amount, so "99" gives two boxes that each show 9.
        char[] chars = amount.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_num_item, null, false);
            TextView tv_num = view.findViewById(R.id.tv_num);
            tv_num.setText(chars[i] + "");
            ly_num.addView(view);
        }

        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }

}
