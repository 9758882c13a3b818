/*
 * Adds an extras column to transport_contexts and moves uniqueness from backend and priority to
 * backend, priority and extras.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextsMigration implements DatabaseMigrations.MigrationCallback {
    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");

        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");

        // The old index is dropped only after the new one exists. Existing rows get NULL extras,
        // which SQLite treats as distinct in a unique index.
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
