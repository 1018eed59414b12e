package colorpicker;

/**
 * Opacity choices on an AlphaView, from 0 (transparent) to 1 (opaque).
 */
public interface OnAlphaSelectedListener {
    /** The finger was lifted at this opacity. */
    void onAlphaSelected(float alpha);

    /** The finger moves over this opacity. */
    void onAlphaSelecting(float alpha);
}
