/*
 * Edits the wish attached to one bought item. onCreate reads the item and an update flag from the
 * intent, picks the title and pre-fills the form; onClick routes back, birthday and submit taps.
 * The birthday lives in mBirthday, set by the prefill or the date picker and read by submit. The
 * item and its database row change only after the server accepts the wish; a failed save leaves
 * both untouched and keeps the page open.
 */
package com.velviria.callerel.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.velviria.callerel.R;
import com.velviria.callerel.base.CbgBaseActivity;
import com.velviria.callerel.model.bean.ShengPin;

import net.elrarix.HttpResult;

import java.util.Calendar;
import java.util.Locale;

import callerel.CalleRelManager;
import cbg.CbgDbManager;
import helper.UserHelper;
import oms.mmc.util.ViewFinder;
import treasure.BaseData;
import treasure.ResponseParser;
import treasure.TreasureApi;

/**
 * The wish of a bought treasure item: the wish owner's family name, name and birthday and the wish
 * itself. Saving sends it to the treasure service, stores it with the item and returns
 * RESULT_WISH_SAVED to the detail page.
 */
public class CbgWishActivity extends CbgBaseActivity implements View.OnClickListener {
    public static final String EXTRA_SHENGPIN = "shengpin";
    public static final String EXTRA_IS_UPDATE = "isUpdate";
    public static final int REQUEST_WISH = 120;
    public static final int RESULT_WISH_SAVED = 121;

    private ShengPin mShengPin;
    private EditText mFamilyNameEt;
    private EditText mNameEt;
    private TextView mBirthdayTv;
    private EditText mContentEt;
    /**
     * Either the item's stored birthday string or the picker's text; submit refuses to send while
     * it is null or empty.
     */
    private String mBirthday;

    /**
     * Left empty; all view setup happens in onCreate.
     */
    @Override
    public void initDatas() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_wish_activity);
        // May be null if the extra is absent; the prefill is then skipped and submit just closes
        // the page.
        mShengPin = (ShengPin) getIntent().getSerializableExtra(EXTRA_SHENGPIN);
        boolean isUpdate = getIntent().getBooleanExtra(EXTRA_IS_UPDATE, false);
        TextView title = (TextView) ViewFinder.findView(this, R.id.cbg_top_title);
        // EXTRA_IS_UPDATE changes only the title text; the form and save path are the same either
        // way.
        title.setText(getString(isUpdate ? R.string.cbg_wish_update_title : R.string.cbg_wish_title));
        ViewFinder.findView(this, R.id.cbg_top_right).setVisibility(View.GONE);
        ViewFinder.findView(this, R.id.cbg_back_btn).setOnClickListener(this);
        mFamilyNameEt = (EditText) ViewFinder.findView(this, R.id.cbg_wish_family_name_et);
        mNameEt = (EditText) ViewFinder.findView(this, R.id.cbg_wish_name_et);
        mBirthdayTv = (TextView) ViewFinder.findView(this, R.id.cbg_wish_birthday_tv);
        mContentEt = (EditText) ViewFinder.findView(this, R.id.cbg_wish_content_et);
        mBirthdayTv.setOnClickListener(this);
        ViewFinder.findView(this, R.id.cbg_wish_submit_btn).setOnClickListener(this);
        if (mShengPin != null) {
            mFamilyNameEt.setText(mShengPin.getWish_family_name());
            mNameEt.setText(mShengPin.getWish_name());
            mContentEt.setText(mShengPin.getWish_content());
            mBirthday = mShengPin.getWish_birthday_str();
            mBirthdayTv.setText(mBirthday);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cbg_back_btn) {
            finish();
        } else if (id == R.id.cbg_wish_birthday_tv) {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's month and day, thirty years back.
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker reports months from 0, hence month + 1: month 4 and day 7 are
                    // written as "05" and "07", each zero-padded to two digits and the year to
                    // four; Locale.US keeps the digits ASCII.
                    mBirthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                    mBirthdayTv.setText(mBirthday);
                }
            }, calendar.get(Calendar.YEAR) - 30, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.cbg_wish_submit_btn) {
            submit();
        }
    }

    private void submit() {
        // Fields are trimmed, so whitespace-only input counts as empty; family name and content
        // may be empty, and only name and then birthday are required, checked in that order.
        final String familyName = mFamilyNameEt.getText().toString().trim();
        final String name = mNameEt.getText().toString().trim();
        final String content = mContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.cbg_wish_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBirthday)) {
            Toast.makeText(this, R.string.cbg_wish_birthday_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no item there is nothing to attach the wish to, so the page closes without a
        // request.
        if (mShengPin == null) {
            finish();
            return;
        }
        // Tagged with the activity so its requests can be cancelled by that tag; the birthday text
        // is sent twice, under WISH_BIRTHDAY and WISH_BIRTHDAY_STR.
        OkGo.<String>post(new TreasureApi().getHost(CalleRelManager.Debug) + TreasureApi.GOODS_WISH_URL)
                .tag(this)
                .params(TreasureApi.ACCESS_TOKEN1, UserHelper.getAccessToken(this))
                .params(TreasureApi.USER_GOODS_ID, mShengPin.getUser_goods_id())
                .params(TreasureApi.WISH_FAMILY_NAME, familyName)
                .params(TreasureApi.WISH_NAME, name)
                .params(TreasureApi.WISH_BIRTHDAY, mBirthday)
                .params(TreasureApi.WISH_BIRTHDAY_STR, mBirthday)
                .params(TreasureApi.WISH_CONTENT, content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // The callback can arrive after the user left; a finishing activity gets
                        // no toast, model change or result.
                        if (isFinishing()) {
                            return;
                        }
                        BaseData data = ResponseParser.convert(CbgWishActivity.this, result.body());
                        // A response the parser marks unsuccessful is handled like a network
                        // error: toast, nothing saved, page stays open.
                        if (!data.isSuccess()) {
                            Toast.makeText(CbgWishActivity.this, R.string.cbg_wish_save_fail, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Copies the submitted values into the item and stores it through
                        // CbgDbManager before reporting success.
                        mShengPin.setWish_family_name(familyName);
                        mShengPin.setWish_name(name);
                        mShengPin.setWish_birthday_str(mBirthday);
                        mShengPin.setWish_content(content);
                        CbgDbManager.getInstance(CbgWishActivity.this).insertOrUpdateOneShengPinBuyInfo(mShengPin);
                        // The result is set before finish so it is delivered when the page closes.
                        setResult(RESULT_WISH_SAVED);
                        finish();
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        // The parent callback runs first; the toast is skipped if the page is
                        // already closing.
                        super.onError(result);
                        if (!isFinishing()) {
                            Toast.makeText(CbgWishActivity.this, R.string.cbg_wish_save_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
