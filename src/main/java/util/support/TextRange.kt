/*
 * Holds an immutable integer location and length, fixed at construction.
 */
package util.support

class TextRange(val location: Int, val length: Int)
