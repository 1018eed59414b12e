/*
 * Looks up a single xjbfs row by its type text and maps it to a XieJiEntity, or returns null when
 * no row matches. The query runs synchronously on a connection from the Room database given to the
 * constructor. A null title, type, yi or ji column is kept as null in the entity. The prepared
 * statement is closed in a finally block.
 */
package app.almanac.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velviria.almanac.base.helper.entity.XieJiEntity;

import java.util.Collections;
import java.util.List;

public final class XieJiStore implements XieJiDao {
  private final RoomDatabase __db;

  public XieJiStore(@NonNull final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public XieJiEntity findXieJi(final String type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM xjbfs WHERE type = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null type is bound as SQL NULL. Because "type = NULL" is never true in SQL, a null
        // argument always yields no row and a null result.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfYi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yi");
        final int _columnIndexOfJi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ji");
        final XieJiEntity _result;
        // The statement is stepped only once, so if several rows share the type, only the first
        // one SQLite returns is used.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpYi;
          if (_stmt.isNull(_columnIndexOfYi)) {
            _tmpYi = null;
          } else {
            _tmpYi = _stmt.getText(_columnIndexOfYi);
          }
          final String _tmpJi;
          if (_stmt.isNull(_columnIndexOfJi)) {
            _tmpJi = null;
          } else {
            _tmpJi = _stmt.getText(_columnIndexOfJi);
          }
          _result = new XieJiEntity(_tmpId, _tmpTitle, _tmpType, _tmpYi, _tmpJi);
        } else {
          // A null result means no row matched, not that a field was null.
          _result = null;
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
