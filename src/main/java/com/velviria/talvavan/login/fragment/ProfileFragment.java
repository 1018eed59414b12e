/*
 * Shows the signed-in user's profile and lets each field be edited, in one of two modes chosen by
 * the boolean argument: completing a new profile (save button, red required markers,
 * account-cancel area hidden) or editing an existing one (bottom button logs out). onViewCreated
 * renders any cached user info at once, keeps a cloned snapshot in mOldUserInFo, and may request
 * fresh info, which arrives through onReceivedUserInFo. Each edit path (nickname dialog, date
 * picker, single-choice dialogs, avatar picker) changes the shared mUserInFo and submits it
 * through modifiedUserInfo, after saving the current nickname so onModifyFail can restore it.
 * Leaving through checkInfo enforces completeness, and onDestroy broadcasts an update when the
 * edited info no longer equals the snapshot.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import account.AvatarPicker;
import com.velviria.talvavan.login.util.PhoneUtils;

import app.analytics.sdk.AnalyticsHelper;
import com.lzy.okgo.callback.StringCallback;
import oms.mmc.util.ImageLoader2;
import com.talvavan.pay.ToastHelper;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.http.AuthApi;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginResponseParser;
import com.velviria.talvavan.login.view.EditNickNameView;

import java.io.File;
import java.util.Calendar;

import login.config.LoginConfig;
import login.config.LoginManager;

import app.http.ErrorInfoParser;
import net.elrarix.HttpResult;

import oms.mmc.util.LogUtil;
import oms.mmc.widget.LunarDatePickerPopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息<p>
 */
public class ProfileFragment extends BaseLoginFragment implements account.LoginManager.UserInfoCallback,
        View.OnClickListener, LunarDateTimeView.OnDateSetListener, AvatarPicker.ChangedImgListener {

    /**
     * Stored codes meaning "not chosen": work uses 0, gender 2, marriage 3; itemChoice and
     * onReceivedUserInFo turn them into dialog positions or the placeholder text.
     */
    public static final int WORK_NO_CHOICE = 0;
    public static final int GENDER_NO_CHOICE = 2;
    public static final int MARRY_NO_CHOICE = 3;

    /**
     * The mode flag goes under key "ext_data": true selects the complete-profile flow, false the
     * edit flow. onViewCreated calls getArguments() without a null check, so the arguments bundle
     * must be present.
     */
    public static ProfileFragment newInstance(boolean writeProfile) {
        ProfileFragment instance = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data", writeProfile);
        instance.setArguments(bundle);

        return instance;
    }

    protected ImageView mIconIv;
    protected TextView mNickNameTv;
    protected TextView mBirthdayContentTv;
    protected TextView mSexContentTv;

    protected TextView mWorkContentTv;
    protected TextView mMarryContentTv;
    protected TextView mPhoneContentTv;
    protected TextView mModiPasswordContentTv;
    protected Button mQuitBtn;

    /**
     * The info being edited, shared by every edit handler and replaced whole by
     * onReceivedUserInFo; while it is null, onClick ignores every tap.
     */
    protected TalvavanUserInFo mUserInFo;

    /**
     * 修改信息的用户资料备份，方便用户在外部关闭的时候使用
     */
    protected TalvavanUserInFo mOldUserInFo;

    protected TextView mNickNameTitleTv;
    protected TextView mPhoneTitleTv;
    protected TextView mSexTitleTv;
    protected TextView mWorkTitleTv;
    protected TextView mMarryTitleTv;
    protected TextView mBirthdayTitleTv;
    protected TextView mModiPasswordTitleTv;

    protected LunarDatePickerPopup mDataTimePicker;
    /**
     * Localized hour suffix appended after the formatted birthday in onReceivedUserInFo.
     */
    protected String shi;
    protected LoginConfig mILoginMsgClick;
    protected boolean mWriteProfile;//是否为完善资料，false，则为用户资料修改界面
    protected account.LoginManager mLoginUIHelper;

    protected AvatarPicker mAvatarUtil;

    /**
     * Passed to the account-cancellation flow when the cancel-account button is tapped; they stay
     * null unless setCancellationConfirmAgreementFragment runs first.
     */
    CancellationConfirmAgreementFragment cancellationConfirmAgreementFragment;
    CancellationConfirmFragment cancellationConfirmFragment;
    protected LinearLayout mIconLayout;
    protected View mNickNameLayout;
    protected View mBirthdayLayout;
    protected View mSexLayout;
    protected View mWorkLayout;
    protected View mMarryLayout;
    protected View mPhoneLayout;
    protected View mModiPasswordLayout;
    /**
     * Nickname saved just before each submit, so onModifyFail can put it back if the server
     * rejects the change.
     */
    private String mTempNickName;

    /**
     * Full, unmasked phone number, set from received info and from a phone-change result.
     */
    private String account;

    /**
     * onActivityResult sends REQUEST_CANCELLATION and REQUEST_PHOTO_MODIFIED results to their own
     * branches and forwards every other code to the avatar picker.
     */
    public static final int REQUEST_LOGOUT = 10000;
    public static final int REQUEST_CANCELLATION = 20000;
    public static final int REQUEST_PHOTO_MODIFIED = 45678;

    /**
     * Call before the cancel-account button can be tapped; onClick passes both fields unchanged to
     * goCancellation.
     */
    public void setCancellationConfirmAgreementFragment(CancellationConfirmAgreementFragment cancellationConfirmAgreementFragment, CancellationConfirmFragment cancellationConfirmFragment) {
        this.cancellationConfirmAgreementFragment = cancellationConfirmAgreementFragment;
        this.cancellationConfirmFragment = cancellationConfirmFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker reports the chosen image through onReceivedChangedImg. It is created here,
        // before any activity result can be forwarded to it.
        mAvatarUtil = new AvatarPicker(getActivity());
        mAvatarUtil.setiReceivedChangedImg(this);
        mLoginUIHelper = new account.LoginManager();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_profile_frag, container, false);
    }

    /**
     * Makes sendRegister fire at most once per fragment instance, although onReceivedUserInFo can
     * run twice, for cached and for fetched info.
     */
    private boolean register = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click handler and mode must be set before setTitleBar and initView, because both
        // read mWriteProfile.
        mILoginMsgClick = LoginManager.getMsgHandler().getMsgClick();
        mWriteProfile = getArguments().getBoolean("ext_data");

        setTitleBar(mWriteProfile);
        initView(view);

        // onReceivedUserInFo adopts this same object as mUserInFo, and edits change it in place.
        // Cloning it first gives onDestroy an untouched baseline. If cloning fails, mOldUserInFo
        // stays null and onDestroy sends no update.
        TalvavanUserInFo talvavanUserInFo = LoginManager.getMsgHandler().getUserInFo();
        if (talvavanUserInFo != null) {
            try {
                mOldUserInFo = talvavanUserInFo.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            onReceivedUserInFo(talvavanUserInFo);
        }

        // Edit mode always refetches. Complete mode fetches only when nothing was cached; with a
        // cached object it renders only that.
        if (!mWriteProfile) {
            reqUserInFo();
        }

        if (mWriteProfile && talvavanUserInFo == null) {
            reqUserInFo();
        }
    }

    /**
     * The back arrow in edit mode finishes at once, without checkInfo; in complete mode it runs
     * the completeness check.
     */
    protected void setTitleBar(boolean write) {
        if (write) {
            getLoginTitleBar().setTitle(R.string.talvavan_login_login_write_profile);
        } else {
            getLoginTitleBar().setTitle(R.string.talvavan_login_login_user_profile);
        }

        // The listener reads mWriteProfile when clicked, not the write argument.
        getLoginTitleBar().getLeftBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWriteProfile) {
                    checkInfo();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Every row layout reuses the same inner ids for its title and content views. That is why
     * those lookups are scoped to each row view rather than the root.
     */
    protected void initView(View view) {
        shi = getString(oms.mmc.R.string.oms_mmc_hour);
        view.findViewById(R.id.talvavan_profile_logout_btn).setOnClickListener(this);
        mIconLayout = (LinearLayout) view.findViewById(R.id.talvavan_profile_icon_layout);
        mIconLayout.setOnClickListener(this);
        mIconIv = (ImageView) view.findViewById(R.id.talvavan_profile_icon_iv);

        mNickNameLayout = view.findViewById(R.id.talvavan_profile_nick_name_layout);
        mNickNameLayout.setOnClickListener(this);
        mNickNameTitleTv = (TextView) view.findViewById(R.id.talvavan_profile_nick_title_tv);
        mNickNameTitleTv.setText(R.string.talvavan_profile_avatar_text2);
        mNickNameTv = (TextView) view.findViewById(R.id.talvavan_profile_nick_name_tv);

        mBirthdayLayout = view.findViewById(R.id.talvavan_profile_birthday_layout);
        mBirthdayLayout.setOnClickListener(this);
        mBirthdayTitleTv = (TextView) mBirthdayLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        mBirthdayTitleTv.setText(R.string.talvavan_profile_avatar_text3);
        mBirthdayContentTv = (TextView) mBirthdayLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        mSexLayout = view.findViewById(R.id.talvavan_profile_sex_layout);
        mSexLayout.setOnClickListener(this);
        mSexTitleTv = (TextView) mSexLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        mSexTitleTv.setText(R.string.talvavan_profile_avatar_text4);
        mSexContentTv = (TextView) mSexLayout.findViewById(R.id.talvavan_profile_right_content_tv);


        mWorkLayout = view.findViewById(R.id.talvavan_profile_work_layout);
        mWorkLayout.setOnClickListener(this);
        mWorkTitleTv = (TextView) mWorkLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        mWorkTitleTv.setText(R.string.talvavan_profile_avatar_text5);
        mWorkContentTv = (TextView) mWorkLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        mMarryLayout = view.findViewById(R.id.talvavan_profile_marry_layout);
        mMarryLayout.setOnClickListener(this);
        mMarryTitleTv = (TextView) mMarryLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        mMarryTitleTv.setText(R.string.talvavan_profile_avatar_text6);
        mMarryContentTv = (TextView) mMarryLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        mPhoneLayout = view.findViewById(R.id.talvavan_profile_phone_layout);
        mPhoneLayout.setOnClickListener(this);
        mPhoneTitleTv = (TextView) mPhoneLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        mPhoneTitleTv.setText(R.string.talvavan_profile_avatar_text7);
        mPhoneContentTv = (TextView) mPhoneLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        // Starts as a hint; onReceivedUserInFo replaces it with the masked number when a phone
        // exists.
        mPhoneContentTv.setText(R.string.talvavan_login_hint_phone_9);

        mModiPasswordLayout = view.findViewById(R.id.talvavan_profile_password_layout);
        mModiPasswordLayout.setOnClickListener(this);

        mModiPasswordTitleTv = (TextView) mModiPasswordLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        mModiPasswordTitleTv.setText(R.string.talvavan_profile_avatar_text8);
        mModiPasswordContentTv = (TextView) mModiPasswordLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        mModiPasswordContentTv.setText("");


        mQuitBtn = (Button) view.findViewById(R.id.talvavan_profile_quit_btn);
        mQuitBtn.setOnClickListener(this);
        // The same button saves in complete mode and logs out in edit mode, and onClick branches
        // on mWriteProfile the same way.
        if (mWriteProfile) {
            mQuitBtn.setText(R.string.talvavan_login_login_save);
            view.findViewById(R.id.talvavan_profile_logout_layout).setVisibility(View.GONE);
        } else {
            mQuitBtn.setText(R.string.talvavan_login_login_quit_text);
        }
        // Opens with 1985 as its starting year and reports the pick back to onDateSet.
        mDataTimePicker = new LunarDatePickerPopup(getActivity(), 1985, this);
    }


    /**
     * Turns the pick into Unix seconds. monthOfYear is 1-based here, hence the minus one for
     * Calendar's 0-based month, and the minute is fixed at zero. For example 1990, 3, 15, hour 8
     * becomes 15 March 1990 08:00 in the device's zone, and the millis divided by 1000 are stored.
     */
    @Override
    public void onDateSet(LunarDateTimeView view, int type, int year, int monthOfYear, int dayOfMonth, int hour, int min, String constellationText, boolean accurateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear - 1, dayOfMonth, hour, 0);
        long time = calendar.getTimeInMillis() / 1000;

        // A positive difference means the date is in the future. The pick is then rejected with a
        // toast, and nothing is changed or sent.
        long yes = calendar.getTimeInMillis() - System.currentTimeMillis();
        if (yes > 0) {
            Toast.makeText(getActivity(), "出生日期要早于当前日期哦", Toast.LENGTH_LONG).show();
            return;
        } else {
            mUserInFo.setBirthday(time);
            // onReceivedUserInFo passes this stored offset, together with the birthday, to
            // PhoneUtils.getFormatDate.
            mUserInFo.setTimezone(PhoneUtils.getTimezoneOffset());
            // Every non-nickname edit still records the nickname before submitting, because
            // onModifyFail rolls back only that field.
            mTempNickName = mUserInFo.getNickName();
            modifiedUserInfo();
        }
    }

    /**
     * Taps are matched by comparing the view with the stored row views. The cancel-account button
     * has no field, so it is matched by id, last.
     */
    @Override
    public void onClick(View view) {
        if (mUserInFo == null) {
            return;
        }
        if (view == mNickNameLayout) {//昵称
            editNickName();
        } else if (view == mBirthdayLayout) {//出生日期
            // Shown at the bottom centre, anchored to the window's decor view.
            mDataTimePicker.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (view == mSexLayout) {//性别
            // The second argument is itemChoice's itemType: 0 gender, 1 work, 2 marriage.
            itemChoice(getResources().getStringArray(R.array.talvavan_login_sex_array), 0);
        } else if (view == mWorkLayout) {//工作状态
            itemChoice(getResources().getStringArray(R.array.talvavan_login_work_array), 1);
        } else if (view == mMarryLayout) {
            itemChoice(getResources().getStringArray(R.array.talvavan_login_marry_array), 2);
        } else if (view == mModiPasswordLayout) {//修改密码
            if (mILoginMsgClick != null) {
                mILoginMsgClick.goModified(getActivity());
            }
        } else if (view == mIconLayout) {
            mAvatarUtil.showAvatarDialog();
        } else if (view == mQuitBtn) {//保存/退出
            if (mWriteProfile) {
                checkInfo();
            } else {
                AnalyticsHelper.onEvent(getActivity(), "plug_login_exit");
                LoginManager.getMsgHandler().logout(getActivity());
                getActivity().finish();
            }
        } else if (view == mPhoneLayout) {//手机号修改
            // With no phone on record, this opens the phone-binding flow under
            // REQUEST_PHOTO_MODIFIED, and onActivityResult picks up the new number. With a phone,
            // it opens the web user center instead.
            if (PhoneUtils.isPhoneNull(mUserInFo.getPhone())) {
                if (mILoginMsgClick != null) {
                    mILoginMsgClick.goPhoneModified(getActivity(), true, REQUEST_PHOTO_MODIFIED);
                }
            } else {
                goToWebUser();
            }
        } else if (view.getId() == R.id.talvavan_profile_logout_btn) {//注销账号
            // Cancellation needs the account name; an empty one only shows a failure toast.
            String account = mUserInFo.getAccount();
            if (!TextUtils.isEmpty(account)) {
                mILoginMsgClick.goCancellation(getActivity(), account, REQUEST_CANCELLATION, cancellationConfirmAgreementFragment, cancellationConfirmFragment);
            } else {
                ToastHelper.show(getActivity(), R.string.lingji_get_account_failed_tips);
            }
        }
    }

    /**
     * Builds the web user-center address with the session token and a channel in the query. It
     * switches to the sandbox host when AuthApi.debug is set and adds isDebug=true when
     * LogUtil.Debug is set.
     */
    private void goToWebUser() {
        String queryValue = "";
        queryValue += "?token=" + LoginManager.getMsgHandler().getToken();
        queryValue += "&channel=user_app";
        String URL_USER_CENTER = "https://user-center.example/#/user/login" + queryValue;
        if (AuthApi.debug) {
            URL_USER_CENTER = "https://sandbox-user-center.example/#/user/login" + queryValue;
        }
        if (LogUtil.Debug) {
            URL_USER_CENTER += "&isDebug=true";
        }
        LoginManager.getMsgHandler().getMsgClick().goToWeb(getActivity(), URL_USER_CENTER);
    }

    /**
     * Opens a dialog prefilled with the current nickname. Confirm submits the new name only if
     * PhoneUtils.nickNameOk accepts it; otherwise it shows a tip and changes nothing.
     */
    protected void editNickName() {
        final EditNickNameView nickView = new EditNickNameView(getActivity());
        mTempNickName = mUserInFo.getNickName();
        nickView.setName(mUserInFo.getNickName());
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.talvavan_profile_nick_name_hint2);
        dialog.setView(nickView);
        dialog.setPositiveButton(oms.mmc.R.string.oms_mmc_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                String newNickname = nickView.getName();
                if (PhoneUtils.nickNameOk(newNickname)) {
                    mUserInFo.setNickName(newNickname);
                    modifiedUserInfo();
                    dialogInterface.dismiss();
                    nickView.closeInput();
                    AnalyticsHelper.onEvent(getActivity(), "plug_change_userInfo", "修改昵称");
                } else {
                    LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_profile_nick_name_hint3);
                }
            }
        });
        dialog.setNegativeButton(oms.mmc.R.string.oms_mmc_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                nickView.closeInput();
                dialogInterface.dismiss();
            }
        });
        dialog.create().show();
    }


    /**
     * Appends a suffix to a string resource and colours only the suffix red. For a 2-character
     * title plus "(必填)" (4 characters), the builder is 6 long and the span covers positions 2 to
     * 6.
     */
    public SpannableStringBuilder getBitianSb(int resId, String bitian) {
        String stringResource = getString(resId);
        SpannableStringBuilder builder = new SpannableStringBuilder(stringResource);
        builder.append(bitian);
        builder.setSpan(new ForegroundColorSpan(Color.RED), builder.length() - bitian.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * 选择项
     *
     * @param itemType  0:性别 1:工作状态 2:婚姻状态
     */
    protected void itemChoice(final String[] itemArray, final int itemType) {
        // Maps the stored code to the preselected position. Gender: the none value 2 preselects 0,
        // and values outside 0..2 preselect 2. Work is stored 1-based with 0 as none, so stored 3
        // preselects 2, while none or a stored value above 8 preselects 0. Marriage: the none
        // value 3 preselects 0, and values outside 0..3 preselect 3.
        int itemChoice = 0;
        switch (itemType) {
            case 0:
                int gender = mUserInFo.getGender();
                if (gender == GENDER_NO_CHOICE) {
                    gender = 0;
                }
                if (gender > GENDER_NO_CHOICE || gender < 0) {
                    gender = GENDER_NO_CHOICE;
                }
                itemChoice = gender;
                break;
            case 1:
                int work = mUserInFo.getWorkStatus();
                if (work == WORK_NO_CHOICE) {
                    work = 0;
                } else {
                    work -= 1;
                }
                if (work > 7 || work < 0) {
                    work = 0;
                }
                itemChoice = work;
                break;
            case 2:
                int marry = mUserInFo.getMarried();
                if (marry == MARRY_NO_CHOICE) {
                    marry = 0;
                }
                if (marry > MARRY_NO_CHOICE || marry < 0) {
                    marry = MARRY_NO_CHOICE;
                }
                itemChoice = marry;
                break;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // A pick is submitted at once and the dialog closes. Gender and marriage store the
        // position as is. Work stores position plus one, so position 0 becomes 1 and 0 stays free
        // for none.
        dialog.setSingleChoiceItems(itemArray, itemChoice, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (itemType) {
                    case 0:
                        mUserInFo.setGender(which);
                        mTempNickName = mUserInFo.getNickName();
                        modifiedUserInfo();
                        AnalyticsHelper.onEvent(getActivity(), "plug_change_userInfo", "修改性别");
                        break;
                    case 1:
                        //0  未知
                        mUserInFo.setWorkStatus(which + 1);
                        mTempNickName = mUserInFo.getNickName();
                        modifiedUserInfo();
                        AnalyticsHelper.onEvent(getActivity(), "plug_change_userInfo", "修改工作状态");
                        break;
                    case 2:
                        mUserInFo.setMarried(which);
                        mTempNickName = mUserInFo.getNickName();
                        modifiedUserInfo();
                        AnalyticsHelper.onEvent(getActivity(), "plug_change_userInfo", "修改婚姻状态");
                        break;
                }
                dialog.dismiss();
            }
        });

        dialog.create().show();
    }

    /**
     * 提交用户信息修改
     */
    protected void modifiedUserInfo() {
        // Sends the whole mUserInFo. Results return through this fragment's UserInfoCallback
        // methods.
        mLoginUIHelper.modifiedUserInFo(getActivity(), mUserInFo, this);
    }

    /**
     * 用户信息修改失败
     */
    @Override
    public void onModifyFail() {
        // Only the nickname is rolled back, to the value saved before the submit.
        mUserInFo.setNickName(mTempNickName);
    }

    /**
     * Adopts the given object itself as mUserInFo and fires the registration broadcast once in
     * complete mode. Each field is then shown, or replaced by a placeholder, and in complete mode
     * the nickname, birthday and gender titles also get a red required marker when empty.
     */
    @Override
    public void onReceivedUserInFo(TalvavanUserInFo talvavanUserInFo) {
        if (talvavanUserInFo == null) {
            return;
        }

        mUserInFo = talvavanUserInFo;
        if (mWriteProfile && !register) {
            sendRegister();
            register = true;
        }

        String avatar = talvavanUserInFo.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader2.getInstance().loadUrlImageToRound(getActivity(), avatar, mIconIv, R.drawable.talvavan_login_user_img);
        }

        if (!TextUtils.isEmpty(talvavanUserInFo.getNickName())) {
            mNickNameTv.setText(talvavanUserInFo.getNickName());
        } else {
            if (mWriteProfile) {
                mNickNameTitleTv.setText(getBitianSb(R.string.talvavan_profile_avatar_text2, "(必填)"));
            }
            mNickNameTv.setText("点击填写昵称");
        }
        String phone = talvavanUserInFo.getPhone();
        if (!PhoneUtils.isPhoneNull(phone)) {
            // Keeps the first three and last four characters, so "12345678901" shows as
            // "123XXXX8901".
            String before = phone.substring(0, 3);
            String after = phone.substring(phone.length() - 4);
            phone = before + "XXXX" + after;

            mPhoneContentTv.setText(phone);
            account = talvavanUserInFo.getPhone();

            talvavanUserInFo.getEmail();
        } else {
            int color = getResources().getColor(R.color.talvavan_login_profile_content_color);
            mPhoneContentTv.setTextColor(color);
            mPhoneContentTv.setText(R.string.talvavan_login_hint_phone_9);
        }
        // A birthday of 0 means unset. Otherwise it is formatted with the stored timezone, and the
        // hour suffix is appended.
        long birthday = talvavanUserInFo.getBirthday();
        String formatDate = PhoneUtils.getFormatDate(birthday, talvavanUserInFo.getTimezone());
        if (birthday != 0) {
            mBirthdayContentTv.setText(formatDate + shi);
        } else {
            if (mWriteProfile) {
                mBirthdayTitleTv.setText(getBitianSb(R.string.talvavan_profile_avatar_text3, "(必选)"));
            }
            mBirthdayContentTv.setText("点击选择");
        }

        // Gender 2 means none. Codes outside the array's range also get the placeholder, and in
        // complete mode the required marker.
        int gender = talvavanUserInFo.getGender();
        if (gender != GENDER_NO_CHOICE) {
            String[] sexArray = getResources().getStringArray(R.array.talvavan_login_sex_array);
            if (gender >= 0 && gender < sexArray.length) {
                mSexContentTv.setText(sexArray[gender]);
            } else {
                if (mWriteProfile) {
                    mSexTitleTv.setText(getBitianSb(R.string.talvavan_profile_avatar_text4, "(必选)"));
                }
                mSexContentTv.setText("点击选择");
            }
        } else {
            if (mWriteProfile) {
                mSexTitleTv.setText(getBitianSb(R.string.talvavan_profile_avatar_text4, "(必选)"));
            }
            mSexContentTv.setText("点击选择");
        }

        // Work codes are 1-based, so stored 1 shows workArray[0]. With an array of n entries,
        // stored n shows the last entry and n+1 shows the placeholder.
        int workStatus = talvavanUserInFo.getWorkStatus();
        if (workStatus != WORK_NO_CHOICE) {
            String[] workArray = getResources().getStringArray(R.array.talvavan_login_work_array);
            if (workStatus <= 0 || workStatus > workArray.length) {
                mWorkContentTv.setText("点击选择");
            } else {
                mWorkContentTv.setText(workArray[workStatus - 1]);
            }
        } else {
            mWorkContentTv.setText("点击选择");
        }

        // Marriage 3 means none, and codes outside the array also show the placeholder.
        int married = talvavanUserInFo.getMarried();
        if (married != MARRY_NO_CHOICE) {
            String[] marryArray = getResources().getStringArray(R.array.talvavan_login_marry_array);
            if (married >= 0 && married < marryArray.length) {
                mMarryContentTv.setText(marryArray[married]);
            } else {
                mMarryContentTv.setText("点击选择");
            }
        } else {
            mMarryContentTv.setText("点击选择");
        }
        talvavanUserInFo.getPasswordState();
    }

    /**
     * Uploads the picked image behind a progress dialog that closes on either result. On success
     * the "data" string of the JSON body is parsed as user info, and its avatar URL is stored and
     * loaded. If the JSON can't be read, the local file is decoded and shown instead.
     */
    @Override
    public void onReceivedChangedImg(final String imgPath) {
        String phone = mUserInFo.getPhone();
        if (mUserInFo != null && !PhoneUtils.isPhoneNull(phone)) {
            phone.startsWith("00");
        }
        mLoginUIHelper.showDialog(getActivity());
        mLoginUIHelper.upUserImg(getActivity(), new File(imgPath), new StringCallback() {
            @Override
            public void onError(HttpResult<String> result) {
                mLoginUIHelper.dismissDialog();
                // The toast text comes from ErrorInfoParser's reading of the failed result.
                ToastHelper.show(getActivity(), ErrorInfoParser.getErrorInfo(result).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                mLoginUIHelper.dismissDialog();
                try {
                    JSONObject object = new JSONObject(result.body());
                    TalvavanUserInFo userInFo = LoginResponseParser.convertToTalvavanUser(object.getString("data"));
                    if (userInFo != null) {
                        // Only the avatar is copied into mUserInFo, so other fields in it stay as
                        // they are.
                        mUserInFo.setAvatar(userInFo.getAvatar());
                        ImageLoader2.getInstance().loadUrlImageToRound(getActivity(), userInFo.getAvatar(), mIconIv, R.drawable.talvavan_login_user_img);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    //如果获取字符串失败设置本地的
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    if (bitmap != null) {
                        mIconIv.setImageBitmap(bitmap);
                    }
                }
                //流程，首先上传头像，然后更新用户信息
                // This refetch result is discarded, because both callbacks are empty.
                mLoginUIHelper.getUserInFo(getActivity(), new account.LoginManager.UserInfoCallback() {
                    @Override
                    public void onReceivedUserInFo(TalvavanUserInFo talvavanUserInFo) {

                    }

                    @Override
                    public void onModifyFail() {

                    }
                });
            }
        });
    }

    /**
     * The response arrives through this fragment's onReceivedUserInFo, which re-renders every row.
     */
    protected void reqUserInFo() {
        mLoginUIHelper.getUserInFo(getActivity(), this);
    }

    /**
     * 发送更新广播
     */
    private void sendUpdate() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 4);
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * 发送注册成功广播
     */
    protected void sendRegister() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 3);
        intent.putExtra("phone", mUserInFo.getPhone());
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * mOldUserInFo is null when nothing was cached at start or cloning failed, and then no update
     * broadcast is sent here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update broadcast is sent only when TalvavanUserInFo.equals reports that the edited
        // info differs from the snapshot.
        if (mOldUserInFo != null && mUserInFo != null) {
            if (!mOldUserInFo.equals(mUserInFo)) {
                sendUpdate();
            }
        }
    }

    /**
     * 用户信息修改界面，返回时检测资料是否完整
     */
    protected boolean checkInfo() {
        if (mUserInFo == null) {
            getActivity().finish();
            return true;
        }
        //判断资料是否完整
        if (PhoneUtils.needComplete(mUserInFo)) {
            LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_change_info_tip);
            return true;
        } else if (mWriteProfile) {
            sendUpdate();
        }

        getActivity().finish();
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return checkInfo();
    }

    /**
     * A successful phone change stores and shows the returned number in full, without the masking
     * used by onReceivedUserInFo. A successful cancellation closes the screen. Everything else,
     * including non-OK results for those two codes, goes to the avatar picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PHOTO_MODIFIED && resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra("ext_data");
            if (!TextUtils.isEmpty(phone)) {
                mUserInFo.setPhone(phone);
                mPhoneContentTv.setText(phone);
                account = phone;
            }
        } else if (requestCode == REQUEST_CANCELLATION && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        } else {
            mAvatarUtil.onActivityResult(requestCode, resultCode, data);
        }
    }
}
