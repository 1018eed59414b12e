/*
 * Holds an immutable x, y, width and height as double values.
 */
package util.support

class Bounds(val x: Double, val y: Double, val width: Double, val height: Double)
