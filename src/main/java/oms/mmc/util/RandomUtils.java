/*
 * Wraps one shared java.util.Random to draw bounded ints, scaled floats and ranged longs.
 */
package oms.mmc.util;

import java.util.Random;

public class RandomUtils {
    private static Random random = new Random();

    public static int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public static float nextFloat(float bound) {
        return random.nextFloat() * bound;
    }

    public static long nextLong(long min, long max) {
        // Result lies in [min, max): min 10 and max 20 yield 10 to 19.
        return  min + Math.abs(random.nextLong() % (max - min));
    }
}
