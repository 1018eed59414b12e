/*
 * Callback that receives the list of ZeriListItem entries when they are set.
 */
package app.listener2

import app.zerilist.ZeriListItem

interface ItemSetListener {
    fun onItemSet(list: List<ZeriListItem>)
}
