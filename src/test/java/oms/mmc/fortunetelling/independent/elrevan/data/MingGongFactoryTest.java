package oms.mmc.fortunetelling.independent.elrevan.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The birth chart as the analysis screen asks for it (MingGongFactory.getInstance(..).getMingPan
 * with the contact's lunar birth date and gender): the ming gong and the wu xing ju, checked
 * against the ziwei rules worked out here from the same date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MingGongFactoryTest {

    private static int mod12(int value) {
        return ((value % 12) + 12) % 12;
    }

    /** Checks one lunar birth date (year, month, day, solar hour) of a male chart. */
    private void checkChart(int year, int month, int day, int hour) {
        Application app = RuntimeEnvironment.getApplication();
        Lunar lunar = LunarConverter.solarToLundar(LunarConverter.lundarToSolar(year, month, day, hour));
        MingPan pan = MingGongFactory.getInstance(app).getMingPan(app, lunar, 1);

        // Ming gong: from 寅 forward by the month, back by the shichen.
        int time = lunar.getLunarTime();
        int mingGong = mod12(2 + (month - 1) - time);
        assertEquals(mingGong, pan.getIndexMingGong());
        assertEquals("命宫", pan.getGongData(mingGong).getMinggong());
        assertEquals("兄弟宫", pan.getGongData(mod12(mingGong - 1)).getMinggong());

        // Wu xing ju: the na yin of the ming gong's stem (五虎遁 from the year stem) and branch.
        int yearStem = (year - 1864) % 10;
        int gongStem = ((yearStem % 5) * 2 + 2 + mod12(mingGong - 2)) % 10;
        int sixty = 0;
        while (sixty % 10 != gongStem || sixty % 12 != mingGong) {
            sixty++;
        }
        String naYin = Lunar.DATA_NAYIIN[sixty / 2];
        int ju = "水木金土火".indexOf(naYin.charAt(naYin.length() - 1)) + 2;
        assertEquals(ju - 2, pan.wuXingIndex);
        assertTrue(pan.wuXing, pan.wuXing.startsWith(naYin.substring(naYin.length() - 1)));
    }

    @Test
    public void mingGongAndWuXingJuFollowTheBirthDate() {
        checkChart(1990, 1, 1, 0);
        checkChart(1984, 8, 15, 10);
        checkChart(2001, 11, 3, 21);
    }

    @Test
    public void shenGongGoesForwardByTheMonthAndTheShichen() {
        Application app = RuntimeEnvironment.getApplication();
        Lunar lunar = LunarConverter.solarToLundar(LunarConverter.lundarToSolar(1984, 8, 15, 10));
        MingPan pan = MingGongFactory.getInstance(app).getMingPan(app, lunar, 1);

        // Shen gong: from 寅 forward by the month, then forward by the shichen.
        assertEquals(mod12(2 + (8 - 1) + lunar.getLunarTime()), pan.getIndexShengGong());
    }
}
