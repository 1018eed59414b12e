/*
 * Writes DBFlow models to SQLite through a model adapter and a row adapter: insert binds the row
 * to the compiled insert statement, update binds it to ContentValues, and delete builds a DELETE
 * keyed on the primary-key condition. After a write that affects a row, each of them sends a
 * change notification. The overloads without a DatabaseWrapper look up the table's writable
 * database through FlowManager, except insert, which takes the adapter's default insert statement.
 * Save picks update or insert according to an existence check, then sends its own SAVE
 * notification.
 */
package db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SqlUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.InternalAdapter;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public class ModelPersister {

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    void save(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model) {
        // Resolves the database that owns the model class, then takes the wrapper-based path, so
        // both save overloads behave the same.
        save(modelAdapter, adapter, model, FlowManager.getDatabaseForTable(modelAdapter.getModelClass())
                .getWritableDatabase());
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    long insert(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model) {
        long rowId;
        DatabaseStatement insertStatement = modelAdapter.getInsertStatement();
        ((InternalAdapter) adapter).bindToInsertStatement(insertStatement, model);
        // A negative row id marks a failed insert; in that case the model keeps its old id and no
        // listener is told.
        rowId = insertStatement.executeInsert();

        if (rowId > -1) {
            ((InternalAdapter) adapter).updateAutoIncrement(model, rowId);
            SqlUtils.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.INSERT);
        }
        return rowId;
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    boolean update(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model) {
        return update(modelAdapter, adapter, model, FlowManager.getDatabaseForTable(modelAdapter.getModelClass())
                .getWritableDatabase());
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    boolean delete(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model) {
        return delete(modelAdapter, adapter, model, FlowManager.getDatabaseForTable(modelAdapter.getModelClass())
                .getWritableDatabase());
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    long insert(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper databaseWrapper) {
        long rowId;
        // Unlike the overload above, the statement is compiled against the given wrapper, so the
        // insert runs on that database.
        DatabaseStatement insertStatement = modelAdapter.getInsertStatement(databaseWrapper);
        ((InternalAdapter) adapter).bindToInsertStatement(insertStatement, model);
        rowId = insertStatement.executeInsert();

        if (rowId > -1) {
            ((InternalAdapter) adapter).updateAutoIncrement(model, rowId);
            SqlUtils.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.INSERT);
        }
        return rowId;
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    boolean update(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper databaseWrapper) {
        boolean successful = false;
        ContentValues contentValues = new ContentValues();
        ((InternalAdapter) adapter).bindToContentValues(contentValues, model);

        // The primary-key clause is built twice, once for the WHERE text and once for its bound
        // arguments. A nonzero affected-row count counts as success, so updating a row that is
        // missing returns false rather than throwing.
        successful = databaseWrapper.updateWithOnConflict(modelAdapter.getTableName(), contentValues,
                adapter.getPrimaryConditionClause(model).getQuery(), adapter.getPrimaryConditionClause(model).getArgs(),
                ConflictAction.getSQLiteDatabaseAlgorithmInt(
                        modelAdapter.getUpdateOnConflictAction())) != 0;

        if (successful) {
            SqlUtils.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.UPDATE);
        }
        return successful;
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    boolean delete(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper databaseWrapper) {
        // A nonzero count from the delete keyed on the model's primary key is taken as success.
        boolean successful = SQLite.delete(adapter.getModelClass())
                .where(adapter.getPrimaryConditionClause(model))
                .count(databaseWrapper) != 0;

        if (successful) {
            SqlUtils.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.DELETE);
        }
        ((InternalAdapter) adapter).updateAutoIncrement(model, 0);

        return successful;
    }

    public <TModel extends Model, TTable extends Model, TAdapter extends RetrievalAdapter & InternalAdapter>
    void save(ModelAdapter<TModel> modelAdapter, TAdapter adapter, TTable model, DatabaseWrapper wrapper) {
        if (model == null) {
            throw new IllegalArgumentException("Model from " + modelAdapter.getModelClass() + " was null");
        }

        // The existence check runs on the same wrapper as the writes that follow, so the check and
        // the write see the same database.
        boolean exists = adapter.exists(model, wrapper);
        if (exists) {
            if (!update(modelAdapter, adapter, model, wrapper)) {
                // An update that affects no rows is treated as "not there", so save falls back to
                // an insert.
                exists = false;
            }
        }

        if (!exists) {
            insert(modelAdapter, adapter, model, wrapper);
        }

        // Sent whether the insert succeeded or not, so listeners get INSERT or UPDATE from the
        // write and then this SAVE.
        SqlUtils.notifyModelChanged(model, adapter, modelAdapter, BaseModel.Action.SAVE);
    }

}
