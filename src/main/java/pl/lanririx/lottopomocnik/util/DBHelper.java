/*
 * Provides a prebuilt SQLite database. On construction, if no file exists at the app's database
 * path, the helper opens the database to create it, then overwrites it with the asset of the same
 * name. The ORMLite setup is read from a raw resource, and the create and upgrade hooks do
 * nothing, so the tables come from the copied asset.
 */
package pl.lanririx.lottopomocnik.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.lanririx.lottopomocnik.R;

public class DBHelper extends OrmLiteSqliteOpenHelper {
	/**
	 * DB Name
	 */
	private static final String DB_NAME = "lotto_pomocnik.db";
	/**
	 * DB Version
	 */
	private static final int DB_VERSION = 1;
	
	private final String DB_PATH;
	
	public DBHelper(Context context) {
		super(context, context.getDatabasePath(DB_NAME).getPath(), null, DB_VERSION, R.raw.ormlite_config);
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		if(!checkDbExists()) {		
			// Opening first creates the database directory and file, so the FileOutputStream in
			// copyDbFile has a folder to write into.
			getReadableDatabase();
			try {
				copyDbFile(context);
			} catch(Exception ex) {
				// The file that getReadableDatabase made is removed, so the next start copies again.
				new File(DB_PATH+DB_NAME).delete();
				throw new RuntimeException(ex);
			}
		}
		
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldV, int newV) {

	}
	
	private boolean checkDbExists() {
		File dbFile = new File(DB_PATH+DB_NAME);
		return dbFile.exists();
	}
	
	private void copyDbFile(Context context) throws IOException {
		InputStream dbFileIs = context.getAssets().open(DB_NAME);
		OutputStream dbFileOs = new FileOutputStream(DB_PATH+DB_NAME);
	
		byte[] buffer = new byte[1024];
		int length;
		// Each pass copies up to 1024 bytes, and read returns -1 at the end of the asset, which
		// ends the loop.
		while ((length = dbFileIs.read(buffer)) > 0) {
			dbFileOs.write(buffer, 0, length);
		}
		dbFileOs.flush();
		dbFileOs.close();
		dbFileIs.close();
	}
}
