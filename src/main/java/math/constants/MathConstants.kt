/*
 * Holds PI and E as compile-time Double constants that are inlined wherever they are used.
 */
package math.constants

object MathConstants {

    const val PI = 3.14159265358979323846

    const val E = 2.718281828459045
}
