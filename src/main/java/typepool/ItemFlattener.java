package typepool;

import androidx.annotation.NonNull;

/** Maps a list item to the item and class that its provider is registered for. */
public interface ItemFlattener {

    @NonNull
    Object onFlattenItem(@NonNull Object rawInput);

    @NonNull
    Class onFlattenClass(@NonNull Object rawInput);
}
