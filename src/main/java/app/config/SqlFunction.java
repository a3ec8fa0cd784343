/*
 * Operation holding a row id and a record context that, when applied to an SQLiteDatabase, passes
 * all three to SqliteStore.writeRow and returns its result.
 */
package app.config;

import android.database.sqlite.SQLiteDatabase;

public final class SqlFunction implements SqliteStore.Operation {
  public final long rowId;
  public final records.RecordContext action;

  public SqlFunction(long rowId, records.RecordContext action) {
    this.rowId = rowId;
    this.action = action;
  }

  public static SqliteStore.Operation create(
      long rowId, records.RecordContext action) {
    return new SqlFunction(rowId, action);
  }

  @Override
  public Object apply(Object input) {
    return SqliteStore.writeRow(rowId, action, ((android.database.sqlite.SQLiteDatabase) input));
  }
}
