/*
 * Stores short-lived weather notices in the SQLite table weather_data and reads them back, using
 * WeatherDbHelper for the schema. insert stamps each row with a validity window running from now
 * to six hours later. queryBestData reads every row, deletes from the database any row whose
 * window does not contain the current time, and returns the last row left. The database is opened
 * writable in the constructor and stays open until close is called.
 */
package weather;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.util.Logger;
import oms.mmc.util.LogUtil;

public class WeatherDao
{

    private WeatherDbHelper dbHelper;
    private SQLiteDatabase db;

    public WeatherDao(Context context)
    {
        this.dbHelper = new WeatherDbHelper(context);
        // Opening the database here runs WeatherDbHelper's create or upgrade steps on first use.
        this.db = this.dbHelper.getWritableDatabase();
    }

    private ContentValues buildValues(String title, String content, String actioncontent)
    {
        // The window is computed when the row is inserted. For example, an insert at 10:00 gives a
        // row that is valid until 16:00.
        ContentValues values = new ContentValues(5);
        Calendar calendar = Calendar.getInstance();
        values.put(WeatherDbHelper.BEGIN_TIME, calendar.getTimeInMillis());
        calendar.add(Calendar.HOUR_OF_DAY, 6);
        values.put(WeatherDbHelper.END_TIME, calendar.getTimeInMillis());
        values.put(WeatherDbHelper.ACTIONCONTENT, actioncontent);
        values.put(WeatherDbHelper.TITLE, title);
        values.put(WeatherDbHelper.CONTENT_TEXT, content);
        return values;
    }

    private void deleteById(long id)
    {
        String strId = String.valueOf(id);
        db.delete("weather_data", "_id = ?", new String[]{ strId });
    }

    /**
     * This check has a side effect. Any row outside its window, including one whose begin time is
     * still in the future, is deleted from the table.
     */
    private boolean isInTimeRange(WeatherData data)
    {
        long beginTime = data.beginTime;
        long endTime = data.endTime;
        long id = data.id;
        Date today = new Date();
        long now = today.getTime();
        boolean result = false;
        if (now >= beginTime && now <= endTime) {
            result = true;
        } else {
            delete(id);
           }
        return result;
    }

    public void close()
    {
        // After close, the dao keeps the closed database reference, so it should not be used
        // again.
        this.dbHelper = null;
        if (this.db != null) {
            this.db.close();
        }
    }

    /**
     * Reads columns by position, which relies on the column order in WeatherDbHelper.createSql:
     * _id, begin_time, end_time, actioncontent, title, contentext.
     */
    public WeatherData cusorToData(Cursor cursor)
    {
        if (cursor != null)
        {
            WeatherData weatherData = new WeatherData();
            weatherData.id = cursor.getLong(0);
            weatherData.beginTime = cursor.getLong(1);
            weatherData.endTime = cursor.getLong(2);
            weatherData.actionContent = cursor.getString(3);
            weatherData.title = cursor.getString(4);
            weatherData.text = cursor.getString(5);
            return weatherData;
        }
        return null;
    }

    public synchronized void delete(long id)
    {
        deleteById(id);
    }

    public synchronized void delete(List<Long> ids)
    {
        // All deletes happen inside one transaction. If any delete throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and no id is removed.
        db.beginTransaction();
        try
        {
            Iterator<Long> iterator = ids.iterator();
            while (iterator.hasNext())
            {
                deleteById(iterator.next().longValue());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void insert(String title, String content, String actioncontent)
    {
        ContentValues values = buildValues(title, content, actioncontent);
        if ((values != null) && (values.size() > 0))
        {
            // db.insert returns the new row id, or -1 on failure.
            long i = db.insert(WeatherDbHelper.TABLE_NAME, null, values);
            if (LogUtil.Debug) {
                Logger.i("DesktopNotify", "插入数据，影响行数：" + i);
            }
        }
    }

    public List<WeatherData> queryAllData()
    {
        List<WeatherData> list = new ArrayList<WeatherData>();
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = this.db.rawQuery("SELECT * FROM weather_data", null);
        for (; cursor.moveToNext(); )
        {
            WeatherData weatherData = cusorToData(cursor);
            if (weatherData != null) {
                list.add(weatherData);
            }
        }
        cursor.close();
        return list;
    }

    public WeatherData queryBestData()
    {
        List<WeatherData> list = queryAllData();
        if (list.size() > 0)
        {
            ListIterator<WeatherData> iterator = list.listIterator();
            while (iterator.hasNext())
            {
                WeatherData weatherData = iterator.next();
                // Removes expired rows from the list here, while isInTimeRange has already deleted
                // them from the table.
                if (!isInTimeRange(weatherData)) {
                    iterator.remove();
                }
            }
        }
        if (list.size() > 0) {
            // The last row that is still valid, in query order, is chosen. If no row is valid, the
            // result is null.
            return list.get(list.size() - 1);
        }
        return null;
    }
}
