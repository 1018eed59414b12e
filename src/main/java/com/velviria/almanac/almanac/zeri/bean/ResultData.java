/*
 * Models one page of results: paging counters plus a list of Item, each describing a single day.
 * Item converts to and from CollectBean. toCollectBean copies the string fields and stores detail
 * and the given ZeriType as JSON. toResultData copies the strings back and parses the detail JSON.
 * The round trip does not restore zeriType, score, the flags, the timestamps or the calendars, so
 * after restoring they hold their defaults, with isCollect true. getSolarCalendar rebuilds a
 * Calendar from the year, month and day strings.
 */
package com.velviria.almanac.almanac.zeri.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.res.JsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import collect.CollectBean;

public class ResultData implements Serializable {

    /**
     * One detail entry of an Item, holding a description, a title and an integer is_good value.
     */
    public static class Ext implements Serializable {
        public String description;
        public String title;
        public int is_good;

        @Override
        public String toString() {
            return "Ext{" +
                    "description='" + description + '\'' +
                    ", title='" + title + '\'' +
                    ", is_good=" + is_good +
                    '}';
        }
    }

    public static class Item implements Serializable {
        public String day;
        public String jia_zi;
        public String yi;
        public String year;
        public String month;
        public String week;
        public String lunar;
        public String solar;
        public String xing_chen;
        public String jian_chu;
        public String xing_xiu;
        public List<Ext> detail;
        public boolean isNormal;
        public int score;
        /**
         * Starts as true, and toResultData leaves it that way.
         */
        public boolean isCollect = true;
        public ZeriType zeriType;
        /**
         * The JSON key "sheng_xiao_chong" maps to this field; under Gson the other fields are
         * matched by their own names.
         */
        @SerializedName("sheng_xiao_chong")
        @Expose
        public String noAnaimal;
        public long timeStamp;
        public long timeInMillis;
        public Calendar maleCalendar;
        public Calendar femaleCalendar;
        public int weekIndex;


        /**
         * Only the string fields, detail and the passed type go into the bean. Numeric, boolean
         * and calendar fields are left out.
         */
        public static CollectBean toCollectBean(Item mDatas, ZeriType type) {
            CollectBean collectBean = new CollectBean();
            collectBean.setJiazi(mDatas.jia_zi);
            collectBean.setYi(mDatas.yi);
            collectBean.setYear(mDatas.year);
            collectBean.setMonth(mDatas.month);
            collectBean.setDay(mDatas.day);
            collectBean.setWeek(mDatas.week);
            collectBean.setLunar(mDatas.lunar);
            collectBean.setSolar(mDatas.solar);
            collectBean.setXingshen(mDatas.xing_chen);
            collectBean.setJianchu(mDatas.jian_chu);
            collectBean.setXingxiu(mDatas.xing_xiu);
            // detail and the type are stored as JSON strings.
            collectBean.setExt(JsonUtils.toJson(mDatas.detail));
            collectBean.setZiritype(JsonUtils.toJson(type));
            return collectBean;
        }

        public static Item toResultData(CollectBean collectBean) {
            ResultData.Item item = new ResultData.Item();
            item.jia_zi = collectBean.getJiazi();
            item.yi = collectBean.getYi();
            item.year = collectBean.getYear();
            item.month = collectBean.getMonth();
            item.day = collectBean.getDay();
            item.week = collectBean.getWeek();
            item.lunar = collectBean.getLunar();
            item.solar = collectBean.getSolar();
            item.xing_chen = collectBean.getXingshen();
            item.jian_chu = collectBean.getJianchu();
            item.xing_xiu = collectBean.getXingxiu();
            // The anonymous TypeToken subclass keeps the generic List<Ext> type, which erasure
            // would otherwise lose, so Gson can build Ext objects.
            Type resultType = new TypeToken<List<ResultData.Ext>>() {
            }.getType();
            List<ResultData.Ext> detailJson = JsonUtils.fromJson(collectBean.getExt(), resultType);
            item.detail = detailJson;
            return item;
        }

        /**
         * Starts from the current moment, so the hour, minute, second and milliseconds keep their
         * current values. month holds a 1-based number, so "3" becomes Calendar.MONTH 2. Any of
         * the three strings that is not an integer makes parseInt throw NumberFormatException.
         */
        public Calendar getSolarCalendar() {
            Calendar start = Calendar.getInstance();
            start.set(Calendar.YEAR, Integer.parseInt(this.year));
            start.set(Calendar.MONTH, Integer.parseInt(this.month) - 1);
            start.set(Calendar.DATE, Integer.parseInt(this.day));
            return start;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "day='" + day + '\'' +
                    ", jia_zi='" + jia_zi + '\'' +
                    ", yi='" + yi + '\'' +
                    ", year='" + year + '\'' +
                    ", month='" + month + '\'' +
                    ", week='" + week + '\'' +
                    ", lunar='" + lunar + '\'' +
                    ", solar='" + solar + '\'' +
                    ", xing_chen='" + xing_chen + '\'' +
                    ", jian_chu='" + jian_chu + '\'' +
                    ", xing_xiu='" + xing_xiu + '\'' +
                    ", detail=" + detail +
                    ", isNormal=" + isNormal +
                    ", noAnaimal=" + noAnaimal +
                    '}';
        }
    }

    /**
     * Paging counters that come with the list.
     */
    public int limit;
    public int page;
    public int offset;
    public int total_rows;
    public int total_pages;
    public List<Item> list;

    @Override
    public String toString() {
        return "ResultData{" +
                "limit=" + limit +
                ", page=" + page +
                ", offset=" + offset +
                ", total_rows=" + total_rows +
                ", total_pages=" + total_pages +
                ", list=" + list +
                '}';
    }


}
