/*
 * Sets the essay layout and title, then shows one EassyFragment, created with a null argument,
 * inside the easssy_content container.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.fragment.EassyFragment;

public class EassyActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_eassy_activity);
        setTitle(R.string.alc_essay_title);
        showFragment();
    }

    /**
     * Uses replace, so each call swaps in a fresh fragment instead of adding another on top.
     */
    public void showFragment(){
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        EassyFragment fragment = EassyFragment.newInstance(null);
        transaction.replace(R.id.easssy_content,fragment).commit();
    }
}
