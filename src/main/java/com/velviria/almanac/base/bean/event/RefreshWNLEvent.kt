/*
 * Empty marker class with no data, so only its type matters.
 */
package com.velviria.almanac.base.bean.event

class RefreshWNLEvent
