/*
 * Callback that receives the new position when the page changes.
 */
package app.listener2

interface PageChangeListener {
    fun onPageChange(position: Int)
}
