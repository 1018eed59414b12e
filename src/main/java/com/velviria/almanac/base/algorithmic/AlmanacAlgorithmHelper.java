/*
 * Exposes the lunar library's zodiac-animal table under the app's own names, and inherits every
 * data lookup from LunarDataProviderImpl, holding no state of its own.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarDataProviderImpl;

/**
 * 农历算法用的文字表（天干、地支、生肖、纳音等）
 */
public class AlmanacAlgorithmHelper extends LunarDataProviderImpl {

    /** 生肖，鼠起 */
    public static final String[] DATA_ANIMALS = Lunar.DATA_ANIMALS;

    /** 生肖的中文名，鼠起 */
    public static final String[] DATA_ANIMALS_CN = Lunar.DATA_ANIMALS;

    public AlmanacAlgorithmHelper(Context context) {
    }
}
