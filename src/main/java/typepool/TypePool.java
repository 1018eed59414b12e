package typepool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import oms.mmc.multitype.ProviderNotFoundException;
import provider.ItemProvider;

/**
 * Item classes and their providers, kept in two parallel lists: a class's index is its view type.
 */
public interface TypePool {

    void register(@NonNull Class<?> clazz, @NonNull ItemProvider provider);

    /** The index of the class, or -1 when it is not registered. */
    int indexOf(@NonNull Class<?> clazz) throws ProviderNotFoundException;

    @NonNull
    ArrayList<Class<?>> getContents();

    @NonNull
    ArrayList<ItemProvider> getProviders();

    @NonNull
    ItemProvider getProviderByIndex(int index);

    @NonNull
    <T extends ItemProvider> T getProviderByClass(@NonNull Class<?> clazz);

    void onDestroy();
}
