/*
 * Reads rows of the dao table into DaoEntity objects through the Room database given to the
 * constructor. The single query runs synchronously on a connection from that database and binds
 * month and day. It looks up each column's position by name, maps every result row to an entity,
 * and closes the prepared statement whatever happens.
 */
package app.almanac.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velviria.almanac.base.helper.entity.DaoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DaoStore implements DaoEntityDao {
  private final RoomDatabase __db;

  public DaoStore(@NonNull final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public List<DaoEntity> getDaoByMonthAndDay(final int month, final int day) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // A row with a negative day matches every date, so the list holds the exact month/day
      // matches plus all of those rows. For example, month 3 and day 5 return the row dated 3/5
      // and any row whose day is -1.
      final String _sql = "SELECT * FROM dao WHERE (month = ? AND day = ? ) OR day < 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, month);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        // Column positions are found once by name before stepping. A missing column throws here
        // rather than letting a later read pick up the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final List<DaoEntity> _result = new ArrayList<DaoEntity>();
        while (_stmt.step()) {
          final int _tmpId;
          // SQLite integers come back as long and are narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          _result.add(new DaoEntity(_tmpId, _tmpName, _tmpMonth, _tmpDay));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are declared because every mapped field is an int or a String.
    return Collections.emptyList();
  }
}
