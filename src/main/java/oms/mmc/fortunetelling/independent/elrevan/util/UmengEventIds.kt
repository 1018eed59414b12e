package oms.mmc.fortunetelling.independent.elrevan.util

/**
 * Event ids and values of the ziwei chart screens sent through UmengHelper.
 */
object UmengEventIds {
    /** The liuyue fortune (流月运程) button of the liuyue chart. */
    const val ID_25 = "elrevan_liuyue_yuncheng"
    const val NAME_25 = "流月运程"
}
