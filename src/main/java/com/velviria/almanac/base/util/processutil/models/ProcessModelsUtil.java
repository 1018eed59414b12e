/*
 * Declares an empty final class that has no fields or methods.
 */
package com.velviria.almanac.base.util.processutil.models;

public final class ProcessModelsUtil {
}
