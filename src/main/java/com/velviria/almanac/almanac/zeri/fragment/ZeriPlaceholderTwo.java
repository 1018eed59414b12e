/*
 * Declares an empty final class with no fields or methods.
 */
package com.velviria.almanac.almanac.zeri.fragment;

public final class ZeriPlaceholderTwo {
}
