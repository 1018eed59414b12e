/*
 * Serializable teacher record nested in JieQianDataBean; its Gson keys match the property names.
 */
package oms.mmc.fortunetelling.independent.base.bean

import java.io.Serializable

data class JieQianTeacherBean(
        val name: String,
        val tag: String,
        val intro: String,
        val img: String
) : Serializable
