/*
 * Opens the special-days list through the almanac provider and checks that it has one row per
 * entry of the alc_special_day array and that the first three kinds are shown. It then taps the
 * third kind and checks that its detail page has that name as its title, hides the explanation
 * until the expand button is tapped, and then shows a rule text that contains a fixed phrase.
 */
package com.velviria.almanac.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.activity.SpecialDayActivity;
import com.velviria.almanac.almanac.activity.SpecialDayDetailActivity;
import com.velviria.almanac.almanac.databinding.AlcActivitySpecialDayDetailBinding;
import com.velviria.almanac.base.ext.BasePowerExtKt;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.provider.ModuleProviders;

/** The special days screen, opened as the almanac provider opens it, and a kind's page opened from it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDaysTest {

    /**
     * JUnit runs this rule's before and after steps around each test, so the server it wraps
     * exists only for the length of one test.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theListShowsTheKindsAndAKindTappedShowsItsNameAndRule() throws Exception {
        ModuleProviders.getInstance().getAlmanacProvider().openSpecialDay(app, 0);
        SpecialDayActivity list = Screens.opened(SpecialDayActivity.class, null);
        String[] kinds = app.getResources().getStringArray(R.array.alc_special_day);
        // The adapter holds exactly one row per entry of the string array.
        assertEquals(kinds.length, ((RecyclerView) list.findViewById(R.id.rvList)).getAdapter().getItemCount());
        View decor = list.getWindow().getDecorView();
        List<String> shown = Screens.shownTexts(decor, true);
        for (int i = 0; i < 3; i++) assertTrue(shown.toString(), shown.contains(BasePowerExtKt.translate(kinds[i])));

        View kind = Screens.withText(decor, BasePowerExtKt.translate(kinds[2]), true);
        assertNotNull(kind);
        ((View) kind.getParent()).performClick();
        AlcActivitySpecialDayDetailBinding page = Screens.opened(SpecialDayDetailActivity.class, list).getViewBinding();
        assertEquals(BasePowerExtKt.translate(kinds[2]), page.actionbar.getTitleView().getText().toString());
        // The explanation starts hidden (GONE) and becomes visible only after tvExpand is clicked.
        assertEquals(View.GONE, page.tvExplainText.getVisibility());
        page.tvExpand.performClick();
        assertEquals(View.VISIBLE, page.tvExplainText.getVisibility());
        String rule = page.tvExplainText.getText().toString();
        assertTrue(rule, rule.contains(BasePowerExtKt.translate("正月、五月、九月的初二")));
    }
}
