/*
 * Provides one shared handle on the new_online table. getInstance lazily builds a single
 * UserDatabase that opens the helper's writable database, and close clears it so the next
 * getInstance builds a new one. Reads look rows up by order id or filter by userType plus an
 * optional name and type, converting rows through UserMapper into UserModel objects or a JSON
 * object with a list array. Every insert path except the raw ContentValues one skips an order id
 * that is already stored. The static overloads take a database directly so LegacyMigration can use
 * them during an upgrade.
 */
package app.database2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.web.model.UserModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDatabase {

	private OnlineDatabaseHelper helper;
	private SQLiteDatabase database;
	private Context context;
	/**
	 * volatile so the unlocked first check in getInstance sees a fully constructed instance
	 * published by another thread.
	 */
	private static volatile UserDatabase instance;
	private static final byte[] instanceLock = new byte[0];
	/**
	 * close synchronizes on this lock rather than instanceLock, so it is not serialized against
	 * getInstance.
	 */
	private static final byte[] closeLock = new byte[0];

	private UserDatabase(Context context) {
		// Holds the application context, so the singleton does not keep the caller's Activity or
		// other short-lived context alive.
		this.context = context.getApplicationContext();
		helper = new OnlineDatabaseHelper(this.context);
		// Opening the writable database runs onCreate or onUpgrade on first use, so any legacy
		// migration happens inside the first getInstance call.
		database = helper.getWritableDatabase();
	}



	/**
	 * The outer null check skips the lock once the instance exists. The inner check stops two
	 * threads that both saw null from building two instances. Only the first caller's context is
	 * used.
	 */
	public static UserDatabase getInstance(Context context) {
		if (instance == null) {
			synchronized (instanceLock) {
				if (instance == null) {
					instance = new UserDatabase(context);
				}
			}
		}
		return instance;
	}

	public UserModel getUserByOrderId(String orderId){
		final String[] selectionArgs = new String[] { orderId };
		Cursor cursor = database.query(OnlineDatabaseHelper.TABLE_NAME, null, OnlineDatabaseHelper.ORDERID+"=?", selectionArgs, null, null, null);
		// Returns the first row with this order id, or null when none matches.
		if (cursor.moveToFirst()) {
			UserModel userModel = UserMapper.cusorToUser(cursor);
			cursor.close();
			return userModel;
		} else {
			cursor.close();
			return null;
		}
	}

	/**
	 * 根据用户信息查询命盘数据
	 */
	public List<UserModel> getUserDataFromdb(int userType, String name, String calravioName) {
		List<UserModel> os = new ArrayList<UserModel>();
		String where =  OnlineDatabaseHelper.USERTYPE+ "=?";
		String[] selectionArgs = new String[] { String.valueOf(userType) };
		// The name argument is matched against the calravioName column and calravioName against
		// calravioType. An empty argument drops its condition, and with both empty only userType
		// filters.
		if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(calravioName)){
			where = "userType=? and calravioName=? and calravioType=?";
			selectionArgs = new String[] { String.valueOf(userType), name, calravioName};
		}else if(!TextUtils.isEmpty(name)){
			where= "userType=? and calravioName=?";
			// For example, userType 0 with name "liunian_default" and an empty calravioName gives
			// "userType=? and calravioName=?" with args "0" and "liunian_default".
			selectionArgs = new String[] { String.valueOf(userType), name };
		}else if (!TextUtils.isEmpty(calravioName)){
			where= "userType=? and calravioType=?";
			selectionArgs = new String[] { String.valueOf(userType), calravioName };
		}

		Cursor cursor = database.query(OnlineDatabaseHelper.TABLE_NAME, null, where,
				selectionArgs, null, null, null);
		// moveToNext from the position before the first row visits every row, so an empty result
		// gives an empty list. Rows that UserMapper maps to null are dropped.
		while (cursor.moveToNext()){
			UserModel userModel = UserMapper.cusorToUser(cursor);
			if (userModel != null) {
				os.add(userModel);
			}
		}
		cursor.close();
		return os;
	}

	/**
	 * 根据用户信息查询命盘 JSONARRAY数据
	 */
	public JSONObject getUserStrFromdb(int userType, String name, String calravioName) {
		JSONObject result = new JSONObject();
		// Uses the same filter rules as getUserDataFromdb; only the row conversion differs.
		String where =  OnlineDatabaseHelper.USERTYPE+ "=?";
		String[] selectionArgs = new String[] { String.valueOf(userType) };
		if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(calravioName)){
			where = "userType=? and calravioName=? and calravioType=?";
			selectionArgs = new String[] { String.valueOf(userType), name, calravioName};
		}else if(!TextUtils.isEmpty(name)){
			where= "userType=? and calravioName=?";
			selectionArgs = new String[] { String.valueOf(userType), name };
		}else if (!TextUtils.isEmpty(calravioName)){
			where= "userType=? and calravioType=?";
			selectionArgs = new String[] { String.valueOf(userType), calravioName };
		}

		Cursor cursor = database.query(OnlineDatabaseHelper.TABLE_NAME, null, where,
				selectionArgs, null, null, null);
		JSONArray jsonArray = new JSONArray();
		while (cursor.moveToNext()){
			JSONObject object = UserMapper.cursorToJson(cursor);
			if (object != null) {
				jsonArray.put(object);
			}
		}
		try {
			// If the put fails, result comes back without a list key. The cursor is closed in the
			// finally block either way.
			result.put("list", jsonArray);
		}catch (JSONException e){

		}finally {
			cursor.close();
		}
		return result;
	}

	/**
	 * 根据jsonData 插入数据库
	 */
	public  synchronized void insertUserData(String jsonData){

		if (TextUtils.isEmpty(jsonData)){
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(jsonData);
			// A missing orderId key makes getString throw, and the catch below swallows it, so
			// malformed JSON writes nothing and reports nothing.
			String orderId = jsonObject.getString("orderId");
			if (TextUtils.isEmpty(orderId)){
				return;
			}
			//根据orderId判断当前数据库是否存在

			boolean isExits = getUserExitsByOrderId(orderId);
			if (isExits){
				//如果存在 直接退出方法
				return;
			}
			ContentValues values = UserMapper.getContentValuesFromJson(jsonObject);
			// Nothing is inserted when the mapping gives null or an empty set of values.
			if (values != null && values.size() > 0) {
				database.insert(OnlineDatabaseHelper.TABLE_NAME, null, values);
			}
		}catch (Exception e){
		}
	}

	/**
	 * 根据ID跟db中的命盘数据确定是否存在
	 */
	public boolean  getUserExitsByOrderId(String orderId){
		Cursor cursor = database.query(OnlineDatabaseHelper.TABLE_NAME, null, OnlineDatabaseHelper.ORDERID+"=?",
				new String[] { orderId }, null, null, null);
		// Any row with this order id counts, so one match is enough for true.
		if (cursor.moveToNext()){
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}

	public  synchronized void insertUserData(UserModel userModel){
		ContentValues values = UserMapper.getContentValuesFromData(userModel);
		// Skips the insert when a row with the same orderId is already stored.
		if (getUserExitsByOrderId(userModel.getOrderId())){
			return;
		}
		if (values != null && values.size() > 0) {
			database.insert(OnlineDatabaseHelper.TABLE_NAME, null, values);
		}
	}

	/**
	 * Raw insert with no orderId check, so it can add a row whose order id already exists.
	 */
	public  synchronized void insertUserData(ContentValues values){
		if (values != null && values.size() > 0) {
			database.insert(OnlineDatabaseHelper.TABLE_NAME, null, values);
		}
	}

	/**
	 * static synchronized locks on the class, not on an instance, so it does not exclude the
	 * instance insert methods. Because each insert is visible to the next existence check in the
	 * same transaction, a repeated order id within one batch is also stored only once.
	 */
	public static  synchronized void insertUserData(SQLiteDatabase db, List<UserModel> userModels){

		db.beginTransaction();
		try {
			for (UserModel userModel: userModels) {
				ContentValues values = UserMapper.getContentValuesFromData(userModel);
				if (getUserExitsByOrderId(db, userModel.getOrderId())){
					continue;
				}
				if (values != null && values.size() > 0) {
					db.insert(OnlineDatabaseHelper.TABLE_NAME, null, values);
				}
			}
			try {
				// Marking success before endTransaction makes it commit. If an exception leaves
				// the loop early, endTransaction rolls back every insert of the batch.
				db.setTransactionSuccessful();
			}catch (Exception e){
				e.printStackTrace();
			}
		}finally {
			db.endTransaction();
		}

	}

	/**
	 * Same check as the instance method, but against a given database, so it works while the
	 * helper is still upgrading and no instance exists.
	 */
	public static boolean getUserExitsByOrderId(SQLiteDatabase db, String orderId) {
		Cursor cursor = db.query(OnlineDatabaseHelper.TABLE_NAME, null, OnlineDatabaseHelper.ORDERID+"=?",
				new String[] { orderId }, null, null, null);
		if (cursor.moveToNext()){
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}



	public static void close(){
		// The first call closes the helper and clears the instance. Later calls see a null
		// instance and do nothing.
		synchronized (closeLock) {
			if (instance != null && instance.helper != null) {
				instance.helper.close();
				instance.helper = null;
				instance.context = null;
				instance = null;
			}
		}
	}

	/**
	 * Drops each named table in turn; IF EXISTS lets a name with no table pass without error.
	 */
	public static void dropTable(SQLiteDatabase db, String... args){
		for (String table: args) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}

	}


}
