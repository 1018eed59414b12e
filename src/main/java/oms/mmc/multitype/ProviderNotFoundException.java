package oms.mmc.multitype;

import androidx.annotation.NonNull;

/** Thrown when a list holds an item whose class has no registered provider. */
public class ProviderNotFoundException extends RuntimeException {

    public ProviderNotFoundException(@NonNull Class<?> clazz) {
        super("Do you have registered the provider for " + clazz.getSimpleName() + ".class in the adapter/TypePool?");
    }
}
