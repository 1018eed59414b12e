package app.ui.model;

import com.velviria.almanac.module.db.jishi.JishiMap;

/**
 * The event posted when a note changes: the note's type, what was done to it, and the note
 * (null when the change concerns no single note).
 */
public class ActionData {

    public final int type;

    public final int action;

    public final JishiMap jishiMap;

    public ActionData(int type, int action, JishiMap jishiMap) {
        this.type = type;
        this.action = action;
        this.jishiMap = jishiMap;
    }
}
