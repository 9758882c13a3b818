/*
 * Function object that returns the value of a record's source.
 */
package unnamed

object PropertyReader : (DatabaseRecord) -> Any? {
    override fun invoke(record: DatabaseRecord): Any? {
        return record.source.value()
    }
}
