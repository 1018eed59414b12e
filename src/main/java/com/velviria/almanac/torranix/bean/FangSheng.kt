/*
 * Wrapper holding a nullable, reassignable list of AnimalConfig entries.
 */
package com.velviria.almanac.torranix.bean

data class FangSheng(var list: List<AnimalConfig>?)
