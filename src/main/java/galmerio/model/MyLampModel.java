/*
 * A serializable bean for one lit lamp. Nearly every field is kept as a String, including times
 * and ids, so callers parse what they need. It also carries a flag and a list of the gods the
 * offering may go to. The list's elements are the nested OfferingDataBean, which is serializable
 * as well, so the whole model can be written out with its list.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * One lamp the user has lit, as the "my lamps" list gives it. end_time is in seconds, as text.
 */
public class MyLampModel implements Serializable {

    private String id;
    private String list_id;
    private String lamp_id;
    private String lamp_name;
    private String image;
    /**
     * Text, not a number: Long.parseLong turns it into seconds. That call throws
     * NumberFormatException on null, on an empty string or on text that is not a number, so
     * callers guard for those.
     */
    private String end_time;
    private String wish_bless;
    private String wish_content;
    private String wish_birthday;
    private String user_id;
    private String god_name;
    private String offering_fude;
    private String advise_offering;
    /**
     * A boolean that is never set is false, so a model built without this value reports no limit
     * on offerings.
     */
    private boolean is_limit_offering;
    /**
     * This list stays null until it is set, so callers check for null before iterating.
     * Serializing this model also needs the list object itself to be serializable, as ArrayList
     * is.
     */
    private List<OfferingDataBean> limit_offering_data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getLamp_name() {
        return lamp_name;
    }

    public void setLamp_name(String lamp_name) {
        this.lamp_name = lamp_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWish_bless() {
        return wish_bless;
    }

    public void setWish_bless(String wish_bless) {
        this.wish_bless = wish_bless;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    /** Birthday of the wisher, in seconds, as text. */
    public String getWish_birthday() {
        return wish_birthday;
    }

    public void setWish_birthday(String wish_birthday) {
        this.wish_birthday = wish_birthday;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGod_name() {
        return god_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public String getOffering_fude() {
        return offering_fude;
    }

    public void setOffering_fude(String offering_fude) {
        this.offering_fude = offering_fude;
    }

    public String getAdvise_offering() {
        return advise_offering;
    }

    public void setAdvise_offering(String advise_offering) {
        this.advise_offering = advise_offering;
    }

    /**
     * This getter uses the get prefix rather than is, and its name keeps the field's underscore
     * form.
     */
    public boolean getIs_limit_offering() {
        return is_limit_offering;
    }

    public void setIs_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    public List<OfferingDataBean> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<OfferingDataBean> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }

    /**
     * A god the lamp may be offered to; godid is the god's id as text.
     */
    public static class OfferingDataBean implements Serializable {
        /**
         * Held as text. Callers compare it with other ids as strings or parse it first.
         */
        private String godid;
        private String god_image;

        public String getGodid() {
            return godid;
        }

        public void setGodid(String godid) {
            this.godid = godid;
        }

        public String getGod_image() {
            return god_image;
        }

        public void setGod_image(String god_image) {
            this.god_image = god_image;
        }
    }
}
