/*
 * On dispose, closes the owner's current scope update record, if there is one.
 */
package unnamed

class ResourceCloser(
    private val owner: SnapshotStateHelper,
) : Disposable {
    override fun dispose() {
        (owner.record.value as SnapshotStateHelper.ScopeUpdateRecord?)?.close()
    }
}
