/*
 * Declares the getValue operator that a read-only delegate needs for Kotlin's by syntax.
 */
package property.delegate

import kotlin.reflect.KProperty

interface ReadOnlyProperty<T, V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
