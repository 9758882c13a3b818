/*
 * Wraps one suspending call to the data store's writeData, passing null and false.
 */
package unnamed

class DataStoreWriteDataContinuation(
    private val dataStore: DataStoreImpl<Any?>,
) {
    suspend operator fun invoke() =
        dataStore.writeData(null, false)
}
