/*
 * A form where the user fills in a name, birthday and wish for an existing lamp and saves them to
 * the server. onCreate reads the lamp id and the needDaoLiang flag from the intent, then initView
 * sets up the title bar, the birthday picker and the OK button. The picker stores the chosen
 * calendar type and birthday seconds in fields. OK logs an event and checks the inputs, and save
 * posts the form. A good reply broadcasts an update and finishes with the saved lamp model as the
 * result.
 */
package galmerio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.velviria.almanac.qifu.R;

import com.lzy.okgo.callback.StringCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import galmerio.model.MyLampModel;
import galmerio.util.EventLogger;
import galmerio.util.LampApi;
import galmerio.view.LoadingDialog;

import net.elrarix.HttpResult;

import oms.mmc.widget.LunarDatePickerPopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 许愿界面
 */
public class WishActivity extends AppCompatActivity {
    private EditText mEditTextWishName;
    private EditText mEditTextWishBirthday;
    private EditText mEditTextWishContent;
    /**
     * The calendar type from the picker, sent as wish_islunar; it stays "0" until a date is
     * chosen.
     */
    private String birthdayType = "0";
    /**
     * The birthday in Unix seconds, empty until the picker sets it; the OK check relies on this.
     */
    private String birthdayLong = "";
    private LunarDatePickerPopup timePopupWindow;
    private String listId = "";
    private boolean isNeedDaoLiang = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wish_content);
        listId = getIntent().getStringExtra("listId");
        isNeedDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);
        // finish() does not end onCreate, so initView still runs with an empty id.
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid" + "为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initView();
    }

    private void initView() {
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(R.string.md_fill_info);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.qfmdMainTopBg)).setBackgroundResource(R.drawable.qifu_main_top_bg2);

        mEditTextWishName = (EditText) findViewById(R.id.qfmdWishName);
        mEditTextWishBirthday = (EditText) findViewById(R.id.qfmdWishBirthday);
        mEditTextWishContent = (EditText) findViewById(R.id.qfmdWishContent);
        // TYPE_NULL and the hidden keyboard stop typing in the birthday field, leaving the picker
        // as its only source, and returning false lets the field still get the event. It fires on
        // each touch event, not once per tap.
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
                //打点1024
                EventLogger.onEvent(getApplicationContext(), "明灯_灯_点灯：v1024_qfmd_qingdengge_diandeng_diandeng_OK");
                //1 检查数据是否完整
                if (TextUtils.isEmpty(mEditTextWishName.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                // birthdayLong, not the field text, tells whether a date was really picked.
                if (TextUtils.isEmpty(birthdayLong)) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mEditTextWishContent.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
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
        // The name goes under wish_bless, wish_name stays empty, and the birthday is sent as
        // seconds with its calendar type.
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
                    // Only status "1" with a non-null lamp id counts as saved. Any other status or
                    // a missing lamp id leaves the form open with no message.
                    if ("1".equals(status)) {
                        MyLampModel modelPush = new Gson().fromJson(object.getString("content"), MyLampModel.class);
                        if (modelPush != null && modelPush.getLamp_id() != null) {
                            Intent intent = new Intent();
                            // Receivers of this action refresh; needDaoLiang is added only when
                            // the caller asked for it.
                            intent.setAction("qifumingdeng_update");
                            if (isNeedDaoLiang) {
                                intent.putExtra("needDaoLiang", true);
                            }
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            // The caller gets the saved lamp model under "data" with RESULT_OK.
                            intent2.putExtra("data", modelPush);
                            setResult(RESULT_OK, intent2);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON, or lacks a key read above, ends up here and shows
                    // this message.
                    Toast.makeText(WishActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showDateDialog() {
        // Created once with 1985 as its starting year, and reused on later touches.
        if (timePopupWindow == null) {
            timePopupWindow = new LunarDatePickerPopup(this, 1985, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView view, int calendarType, int year, int month, int day, int hour, int min, String timeStr, boolean accurateTime) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months start at 0, hence month - 1; minute and second are set to 0
                    // and min is dropped. For example 2001, month 12, day 31, hour 23 becomes
                    // set(2001, 11, 31, 23, 0, 0), and the division by 1000 cuts off the leftover
                    // milliseconds. The device time zone applies.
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

}
