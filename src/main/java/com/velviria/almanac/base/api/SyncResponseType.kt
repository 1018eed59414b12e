/*
 * Captures BaseBean<SyncResp> so the payload is typed as SyncResp when read.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.dao.SyncResp

class SyncResponseType : TypeToken<BaseBean<SyncResp>>()
