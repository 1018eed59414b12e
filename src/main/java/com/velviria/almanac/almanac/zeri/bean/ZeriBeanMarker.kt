/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.velviria.almanac.almanac.zeri.bean

class ZeriBeanMarker
