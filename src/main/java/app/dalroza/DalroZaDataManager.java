/*
 * Keeps one shared cache of grouped DalroZaWrapper lists and refreshes it on request. Callers get
 * the instance, register listeners, then call notifyUpdate. That posts a message to the handler,
 * which starts a background task. The task builds the lists, stores them in the cache under a
 * fixed key and passes them to every registered listener in onPostExecute, which AsyncTask runs on
 * the UI thread. getWrapperedDalroZa reads the last stored value back from the cache.
 */
package app.dalroza;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import com.velviria.almanac.util.res.JsonUtils;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator.DalroZaWrapper;
import android.os.AsyncTask;
import oms.mmc.util.LogUtil;

public class DalroZaDataManager {

    private static DalroZaDataManager instance;

    private Context context;

    /**
     * A zero-length array used only as the monitor for getInstance.
     */
    private static volatile int[] lock = new int[0];

    private CacheStore cache = null;

    /**
     * A set, so a listener added twice is still notified once per load.
     */
    private HashSet<DataChangedListener> listeners = null;

    private Handler handler = null;

    private DalroZaDataManager(Context context) {
        this.context = context;
        cache = CacheStore.get(context);
        listeners = new HashSet<DataChangedListener>();
        // The handler is built without a Looper argument, so it binds to the looper of the thread
        // that first calls getInstance.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 triggers a background reload of the dalroza data
                if (msg.what == 1)
                    new DalroZaLoadTask().execute();
            }
        };

    }


    /**
     * Synchronized so that overlapping loads write the cache one at a time.
     */
    private synchronized void saveDalroZa(List<List<DalroZaWrapper>> wrappedLingFus) {
        cache.put("dalroza_key", (Serializable) wrappedLingFus);
    }


    /**
     * Every call after the first replaces the stored context with the caller's, and the next
     * background load uses that context.
     */
    public static DalroZaDataManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new DalroZaDataManager(context);
            } else {
                instance.context = context;
            }
        }
        return instance;
    }

    public void addDataChangedListener(DataChangedListener listener) {
        this.listeners.add(listener);
    }


    /**
     * Returns null when nothing is cached or when reading or casting the cached object throws; the
     * exception is printed and swallowed.
     */
    public List<List<DalroZaWrapper>> getWrapperedDalroZa() {
        List<List<DalroZaWrapper>> lingFus = null;
        try {
            Object object = cache.getAsObject("dalroza_key");
            lingFus = (List<List<DalroZaWrapper>>) object;
            if (LogUtil.Debug) {
                JsonUtils.toJson(lingFus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lingFus;
    }

    public void notifyUpdate() {
        handler.sendEmptyMessage(1);
    }

    public void removeDataChangedListener(DataChangedListener listener) {
        this.listeners.remove(listener);
    }

    private class DalroZaLoadTask extends AsyncTask<Void, Void, List<List<DalroZaWrapper>>> {

        @Override
        protected List<List<DalroZaWrapper>> doInBackground(Void... voids) {
            List<List<DalroZaWrapper>> wrappedLingFus = DalroZaUtils.getAllWrapperdDalroza(context);
            // A null result leaves the previous cached value in place, but listeners are still
            // called with null.
            if (wrappedLingFus != null) saveDalroZa(wrappedLingFus);
            return wrappedLingFus;
        }

        @Override
        protected void onPostExecute(List<List<DalroZaWrapper>> dalroZaWrappers) {
            super.onPostExecute(dalroZaWrappers);

            for (DataChangedListener listener : listeners) {
                listener.onDalroZaDataChanged(dalroZaWrappers);
            }
        }
    }
}
