package order

/**
 * One lamp of a group purchase, sent as JSON (lamp_info) when the paid lamps are created.
 */
class LampOrder {
    var lamp_id: Int = 0
    var list_id: String? = null
    var buy_time: String? = null
    var type: String? = null
}
