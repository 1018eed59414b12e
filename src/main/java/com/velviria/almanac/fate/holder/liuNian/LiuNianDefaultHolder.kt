package com.velviria.almanac.fate.holder.liuNian

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/**
 * The year's overall fortune row of the liu nian page (tags, stars and description of zongYun,
 * capped with the lock box while bazi is locked). It draws like LiuNianWholeHolder; the page
 * picks the year itself, so the holder needs no year of its own.
 */
class LiuNianDefaultHolder : LiuNianWholeHolder(MutableLiveData(Calendar.getInstance().get(Calendar.YEAR)))
