/*
 * Schema migration that adds a required_network_request BLOB column to WorkSpec. The default is
 * needed because the column is NOT NULL and rows already in the table must get a value.
 */
package unnamed;

public final class WorkSpecRequiredNetworkMigration extends SchemaMigration {
    public WorkSpecRequiredNetworkMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportDatabase db) {
        db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }
}
