// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: one SQLite database and the tables of the ModelAdapters made for it.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseDefinition {

    private final SQLiteOpenHelper helper;
    private final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();
    private DatabaseWrapper writableDatabase;

    public DatabaseDefinition(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Called by each ModelAdapter's constructor. Its table is created (IF NOT EXISTS) when the
     * database is first opened, or at once if it is open already.
     */
    public synchronized void addModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.add(modelAdapter);
        FlowManager.modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
        if (writableDatabase != null) {
            writableDatabase.execSQL(modelAdapter.getCreationQuery());
        }
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            writableDatabase = new DatabaseWrapper(helper.getWritableDatabase());
            for (ModelAdapter<?> modelAdapter : modelAdapters) {
                writableDatabase.execSQL(modelAdapter.getCreationQuery());
            }
        }
        return writableDatabase;
    }
}
