/*
 * Reads the fo table into FoEntity objects through the Room database given to the constructor. One
 * query returns every row and the other filters by date. Both run synchronously, look up the five
 * columns by name, and build one entity per row in the order id, name, month, day, cal type. Each
 * closes its prepared statement in a finally block. When nothing matches, the result is an empty
 * list rather than null.
 */
package app.almanac.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velviria.almanac.base.helper.entity.FoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FoStore implements FoEntityDao {
  private final RoomDatabase __db;

  public FoStore(@NonNull final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public List<FoEntity> getAllFo() {
    // Room's performBlocking runs the lambda synchronously on the calling thread and returns its
    // value. The flags request a read-only connection outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // There is no WHERE or ORDER BY, so every fo row comes back in whatever order SQLite yields
      // them.
      final String _sql = "SELECT * FROM fo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        // cal_type is the one column fo has beyond the columns that dao has. The date filter below
        // also tests it.
        final int _columnIndexOfCalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cal_type");
        final List<FoEntity> _result = new ArrayList<FoEntity>();
        while (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          // A NULL name stays null in the entity instead of becoming an empty string.
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final int _tmpCalType;
          // cal_type is narrowed from long to int, the same way as the other integer columns.
          _tmpCalType = (int) (_stmt.getLong(_columnIndexOfCalType));
          _result.add(new FoEntity(_tmpId, _tmpName, _tmpMonth, _tmpDay, _tmpCalType));
        }
        return _result;
      } finally {
        // This finally runs on both a normal return and an exception, so the statement is never
        // left open.
        _stmt.close();
      }
    });
  }

  @Override
  public List<FoEntity> getFoByMonthAndDay(final int month, final int day) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Rows with cal_type 1 are returned for any date, alongside the exact month/day matches. For
      // example, (7, 15) yields the rows dated 7/15 plus every cal_type 1 row, even one dated 1/1.
      // A row that meets both conditions appears only once, because it is a single row tested
      // against an OR.
      final String _sql = "SELECT * FROM fo WHERE (month = ? AND day = ?) OR cal_type = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, month);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfCalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cal_type");
        final List<FoEntity> _result = new ArrayList<FoEntity>();
        while (_stmt.step()) {
          final int _tmpId;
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
          final int _tmpCalType;
          _tmpCalType = (int) (_stmt.getLong(_columnIndexOfCalType));
          _result.add(new FoEntity(_tmpId, _tmpName, _tmpMonth, _tmpDay, _tmpCalType));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
