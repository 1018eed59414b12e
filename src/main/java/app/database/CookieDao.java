/*
 * Stores OkGo SerializableCookie objects in the "cookie" table through BaseDao, as a lazily built
 * process-wide singleton. init must supply the Context before the first getInstance, because the
 * constructor opens DatabaseHelper with that stored context. Row conversion is delegated to
 * SerializableCookie's static helpers.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lzy.okgo.cookie.SerializableCookie;
import com.lzy.okgo.db.BaseDao;
import com.lzy.okgo.db.DatabaseHelper;

public class CookieDao extends BaseDao<SerializableCookie>
{
    private static Context appContext;
    private static volatile CookieDao     instance;

    private CookieDao()
    {
        super(new DatabaseHelper(appContext));
    }

    public static CookieDao getInstance()
    {
        // Double-checked locking: the volatile field makes other threads see a fully built
        // instance, and the second null test stops two racing threads from both constructing one.
        if (null == instance)
        {
            synchronized (CookieDao.class)
            {
                if (null == instance)
                {
                    instance = new CookieDao();
                }
            }
        }
        return instance;
    }
    
    /**
     * Only affects the instance built after this call, because an existing instance keeps the
     * helper it was built with.
     */
    public static void init(Context context) {
        appContext = context;
    }

    @Override
    public String getTableName()
    {
        return "cookie";
    }

    @Override
    public ContentValues getContentValues(SerializableCookie bean)
    {
        return SerializableCookie.getContentValues(bean);
    }

    @Override
    public SerializableCookie parseCursorToBean(Cursor cursor)
    {
        return SerializableCookie.parseCursorToBean(cursor);
    }

    @Override
    public void unInit()
    {

    }

}
