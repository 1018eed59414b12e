// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: anything that renders as SQL.
package com.raizlabs.android.dbflow.sql;

public interface Query {

    String getQuery();
}
