// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a SELECT COUNT or DELETE on one table with an optional WHERE, run on a database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class From<T> implements Query {

    private final String statement;
    private final Class<T> table;
    private OperatorGroup where;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    public From<T> where(OperatorGroup condition) {
        where = condition;
        return this;
    }

    @Override
    public String getQuery() {
        String query = statement + " FROM " + FlowManager.getModelAdapter(table).getTableName();
        return where == null ? query : query + " WHERE " + where.getQuery();
    }

    /**
     * A DELETE is run and the number of rows it removed returned; a SELECT COUNT returns the count.
     */
    public long count(DatabaseWrapper wrapper) {
        DatabaseStatement compiled = wrapper.compileStatement(getQuery());
        try {
            if (where != null) {
                compiled.bindAllArgsAsStrings(where.getArgs());
            }
            return statement.startsWith("DELETE") ? compiled.executeUpdateDelete() : compiled.simpleQueryForLong();
        } finally {
            compiled.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }
}
