package colorpicker;

/**
 * Colour choices on a ColorPickerView.
 */
public interface OnColorSelectedListener {
    /** The finger was lifted on this colour. */
    void onColorSelected(int color);

    /** The finger moves over this colour. */
    void onColorSelecting(int color);
}
