package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddProductIdColumnMigration implements DatabaseMigrations.MigrationCallback {
    @Override
    public final void migrate(SQLiteDatabase database) {
        // Existing rows get NULL. Running this twice fails because the column already exists.
        database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
    }
}
