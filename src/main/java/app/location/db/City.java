/*
 * Holds one city row: its id, its parent province id and its name.
 */
package app.location.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class City extends BaseModel {
    public int id;

    public int province_id;

    public String name;
}
