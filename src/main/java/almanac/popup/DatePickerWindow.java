/*
 * A bottom popup for choosing a date and time in solar or lunar form, built on the base popup
 * window. The base constructor inflates and attaches the picker layout. Each show then re-runs
 * onContentViewCreated, which binds the picker, the solar and lunar radio buttons and the cancel
 * and confirm buttons, and applies the types mask. The two-int show hides the keyboard, shows the
 * window and then loads the stored Calendar into the picker. Confirm reads the picker's fields and
 * passes them to the listener, while cancel only dismisses.
 */
package almanac.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.dailog.DatePickerView;

import java.util.Calendar;

import util.ActivityRestartUtils;

/**
 * 类描述：显示在列表和界面下方的日期选择弹出框
 */
public class DatePickerWindow extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private long dateOpts = 1048320L;
    private OnDateSetListener listener;
    private long types;
    private DatePickerView datePickerView;
    private Calendar calendar = Calendar.getInstance();
    private RadioButton solarButton;
    private RadioButton lunarButton;

    public DatePickerWindow(Context context, OnDateSetListener listener) {
        this(context, 1048320L, listener);
    }

    // types: bit 1 = solar (公历), bit 2 = lunar (农历)
    public DatePickerWindow(Context context, long dateOpts, OnDateSetListener listener) {
        // 3 sets both the 1 and 2 bits, so both the solar and lunar choices are offered.
        this(context, dateOpts, 3L, listener);
    }

    public DatePickerWindow(Context context, long dateOpts, long types, OnDateSetListener listener) {
        // The base constructor calls createContentView and attachContentView, and both run before
        // the assignments below and before this class's field initialisers.
        super(context);
        this.dateOpts = dateOpts;
        this.types = types;
        this.listener = listener;
    }

    private void logDebug(String debug) {
        StringBuilder sb = new StringBuilder();
        sb.append("[DatePickerWindow] ");
        sb.append(debug);
    }

    /**
     * The content wraps its height instead of filling the root, so the picker takes only the
     * bottom strip. This runs during the base constructor, so it must not rely on fields of this
     * class.
     */
    @Override
    protected void attachContentView(ViewGroup rootView, View targetView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;// bottom, centered horizontally.
        rootView.addView(targetView, params);
    }

    private void setViewVisible(View view, boolean visiable) {
        view.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected View createContentView(Context context, View rootView, LayoutInflater inflater) {
        return inflater.inflate(R.layout.alc_window_datepicker, null);
    }

    @Override
    protected void onContentViewCreated(Context context, View contentView) {
        // Bound here rather than in the constructor. The base show calls this before every
        // display, so listeners and the solar selection are reset each time the window opens.
        datePickerView = (DatePickerView) contentView.findViewById(R.id.alc_datepicker_view);
        datePickerView.setDateOpts(dateOpts);

        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.alc_datepicker_datetype_group);
        // The listener is set before solar is checked, so if that check changes the selection,
        // onCheckedChanged already sees a bound datePickerView.
        radioGroup.setOnCheckedChangeListener(this);

        solarButton = (RadioButton) contentView.findViewById(R.id.alc_datepicker_datetype_solar);
        solarButton.setChecked(true);

        lunarButton = (RadioButton) contentView.findViewById(R.id.alc_datepicker_datetype_lunar);
        contentView.findViewById(R.id.alc_datepicker_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.alc_datepicker_confirm).setOnClickListener(this);

        setDateType();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
        RadioButton unCheckedRadioButton;
        // Any id other than solar counts as lunar. The types 1 and 2 match the solar and lunar
        // bits tested in setDateType.
        if (checkedId == R.id.alc_datepicker_datetype_solar) {
            datePickerView.setDateType(1);
            unCheckedRadioButton = (RadioButton) group.findViewById(R.id.alc_datepicker_datetype_lunar);
        } else {
            datePickerView.setDateType(2);
            unCheckedRadioButton = (RadioButton) group.findViewById(R.id.alc_datepicker_datetype_solar);
        }

        // The checked button's text turns white and the other button takes the primary colour.
        radioButton.setTextColor(getContext().getResources().getColor(R.color.oms_mmc_white));
        unCheckedRadioButton.setTextColor(getContext().getResources().getColor(R.color.alc_base_colorPrimary));
    }

    @Override
    public void onClick(View view) {
        // Dismissed first for either button. Only confirm then reads the picker and calls the
        // listener, passing null for lunarInfo, so listener must not be null when confirm is
        // pressed.
        dismiss();

        if (view.getId() == R.id.alc_datepicker_confirm) {
            int datetype = datePickerView.getDateType();
            int year = datePickerView.getYear();
            int month = datePickerView.getMonthOfYear();
            int day = datePickerView.getDayOfMonth();
            int hour = datePickerView.getHourOfDay();
            int minute = datePickerView.getMinute();
            listener.onDateSet(datePickerView, datetype, year, month, day, hour, minute, null);
        }
    }

    /**
     * 设置是否有农历或阳历选择项
     */
    public void setDateType() {
        logDebug("mTypes = " + types);
        // 检查是否存在"农历"和"公历"的日期选择
        boolean existSolar = (types & 1L) == 1L;
        boolean existLunar = (types & 2L) == 2L;

        // For example, types 3 shows both buttons, 1 shows only solar and 2 shows only lunar. With
        // 0 both are hidden and solar stays checked.
        setViewVisible(solarButton, existSolar);
        setViewVisible(lunarButton, existLunar);

        // With only lunar offered, lunar is checked so the hidden solar button does not stay
        // selected. This also switches the picker to type 2 through onCheckedChanged.
        if (!existSolar && existLunar) {
            lunarButton.setChecked(true);
        }
    }

    /**
     * 显示日期选择框
     *
     * @param parent 目标View,用来说明 PopupWindow显示在哪一个View的上面
     */
    @Override
    public void show(View parent, int bottomMargin) {
        ActivityRestartUtils.hideKeyboard(this.getContext());

        // This goes through the base three-argument show, which runs onContentViewCreated, so
        // datePickerView is bound before updateDate below. show(parent) and show(parent, boolean)
        // reach that base method directly and do not run this calendar update.
        super.show(parent, bottomMargin);

        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so March is read as 2 and passed as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        datePickerView.updateDate(year, month, day, hour, minute);
    }

    /**
     * @param parent                  目标View,用来说明 PopupWindow显示在哪一个View的上面
     */
    public void show(View parent, final int bottomMargincalendar, Calendar calendar) {
        if (null == calendar) {
            this.calendar = Calendar.getInstance();
        } else {
            // Only the instant is copied into this window's own Calendar, so the caller's object
            // is not kept. A null argument resets the date to now.
            this.calendar.setTimeInMillis(calendar.getTimeInMillis());
        }

        show(parent, bottomMargincalendar);
    }

    /**
     * 日期监听
     */
    public interface OnDateSetListener {
        void onDateSet(DatePickerView datePickerView, int datetype, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, String lunarInfo);
    }
}
