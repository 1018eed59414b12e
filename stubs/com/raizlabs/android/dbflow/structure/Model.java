// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a row object of a table.
package com.raizlabs.android.dbflow.structure;

public interface Model {
}
