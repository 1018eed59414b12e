/*
 * Mutable title and bookId pair; as a plain class it compares by identity.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

class HuangLiExplainTab(var title: String?, var bookId: String?) : Serializable
