package app.ui.model;

/** One choice of a selection list: its text and its position in the list. */
public class SelectionItem {

    public String title;

    public int pos;
}
