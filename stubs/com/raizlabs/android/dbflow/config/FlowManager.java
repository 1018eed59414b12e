// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: finds a model class's adapter and database.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlowManager {

    /**
     * Holds only adapters already constructed, unlike the library, which registers them all at
     * init.
     */
    static final Map<Class<?>, ModelAdapter<?>> modelAdapters = new ConcurrentHashMap<>();

    private FlowManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> modelAdapter = (ModelAdapter<T>) modelAdapters.get(table);
        if (modelAdapter == null) {
            throw new IllegalArgumentException("No ModelAdapter was created for " + table);
        }
        return modelAdapter;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition();
    }
}
