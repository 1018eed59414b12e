/*
 * Enumerates four levels in a fixed order: NONE, BASIC, HEADERS, then BODY.
 */
package mmc.fortunetelling.pray.elraro.http;

public enum MyHttpLoggingInterceptor$Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
