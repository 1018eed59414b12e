// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: conditions joined by AND, whose values are bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OperatorGroup implements Query {

    private final StringBuilder query = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    /**
     * @param query a condition with one '?' for each of args
     */
    public OperatorGroup(String query, String... args) {
        this.query.append(query);
        Collections.addAll(this.args, args);
    }

    public static OperatorGroup clause() {
        return new OperatorGroup("");
    }

    public OperatorGroup and(OperatorGroup condition) {
        if (query.length() > 0) {
            query.append(" AND ");
        }
        query.append(condition.query);
        args.addAll(condition.args);
        return this;
    }

    @Override
    public String getQuery() {
        return query.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
