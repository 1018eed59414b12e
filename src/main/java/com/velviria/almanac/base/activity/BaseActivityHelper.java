/*
 * Declares an empty final class with no fields or methods.
 */
package com.velviria.almanac.base.activity;

public final class BaseActivityHelper {
}
