/*
 * Shows a borderless, undimmed dialog that fills the screen height and closes on a tap. Its
 * checkbox state is kept in the "luopan" preferences under "no_more".
 */
package com.velviria.almanac.almanac.luopan.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.util.res.LunarShownPrefs;

/**
 * 指南针纠正的控件
 */
public class LuopanCorrect extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window settings run only when the fragment is shown as a dialog. The title feature
        // is requested here, before the returned view is added as content.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
                getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;

                // 设置对话框大小
                lp.height = AlmanacApplication.getApplication().getResources().getDisplayMetrics().heightPixels;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0f;
                getDialog().getWindow().setAttributes(lp);
            }
        }

        // Inflated without a parent, so the root's own size attributes are not applied and the
        // window size set above governs.
        View view = inflater.inflate(R.layout.alc_luopan_correct_layout, null);
        CheckBox chk = (CheckBox) view.findViewById(R.id.alc_luopan_correct_chk);

        final SharedPreferences sp = LunarShownPrefs.getSp(AlmanacApplication.getApplication(), "luopan");
        // The box starts from the stored value, false by default, and each toggle is written back
        // at once with a synchronous commit.
        chk.setChecked(sp.getBoolean("no_more", false));
        chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sp.edit().putBoolean("no_more", isChecked).commit();
            }
        });

        // Taps on the layout that no child consumes dismiss the dialog, and taps outside it cancel
        // it as well.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
