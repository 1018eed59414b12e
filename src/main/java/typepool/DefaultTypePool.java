/*
 * Keeps item classes and their providers in two lists of equal length, so a class and its provider
 * share one index. getProviderByClass goes through indexOf, so lookups by class also match
 * registered supertypes.
 */
package typepool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import oms.mmc.multitype.ProviderNotFoundException;
import provider.ItemProvider;

/** A TypePool of its own; registering a class again replaces its provider. */
public class DefaultTypePool implements TypePool {

    private final ArrayList<Class<?>> contents = new ArrayList<>();
    private final ArrayList<ItemProvider> providers = new ArrayList<>();

    @Override
    public void register(@NonNull Class<?> clazz, @NonNull ItemProvider provider) {
        // Replacing in place keeps the class's index, so a view type already handed out still
        // points at the right provider.
        int index = contents.indexOf(clazz);
        if (index >= 0) {
            providers.set(index, provider);
        } else {
            contents.add(clazz);
            providers.add(provider);
        }
    }

    @Override
    public int indexOf(@NonNull Class<?> clazz) {
        int index = contents.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        // A subclass of a registered class uses that class's provider.
        for (int i = 0; i < contents.size(); i++) {
            // The first registered supertype wins; with Object registered first, every
            // unregistered class gets Object's provider.
            if (contents.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ArrayList<Class<?>> getContents() {
        // Returns the live list: a caller's changes change the pool.
        return contents;
    }

    @NonNull
    @Override
    public ArrayList<ItemProvider> getProviders() {
        return providers;
    }

    @NonNull
    @Override
    public ItemProvider getProviderByIndex(int index) {
        return providers.get(index);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ItemProvider> T getProviderByClass(@NonNull Class<?> clazz) {
        int index = indexOf(clazz);
        if (index < 0) {
            // indexOf's -1 becomes an exception here, so this never returns null.
            throw new ProviderNotFoundException(clazz);
        }
        return (T) providers.get(index);
    }

    @Override
    public void onDestroy() {
        // Both lists are emptied together, so later registrations start again from index 0.
        contents.clear();
        providers.clear();
    }
}
