/*
 * Keeps a local SQLite copy of other users' profiles, so a profile can be shown before the backend
 * answers. Every access goes through the synchronized db(), which lazily builds the single helper
 * and opens the database for writing. Reads map a row back field by field; writes either replace
 * the whole row or set one column. The score column is handled apart from the nine text columns.
 */
package com.brilelio.meiliao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brilelio.meiliao.app.MiChatApplication;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;

/**
 * Cache of other users' profiles: one row per user of OtherUserInfoReqParam, keyed by userid.
 */
public class OtherUserInfoDB extends SQLiteOpenHelper {
    private static final String TABLE = "otheruserinfo";
    /**
     * The order must match the value array in saveOtherUserInfoReqParam, which pairs them by
     * index; score is not in this list.
     */
    private static final String[] COLUMNS = {"userid", "nickname", "sex", "age", "headpho", "signature", "isfollow", "voice_price", "video_price"};
    private static OtherUserInfoDB helper;
    private Context context;

    private OtherUserInfoDB(Context context) {
        super(context, "otheruserinfo.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (userid TEXT PRIMARY KEY, nickname TEXT, sex TEXT, age TEXT, headpho TEXT,"
                + " signature TEXT, isfollow TEXT, voice_price TEXT, video_price TEXT, score REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change discards every cached row; later saves fill the table again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * One helper per application instance (a new application gets a new helper).
     */
    private static synchronized SQLiteDatabase db() {
        Context context = MiChatApplication.getContext();
        if (helper == null || helper.context != context) {
            helper = new OtherUserInfoDB(context);
        }
        return helper.getWritableDatabase();
    }

    /**
     * The cached row for userid, or null.
     */
    public static OtherUserInfoReqParam getOtherUserInfoReqParam(String userid) {
        // userid is the primary key, so at most one row matches; try-with-resources closes the
        // cursor on every return.
        try (Cursor c = db().query(TABLE, null, "userid = ?", new String[]{userid}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            OtherUserInfoReqParam p = new OtherUserInfoReqParam();
            p.userid = c.getString(c.getColumnIndex("userid"));
            p.nickname = c.getString(c.getColumnIndex("nickname"));
            p.sex = c.getString(c.getColumnIndex("sex"));
            p.age = c.getString(c.getColumnIndex("age"));
            p.headpho = c.getString(c.getColumnIndex("headpho"));
            p.signature = c.getString(c.getColumnIndex("signature"));
            p.isfollow = c.getString(c.getColumnIndex("isfollow"));
            p.voice_price = c.getString(c.getColumnIndex("voice_price"));
            p.video_price = c.getString(c.getColumnIndex("video_price"));
            p.score = c.getFloat(c.getColumnIndex("score"));
            return p;
        }
    }

    /**
     * Inserts or replaces the row of p.userid.
     */
    public static void saveOtherUserInfoReqParam(OtherUserInfoReqParam p) {
        ContentValues cv = new ContentValues();
        // Worked pairing: i = 0 puts p.userid under "userid" and i = 8 puts p.video_price under
        // "video_price"; a null field is stored as NULL.
        String[] v = {p.userid, p.nickname, p.sex, p.age, p.headpho, p.signature, p.isfollow, p.voice_price, p.video_price};
        for (int i = 0; i < v.length; i++) {
            cv.put(COLUMNS[i], v[i]);
        }
        cv.put("score", p.score);
        // replace removes any row with the same userid before inserting, so the whole row, score
        // included, is overwritten.
        db().replace(TABLE, null, cv);
    }

    public static void updateOtherUserInfoReqParamIsfollow(String userid, String isfollow) {
        update(userid, "isfollow", isfollow);
    }

    public static void updateOtherUserInfoReqParamNickname(String userid, String nickname) {
        update(userid, "nickname", nickname);
    }

    private static void update(String userid, String column, String value) {
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        // A userid with no cached row updates nothing, and no row is created.
        db().update(TABLE, cv, "userid = ?", new String[]{userid});
    }
}
