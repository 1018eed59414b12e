/*
 * Plain holder of eight numeric fields and one string, read and written through getters and
 * setters with no logic or checks. Unlike QftPrizeModel, it has no serialization interface and no
 * annotations.
 */
package mmc.fortunetelling.pray.elraro.model;

public class WishCount {
    /**
     * int fields default to 0, and the setters accept any value, negatives included.
     */
    private int burn ;
    private int flower ;
    private int fruit ;
    private int adward ;
    private int tip ;
    private int continue_days ;
    private int total_days ;
    /**
     * This is the only long field, so values beyond the int range are kept intact; nothing here
     * fixes its unit.
     */
    private long complete_time ;
    /**
     * Stays null until setContent is called.
     */
    private String content ;

    public int getBurn() {
        return burn;
    }

    public int getFlower() {
        return flower;
    }

    public int getFruit() {
        return fruit;
    }

    public int getAdward() {
        return adward;
    }

    public int getTip() {
        return tip;
    }

    public int getContinue_days() {
        return continue_days;
    }

    public int getTotal_days() {
        return total_days;
    }

    public long getComplete_time() {
        return complete_time;
    }

    public String getContent() {
        return content;
    }

    public void setBurn(int burn) {
        this.burn = burn;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    public void setFruit(int fruit) {
        this.fruit = fruit;
    }

    public void setAdward(int adward) {
        this.adward = adward;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public void setContinue_days(int continue_days) {
        this.continue_days = continue_days;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    public void setComplete_time(long complete_time) {
        this.complete_time = complete_time;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
