/*
 * Opens com_velviria_online.dat at schema version 2 and defines the new_online table, which holds
 * both single-person and couple rows. On a fresh install onCreate hands off to onUpgrade with old
 * version 0, which only creates the table. A version 1 file gets the table created first, and then
 * LegacyMigration moves its old person and record data in and drops the old tables.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public   class OnlineDatabaseHelper extends SQLiteOpenHelper {

	  /**
	   * The column constants below match the column names built in getCalravioSql; UserDatabase
	   * builds its queries from them.
	   */
	  public static final String TABLE_NAME = "new_online";

	  public static final String ID = "_id";
      public final static String USERTYPE = "userType";
	  public final static String NAME = "name";
	  public final static String FAMILYNAME = "familyName";
	  public final static String BIRTHDAY = "birthday";
	  public final static String GENDER = "gender";
	  public final static String EMAIL = "email";
	  public final static String ORDERID = "orderId";
	  public final static String CESUANNAME = "calravioName";

	  // 合婚
	  public final static String MALENAME = "maleName";
	  public final static String MALEBIRTHDAY = "maleBirthday";
	  public final static String FEMALENAME = "femaleName";
	  public final static String FEMALEBIRTHDAY = "femaleBirthday";

	  public final static String ISUNHOUR = "isUnHour";

	  public final static String MALEISUNHOUR = "maleIsUnHour";
	  public final static String FEMALEISUNHOUR = "femaleIsUnHour";
	  public final static String CESUANTYPE = "calravioType";

	public OnlineDatabaseHelper(Context context) {
		  super(context, "com_velviria_online.dat", null, 2);
	  }


	  public static String getCalravioSql(String tableName)
	  {
		  // IF NOT EXISTS lets this run against a file that already has the table without failing.
		  StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		  sb.append(tableName);
		  sb.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT,");
		  sb.append("userType INTEGER DEFAULT 0,");
		  sb.append("name TEXT,");
		  sb.append("familyName TEXT,");
		  sb.append("birthday INTEGER DEFAULT 0,");
		  sb.append("gender INTEGER DEFAULT 0,");
		  sb.append("email TEXT,");
		  sb.append("orderId TEXT,");
		  sb.append("calravioName TEXT,");
		  sb.append("maleName TEXT,");
		  sb.append("maleBirthday INTEGER DEFAULT 0,");
		  sb.append("femaleName TEXT,");
		  sb.append("femaleBirthday INTEGER DEFAULT 0,");
		  sb.append("isUnHour INTEGER DEFAULT 0,");
		  sb.append("maleIsUnHour INTEGER DEFAULT 0,");
		  sb.append("femaleIsUnHour INTEGER DEFAULT 0,");
		  sb.append("calravioType TEXT);");
		  return sb.toString();
	  }

	  @Override
	  public void onCreate(SQLiteDatabase db) {
		  // Passing 0 as the old version sends a new database down the create-only branch.
		  onUpgrade(db, 0, 2);
	  }


	  @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		  // Only old versions 0 and 1 change anything. For version 1 the table has to be created
		  // before migrating, because LegacyMigration inserts into new_online.
		  if (oldVersion == 0){
			  //新建表
			  createTable(db);
		  }else if (oldVersion == 1){
			  //create表
			  createTable(db);

			  //迁移数据
			  migrateOldData(db);
		  }

	  }

	  private void createTable(SQLiteDatabase db) {
		  db.execSQL(getCalravioSql(TABLE_NAME));
	  }

	  private void migrateOldData(SQLiteDatabase db){
			LegacyMigration.upgrade(db);
	  }



}
