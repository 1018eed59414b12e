/*
 * Serializable payment option with all fields nullable; AnimalConfig keeps a list of these in
 * pays.
 */
package com.velviria.almanac.torranix.bean

import java.io.Serializable

data class AnimalPay(
    var animal_num: Int?,
    var app_id: String?,
    var introduction: String?,   //描述
    var pay_id: String?,         //支付id
    var price: String?,          //价格
    var resource: String?
) : Serializable
