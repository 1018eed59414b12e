package com.velviria.alg.lunar;

/**
 * Same conversions as {@link LunarConverter}, under the name some callers use.
 */
public class LunarCalendarUtil extends LunarConverter {
}
