/*
 * An open holder pairing an optional module name with an optional data string, both defaulting to
 * null.
 */
package app.binding

open class ModuleData(
        val modulename: String? = null,
        val data: String? = null)
