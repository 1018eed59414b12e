// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: base class of row objects.
package com.raizlabs.android.dbflow.structure;

public class BaseModel implements Model {

    public enum Action {
        SAVE, INSERT, UPDATE, DELETE
    }
}
