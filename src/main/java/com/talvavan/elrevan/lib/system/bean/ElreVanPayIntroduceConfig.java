/*
 * Holds seven lists of strings, each reachable both as a public field and through a getter and
 * setter pair, so assigning the field directly has the same effect as calling the setter. Six of
 * the lists come in pairs with a _fanti counterpart stored as a separate field, and click_list
 * stands alone. Nothing here keeps a pair the same length or in step. The class is Serializable,
 * so the whole config can be written with Java serialization.
 */
package com.talvavan.elrevan.lib.system.bean;

import java.io.Serializable;
import java.util.List;

public class ElreVanPayIntroduceConfig implements Serializable {

    public List<String> liunian_img_fanti;
    public List<String> liunian_img;
    public List<String> subscribe_img;
    public List<String> subscribe_img_fanti;
    public List<String> click_list;
    public List<String> mingpan_all_liunian;
    public List<String> mingpan_all_liunian_fanti;

    public List<String> getClick_list() {
        return click_list;
    }

    /**
     * Returns liunian_img; this accessor pair drops the _img suffix, so getLiunian and setLiunian
     * are the accessors for that field.
     */
    public List<String> getLiunian() {
        return liunian_img;
    }

    public List<String> getLiunian_img_fanti() {
        return liunian_img_fanti;
    }

    public List<String> getMingpan_all_liunian() {
        return mingpan_all_liunian;
    }

    public List<String> getMingpan_all_liunian_fanti() {
        return mingpan_all_liunian_fanti;
    }

    public List<String> getSubscribe_img() {
        return subscribe_img;
    }

    public List<String> getSubscribe_img_fanti() {
        return subscribe_img_fanti;
    }

    public void setClick_list(List<String> click_list) {
        this.click_list = click_list;
    }

    /**
     * Writes liunian_img, the same field getLiunian returns.
     */
    public void setLiunian(List<String> liunian_img) {
        this.liunian_img = liunian_img;
    }

    public void setLiunian_img_fanti(List<String> liunian_img_fanti) {
        this.liunian_img_fanti = liunian_img_fanti;
    }

    public void setMingpan_all_liunian(List<String> mingpan_all_liunian) {
        this.mingpan_all_liunian = mingpan_all_liunian;
    }

    public void setMingpan_all_liunian_fanti(List<String> mingpan_all_liunian_fanti) {
        this.mingpan_all_liunian_fanti = mingpan_all_liunian_fanti;
    }

    public void setSubscribe_img(List<String> subscribe_img) {
        this.subscribe_img = subscribe_img;
    }

    public void setSubscribe_img_fanti(List<String> subscribe_img_fanti) {
        this.subscribe_img_fanti = subscribe_img_fanti;
    }
}
