package editor;

/** A note editing page: save() checks the input and stores the note. */
public interface NoteEditor {
    void save();
}
