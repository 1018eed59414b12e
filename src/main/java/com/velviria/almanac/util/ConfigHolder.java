/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.velviria.almanac.util;

public final class ConfigHolder {
}
