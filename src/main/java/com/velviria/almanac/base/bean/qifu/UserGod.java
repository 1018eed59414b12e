/*
 * Holds one user record for a god: god id, wish id, day counters, init and complete flags, create
 * and update timestamps, a series of item ids each paired with a time, a treasure string and a
 * list of Offer objects. Values are boxed, so an absent field can be null. Some getters pass
 * values through checkIn or checkLong to read null as 0: the counters, the flags, the wish id,
 * god_fude, taocanId and the create and update times. The remaining item id and time getters
 * return null as stored. The large constructor fills every field except offering, which keeps the
 * empty list from its initializer.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGod implements Serializable {
    private Long id;
    private Integer godid;
    private Integer is_complete;
    private Long update_time;
    private Integer is_init;     //是否被初始化
    private Long create_time;
    private Integer wishid;      //请的什么福
    private Integer total_days;   //总共请的天数
    private Integer continue_days; //连续请的天数
    private Integer hearts;         //请神心意

    private Long god_fude;

    private Integer flowerId;  //花
    private Long flowerTime;
    private Integer friutId;  //水果
    private Long friutTime;
    private Integer xiangId;  //香
    private Long xiangTime;
    private Integer cupId;  //杯
    private Long cupTime;
    private Integer wallId; //背景墙
    private Long wallTime;
    private Integer lazhuId; //蜡烛
    private Long lazhuTime;
    private Integer stop_days; // 中断了多少天了

    private Integer taocanId;
    private Long taocanTime;
    private String treasure;
    private Integer shengliId;
    private Long shengliTime;
    private Integer gaoliId;
    private Long gaoliTime;

    /**
     * Starts as an empty ArrayList, so getOffering returns a non-null list on a fresh object;
     * setOffering replaces the reference.
     */
    private List<Offer> offering = new ArrayList<>();

    public UserGod() {
    }

    /**
     * Maps a missing Integer to 0 and returns any other value unchanged; for example,
     * checkIn(null) gives 0 and checkIn(7) gives 7. It is public, so callers can apply the same
     * default to other fields.
     */
    public Integer checkIn(Integer in){
        if (in == null){
            return 0;
        }else{
            return in;
        }
    }

    /**
     * Long counterpart of checkIn: null becomes 0L and anything else passes through.
     */
    public Long checkLong(Long lon){
        if (lon == null){
            return 0L;
        }else{
            return lon;
        }
    }

    public Integer getContinue_days() {
        return checkIn(continue_days);
    }

    public Long getCreate_time() {
        return checkLong(create_time);
    }

    /**
     * Item getters like this one return the stored box untouched, so an unset value arrives as
     * null, and unboxing it into an int would throw NullPointerException.
     */
    public Integer getCupId() {
        return cupId;
    }

    public Long getCupTime() {
        return cupTime;
    }

    public Integer getFlowerId() {
        return flowerId;
    }

    public Long getFlowerTime() {
        return flowerTime;
    }

    public Integer getFriutId() {
        return friutId;
    }

    public Long getFriutTime() {
        return friutTime;
    }

    public Integer getGaoliId() {
        return gaoliId;
    }

    public Long getGaoliTime() {
        return gaoliTime;
    }

    public Long getGod_fude() {
        return checkLong(god_fude);
    }

    public Integer getGodid() {
        return godid;
    }

    public Integer getHearts() {
        return checkIn(hearts);
    }

    public Long getId() {
        return id;
    }

    /**
     * Defaults to 0 when unset, so through this getter an explicit 0 and a missing value look the
     * same.
     */
    public Integer getIs_complete() {
        return checkIn(is_complete);
    }

    public Integer getIs_init() {
        return checkIn(is_init);
    }

    public Integer getLazhuId() {
        return lazhuId;
    }

    public Long getLazhuTime() {
        return lazhuTime;
    }

    /**
     * Returns the held list itself, not a copy, so anything a caller adds changes this object's
     * state.
     */
    public List<Offer> getOffering() {
        return offering;
    }

    public Integer getShengliId() {
        return shengliId;
    }

    public Long getShengliTime() {
        return shengliTime;
    }

    public Integer getStop_days() {
        return checkIn(stop_days);
    }

    /**
     * Unlike the other item ids, this one goes through checkIn, so an unset value reads as 0 while
     * getTaocanTime can still return null.
     */
    public Integer getTaocanId() {
        return checkIn(taocanId);
    }

    public Long getTaocanTime() {
        return taocanTime;
    }

    public Integer getTotal_days() {
        return checkIn(total_days);
    }

    public String getTreasure() {
        return treasure;
    }

    /**
     * Defaults to 0L when unset, like getCreate_time, so a record with no stored time compares as
     * time 0.
     */
    public Long getUpdate_time() {
        return checkLong(update_time);
    }

    public Integer getWallId() {
        return wallId;
    }

    public Long getWallTime() {
        return wallTime;
    }

    public Integer getWishid() {
        return checkIn(wishid);
    }

    public Integer getXiangId() {
        return xiangId;
    }

    public Long getXiangTime() {
        return xiangTime;
    }

    public void setContinue_days(Integer continue_days) {
        this.continue_days = continue_days;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setCupId(Integer cupId) {
        this.cupId = cupId;
    }

    public void setCupTime(Long cupTime) {
        this.cupTime = cupTime;
    }

    public void setFlowerId(Integer flowerId) {
        this.flowerId = flowerId;
    }

    public void setFlowerTime(Long flowerTime) {
        this.flowerTime = flowerTime;
    }

    public void setFriutId(Integer friutId) {
        this.friutId = friutId;
    }

    public void setFriutTime(Long friutTime) {
        this.friutTime = friutTime;
    }

    public void setGaoliId(Integer gaoliId) {
        this.gaoliId = gaoliId;
    }

    public void setGaoliTime(Long gaoliTime) {
        this.gaoliTime = gaoliTime;
    }

    public void setGod_fude(Long god_fude) {
        this.god_fude = god_fude;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_complete(Integer is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_init(Integer is_init) {
        this.is_init = is_init;
    }

    public void setLazhuId(Integer lazhuId) {
        this.lazhuId = lazhuId;
    }

    public void setLazhuTime(Long lazhuTime) {
        this.lazhuTime = lazhuTime;
    }

    /**
     * Stores the given reference as is; passing null makes getOffering return null afterwards.
     */
    public void setOffering(List<Offer> offering) {
        this.offering = offering;
    }

    public void setShengliId(Integer shengliId) {
        this.shengliId = shengliId;
    }

    public void setShengliTime(Long shengliTime) {
        this.shengliTime = shengliTime;
    }

    public void setStop_days(Integer stop_days) {
        this.stop_days = stop_days;
    }

    public void setTaocanId(Integer taocanId) {
        this.taocanId = taocanId;
    }

    public void setTaocanTime(Long taocanTime) {
        this.taocanTime = taocanTime;
    }

    public void setTotal_days(Integer total_days) {
        this.total_days = total_days;
    }

    public void setTreasure(String treasure) {
        this.treasure = treasure;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }

    public void setWallId(Integer wallId) {
        this.wallId = wallId;
    }

    public void setWallTime(Long wallTime) {
        this.wallTime = wallTime;
    }

    public void setWishid(Integer wishid) {
        this.wishid = wishid;
    }

    public void setXiangId(Integer xiangId) {
        this.xiangId = xiangId;
    }

    public void setXiangTime(Long xiangTime) {
        this.xiangTime = xiangTime;
    }

    /**
     * Every other field stays null except offering, which holds the empty list.
     */
    public UserGod(Long id) {
        this.id = id;
    }

    /**
     * Assigns each parameter straight to the field of the same name, nulls included. The 0
     * defaults apply only later, when values are read through the checking getters.
     */
    public UserGod(Long id, Integer godid, Integer is_complete, Long update_time, Integer is_init, Long create_time, Integer wishid, Integer total_days, Integer continue_days, Integer hearts, Long god_fude, Integer flowerId, Long flowerTime, Integer friutId, Long friutTime, Integer xiangId, Long xiangTime, Integer cupId, Long cupTime, Integer wallId, Long wallTime, Integer lazhuId, Long lazhuTime, Integer stop_days, Integer taocanId, Long taocanTime, String treasure, Integer shengliId, Long shengliTime, Integer gaoliId, Long gaoliTime) {
        this.id = id;
        this.godid = godid;
        this.is_complete = is_complete;
        this.update_time = update_time;
        this.is_init = is_init;
        this.create_time = create_time;
        this.wishid = wishid;
        this.total_days = total_days;
        this.continue_days = continue_days;
        this.hearts = hearts;
        this.god_fude = god_fude;
        this.flowerId = flowerId;
        this.flowerTime = flowerTime;
        this.friutId = friutId;
        this.friutTime = friutTime;
        this.xiangId = xiangId;
        this.xiangTime = xiangTime;
        this.cupId = cupId;
        this.cupTime = cupTime;
        this.wallId = wallId;
        this.wallTime = wallTime;
        this.lazhuId = lazhuId;
        this.lazhuTime = lazhuTime;
        this.stop_days = stop_days;
        this.taocanId = taocanId;
        this.taocanTime = taocanTime;
        this.treasure = treasure;
        this.shengliId = shengliId;
        this.shengliTime = shengliTime;
        this.gaoliId = gaoliId;
        this.gaoliTime = gaoliTime;
    }
}
