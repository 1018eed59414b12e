// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: an index on columns of one table, created or dropped on demand.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

import db.query.Operator;

public class Index<T> implements Query {

    private final String indexName;
    private final List<String> columns = new ArrayList<>();
    private Class<T> table;
    private boolean unique;

    public Index(String indexName) {
        this.indexName = indexName;
    }

    public Index<T> on(Class<T> table, Operator... columns) {
        this.table = table;
        for (Operator column : columns) {
            this.columns.add(column.getNameAlias().getName());
        }
        return this;
    }

    public Index<T> unique(boolean unique) {
        this.unique = unique;
        return this;
    }

    public String getIndexName() {
        return indexName;
    }

    @Override
    public String getQuery() {
        return "CREATE " + (unique ? "UNIQUE " : "") + "INDEX IF NOT EXISTS " + QueryBuilder.quoteIfNeeded(indexName)
                + " ON " + FlowManager.getModelAdapter(table).getTableName() + "(" + String.join(",", columns) + ")";
    }

    public void enable() {
        enable(FlowManager.getDatabaseForTable(table).getWritableDatabase());
    }

    public void enable(DatabaseWrapper databaseWrapper) {
        databaseWrapper.execSQL(getQuery());
    }

    public void disable() {
        disable(FlowManager.getDatabaseForTable(table).getWritableDatabase());
    }

    public void disable(DatabaseWrapper databaseWrapper) {
        databaseWrapper.execSQL("DROP INDEX IF EXISTS " + QueryBuilder.quoteIfNeeded(indexName));
    }
}
