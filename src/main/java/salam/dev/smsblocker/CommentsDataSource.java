/*
 * Stores the blocked numbers in one SQLite table. open() must run before the other methods, since
 * they all use the database field it sets. Each add, delete or list call then goes straight to
 * that table, and the list comes back in _id order.
 */
package salam.dev.smsblocker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// The blocked numbers, one row each
public class CommentsDataSource extends SQLiteOpenHelper {
	private SQLiteDatabase database;

	public CommentsDataSource(Context context) {
		super(context, "comments.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table comments (_id integer primary key autoincrement, comment text not null)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		database = getWritableDatabase();
	}

	public Comment createComment(String comment) {
		ContentValues values = new ContentValues();
		values.put("comment", comment);
		// insert returns the new row id, or -1 if the insert fails, and deleteComment later
		// matches rows by that id.
		return new Comment(database.insert("comments", null, values), comment);
	}

	public void deleteComment(Comment comment) {
		database.delete("comments", "_id = ?", new String[] { String.valueOf(comment.id) });
	}

	public List<Comment> getAllComments() {
		List<Comment> comments = new ArrayList<Comment>();
		Cursor cursor = database.query("comments", new String[] { "_id", "comment" }, null, null, null, null, "_id");
		while (cursor.moveToNext())
			comments.add(new Comment(cursor.getLong(0), cursor.getString(1)));
		cursor.close();
		return comments;
	}
}
