// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: writes a model's values into statements.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public interface InternalAdapter<T> {

    void bindToInsertStatement(DatabaseStatement statement, T model);

    void bindToContentValues(ContentValues values, T model);

    void updateAutoIncrement(T model, Number id);
}
