/*
 * Pairs two captured values with a tag so that one class can act as two callbacks. With tag 0 it
 * fills a lazy list scope from a list; with any other tag it reacts to a report outcome on a
 * profile fragment. The captured values and the argument are cast on every call, so they must
 * match the tag.
 */
package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment

/**
 * Function object whose behaviour is picked by [tag]: 0 adds list items to a [LazyListScope],
 * any other value handles a report result shown on a [UserProfileFragment].
 */
internal class LambdaHolder(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (tag) {
            0 -> {
                // These casts throw ClassCastException if the captured values do not fit tag 0.
                val list = first as ArrayList<*>
                val function = second as Function1<*, *>
                val scope = value as LazyListScope
                val itemKey = ItemKeyFunction(0)
                val size = list.size
                // Registers one item per list element, and takes keys, content types and content
                // all from the same list.
                scope.items(
                    size,
                    IndexedKeyFunction(itemKey, list),
                    ItemContentTypeFunction(list),
                    ComposableLambdaImpl(2039820996, true, ItemContentFunction(list, function))
                )
            }
            else -> this.invoke(first as ProfileViewModel, second as UserProfileFragment, value as Boolean?)
        }
    }

    private operator fun invoke(
        vm: ProfileViewModel,
        fragment: UserProfileFragment,
        result: Boolean?
    ) {
        // A null result shows nothing and leaves the stored report result as it is.
        result?.let {
            if (it) {
                // Only an exact true picks the message that also passes the context; false or null
                // uses the plain message.
                if (vm.canSubmit.value == true) {
                    showSnackbar(
                        fragment.binding.coordinatorLayout,
                        fragment.getString(R.string.block_or_report_submitted_msg_enable_report),
                        parent = fragment.requireContext()
                    )
                } else {
                    showSnackbar(fragment.binding.coordinatorLayout, fragment.getString(R.string.block_or_report_submitted_msg))
                }
            } else {
                showSnackbar(fragment.binding.coordinatorLayout, fragment.getString(R.string.error_user_report_fail))
            }
            // Resets the stored result to null, which this method treats as nothing to show.
            vm.reportResult.value = null
        }
    }
}
