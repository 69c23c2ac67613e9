/*
 * Makes sure a city-name SQLite database file exists in the app's data directory and keeps an open
 * handle to it. initDatabase builds the path databaseDir plus "/china_city_name.db" and passes it
 * to openOrCopyDatabase. If the file is absent, that method streams the raw resource into the path
 * and opens it; otherwise it returns the current database field. The database field is the only
 * state the methods share, and closeDatabase releases it when it is open. The Context given to the
 * constructor supplies the resources.
 */
package com.galvolia.traveling.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.galvolia.traveling.R;
import com.obriren.core.base.BaseApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
    /**
     * Read when the class loads, so the BaseApplication instance must already exist the first time
     * DBManager is touched.
     */
    private static final String packageName = BaseApplication.getInstance().getPackageName();
    /**
     * With getDataDirectory returning "/data", this yields "/data/data/" followed by the package
     * name.
     */
    public static final String databaseDir = "/data" + Environment.getDataDirectory().getAbsolutePath()
            + "/" + packageName;
    private SQLiteDatabase database;
    private Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    private SQLiteDatabase openOrCopyDatabase(String dbFile) {
        if (!(new File(dbFile).exists())) {//判断数据库文件是否存在，若不存在则从资源中导入
            InputStream is = this.context.getResources().openRawResource(
                    R.raw.china_city_name); //欲导入的数据库
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(dbFile);
                // Copies in chunks of up to 400000 bytes. read returns -1 at the end of the
                // stream, which ends the loop.
                byte[] buffer = new byte[400000];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                // Both streams are closed here before the database opens, and the finally block
                // closes them again through closeQuietly.
                fos.close();
                is.close();
                return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                closeQuietly(fos);
                // Deletes the partly written file so the next call sees it missing and tries the
                // copy again.
                new File(dbFile).delete();
            } catch (IOException e) {
                e.printStackTrace();
                closeQuietly(fos);
                new File(dbFile).delete();
            } finally {
                closeQuietly(fos);
                closeQuietly(is);
            }
        }
        // Reached when the file already existed or the copy failed. It returns whatever the field
        // holds, which is null until an open has succeeded.
        return database;
    }

    private static void closeQuietly(Closeable c) {
        // Null is allowed because fos stays null when the FileOutputStream constructor throws.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void closeDatabase() {
        // The guard lets this run before initDatabase or more than once.
        if (database != null && database.isOpen())
            database.close();
    }

    public void initDatabase() {
        // When the file already exists, openOrCopyDatabase returns this same field, so the handle
        // stays unchanged.
        this.database = openOrCopyDatabase(databaseDir + "/china_city_name.db");
    }
}
