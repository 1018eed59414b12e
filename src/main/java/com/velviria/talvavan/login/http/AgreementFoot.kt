/*
 * A serializable agreement footer holding a title, a description and a URL.
 */
package com.velviria.talvavan.login.http

import java.io.Serializable

data class AgreementFoot(
    val title: String,
    val desc: String,
    val url: String,
):Serializable
