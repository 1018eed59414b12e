/*
 * Declares an empty final class with no fields or methods.
 */
package com.velviria.almanac.fate.activity;

public final class CryptoUtils {
}
