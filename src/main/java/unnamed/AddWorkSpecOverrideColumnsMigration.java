/*
 * Schema migration that adds two NOT NULL integer columns to the WorkSpec table, a schedule-time
 * override and its generation counter.
 */
package unnamed;

public final class AddWorkSpecOverrideColumnsMigration extends DatabaseMigration {
    @Override
    public void migrate(SupportDatabase supportDatabase) {
        // Existing rows get Long.MAX_VALUE as their override rather than zero, while the
        // generation column below defaults to 0.
        supportDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        supportDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }

    public AddWorkSpecOverrideColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
