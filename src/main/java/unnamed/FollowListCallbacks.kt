package unnamed

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.profile.UserDisplay
import com.ralverex.popchillapp.data.models.user.StatType
import com.ralverex.popchillapp.ui.user.views.UserFollowersAndFollowingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Once my account is known, loads [userId]'s following list for FOLLOWING, else their followers. */
class FollowListAction(
    private val userId: Int,
    private val type: StatType,
    private val fragment: UserFollowersAndFollowingFragment,
) : Observer<Account?> {
    override fun onChanged(value: Account?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            if (type == StatType.FOLLOWING) FollowingListCollector(viewModel, userId, value?.userId).run()
            else getFollowersListCoroutine(viewModel, userId, value?.userId)
        }
    }
}

/** Hands each page of the view model's list to the screen's adapter. */
class UserListLoadJob(private val fragment: UserFollowersAndFollowingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pagingFlow.collectLatest { fragment.adapter.submitData(it) }
    }
}

/** A tapped row opens that user's closet. */
class UserRowClickCallback(private val fragment: UserFollowersAndFollowingFragment) : (UserDisplay) -> Unit {
    override fun invoke(user: UserDisplay) =
        fragment.findNavController().navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to user.userId))
}

/** A row's follow button follows or unfollows its user: the row turns at once, the server is told after. */
class UserRowActionCallback(private val fragment: UserFollowersAndFollowingFragment) : (UserDisplay, Int) -> Unit {
    override fun invoke(user: UserDisplay, position: Int) {
        user.isFollowing = !user.isFollowing
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.followAction(user.userId, user.isFollowing) }
    }
}

/** The list's header row: tapped after a failed load, loads again. */
class HeaderLoadStateCallback(private val fragment: UserFollowersAndFollowingFragment) : () -> Unit {
    override fun invoke() = fragment.adapter.retry()
}

/** The list's footer row: tapped after a failed load, loads again. */
class FooterLoadStateCallback(private val fragment: UserFollowersAndFollowingFragment) : () -> Unit {
    override fun invoke() = fragment.adapter.retry()
}

/** The session-expired dialog's button: back to the sign-in screens. */
class FollowListDialogListener(private val fragment: UserFollowersAndFollowingFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.navigateToEntry()
}

/** A load-state row of a paged list: loading, or a failure to tap for [retry]. */
class LoadingItemAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadingItemAdapter.ViewHolder>() {
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER; setPadding(0, 24, 0, 24) })

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.text.setText(if (loadState is LoadState.Error) R.string.follow_list_retry else R.string.follow_list_loading)
        holder.text.setOnClickListener { if (loadState is LoadState.Error) retry() }
    }
}

/** The list's back button. */
class BackButtonClickListener(private val fragment: UserFollowersAndFollowingFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) { fragment.findNavController().navigateUp() }
}
