/*
 * Keeps the papers in a local SQLite file, papers.db at schema version 1, in one table with no
 * key. addTable writes one row and getPapers reads back the name and address of each row whose
 * kind matches. Both open the database through the helper and close it before returning.
 */
package garretia.aym.zr.com.garretia.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The papers' database: one table, filled from papers.xml on first launch.
 */
public class DataClass extends SQLiteOpenHelper {

    public DataClass(Context context) {
        super(context, "papers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE papers (id INTEGER, name TEXT, url TEXT, kind TEXT, mr TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Each call opens, writes and closes the database on its own, and calling it twice with the
     * same values stores two rows.
     */
    public void addTable(int id, String name, String url, String kind, String mr) {
        ContentValues values=new ContentValues();
        values.put("id",id);
        values.put("name",name);
        values.put("url",url);
        values.put("kind",kind);
        values.put("mr",mr);
        SQLiteDatabase db=getWritableDatabase();
        db.insert("papers",null,values);
        db.close();
    }

    // The papers stored under a kind, that is a row of R.array.width_header
    public List<NewsClass> getPapers(String kind) {
        List<NewsClass> list=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        // The kind is bound as an argument, not spliced into the SQL. A kind with no rows gives an
        // empty list, not null.
        Cursor cursor=db.rawQuery("SELECT name, url FROM papers WHERE kind = ?",new String[]{kind});
        while (cursor.moveToNext()){
            NewsClass paper=new NewsClass();
            paper.setName(cursor.getString(0));
            paper.setUrl(cursor.getString(1));
            list.add(paper);
        }
        cursor.close();
        db.close();
        return list;
    }
}
