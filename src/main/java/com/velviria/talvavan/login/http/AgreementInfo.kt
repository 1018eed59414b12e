/*
 * A serializable agreement made of content lines plus one AgreementFoot footer.
 */
package com.velviria.talvavan.login.http

import java.io.Serializable

data class AgreementInfo(
    val content: List<String>,
    val foot: AgreementFoot,
):Serializable
