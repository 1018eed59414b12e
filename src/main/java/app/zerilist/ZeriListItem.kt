package app.zerilist

/**
 * One entry of a zeri (day choosing) list, as an ItemSetListener receives it.
 */
class ZeriListItem
