/*
 * Converts a Call2 into another result type R, guided by CacheOptions.
 */
package okgo.cache;

public interface CallAdapter<T, R> {
    R adapt(Call2<T> call, CacheOptions options);
}
