/*
 * Opens a ZeshiSpecialFragment for the ZeriType passed in "ext_data" and the time in "ext_data_2",
 * which defaults to now. It then records the type's display name as a tag, and the operation "bs",
 * with HabitCollectManager. If the intent is null it returns before setting any layout.
 */
package com.velviria.almanac.almanac.zeri;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.fragment.ZeshiSpecialFragment;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;

@Route(path = "/almanac/activity/zeshispecial")
public class ZeshiSpecialActivity extends AlcBaseActivity {
    private ZeshiSpecialFragment mZeriDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            return;
        }

        setContentView(R.layout.alc_activity_zeshi_main);

        // zeriType is not null-checked; it is dereferenced when the tag is recorded below.
        ZeriType zeriType = (ZeriType) getIntent().getSerializableExtra("ext_data");
        mZeriDetailFragment = ZeshiSpecialFragment.getInstance(zeriType, getIntent().getLongExtra("ext_data_2", System.currentTimeMillis()));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.home, mZeriDetailFragment);
        ft.commit();

        // Uses shownName unless it is null or empty, in which case it falls back to name.
        HabitCollectManager.get().addTag(getActivity(), TextUtils.isEmpty(zeriType.shownName) ? zeriType.name : zeriType.shownName);
        HabitCollectManager.get().addOperate(getActivity(), "bs");
    }
}
