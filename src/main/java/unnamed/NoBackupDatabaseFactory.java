/*
 * Builds NoBackupOpenHelper instances bound to the stored context and rejects configurations
 * without a database name.
 */
package unnamed;

import android.content.Context;

public final class NoBackupDatabaseFactory implements DatabaseOpenHelper.Factory {
    public final Context context;

    @Override
    public final DatabaseOpenHelper create(DatabaseOpenHelper.Configuration configuration) {
        String name = configuration.name;
        DatabaseOpenHelper.Callback callback = configuration.callback;
        // A null callback throws NullPointerException here, before the name check.
        callback.getClass();
        // Both null and empty names are rejected; if fail returns, create returns null.
        if (name == null || name.length() == 0) {
            Preconditions2.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new NoBackupOpenHelper(this.context, name, callback, true, true);
    }

    public NoBackupDatabaseFactory(Context context) {
        this.context = context;
    }
}
