/*
 * Holds one row of the wish progress list: a day's time and up to four records, each a kind and a
 * text in numbered slots. The adapter reads all four content slots in order and skips any that are
 * null.
 */
package mmc.fortunetelling.pray.qifutai.model;

import java.io.Serializable;

/**
 * One row of the wish progress list: the records of one day (create_time, epoch seconds), at most
 * four, each with its kind and text. Unused slots keep a null content.
 */
public class WishPrayProgressData implements Serializable {
    /**
     * Epoch seconds; the adapter multiplies by 1000 before formatting the date.
     */
    private long create_time;
    /**
     * Type slots are ints, so an unused slot reads as 0.
     */
    private int type0;
    private int type1;
    private int type2;
    private int type3;
    /**
     * A null content marks a slot as unused; the adapter leaves it out instead of showing an empty
     * line.
     */
    private String content0;
    private String content1;
    private String content2;
    private String content3;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getType0() {
        return type0;
    }

    public void setType0(int type0) {
        this.type0 = type0;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public String getContent0() {
        return content0;
    }

    public void setContent0(String content0) {
        this.content0 = content0;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }
}
