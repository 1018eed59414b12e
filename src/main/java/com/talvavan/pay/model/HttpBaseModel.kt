package com.talvavan.pay.model

import java.io.Serializable

/**
 * Base of the pay server's response models.
 */
open class HttpBaseModel : Serializable
