/*
 * Holds a flat set of string fields, one int and three string lists that callers fill through
 * setters and read back through getters. The class runs no logic of its own, so every value is
 * exactly what the last setter call stored. Fields are independent of each other, so setters may
 * be called in any order and none is required. It implements Serializable so a whole instance can
 * be written out and restored as one object.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * load with InvalidClassException. No constructor is declared either, so the implicit no-argument
 * one leaves every String and List null and age_value at 0.
 */
public class CenterText implements Serializable {
    private String lunarStr;
    private String animal;
    private String calendar;
    private String name_text;
    private String name_value;
    private String panlei_text;
    private String panlei_value;
    private String mingzhu_text;
    private String mingzhu_value;
    private String shengzhu_text;
    private String shengzhu_value;
    /**
     * The jieqisizhu and bulunjieqi groups each carry one _text field and two _value fields,
     * unlike the other text/value pairs, which have a single value field.
     */
    private String jieqisizhu_text;
    private String jieqisizhu_value_1;
    private String jieqisizhu_value_2;
    private String bulunjieqi_text;
    private String bulunjieqi_value_1;
    private String bulunjieqi_value_2;
    private String xiantian;
    private String yingyan;
    private String ziniandoujun_text;
    private String ziniandoujun_value;
    private String liuniandoujun_text;
    private String liuniandoujun_value;
    private String daxian;
    private String liunian;
    private String liuyue;
    private String liuri;
    private String age_text;
    /**
     * This is the only primitive field. It reads 0 until setAge_value runs, so an unset age cannot
     * be told apart from a stored 0, while every other field reads null when unset.
     */
    private int age_value;
    private String mingju_text;
    private String mingju_value;
    private String nayinwuxing;
    private String minggong;
    private String shenggong;
    /**
     * The three lists are declared by interface. Serialization succeeds only if the list object
     * actually stored is a Serializable implementation; its String elements already are.
     * Otherwise, writing the enclosing object throws NotSerializableException.
     */
    private List<String> cylicalYears;
    private List<String> daYunYears;
    private List<String> shiShen;

    public String getLunarStr() {
        return lunarStr;
    }

    public String getAnimal() {
        return animal;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getName_text() {
        return name_text;
    }

    public String getName_value() {
        return name_value;
    }

    public String getPanlei_text() {
        return panlei_text;
    }

    public String getPanlei_value() {
        return panlei_value;
    }

    public String getMingzhu_text() {
        return mingzhu_text;
    }

    public String getMingzhu_value() {
        return mingzhu_value;
    }

    public String getShengzhu_text() {
        return shengzhu_text;
    }

    public String getShengzhu_value() {
        return shengzhu_value;
    }

    public String getJieqisizhu_text() {
        return jieqisizhu_text;
    }

    public String getJieqisizhu_value_1() {
        return jieqisizhu_value_1;
    }

    public String getJieqisizhu_value_2() {
        return jieqisizhu_value_2;
    }

    public String getBulunjieqi_text() {
        return bulunjieqi_text;
    }

    public String getBulunjieqi_value_1() {
        return bulunjieqi_value_1;
    }

    public String getBulunjieqi_value_2() {
        return bulunjieqi_value_2;
    }

    public String getXiantian() {
        return xiantian;
    }

    public String getYingyan() {
        return yingyan;
    }

    public String getZiniandoujun_text() {
        return ziniandoujun_text;
    }

    public String getZiniandoujun_value() {
        return ziniandoujun_value;
    }

    public String getLiuniandoujun_text() {
        return liuniandoujun_text;
    }

    public String getLiuniandoujun_value() {
        return liuniandoujun_value;
    }

    public String getDaxian() {
        return daxian;
    }

    public String getLiunian() {
        return liunian;
    }

    public String getLiuyue() {
        return liuyue;
    }

    public String getLiuri() {
        return liuri;
    }

    /**
     * age_text and age_value are set separately and nothing here keeps them consistent, so
     * changing one never updates the other.
     */
    public String getAge_text() {
        return age_text;
    }

    public int getAge_value() {
        return age_value;
    }

    public String getMingju_text() {
        return mingju_text;
    }

    public String getMingju_value() {
        return mingju_value;
    }

    public String getNayinwuxing() {
        return nayinwuxing;
    }

    public String getMinggong() {
        return minggong;
    }

    public String getShenggong() {
        return shenggong;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through the result change
     * this object's state. The same holds for getDaYunYears and getShiShen.
     */
    public List<String> getCylicalYears() {
        return cylicalYears;
    }

    public List<String> getDaYunYears() {
        return daYunYears;
    }

    public List<String> getShiShen() {
        return shiShen;
    }

    /**
     * Setters do no checking: null, empty or any other string is stored unchanged and returned as
     * is by the matching getter.
     */
    public void setLunarStr(String lunarStr) {
        this.lunarStr = lunarStr;
    }

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setName_text(String name_text) {
        this.name_text = name_text;
    }

    public void setName_value(String name_value) {
        this.name_value = name_value;
    }

    public void setPanlei_text(String panlei_text) {
        this.panlei_text = panlei_text;
    }

    public void setPanlei_value(String panlei_value) {
        this.panlei_value = panlei_value;
    }

    public void setMingzhu_text(String mingzhu_text) {
        this.mingzhu_text = mingzhu_text;
    }

    public void setMingzhu_value(String mingzhu_value) {
        this.mingzhu_value = mingzhu_value;
    }

    public void setShengzhu_text(String shengzhu_text) {
        this.shengzhu_text = shengzhu_text;
    }

    public void setShengzhu_value(String shengzhu_value) {
        this.shengzhu_value = shengzhu_value;
    }

    public void setJieqisizhu_text(String jieqisizhu_text) {
        this.jieqisizhu_text = jieqisizhu_text;
    }

    public void setJieqisizhu_value_1(String jieqisizhu_value_1) {
        this.jieqisizhu_value_1 = jieqisizhu_value_1;
    }

    public void setJieqisizhu_value_2(String jieqisizhu_value_2) {
        this.jieqisizhu_value_2 = jieqisizhu_value_2;
    }

    public void setBulunjieqi_text(String bulunjieqi_text) {
        this.bulunjieqi_text = bulunjieqi_text;
    }

    public void setBulunjieqi_value_1(String bulunjieqi_value_1) {
        this.bulunjieqi_value_1 = bulunjieqi_value_1;
    }

    public void setBulunjieqi_value_2(String bulunjieqi_value_2) {
        this.bulunjieqi_value_2 = bulunjieqi_value_2;
    }

    public void setXiantian(String xiantian) {
        this.xiantian = xiantian;
    }

    public void setYingyan(String yingyan) {
        this.yingyan = yingyan;
    }

    public void setZiniandoujun_text(String ziniandoujun_text) {
        this.ziniandoujun_text = ziniandoujun_text;
    }

    public void setZiniandoujun_value(String ziniandoujun_value) {
        this.ziniandoujun_value = ziniandoujun_value;
    }

    public void setLiuniandoujun_text(String liuniandoujun_text) {
        this.liuniandoujun_text = liuniandoujun_text;
    }

    public void setLiuniandoujun_value(String liuniandoujun_value) {
        this.liuniandoujun_value = liuniandoujun_value;
    }

    public void setDaxian(String daxian) {
        this.daxian = daxian;
    }

    public void setLiunian(String liunian) {
        this.liunian = liunian;
    }

    public void setLiuyue(String liuyue) {
        this.liuyue = liuyue;
    }

    public void setLiuri(String liuri) {
        this.liuri = liuri;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    public void setAge_value(int age_value) {
        this.age_value = age_value;
    }

    public void setMingju_text(String mingju_text) {
        this.mingju_text = mingju_text;
    }

    public void setMingju_value(String mingju_value) {
        this.mingju_value = mingju_value;
    }

    public void setNayinwuxing(String nayinwuxing) {
        this.nayinwuxing = nayinwuxing;
    }

    public void setMinggong(String minggong) {
        this.minggong = minggong;
    }

    public void setShenggong(String shenggong) {
        this.shenggong = shenggong;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here. Passing null clears the field.
     */
    public void setCylicalYears(List<String> cylicalYears) {
        this.cylicalYears = cylicalYears;
    }

    public void setDaYunYears(List<String> daYunYears) {
        this.daYunYears = daYunYears;
    }

    public void setShiShen(List<String> shiShen) {
        this.shiShen = shiShen;
    }
}
