/*
 * Inflates the top card's data-binding layout in a plain activity and binds it to a user bean that
 * carries only a daily fortune. It then checks the score and label texts that the binding writes
 * for three scored entries and for a fourth that is missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean.SeftInfoBean;

/** The Zi Wei tab's user card (QuataTorBinder) bound to a day's fortune. */
@RunWith(RobolectricTestRunner.class)
public class QuatatorTopMessageItemBindingTest {

    @Test
    public void aDayWithThreeScoresShowsThemAndZeroForTheFourth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuatatorTopMessageItemBinding binding = QuatatorTopMessageItemBinding.inflate(LayoutInflater.from(activity));
        ElreVanDailyYunChengBean daily = new ElreVanDailyYunChengBean();
        // Only three entries are given, so the fourth score slot and its label have no data behind
        // them.
        daily.setSeft_info(Arrays.asList(new SeftInfoBean("爱情：", "吉", 85),
                new SeftInfoBean("事业：", "平", 70), new SeftInfoBean("财运：", "吉", 90)));

        binding.setBean(new QuataTorUserBean(null, null, daily, null));
        // executePendingBindings applies the bean at once; without it the views would only update
        // on a later frame.
        binding.executePendingBindings();

        assertEquals("85分", text(binding, R.id.quatator_top_message_item_6));
        // The entry's label "爱情：" is shown without its trailing colon.
        assertEquals("爱情", text(binding, R.id.quatator_top_message_item_7));
        assertEquals("90分", text(binding, R.id.quatator_top_message_item_10));
        // The missing fourth entry shows "0分" with an empty label.
        assertEquals("0分", text(binding, R.id.quatator_top_message_item_12));
        assertEquals("", text(binding, R.id.quatator_top_message_item_13));
    }

    /**
     * Reads a view's text by id from the binding's root.
     */
    private static String text(QuatatorTopMessageItemBinding binding, int id) {
        return ((TextView) binding.getRoot().findViewById(id)).getText().toString();
    }
}
