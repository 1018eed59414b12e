/*
 * Creates and versions the SQLite database that holds weather notices. onCreate and onUpgrade
 * share one path, in which each version step from oldVersion+1 up to newVersion runs in order
 * through upgradeTable. The only step defined is version 1, which recreates the table.
 */
package weather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WeatherDbHelper extends SQLiteOpenHelper {
    public static final String ACTIONCONTENT = "actioncontent";
    public static final String BEGIN_TIME = "begin_time";
    public static final String CONTENT_TEXT = "contentext";
    public static final String DB_NAME = "alc_bad_weather.db";
    public static final int DB_VERSION = 1;
    public static final String END_TIME = "end_time";
    public static final String TABLE_NAME = "weather_data";
    public static final String TITLE = "title";

    // 创建表
    public static final String createSql =
            "CREATE TABLE IF NOT EXISTS weather_data (_id INTEGER PRIMARY KEY AUTOINCREMENT,begin_time INTEGER,end_time INTEGER,actioncontent TEXT,title TEXT,contentext TEXT);";

    public WeatherDbHelper(Context context) {

        // Passing a null factory selects the default cursor factory.
        super(context, DB_NAME, null, DB_VERSION);
    }

    private void upgradeTable(SQLiteDatabase db, int version) {
        switch (version) {
            case 1:
                // Dropping before creating means that reaching version 1 discards any existing
                // rows.
                db.execSQL("DROP TABLE IF EXISTS weather_data");
                db.execSQL(createSql);
                break;
            // Versions with no step defined do nothing.
            default:
                break;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creation is treated as an upgrade from version 0, so it runs the same version-1 step as
        // an upgrade would.
        onUpgrade(db, 0, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Starts at the version after the current one. For example, 0 to 1 runs case 1 once, and 1
        // to 1 runs nothing.
        oldVersion += 1;
        while (oldVersion <= newVersion) {
            upgradeTable(db, oldVersion);
            oldVersion += 1;
        }
    }
}
