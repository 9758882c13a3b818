/*
 * Stores and looks up names for work specs in the workname table. addEntry writes one entry
 * through the insertion adapter between the database's transaction calls. getListByName runs a
 * one-argument SELECT and copies the name column of every matching row into a new list.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

public final class WorkNameDao implements ProductListStore {
    public final WorkDatabase_Impl database;
    public final WorkNameInsertionAdapter insertionAdapter;

    public WorkNameDao(WorkDatabase_Impl database) {
        super();
        this.database = database;
        this.insertionAdapter = new WorkNameInsertionAdapter(database);
    }

    @Override
    public final void addEntry(WorkNameEntry entry) {
        this.database.b();
        // v() is reached only if insert does not throw, while r() in the finally block runs in
        // either case.
        this.database.c();
        try {
            this.insertionAdapter.insert(entry);
            this.database.v();
        }
        finally {
            this.database.r();
        }
    }

    @Override
    public final ArrayList getListByName(String workSpecId) {
        RoomSqlStatement statement = RoomSqlStatement.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
        statement.bindString(1, workSpecId);
        this.database.b();
        Cursor cursor = DbUtilKt.queryCursor(this.database, statement);
        ArrayList names;
        try {
            // The list is sized to the row count; with no matching rows an empty list is returned.
            names = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        finally {
            // The cursor is closed and the statement released even if reading a row throws.
            cursor.close();
            statement.release();
        }

        return names;
    }
}
