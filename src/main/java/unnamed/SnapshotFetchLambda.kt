/*
 * Builds a snapshot query from the owner's channel, the request key and a resolver over the
 * request, then returns what fetch yields.
 */
package unnamed

class SnapshotFetchLambda(
    val owner: SnapshotOwner,
    val request: SnapshotRequest
) : LambdaBase(0), () -> Any? {
    override fun invoke(): Any? {
        val channel = owner.snapshot().channel

        return SnapshotQueries.create(
            channel,
            SnapshotKeys.requestKey,
            GroupChannelCreateParams2Resolver(request, owner.snapshot().channel)
        ).fetch()
    }
}
