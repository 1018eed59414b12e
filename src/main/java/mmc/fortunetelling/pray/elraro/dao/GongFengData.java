/*
 * Plain serializable value object for one lamp or treasure offering, read and set field by field
 * through its accessors.
 */
package mmc.fortunetelling.pray.elraro.dao;

import java.io.Serializable;
import java.util.List;

import galmerio.model.MyLampModel;

/**
 * A lamp or treasure to be placed before a god: what GongFengListActivity gets as its "data" extra.
 * r_type is "treasure" for a treasure; with is_limit_offering only the gods in
 * limit_offering_data may take it.
 */
public class GongFengData implements Serializable {

    private String list_id;
    private String r_type;
    private String r_id;
    private String r_name;
    private String r_image;
    /**
     * Primitive, so it is 0 until set, unlike the nullable String fields.
     */
    private long end_time;
    /**
     * Held as a String, not a number, so it may be null.
     */
    private String fudeNum;
    /**
     * Primitive boolean, so it is false until set; its getter is named isIs_limit_offering after
     * the field.
     */
    private boolean is_limit_offering;
    /**
     * For Java serialization of the whole object to succeed, this list and its OfferingDataBean
     * elements must be serializable too. It stays null until set.
     */
    private List<MyLampModel.OfferingDataBean> limit_offering_data;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getR_image() {
        return r_image;
    }

    public void setR_image(String r_image) {
        this.r_image = r_image;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getFudeNum() {
        return fudeNum;
    }

    public void setFudeNum(String fudeNum) {
        this.fudeNum = fudeNum;
    }

    public boolean isIs_limit_offering() {
        return is_limit_offering;
    }

    public void setIs_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<MyLampModel.OfferingDataBean> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<MyLampModel.OfferingDataBean> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }
}
