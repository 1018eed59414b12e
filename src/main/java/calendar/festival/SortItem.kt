/*
 * Open base type carrying a float sort key for subclasses to extend.
 */
package calendar.festival

open class SortItem(val sort: Float)
