/*
 * Holds one province row: its id, its parent country id and its name.
 */
package app.location.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Province extends BaseModel {
    public int id;

    public int country_id; //所属国家的代码

    public String name;

}
