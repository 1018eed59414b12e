package mmc.fortunetelling.pray.elraro.dao;

import java.io.Serializable;

/**
 * A package size of an offering: how many pieces, for how much merit score.
 */
public class TaoCanNumber implements Serializable {

    private Integer nums;
    private Integer score;

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
