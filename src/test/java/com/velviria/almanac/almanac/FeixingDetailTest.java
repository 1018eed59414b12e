/*
 * Opens the flying-star detail screen for one fixed day through its launch intent and checks what
 * it renders against the almanac data provider and the app's string resources. The first test
 * checks the two centre cells, all nine cells of the day's grid and the analysis text. The second
 * repeats the centre check with the default locale switched to Persian, and restores the old
 * locale afterwards.
 */
package com.velviria.almanac.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.velviria.almanac.almanac.calravio.FeixingDetailActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/** The flying stars' detail of a day (ext_data = the day's time in ms): the nine palaces of the year, month and day. */
@RunWith(RobolectricTestRunner.class)
public class FeixingDetailTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheDaysNinePalaces() throws Exception {
        Calendar day = Calendar.getInstance();
        // set leaves the millisecond field as getInstance read it, so the time passed varies by
        // under a second between runs, while the day stays 9 March 2027 at noon.
        day.set(2027, Calendar.MARCH, 9, 12, 0, 0);
        FeixingDetailActivity activity = Robolectric.buildActivity(FeixingDetailActivity.class,
                new Intent(app, FeixingDetailActivity.class).putExtra("ext_data", day.getTimeInMillis())).setup().get();
        Screens.idle(5, 200, 50);
        // 2027 (丁未) has 九紫 in the centre; its 卯 month (after 惊蛰) has 四绿.
        assertEquals("9", Screens.text(activity, R.id.alc_card_feixing_item_4_0));
        assertEquals("4", Screens.text(activity, R.id.alc_card_feixing_item_4_1));
        int[][] stars = AlmanacDataProvider.getFeixingData(app, day).feixing;
        String[] names = app.getResources().getStringArray(R.array.alc_card_number_string);
        // Each cell number from 0 to 8 maps to row cell / 3 and column cell % 3 of the provider's
        // 3x3 grid. For example, cell 5 reads stars[1][2] and is compared with the view
        // alc_card_feixing_item_5_2. The star number is used directly as an index into the name
        // array.
        for (int cell = 0; cell < 9; cell++) {
            // The nine views differ only by their cell number, so each id is looked up by name;
            // getIdentifier returns 0 if no view has that name.
            int id = app.getResources().getIdentifier("alc_card_feixing_item_" + cell + "_2", "id", app.getPackageName());
            assertEquals(names[stars[cell / 3][cell % 3]], Screens.text(activity, id));
        }
        String analysis = Screens.text(activity, R.id.alc_feixing_analysis_text);
        assertTrue(analysis, analysis.contains("年飞星：九紫右弼星") && analysis.contains("月飞星：四绿文曲星"));
    }

    @Test
    public void showsTheNinePalacesWhereTheLocaleWritesPersianDigits() throws Exception {
        Locale locale = Locale.getDefault();
        // The default locale is shared by the whole JVM, so the finally block restores it even
        // when the assertion fails. The expected ASCII "9" requires that the cell does not use the
        // locale's own digits.
        Locale.setDefault(new Locale("fa"));
        try {
            Calendar day = Calendar.getInstance();
            day.set(2027, Calendar.MARCH, 9, 12, 0, 0);
            FeixingDetailActivity activity = Robolectric.buildActivity(FeixingDetailActivity.class,
                    new Intent(app, FeixingDetailActivity.class).putExtra("ext_data", day.getTimeInMillis())).setup().get();
            Screens.idle(5, 200, 50);
            assertEquals("9", Screens.text(activity, R.id.alc_card_feixing_item_4_0));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
