// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the SQL and bindings of one table; generated per table.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<T> extends RetrievalAdapter<T> implements InternalAdapter<T> {

    private DatabaseStatement insertStatement;

    /**
     * Registers this adapter with the database, which creates its table.
     */
    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        databaseDefinition.addModelAdapter(this);
    }

    public abstract Property getProperty(String columnName);

    public abstract T newInstance();

    public abstract String getTableName();

    /**
     * @param start added to every bind position
     */
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToInsertValues(ContentValues values, T model);

    @Override
    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    /**
     * Tables without an auto-increment key have nothing to update.
     */
    @Override
    public void updateAutoIncrement(T model, Number id) {
    }

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract IProperty[] getAllColumnProperties();

    public ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.ABORT;
    }

    /**
     * The insert statement on the table's own database, compiled once.
     */
    public synchronized DatabaseStatement getInsertStatement() {
        if (insertStatement == null) {
            insertStatement = getInsertStatement(FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase());
        }
        return insertStatement;
    }

    public DatabaseStatement getInsertStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getCompiledStatementQuery());
    }
}
