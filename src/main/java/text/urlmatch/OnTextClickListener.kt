/*
 * Single-method callback handed a start offset, an end offset and a text string.
 */
package text.urlmatch

interface OnTextClickListener {
    fun onClick(startPosition: Int, endPosition: Int, text: String)
}
