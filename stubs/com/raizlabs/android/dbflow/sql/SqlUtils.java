// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: trigger drops and model-change notices.
package com.raizlabs.android.dbflow.sql;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;

public class SqlUtils {

    public static void dropTrigger(Class<?> table, String triggerName) {
        FlowManager.getDatabaseForTable(table).getWritableDatabase()
                .execSQL("DROP TRIGGER IF EXISTS " + QueryBuilder.quoteIfNeeded(triggerName));
    }

    /**
     * DBFlow tells its content observers here. Nothing in this app observes model changes, so
     * there is no one to tell.
     */
    public static void notifyModelChanged(Object model, RetrievalAdapter<?> adapter,
                                          ModelAdapter<?> modelAdapter, BaseModel.Action action) {
    }
}
