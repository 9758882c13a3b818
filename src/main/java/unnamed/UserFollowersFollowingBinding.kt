package unnamed

import android.view.View
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_user_followers_following: the header (back and title), the user list, its
 * progress indicator and the text shown while the list is empty.
 */
class UserFollowersFollowingBinding(root: View) : LoadingItemViewHolder(
    null, root, root.findViewById(R.id.recycler_view), SheetToolbarBinding(root.findViewById(R.id.follow_list_header)),
    root.findViewById(R.id.progress_indicator), root.findViewById(R.id.empty_text)
) {
    override fun bindMessage(message: String?) {
        this.message = message
        adapter.tvTitle.text = message
    }

    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() = Unit
}
