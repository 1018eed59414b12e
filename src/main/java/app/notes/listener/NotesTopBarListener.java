package app.notes.listener;

/** Clicks on the note page's top bar: 1 add a note, 2 add a schedule, 3 search. */
public interface NotesTopBarListener {
    void onNotesTopBarClick(int src);
}
