package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * 描述：十问problem type
 *
 */
class TenQuestionTypeToken : TypeToken<Any?>()
