package com.talvavan.elrevan.lib.system.viewmodel

import com.google.gson.reflect.TypeToken
import com.talvavan.elrevan.lib.system.bean.ElreVanCourse

/**
 * Subclassing keeps the List<ElreVanCourse> element type at runtime for Gson.
 */
class CourseContentTypeToken : TypeToken<List<ElreVanCourse>>()
