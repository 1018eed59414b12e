// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: entry point of the query builders.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>("DELETE", table);
    }

    public static <T> Index<T> index(String name) {
        return new Index<>(name);
    }
}
