/*
 * Holds only a VIP expiry value as a Long.
 */
package com.talvavan.elrevan.lib.system.bean

data class ElreVanVip(val expired: Long)
