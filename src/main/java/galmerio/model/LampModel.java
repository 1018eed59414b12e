/*
 * A serializable bean for one lamp, with one getter and one setter per field. Field and accessor
 * names keep their underscores, as in getLamp_id.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * One lamp of the lamp list. end_time is in seconds; 0 means no end. is_show 0 hides the lamp.
 */
public class LampModel implements Serializable {
    private String lamp_id;
    private String name;
    private String image;
    private String flag_icon;
    private int flag;
    /**
     * An int that is never set defaults to 0, so under the class rule a lamp built without is_show
     * counts as hidden.
     */
    private int is_show;
    /**
     * Stored as a long number of seconds, unlike MyLampModel, which keeps its end time as text. An
     * unset value stays 0, which reads as no end.
     */
    private long end_time;
    private String profile;
    private String effect;
    private String desc;
    private String target;

    public String getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFlag_icon() {
        return flag_icon;
    }

    public void setFlag_icon(String flag_icon) {
        this.flag_icon = flag_icon;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    /**
     * The value comes back in seconds. For example, 1700000000 needs multiplying by 1000 before it
     * is used as epoch milliseconds.
     */
    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
