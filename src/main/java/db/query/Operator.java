package db.query;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.structure.Model;

public interface Operator<P extends Operator> extends Query {

    /**
     * @return The name of this object. The name will be used in the corresponding Cursor or
     * in ContentValues.
     */
    String getCursorKey();

    /**
     * @return The key to use in a ContentValues.
     */
    String getContainerKey();

    /**
     * @return This in its raw SQL form. Has name of table included.
     */
    @Override
    String getQuery();

    P distinct();

    P concatenate(Operator put);

    P plus(Operator plus);

    P minus(Operator minus);

    P multipliedBy(Operator multipliedBy);

    P dividedBy(Operator dividedBy);

    P mod(Operator mod);

    P as(String alias);

    P withTable(NameAlias nameAlias);

    P withTable();

    NameAlias getNameAlias();

    Class<? extends Model> getTable();
}
