package festivaldata;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import almanac.festival3.FestivalRule;

/**
 * Festival rules for FestivalManager. They are read from the asset festival.txt (one table for
 * every region), one rule a line: id,name,level,felType,dateType,month,mDay,begin,end, where dateType 0 is a
 * solar date, 1 a lunar date, 2 a week rule and 3 a solar term, and month is 1-12. No rule is
 * filtered here (culture included): FestivalManager filters by its options.
 */
public final class FestivalDataSource {

    private static volatile FestivalDataSource manager;

    private final Context context;

    private FestivalDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void initManager(Context context) {
        manager = new FestivalDataSource(context);
    }

    /** Null until initManager runs. */
    public static FestivalDataSource getManager() {
        return manager;
    }

    public Context getContext() {
        return context;
    }

    /** Fills the month-indexed lists (0 is January / the first lunar month) and the solar-term list. */
    public static void getAllFestivalData(int country, int culture, List<FestivalRule>[] solarFestivals,
            List<FestivalRule>[] lunarFestivals, List<FestivalRule>[] weekFestivals, List<FestivalRule> jieFestivals) {
        if (manager == null) {
            return;
        }
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                manager.context.getAssets().open("festival.txt"), "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                String[] f = line.trim().split(",");
                if (f.length < 9) {
                    continue;
                }
                FestivalRule r = new FestivalRule();
                r.id = Integer.parseInt(f[0].trim());
                r.name = f[1].trim();
                r.level = Integer.parseInt(f[2].trim());
                r.felType = Integer.parseInt(f[3].trim());
                r.dateType = Integer.parseInt(f[4].trim());
                r.month = Integer.parseInt(f[5].trim());
                r.mDay = Integer.parseInt(f[6].trim());
                r.begin = Integer.parseInt(f[7].trim());
                r.end = Integer.parseInt(f[8].trim());
                if (r.dateType == 3) {
                    jieFestivals.add(r);
                } else if (r.month >= 1 && r.month <= 12) {
                    List<FestivalRule>[] lists = r.dateType == 0 ? solarFestivals : r.dateType == 1 ? lunarFestivals : weekFestivals;
                    lists[r.month - 1].add(r);
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
