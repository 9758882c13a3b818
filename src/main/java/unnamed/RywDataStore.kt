/*
 * Suspending store that saves RywData under a transaction id and consistency key, resolves the
 * conditions for a transaction id, and yields an awaitable value for a condition.
 */
package unnamed

interface RywDataStore {
    suspend fun setRywData(transactionId: String, clusterId: ConsistencyKey, groupId: RywData)

    suspend fun resolveConditionsWithID(transactionId: String)

    suspend fun getRywDataFromAwaitableCondition(awaitableCondition: AwaitableCondition): AwaitableValue<RywData>
}
