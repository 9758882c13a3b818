/*
 * Enum of the three save modes: CREATE, ALTER and NONE.
 */
package unnamed

enum class SaveMode {
    CREATE,
    ALTER,
    NONE
}
