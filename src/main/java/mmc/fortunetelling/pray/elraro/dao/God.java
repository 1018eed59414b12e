/*
 * Plain serializable record for one row of the GOD table, filled and read by GodDao through its
 * constructors and accessors.
 */
package mmc.fortunetelling.pray.elraro.dao;

/**
 * A god of the prayer altar, as the server lists it.
 */
public class God implements java.io.Serializable {

    /**
     * Boxed so that a missing value can be null; GodDao writes null fields as SQL NULL and reads
     * NULL back as null. id is the table's primary key.
     */
    private Integer id;
    private String name;
    private String url;
    private String type;
    private String introduce;
    private String label_image;
    private Integer faction;
    private Integer sort;

    public God() {
    }

    /**
     * Key-only instance, with every other field null.
     */
    public God(Integer id) {
        this.id = id;
    }

    /**
     * Parameter order matches GodDao's columns 0 to 7, which its readEntity passes positionally.
     */
    public God(Integer id, String name, String url, String type, String introduce, String label_image, Integer faction, Integer sort) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.type = type;
        this.introduce = introduce;
        this.label_image = label_image;
        this.faction = faction;
        this.sort = sort;
    }

    public Integer getId() {
        return id;
    }

    /**
     * GodDao.updateKeyAfterInsert calls this with the row id SQLite assigned when the entity was
     * inserted with a null id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLabel_image() {
        return label_image;
    }

    public void setLabel_image(String label_image) {
        this.label_image = label_image;
    }

    public Integer getFaction() {
        return faction;
    }

    public void setFaction(Integer faction) {
        this.faction = faction;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
