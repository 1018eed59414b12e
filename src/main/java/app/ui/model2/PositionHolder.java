/*
 * Mutable public wrapper around one int position, set at construction.
 */
package app.ui.model2;

/**
 * 位置持有者
 */
public class PositionHolder {

    public PositionHolder(int pos) {
        this.pos = pos;
    }

    public int pos;
}
