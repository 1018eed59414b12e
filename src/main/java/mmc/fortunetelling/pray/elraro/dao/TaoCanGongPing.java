/*
 * Serializable bean for one offering entry of a package, holding numeric offer, type and
 * subclassification codes plus name, url and description text, all read and written through plain
 * getters and setters.
 */
package mmc.fortunetelling.pray.elraro.dao;

import java.io.Serializable;

/**
 * One entry of an offering package, as the package's packages_list JSON holds it.
 */
public class TaoCanGongPing implements Serializable {

    /**
     * The numeric fields are boxed Integers, so an entry whose source omits them keeps null here
     * instead of zero, and callers that unbox them must check for null first.
     */
    private Integer offerid;
    private Integer type;
    private Integer subclassification;
    private String name;
    private String url;
    private String descritption;

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSubclassification() {
        return subclassification;
    }

    public void setSubclassification(Integer subclassification) {
        this.subclassification = subclassification;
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

    public String getDescritption() {
        return descritption;
    }

    public void setDescritption(String descritption) {
        this.descritption = descritption;
    }
}
