package db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.k_2;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.e;
import com.raizlabs.android.dbflow.structure.f_2;
import com.raizlabs.android.dbflow.structure.g_2;
import com.raizlabs.android.dbflow.structure.j;

import database.DatabaseWrapper;
import database.DbStatement;

public class ModelPersister {

    /**
     * Uses the writable database of the model class's database. The overloads that take a
     * DatabaseWrapper use that wrapper instead.
     */
    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    void save(g_2<TModel> modelAdapter, TAdapter adapter, TTable model) {
        save(modelAdapter, adapter, model, FlowManager.getDatabaseForTable(modelAdapter.getModelClass())
                .getWritableDatabase());
    }

    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    long insert(g_2<TModel> modelAdapter, TAdapter adapter, TTable model) {
        long rowId;
        DbStatement insertStatement = modelAdapter.getInsertStatement();
        ((e) adapter).bindToInsertStatement(insertStatement, model);
        rowId = insertStatement.executeInsert();

        // A rowId of -1 means the insert failed. The auto-increment field is left unchanged and no
        // INSERT is sent.
        if (rowId > -1) {
            ((e) adapter).updateAutoIncrement(model, rowId);
            d_2.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.INSERT);
        }
        return rowId;
    }

    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    boolean update(g_2<TModel> modelAdapter, TAdapter adapter, TTable model) {
        return update(modelAdapter, adapter, model, FlowManager.getDatabaseForTable(modelAdapter.getModelClass())
                .getWritableDatabase());
    }

    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    boolean delete(g_2<TModel> modelAdapter, TAdapter adapter, TTable model) {
        return delete(modelAdapter, adapter, model, FlowManager.getDatabaseForTable(modelAdapter.getModelClass())
                .getWritableDatabase());
    }

    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    long insert(g_2<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper databaseWrapper) {
        long rowId;
        DbStatement insertStatement = modelAdapter.getInsertStatement(databaseWrapper);
        ((e) adapter).bindToInsertStatement(insertStatement, model);
        rowId = insertStatement.executeInsert();

        // The same -1 rule applies here, but the statement comes from the given wrapper.
        if (rowId > -1) {
            ((e) adapter).updateAutoIncrement(model, rowId);
            d_2.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.INSERT);
        }
        return rowId;
    }

    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    boolean update(g_2<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper databaseWrapper) {
        boolean successful = false;
        ContentValues contentValues = new ContentValues();
        ((e) adapter).bindToContentValues(contentValues, model);

        // Success means at least one row matched the primary-key clause. The table's update
        // conflict action is mapped to SQLite's constant.
        successful = databaseWrapper.updateWithOnConflict(modelAdapter.getTableName(), contentValues,
                adapter.getPrimaryConditionClause(model).getQuery(), null,
                ConflictAction.getSQLiteDatabaseAlgorithmInt(
                        modelAdapter.getUpdateOnConflictAction())) != 0;

        if (successful) {
            d_2.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.UPDATE);
        }
        return successful;
    }

    /**
     * Deletes by the model's primary condition, and a nonzero result counts as success. Afterwards
     * the auto-increment field is reset to 0 whether or not a row was deleted.
     */
    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    boolean delete(g_2<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper databaseWrapper) {
        boolean successful = k_2.delete(adapter.getModelClass())
                .where(adapter.getPrimaryConditionClause(model))
                .count(databaseWrapper) != 0;

        if (successful) {
            d_2.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.DELETE);
        }
        ((e) adapter).updateAutoIncrement(model, 0);

        return successful;
    }

    public <TModel extends f_2, TTable extends f_2, TAdapter extends j & e>
    void save(g_2<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper wrapper) {
        // Checked before the exists query, so a null model never reaches the database.
        if (model == null) {
            throw new IllegalArgumentException("Model from " + modelAdapter.getModelClass() + " was null");
        }

        boolean exists = adapter.exists(model, wrapper);
        if (exists) {
            // If the row exists but the update changes no rows, the model is inserted instead.
            if (!update(modelAdapter, adapter, model, wrapper)) {
                exists = false;
            }
        }

        if (!exists) {
            insert(modelAdapter, adapter, model, wrapper);
        }

        // SAVE is sent after every save, even when the fallback insert returned -1. A successful
        // new row sends INSERT then SAVE; an existing row sends UPDATE then SAVE.
        d_2.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.SAVE);
    }

}
