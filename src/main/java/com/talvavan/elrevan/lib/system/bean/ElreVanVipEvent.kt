/*
 * Empty class with no fields, so instances carry no data.
 */
package com.talvavan.elrevan.lib.system.bean

class ElreVanVipEvent()
