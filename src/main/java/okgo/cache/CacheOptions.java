/*
 * Options passed to CallAdapter.adapt; isAsync defaults to true.
 */
package okgo.cache;

public class CacheOptions {
    public boolean isAsync = true;
}
