/*
 * Gson type token so the decrypted JSON deserializes as WuXingResp.
 */
package com.velviria.almanac.dress.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.dress.bean.WuXingResp

class WuXingRespTypeToken : TypeToken<WuXingResp>()
