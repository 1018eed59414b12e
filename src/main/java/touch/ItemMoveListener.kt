package touch

/**
 * A list that lets the user drag a row to another place.
 */
interface ItemMoveListener {
    /**
     * Moves the row at fromPosition to toPosition; true when the list changed.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
