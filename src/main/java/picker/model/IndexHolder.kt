/*
 * Wraps one immutable Int index, with no other state or behaviour.
 */
package picker.model

class IndexHolder(val index: Int)
