package item;

/** Item of a row that only shows a fixed layout or view (MultiTypeAdapter.registerPure). */
public class PureItem {
}
