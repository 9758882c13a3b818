/*
 * Three sync modes, each holding its lowercase string form in value.
 */
package unnamed

enum class SyncMode(internal val value: String) {
    DEFAULT("default"),

    LONG("long"),

    BACK_SYNC("back_sync")
}
