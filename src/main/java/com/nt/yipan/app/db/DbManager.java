/*
 * Keeps one SQLite helper in a shared singleton and hands out DAO objects that use it to read and
 * upsert cached conversation rows keyed by IM user id. init must run before any DAO call, because
 * helper is null until then and every query goes through it.
 */
package com.nt.yipan.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nt.yipan.app.bean.db.ConversationBean;

/**
 * The app's SQLite database: conversation partners cached by IM user id.
 */
public class DbManager {
    private static final DbManager INSTANCE = new DbManager();
    private SQLiteOpenHelper helper;

    public static DbManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The database file is opened or created on the first getReadableDatabase or
        // getWritableDatabase call, and that is when onCreate makes the table.
        helper = new SQLiteOpenHelper(context, "yipan.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE conversation (user_id TEXT PRIMARY KEY, nick_name TEXT, avatar TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public ConversationDataDao getConversationDataDao() {
        return new ConversationDataDao();
    }

    public class ConversationDataDao {

        public ConversationBean queryOne(String userId) {
            if (userId == null) {
                return null;
            }
            try (Cursor c = helper.getReadableDatabase().query("conversation", new String[]{"user_id", "nick_name", "avatar"},
                    "user_id = ?", new String[]{userId}, null, null, null)) {
                // Column indexes follow the projection order (user_id, nick_name, avatar); no
                // matching row gives null.
                return c.moveToFirst() ? new ConversationBean(c.getString(0), c.getString(1), c.getString(2)) : null;
            }
        }

        public void save(ConversationBean bean) {
            ContentValues values = new ContentValues();
            values.put("user_id", bean.getUser_id());
            values.put("nick_name", bean.getNick_name());
            values.put("avatar", bean.getAvatar());
            // CONFLICT_REPLACE turns a save with an existing user_id into an overwrite. Saving
            // nick A and then nick B for the same id leaves one row, with B.
            helper.getWritableDatabase().insertWithOnConflict("conversation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
