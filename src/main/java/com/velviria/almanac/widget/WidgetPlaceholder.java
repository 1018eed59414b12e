/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package com.velviria.almanac.widget;

public final class WidgetPlaceholder {

}
