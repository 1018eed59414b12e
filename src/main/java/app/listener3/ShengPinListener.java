package app.listener3;

/**
 * Told when the user's treasure items (bought goods) have changed, so the screen redraws them.
 */
public interface ShengPinListener {
    void onShengPinDataChanged();
}
