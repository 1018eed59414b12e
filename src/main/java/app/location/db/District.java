/*
 * Holds one district row: its id, its parent city id and its name.
 */
package app.location.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class District extends BaseModel {
    public int id;

    public int city_id; //所属城市的代码

    public String name;
}
