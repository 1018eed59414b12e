/*
 * Wraps a DBFlow index that is fully defined in the constructor, then created or dropped on
 * demand, either on a given DatabaseWrapper or through the no-argument variants.
 */
package db.query;

import com.raizlabs.android.dbflow.sql.language.Index;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.Model;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class IndexHolder<T extends Model> {

    private final Index<T> index;


    public IndexHolder(String indexName, boolean indexCreateOnly, Class<T> table, Operator... operators) {
        index = SQLite.index(indexName);
        // The indexCreateOnly flag is passed to unique(), so true yields a UNIQUE index.
        index.on(table, operators).unique(indexCreateOnly);
    }

    public void createIfNotExists(DatabaseWrapper databaseWrapper) {
        index.enable(databaseWrapper);
    }

    public void drop() {
        index.disable();
    }

    public Index<T> getIndex() {
        return index;
    }

    public String getIndexName() {
        // quoteIfNeeded adds SQL quoting only when the raw name requires it.
        return QueryBuilder.quoteIfNeeded(index.getIndexName());
    }

    public void createIfNotExists() {
        index.enable();
    }

    public void drop(DatabaseWrapper databaseWrapper) {
        index.disable(databaseWrapper);
    }
}
