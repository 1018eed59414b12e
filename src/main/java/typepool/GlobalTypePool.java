/*
 * Forwards to one static DefaultTypePool that lives as long as the class is loaded, so
 * registrations from anywhere in the process add up.
 */
package typepool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import provider.ItemProvider;

/** Providers registered once for every MultiTypeAdapter (applyGlobalMultiTypePool copies them). */
public final class GlobalTypePool {

    private static final DefaultTypePool POOL = new DefaultTypePool();

    private GlobalTypePool() {
    }

    public static void register(@NonNull Class<?> clazz, @NonNull ItemProvider provider) {
        POOL.register(clazz, provider);
    }

    @NonNull
    public static ArrayList<Class<?>> getContents() {
        // Hands out the pool's own list, not a copy.
        return POOL.getContents();
    }

    @NonNull
    public static ArrayList<ItemProvider> getProviders() {
        return POOL.getProviders();
    }
}
