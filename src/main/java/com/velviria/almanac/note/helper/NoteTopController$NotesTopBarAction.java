/*
 * Source-only marker annotation with no members; it is gone after compilation.
 */
package com.velviria.almanac.note.helper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NoteTopController$NotesTopBarAction {}
