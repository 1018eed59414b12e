/*
 * A serializable bean with one lamp group's pack id, name and thumbnail URL. GroupLampList holds
 * these in pairs, and the Serializable type lets a group travel in Java serialization.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * One lamp group of the group lamp list.
 */
public class GroupLampModel implements Serializable {
    private String pack_id;
    private String name;
    private String lampThumbUrl;

    public String getPack_id() {
        return pack_id;
    }

    public void setPack_id(String pack_id) {
        this.pack_id = pack_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLampThumbUrl() {
        return lampThumbUrl;
    }

    public void setLampThumbUrl(String lampThumbUrl) {
        this.lampThumbUrl = lampThumbUrl;
    }
}
