package scroll;

/**
 * A view that scrolls its content (a list or a scroll view).
 */
public interface Scrollable {
}
