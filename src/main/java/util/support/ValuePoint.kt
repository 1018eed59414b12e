/*
 * Holds an immutable float x and y paired with a float value.
 */
package util.support

class ValuePoint(val x: Float, val y: Float, val value: Float)
