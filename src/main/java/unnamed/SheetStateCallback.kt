/*
 * Callback that makes the given operations update parent's members with the current user's
 * profile.
 */
package unnamed

class SheetStateCallback(
    private val parent: GroupChannel,
    private val state: CurrentUser,
) : LambdaBase(1), (MemberOperations) -> Unit {

    override fun invoke(operations: MemberOperations) {
        operations.updateMembers(parent, listOf(state.data.userProfile))
    }
}
