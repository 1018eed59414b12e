// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a typed column, and the conditions and expressions built on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.structure.Model;

import db.query.Operator;

/**
 * Conditions built here bind their values as '?' arguments of an OperatorGroup, while DBFlow's
 * Property.eq returns an Operator that writes the value into the SQL text.
 */
public class Property<T> implements IProperty<Property<T>> {

    private final Class<? extends Model> table;
    private final NameAlias nameAlias;

    public Property(Class<? extends Model> table, String columnName) {
        this(table, new NameAlias(columnName));
    }

    public Property(Class<? extends Model> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    /**
     * The value is bound as a parameter; null compares with IS NULL.
     */
    public OperatorGroup eq(T value) {
        return value == null ? new OperatorGroup(nameAlias.getFullName() + " IS NULL")
                : new OperatorGroup(nameAlias.getFullName() + "=?", String.valueOf(value));
    }

    @Override
    public String getCursorKey() {
        return nameAlias.getNameAsKey();
    }

    @Override
    public String getContainerKey() {
        return QueryBuilder.quoteIfNeeded(nameAlias.getNameAsKey());
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    @Override
    public Property<T> distinct() {
        return new Property<>(table, NameAlias.raw("DISTINCT " + nameAlias.getFullName()));
    }

    @Override
    public Property<T> concatenate(Operator put) {
        return operation("||", put);
    }

    @Override
    public Property<T> plus(Operator plus) {
        return operation("+", plus);
    }

    @Override
    public Property<T> minus(Operator minus) {
        return operation("-", minus);
    }

    @Override
    public Property<T> multipliedBy(Operator multipliedBy) {
        return operation("*", multipliedBy);
    }

    @Override
    public Property<T> dividedBy(Operator dividedBy) {
        return operation("/", dividedBy);
    }

    @Override
    public Property<T> mod(Operator mod) {
        return operation("%", mod);
    }

    private Property<T> operation(String operator, Operator other) {
        return new Property<>(table, NameAlias.raw(nameAlias.getFullName() + " " + operator + " "
                + other.getNameAlias().getFullName()));
    }

    @Override
    public Property<T> as(String alias) {
        return new Property<>(table, nameAlias.as(alias));
    }

    @Override
    public Property<T> withTable(NameAlias tableNameAlias) {
        return new Property<>(table, nameAlias.withTable(tableNameAlias.getNameAsKey()));
    }

    @Override
    public Property<T> withTable() {
        return new Property<>(table, nameAlias.withTable(FlowManager.getModelAdapter(table).getTableName()));
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public Class<? extends Model> getTable() {
        return table;
    }
}
