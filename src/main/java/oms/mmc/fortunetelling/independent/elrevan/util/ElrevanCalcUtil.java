package oms.mmc.fortunetelling.independent.elrevan.util;

/**
 * Scores of a palace analysis: the good-star and bad-star points the analysis adds up.
 */
public class ElrevanCalcUtil {

    /**
     * The good and bad shares of all points: {ji / (ji + xiong), xiong / (ji + xiong)}, e.g. 6 and
     * 2 give {0.75, 0.25}.
     */
    public static float[] getXingXiangJiXiong(int jiFen, int xiongFen) {
        float total = jiFen + xiongFen;
        return new float[]{jiFen / total, xiongFen / total};
    }

    /**
     * Index into elrevan_plug_geju: 0 when the good points outweigh the bad ones, 1 when they are
     * even, 2 when the bad ones outweigh them.
     */
    public static int getGejuTipsIndex(int jiFen, int xiongFen) {
        if (jiFen > xiongFen) {
            return 0;
        }
        if (jiFen == xiongFen) {
            return 1;
        }
        return 2;
    }
}
