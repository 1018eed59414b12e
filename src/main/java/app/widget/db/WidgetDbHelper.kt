/*
 * Opens the SQLite file holding saved widgets and creates the widget table when the file is first
 * made. onUpgrade runs no statements, so the schema is not altered on a version change.
 */
package app.widget.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class WidgetDbHelper(val context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DB_NAME = "db_widget.db"
        const val TABLE_NAME = "widget"
        /**
         * icon is the only blob column. config and widgets are free text, and id autoincrements,
         * so ids of deleted rows are not reused.
         */
        const val CREATE_TABLE =
            "create table $TABLE_NAME (id integer primary key autoincrement, widgets text,size integer,name text,type text, icon blob, config text)"

        @JvmStatic
        fun getInstance(context: Context?): WidgetDbHelper {
            // Each call builds a new helper at version 2 rather than reusing one.
            return WidgetDbHelper(context, DB_NAME, null, 2)
        }
    }

}
