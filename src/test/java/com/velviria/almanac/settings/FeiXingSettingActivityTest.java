package com.velviria.almanac.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.settings.activity.FeiXingSettingActivity;
import com.velviria.almanac.utils.MmkvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The FeiXing mode screen: without a paid VIP record the VIP mode stays locked, a stored VIP mode
 * falls back to the traditional one, and tapping the locked mode does not switch to it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeiXingSettingActivityTest {

    /** The mode row at position, bound the way the list binds it. */
    private static View row(FeiXingSettingActivity activity, int position) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The title bar comes first, the mode list right below it.
        RecyclerView modes = (RecyclerView) root.getChildAt(1);
        RecyclerView.Adapter adapter = modes.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(modes, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String button(View row) {
        return ((TextView) row.findViewById(R.id.btnButton)).getText().toString();
    }

    @Test
    public void vipModeStaysLockedWithoutAPaidVipRecord() {
        MmkvStore.INSTANCE.saveData("FEIXING_MODE", "IndependentMode");
        FeiXingSettingActivity activity = Robolectric.buildActivity(FeiXingSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(false, PayManager.INSTANCE.isVip());
        View traditional = row(activity, 0);
        View independent = row(activity, 1);
        // The stored VIP mode is not in force for an unpaid user: the traditional mode is current.
        assertEquals(activity.getString(R.string.setting_mode_current), button(traditional));
        assertEquals(activity.getString(R.string.setting_mode_unlock), button(independent));
        assertEquals(View.VISIBLE, independent.findViewById(R.id.btnLock).getVisibility());

        MmkvStore.INSTANCE.removeValueForKey("FEIXING_MODE");
        independent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MmkvStore.INSTANCE.getStringData("FEIXING_MODE", null));
        assertEquals(activity.getString(R.string.setting_mode_current), button(row(activity, 0)));
    }
}
