// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a column or table name, optionally qualified by a table and given an alias.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias implements Query {

    private final String name;
    private final String tableName;
    private final String alias;
    private final boolean quoted;

    public NameAlias(String name) {
        this(name, null, null, true);
    }

    private NameAlias(String name, String tableName, String alias, boolean quoted) {
        this.name = name;
        this.tableName = tableName;
        this.alias = alias;
        this.quoted = quoted;
    }

    /**
     * An SQL expression used as it is, never quoted.
     */
    public static NameAlias raw(String expression) {
        return new NameAlias(expression, null, null, false);
    }

    public NameAlias withTable(String tableName) {
        return new NameAlias(name, tableName, alias, quoted);
    }

    public NameAlias as(String alias) {
        return new NameAlias(name, tableName, alias, quoted);
    }

    public String getName() {
        return quoted ? QueryBuilder.quoteIfNeeded(name) : name;
    }

    /**
     * The alias if there is one, else the name, unquoted: the key of a cursor column.
     */
    public String getNameAsKey() {
        return alias != null ? alias : name;
    }

    public String getFullName() {
        return tableName == null ? getName() : QueryBuilder.quoteIfNeeded(tableName) + "." + getName();
    }

    @Override
    public String getQuery() {
        return alias == null ? getFullName() : getFullName() + " AS " + QueryBuilder.quoteIfNeeded(alias);
    }
}
