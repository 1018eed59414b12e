/*
 * Shows the almanac details of one shichen for the date in the arguments, where mShichen picks one
 * of twelve two-hour slots. instance() packs the timestamp, hour weather, slot index, Lunar and
 * city name into a Bundle, and onViewCreated unpacks them. It then gets the day's HuangLi from
 * AlmanacDataProvider and builds two styled texts with the append helpers. The first text holds
 * the slot's cyclical label, hour range, ji/xiong icon, xingshen, wuxing, shengxiao and chuxing
 * lines. The second holds health lines read from resource arrays indexed by the same slot, and
 * tapping it opens the health screen.
 */
package com.velviria.almanac.perpetualcalendar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory;
import com.velviria.almanac.base.fragment.AlcBaseAdFragment;
import com.velviria.almanac.modelnterface.module.weather.bean.WethHours;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.util.res.AlmanacStringUtils;

import com.velviria.almanac.util.view.KeyboardUtils;
import app.health.nav.HealthNavigator;

import java.util.Calendar;

public class ShichenDetailFragment extends AlcBaseAdFragment {
    private Lunar mCurrentLunar = null;

    private int mShichen;
    private WethHours mOneHours = null;
    private String mCityName = "";
    private long mTimestamp;

    /**
     * Argument keys ext_data to ext_data_4 must match the reads in onViewCreated; WethHours and
     * Lunar are stored as Serializable.
     */
    public static ShichenDetailFragment instance(long timeinmills, WethHours inHours, int shichen, Lunar currentLunar, String CityName) {
        ShichenDetailFragment fragment = new ShichenDetailFragment();
        Bundle args = new Bundle();
        args.putLong("ext_data", timeinmills);
        args.putSerializable("ext_data_1", inHours);
        args.putInt("ext_data_2", shichen);
        args.putSerializable("ext_data_3", currentLunar);
        args.putString("ext_data_4", CityName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_shichen_detail, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current time is the fallback both when there are no arguments and when the ext_data
        // key is absent.
        mTimestamp = System.currentTimeMillis();
        if (getArguments() != null) {
            mTimestamp = getArguments().getLong("ext_data", System.currentTimeMillis());
            mOneHours = (WethHours) getArguments().getSerializable("ext_data_1");
            mShichen = getArguments().getInt("ext_data_2", 0);
            mCurrentLunar = (Lunar) getArguments().getSerializable("ext_data_3");
            mCityName = getArguments().getString("ext_data_4");
        }

        TextView text_detail = (TextView) view.findViewById(R.id.alc_shichen_text_detail);
        TextView text_yangsheng = (TextView) view.findViewById(R.id.alc_shichen_text_yangsheng);

        Calendar curentCla = Calendar.getInstance();
        curentCla.clear();
        curentCla.setTimeInMillis(mTimestamp);

        // huangli supplies the per-slot ji/xiong flags and also the solar date used to look up the
        // slot's cyclical names. mShichen indexes each of these arrays and every resource array
        // below, so it must be in range for all of them.
        HuangLi huangli = AlmanacDataProvider.getShichenXiongji(getActivity(), curentCla);
        int[] jixiong = huangli.shichenxiongji;
        String[] cyclicalTime = AlmanacDataFactory.getCyclicalTimesArray(huangli.solarYear, huangli.solarMonth, huangli.solarDay);
        text_yangsheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the health screen at the current moment, not at mTimestamp.
                HealthNavigator.launchHealth(getActivity(), System.currentTimeMillis());
            }
        });
        SpannableStringBuilder span = new SpannableStringBuilder();

        int color = Color.rgb(0x76, 0x0b, 0x00);
        append(span, getString(R.string.alc_shichen_label_shichen, cyclicalTime[mShichen]),
                new ForegroundColorSpan(color),
                new RelativeSizeSpan(1.4f));
        // Each slot starts an hour before an even hour and ends at that even hour's :59. Slot 0
        // wraps to 23:00－00:59 and slot 3 gives 05:00－06:59. Single-digit hours get a leading
        // zero, and the range sits between full-width spaces.
        int prev = mShichen == 0 ? 23 : mShichen * 2 - 1;
        int next = mShichen * 2;
        append(span, "\u3000" + (prev < 10 ? "0" + prev : String.valueOf(prev)) + ":00\uff0d" + (next < 10 ? "0" + next : String.valueOf(next)) + ":59\u3000",
                new ForegroundColorSpan(color));
        // -1 marks an inauspicious (xiong) shichen
        int jixiongSrc = jixiong[mShichen] == -1 ? R.drawable.alc_shichen_ic_xiong : R.drawable.alc_shichen_ic_ji;
        // The literal word is only the text the ImageSpan is attached to, so the icon is drawn in
        // its place and ends the first line.
        appendLn(span, "jixiong", new ImageSpan(getActivity(), jixiongSrc, DynamicDrawableSpan.ALIGN_BASELINE));
        appendLn(span, getString(R.string.alc_shichen_xingshen, AlmanacStringUtils.getZhiShiXingShen(getActivity(), huangli.cyclicalDay, mShichen)),
                new ForegroundColorSpan(color));
        // The cyclical name for this slot comes from the Lunar passed in, not from huangli, and
        // any '#' in the result is shown as a space.
        String name = Lunar.getNaYingWuXingFromCyclica(Lunar.getCyclicalTime(mCurrentLunar, mShichen));
        if (name.contains("#")) {
            name = name.replaceAll("#", " ");
        }
        appendLn(span, getString(R.string.alc_shichen_wuxing, name), new ForegroundColorSpan(color));
        // Shifts the slot by six and wraps at 12 to pick the animals entry: slot 0 reads element 6
        // and slot 7 reads element 1.
        int res = (mShichen + 6) % 12;
        appendLn(span, getString(R.string.alc_shichen_shengxiao, getResources().getStringArray(R.array.oms_mmc_animals)[res]),
                new ForegroundColorSpan(color));
        append(span, getString(R.string.alc_shichen_chuxing, getActivity().getResources().getStringArray(R.array.alc_shichen_chuxing)[mShichen]),
                new ForegroundColorSpan(color));
        text_detail.setText(span);


        SpannableStringBuilder span2 = new SpannableStringBuilder();
        int color2 = Color.rgb(0x42, 0x71, 0x0b);
        // The health block uses the same slot index into the di_zhi, qiguan, yi and ji arrays, so
        // all four lines describe one slot.
        appendLn(span2, getString(R.string.alc_shichen_label_yangsheng, getResources().getStringArray(R.array.oms_mmc_di_zhi)[mShichen]),
                new ForegroundColorSpan(color2),
                new RelativeSizeSpan(1.3f));
        appendLn(span2, getString(R.string.alc_shichen_qiguan, getResources().getStringArray(R.array.alc_ys_qiguan)[mShichen]),
                new ForegroundColorSpan(color2));
        appendLn(span2, getString(R.string.alc_shichen_yi, getResources().getStringArray(R.array.alc_ys_yi)[mShichen]),
                new ForegroundColorSpan(color2));
        appendLn(span2, getString(R.string.alc_shichen_ji, getResources().getStringArray(R.array.alc_ys_ji)[mShichen]),
                new ForegroundColorSpan(color2));
        append(span2, getString(R.string.alc_health_from_shichen),
                new ForegroundColorSpan(color2));
        text_yangsheng.setText(span2);
    }


    /**
     * Appends the text with every given span. The last line of each block uses this form, so
     * neither text ends with a line break.
     */
    private void append(SpannableStringBuilder ssb, String text, Object... what) {
        KeyboardUtils.appendStyled(ssb, text, what);
    }

    /**
     * The newline is joined to the text before it is handed to appendStyled, so it is styled along
     * with the line.
     */
    private void appendLn(SpannableStringBuilder ssb, String text, Object... what) {
        text = text + "\n";
        KeyboardUtils.appendStyled(ssb, text, what);
    }
}
