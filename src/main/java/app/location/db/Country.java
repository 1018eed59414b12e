/*
 * Plain model of a country row, holding an id and a name.
 */
package app.location.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Country extends BaseModel {

    public int id;

    public String name;
}
