/*
 * Four logging levels; ordinal() and compareTo() follow declaration order.
 */
package com.talvavan.elrevan.lib.system;

public enum MyHttpLoggingInterceptor$Level {

    NONE,
    BASIC,
    HEADERS,
    BODY
}
