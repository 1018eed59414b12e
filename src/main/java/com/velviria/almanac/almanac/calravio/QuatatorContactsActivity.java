/*
 * Edits and stores one contact: name, sex, birth time and a lunar flag. onCreate fills the form
 * from the cached contact JSON. The birth row opens a date picker whose callback replaces the
 * birth calendar. The save row checks the name, writes the contact back to QuatatorCache as JSON
 * and leaves the screen. Back and the toolbar home button ask for confirmation through ExitDialog
 * while the name field holds text, and the dialog's QUIT choice finishes the activity. Birth times
 * are kept in seconds in the contact and in milliseconds in the calendar.
 */
package com.velviria.almanac.almanac.calravio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.view.dialog.ExitDialog;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.modelnterface.module.calendar.QuatatorContacts;

import java.util.Calendar;

import app.almanac.picker.DatePickerHelper;

import app.helper.HomeImageUtils;
import app.helper.QuatatorCache;

import app.launch2.HomeNavigator;

import oms.mmc.util.ViewFinder;

import util.KeyboardUtils;

import almanac.calendar.DateUtils;

import app.ui.model2.DelayParam;

import de.greenrobot.event.EventBus;

/**
 * des:运势联络人
 */
@Route(path = "/almanac/activity/quatator")
public class QuatatorContactsActivity extends AlcBaseAdActivity implements View.OnClickListener, DatePickerHelper.DatePickedListener, ExitDialog.ExitDialogCallback {

    private EditText mNameEditText = null;
    private RadioGroup mSexRadioGroup = null;
    private TextView mAgeTextView = null;
    private ExitDialog mExitDialog = null;
    /**
     * Starts false and is set only by datePickerListener, so it reflects the last picker choice
     * made on this screen, not the cached contact.
     */
    private boolean islunar;

    private QuatatorContacts mQuatatorContact = null;

    /**
     * Birth time that is shown and saved; it starts as the current moment and is replaced by the
     * cached birth or by the picker's calendar.
     */
    private Calendar mBirCalendar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_quatator_contact);

        setupTitle(R.string.alc_card_title_quatator);

        mNameEditText = (EditText) ViewFinder.findView(this, R.id.alc_quatator_contact_name_edit);
        mSexRadioGroup = (RadioGroup) ViewFinder.findView(this, R.id.alc_quatator_contact_sex_rg);
        mAgeTextView = (TextView) ViewFinder.findViewAndClick(this, R.id.alc_quatator_contact_bir_text, this);
        findViewById(R.id.alc_quatator_contact_text).setOnClickListener(this);
        mExitDialog = new ExitDialog(this, this);

        mSexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mSexRadioGroup.check(checkedId);
            }
        });

        //出生日期
        mBirCalendar = Calendar.getInstance();

        // toBean may give null, for example when nothing has been cached. The else branch then
        // starts an empty contact, so save() can always fill mQuatatorContact.
        String json = QuatatorCache.getQuatatorContacts(this);
        mQuatatorContact = new QuatatorContacts().toBean(json);
        if (null != mQuatatorContact) {
            mNameEditText.setText(mQuatatorContact.name);
            mSexRadioGroup.check(mQuatatorContact.sex ? R.id.alc_quatator_contact_man_rb : R.id.alc_quatator_contact_woman_rb);
            mBirCalendar.clear();
            // The cached birth is in seconds, so it is scaled to milliseconds; for example,
            // 1,000,000 becomes 1,000,000,000 ms.
            mBirCalendar.setTimeInMillis(mQuatatorContact.birth * 1000);



        } else {
            mQuatatorContact = new QuatatorContacts();
        }

        // timestamp2Str is given seconds, so the milliseconds are divided back down; the label
        // shows only the date and the hour.
        mAgeTextView.setText(DateUtils.timestamp2Str(mBirCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, including when the activity finishes after saving or going back.
        EventBus.getDefault().post(new DelayParam(false));
    }

    private void save() {

        String name = mNameEditText.getText().toString().trim();
        boolean nameEmpty = TextUtils.isEmpty(name);

        // An empty or all-space name stops the save: only a toast is shown, and the cached contact
        // is left as it was.
        if (nameEmpty) {
            Toast.makeText(this, R.string.alc_health_add_contact_name_null, Toast.LENGTH_SHORT).show();
            return;
        }

        mQuatatorContact.name = mNameEditText.getText().toString().trim();
        mQuatatorContact.sex = R.id.alc_quatator_contact_man_rb == mSexRadioGroup.getCheckedRadioButtonId();
        // Integer division drops the sub-second part, so a birth time round-trips only to whole
        // seconds.
        mQuatatorContact.birth = mBirCalendar.getTimeInMillis() / 1000;
        mQuatatorContact.islunar = islunar;
        onEvent("每日运势分析",  mBirCalendar.get(Calendar.YEAR) + "-" + (mQuatatorContact.sex ? "男" : "女"));
        // cleanQuatatorData runs first and saveQuatatorContacts second, so the freshly written
        // contact is the last thing stored.
        QuatatorCache.cleanQuatatorData(this);
        QuatatorCache.saveQuatatorContacts(this, mQuatatorContact.toJson());
        KeyboardUtils.colseInputMethod(this, mNameEditText);

        // Without an "alc_card_type" extra, the default -1 matches: a running home screen only
        // gets RESULT_OK, otherwise home is launched. With any card type, home is always launched.
        // finish() follows in every case.
        if (-1 == getIntent().getIntExtra("alc_card_type", -1)) {
            if(HomeImageUtils.isHomeRunning()){
                setResult(RESULT_OK);
            } else {
                quatatorNext();
            }
        } else {
            quatatorNext();
        }

        finish();
    }

    /**
     * 往哪转
     */
    private void quatatorNext() {
        HomeNavigator.launchHome(getActivity(), "ext_data_3", 1);
    }

    @Override
    public void datePickerListener(int weight, TextView mDateText, Calendar calendar) {
        // Only weight 2 marks the date as lunar; any other weight clears the flag.
        islunar = weight == 2;
        // The picker's Calendar object itself is kept, so it becomes the source for the label and
        // for save().
        mBirCalendar = calendar;
        mAgeTextView.setText(DateUtils.timestamp2Str(mBirCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH"));
    }

    @Override
    public void onBackPressed() {
        boolean nameEmpty = TextUtils.isEmpty(mNameEditText.getText().toString().trim());
        // A typed name counts as unsaved input, so back opens the confirm dialog instead of
        // leaving. With no name, the activity closes with RESULT_OK.
        if (!nameEmpty) {
            if (null != mExitDialog) {
                mExitDialog.show();
            }
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_quatator_contact_bir_text) {
            // The current birth calendar is passed so the picker opens on it, and the result comes
            // back through datePickerListener.
            DatePickerHelper.showDatePicker(this, mAgeTextView, this, mBirCalendar, 1048560L);
        } else if (v.getId() == R.id.alc_quatator_contact_text) {
            save();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            boolean nameEmpty = TextUtils.isEmpty(mNameEditText.getText().toString().trim());
            // Mirrors onBackPressed for the toolbar home button; returning true consumes the click
            // while the dialog is shown.
            if (!nameEmpty) {
                if (null != mExitDialog) {
                    mExitDialog.show();
                }
            } else {
                setResult(RESULT_OK);
                return super.onOptionsItemSelected(item);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onExitDialogClick(ExitDialog.ClickType type) {
        // Only QUIT closes the screen; other click types leave it open.
        if (type == ExitDialog.ClickType.QUIT) {
            finish();
        }

    }
}
