/*
 * Shows a lit lamp and the wish made on it, and lets the user close the dialog, open the wish
 * editor, or offer the lamp. It is built either from a lamp model paired with the user's lamp
 * record or from a single detail object. Both constructors set the layout, size the window, block
 * cancelling and fill the views. Every click path reads whichever source was supplied, and the
 * detail source is used only when it carries a wish.
 */
package galmerio.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import java.util.Calendar;

import oms.mmc.util.ImageLoader2;
import login.config.LoginManager;
import galmerio.GalmeRioManager;
import galmerio.activity.WishActivity;
import galmerio.model.ConsecrateData;
import galmerio.model.LampDetailData;
import galmerio.model.LampModel;
import galmerio.model.MyLampModel;
import galmerio.util.EventLogger;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.NumerologyDateUtils;

public class WishDialog extends ScreenSizeDialog implements View.OnClickListener {

    /**
     * Each constructor sets exactly one source: lampModel together with myLampModel, or
     * detailData. The other fields stay null.
     */
    private Activity activity;
    private LampModel lampModel;
    private MyLampModel myLampModel;

    private LampDetailData detailData;

    public WishDialog(Activity activity, LampModel lampModel, MyLampModel myLampModel) {
        super(activity);

        this.activity = activity;
        this.lampModel = lampModel;
        this.myLampModel = myLampModel;

        // The layout must be set before bindData runs, because its findViewById calls need the
        // inflated views.
        setContentView(R.layout.qfmd_event_dialog);

        init();
        setupDialogBehavior();
        bindData();
    }

    public WishDialog(Activity activity, LampDetailData detailData) {
        super(activity);

        this.activity = activity;
        this.detailData = detailData;

        setContentView(R.layout.qfmd_event_dialog);

        init();
        setupDialogBehavior();
        bindData();
    }

    /**
     * The dialog closes only through its own close button or the edit-wish button, never by
     * tapping outside or pressing back.
     */
    private void setupDialogBehavior() {
        // 设置是否点击周围可以取消dialog
        setCanceledOnTouchOutside(false);
        // 设置是否点击back按钮可以取消dialog
        setCancelable(false);
    }

    private void bindData() {
        // When lampModel is set, myLampModel supplies the wish text and must not be null. When the
        // detail has no wish, the views keep their layout defaults and get no listeners.
        if (lampModel != null) {
            fillDialog(lampModel.getImage(), lampModel.getName(), myLampModel.getWish_bless(),
                    myLampModel.getWish_content(), myLampModel.getWish_birthday());
        } else {
            if (detailData != null && detailData.getWish() != null) {
                fillDialog(detailData.getImage(), detailData.getName(),
                        detailData.getWish().getWish_bless(), detailData.getWish().getWish_content(),
                        detailData.getWish().getWish_birthday());
            }
        }
    }

    /**
     * Wires the close and edit buttons, loads the lamp image with a default placeholder, and turns
     * the birthday timestamp into a lunar date followed by a time-of-day string.
     */
    private void fillDialog(String lampImage, String lampName, String yuanzhu, String wishContent, String birthday) {
        View qfmdEventDialogCloseView = findViewById(R.id.qfmdEventDialogCloseView);
        View qfmdUpdateWishBtn = findViewById(R.id.qfmdUpdateWishBtn);
        ImageView qfmdEventDialogLampImage = (ImageView) findViewById(R.id.qfmdEventDialogLamp);
        TextView qfmdEventDialogLampName = (TextView) findViewById(R.id.qfmdEventDialogLampName);
        TextView qfmdEventDialogYuanZhu = (TextView) findViewById(R.id.qfmdEventDialogYuanZhu);
        TextView qfmdEventDialogBirthday = (TextView) findViewById(R.id.qfmdEventDialogBirthday);
        View qfmdGongfengBtn = (TextView) findViewById(R.id.qfmdGongfengBtn);
        TextView qfmdEventDialogWishContent = (TextView) findViewById(R.id.qfmdEventDialogWishContent);

        qfmdEventDialogCloseView.setOnClickListener(this);
        qfmdUpdateWishBtn.setOnClickListener(this);

        ImageLoader2.getInstance().loadUrlImage(activity, lampImage, qfmdEventDialogLampImage, R.drawable.qifu_lamp_default);
        qfmdEventDialogLampName.setText(lampName);
        qfmdEventDialogYuanZhu.setText("缘主：" + yuanzhu);
        // A non-empty birthday must be a plain decimal number, because Long.parseLong parses it.
        if (TextUtils.isEmpty(birthday)) {
            qfmdEventDialogBirthday.setText("生辰：");
        } else {
            // The digit count selects the unit. A 10-digit value is treated as seconds and
            // multiplied by 1000, while a 13-digit value is already in milliseconds.
            Calendar cal = Calendar.getInstance();
            // 超过11位视为毫秒，否则视为秒
            if (String.valueOf(birthday).length() > 11) {
                cal.setTimeInMillis(Long.parseLong(birthday));
            } else {
                cal.setTimeInMillis(Long.parseLong(birthday) * 1000);
            }

            // Calendar months start at zero, hence the +1 before the solar-to-lunar conversion.
            final Lunar lunar = NumerologyDateUtils.solarToLundar(cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            final String lunarDateString = Lunar.getLunarDateString(activity, lunar);

            // The hour of day from the same calendar supplies the time-of-day part, which is
            // appended directly after the lunar date.
            final String lunarTimeStringZaowan = Lunar.getLunarTimeStringZaowan(activity, cal.get(Calendar.HOUR_OF_DAY), true);
            qfmdEventDialogBirthday.setText("生辰：" + lunarDateString.concat(lunarTimeStringZaowan));
        }
        if (TextUtils.isEmpty(wishContent)) {
            qfmdEventDialogWishContent.setText("您还没有填写愿望");
        } else {
            qfmdEventDialogWishContent.setText(wishContent);
        }
        // A logged-out user can still receive the listener here, but the check below then hides
        // the button.
        if (GalmeRioManager.getInstance().isShowElraRo()) {
            qfmdGongfengBtn.setVisibility(View.VISIBLE);
            qfmdGongfengBtn.setOnClickListener(this);
        } else {
            qfmdGongfengBtn.setVisibility(View.GONE);
        }

        // This check runs last and decides the button's final visibility: it needs isShowElraRo,
        // the only case with a click listener, and a login.
        if (GalmeRioManager.getInstance().isShowElraRo() && LoginManager.getMsgHandler().isLogin()) {
            qfmdGongfengBtn.setVisibility(View.VISIBLE);
        } else {
            qfmdGongfengBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the full-screen parent, this keeps the height at wrap content and sets the width to
     * the display width minus 180 pixels. On a 1080-pixel-wide display the dialog is 900 pixels
     * wide.
     */
    @Override
    public void init() {
        final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = width - 180;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qfmdEventDialogCloseView) {
            dismiss();
        } else if (v.getId() == R.id.qfmdUpdateWishBtn) {
            // Dismissing first means the dialog is gone when the wish screen opens. The result
            // returns to the activity's onActivityResult with request code 100.
            this.dismiss();
            Intent intent = new Intent(activity, WishActivity.class);
            // The record path sends only the list id. The detail path also sends the blessing name
            // and the content, and it sends no extras at all when the detail has no wish.
            if (myLampModel != null) {
                intent.putExtra("listId", myLampModel.getList_id());
            } else {
                if (detailData != null && detailData.getWish() != null) {
                    intent.putExtra("listId", detailData.getWish().getList_id());
                    intent.putExtra("wishName", detailData.getWish().getWish_bless());
                    intent.putExtra("wishContent", detailData.getWish().getWish_content());
                }
            }
            activity.startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.qfmdGongfengBtn) {
            // Both paths log the same event and build the offering data from their own source.
            // Only the detail path calls setFudeNum, and nothing happens when neither source is
            // complete.
            if (lampModel != null && myLampModel != null) {
                EventLogger.onEvent(activity, "明灯_灯_点灯_供奉到祈福台：V1014_galmerio_gongfeng_click");

                ConsecrateData data = new ConsecrateData();
                data.setListId(myLampModel.getList_id());
                data.setEnd_time(myLampModel.getEnd_time());
                data.setLampId(lampModel.getLamp_id());
                data.setLampName(lampModel.getName());
                data.setLampImage(lampModel.getImage());
                data.set_limit_offering(myLampModel.getIs_limit_offering());
                data.setLimit_offering_data(myLampModel.getLimit_offering_data());
                // With no click handler registered, the tap logs its event and does nothing else.
                if (GalmeRioManager.getInstance().getMdClickHandler() != null) {
                    GalmeRioManager.getInstance().getMdClickHandler()
                            .clickNewGongFeng(activity, data);
                }
            } else {
                if (detailData != null && detailData.getWish() != null) {
                    EventLogger.onEvent(activity, "明灯_灯_点灯_供奉到祈福台：V1014_galmerio_gongfeng_click");

                    ConsecrateData data = new ConsecrateData();
                    data.setListId(detailData.getWish().getList_id());
                    data.setEnd_time(detailData.getWish().getEnd_time());
                    data.setLampId(detailData.getLamp_id());
                    data.setLampName(detailData.getName());
                    data.setFudeNum(detailData.getOffering_fude());
                    data.setLampImage(detailData.getImage());
                    data.set_limit_offering(detailData.is_limit_offering());
                    data.setLimit_offering_data(detailData.getLimit_offering_data());
                    if (GalmeRioManager.getInstance().getMdClickHandler() != null) {
                        GalmeRioManager.getInstance().getMdClickHandler()
                                .clickNewGongFeng(activity, data);
                    }
                }
            }
        }

    }
}
