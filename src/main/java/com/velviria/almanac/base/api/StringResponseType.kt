/*
 * Type token for a BaseBean whose payload is read as a plain String.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean

class StringResponseType : TypeToken<BaseBean<String>>()
