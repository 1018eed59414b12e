package constellation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The day's star sign (shown on the huangli page), as the index of the sign list that starts with
 * Aries (白羊座, 0) and ends with Pisces (双鱼座, 11): each sign's first and last day.
 */
public class ConstellationUtilsTest {

    @Test
    public void eachSignStartsAndEndsOnItsDay() {
        // First day of signs 0..11: Aries 3/21, Taurus 4/20, ... Aquarius 1/20, Pisces 2/19.
        int[][] firstDays = {{3, 21}, {4, 20}, {5, 21}, {6, 22}, {7, 23}, {8, 23}, {9, 23}, {10, 24}, {11, 23}, {12, 22}, {1, 20}, {2, 19}};
        for (int i = 0; i < 12; i++) {
            int[] first = firstDays[i];
            int[] next = firstDays[(i + 1) % 12];
            assertEquals(first[0] + "/" + first[1], i, ConstellationUtils.getStar(first[0], first[1]));
            assertEquals(next[0] + "/" + (next[1] - 1), i, ConstellationUtils.getStar(next[0], next[1] - 1));
        }
    }
}
