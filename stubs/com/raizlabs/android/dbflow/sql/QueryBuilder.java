// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: builds SQL text.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder implements Query {

    private final StringBuilder query = new StringBuilder();

    public QueryBuilder(Object object) {
        append(object);
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    @Override
    public String getQuery() {
        return query.toString();
    }

    /**
     * Wraps a name in backticks unless it already is, so "name" and "`name`" both give "`name`".
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name.replace("`", "") + "`";
    }
}
