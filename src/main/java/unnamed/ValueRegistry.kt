/*
 * Holds one insertion-ordered map from nullable keys to nullable values.
 */
package unnamed

@Dao
class ValueRegistry {
    val entries = LinkedHashMap<Any?, Any?>()
}
