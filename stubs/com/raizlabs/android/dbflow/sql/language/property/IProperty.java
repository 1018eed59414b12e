// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a column of a table; the app's own copy of it is db.query.Operator.
package com.raizlabs.android.dbflow.sql.language.property;

import db.query.Operator;

public interface IProperty<P extends IProperty> extends Operator<P> {
}
