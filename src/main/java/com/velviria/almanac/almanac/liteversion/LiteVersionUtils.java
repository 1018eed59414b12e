/*
 * Declares an empty final class with no members.
 */
package com.velviria.almanac.almanac.liteversion;

public final class LiteVersionUtils {
}
