/*
 * Hosts the chat channel list screen. It inflates the binding, links the toolbar to the navigation
 * controller and fills the message text from ConfigCache. Then it either attaches a child
 * ChannelListFragment from buildChannelListFragment or shows a blocking dialog. Child removal,
 * used on the failed-init path and in onDestroyView, tries a synchronous commit first and queues
 * the same transaction if that throws. binding is set only between onCreateView and onDestroyView,
 * and onViewCreated depends on it being set.
 */
package com.ralverex.popchillapp.chat.channellist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.sendbird.InitState
import androidx.appcompat.app.AlertDialog
import unnamed.AppLogger
import unnamed.FragmentChatChannelListBinding
import com.sendbird.uikit.fragments.ChannelListFragment
import unnamed.ChannelListUiParams
import unnamed.ChannelNotifyItemClickListener
import unnamed.ConfigCache
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import unnamed.DialogClickListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import unnamed.VideoCaptureStreamHandler
import androidx.core.view.ViewCompat
import unnamed.WindowInsetsListener

/**
 * Attaches a ChannelListFragment to R.id.chat_channel_list only when RalveRexApp.initStateLiveData
 * is SUCCEEDED; otherwise it shows a dialog that cannot be cancelled.
 */
class ChatChannelListFragment : Fragment() {

    /**
     * Function reference called once per onViewCreated, so each new view gets a freshly built
     * child fragment.
     */
    private val channelListFactory = ::buildChannelListFragment

    // 使用 DataBinding
    private var binding: FragmentChatChannelListBinding? = null

    /**
     * onCreateView 中 inflate layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentChatChannelListBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    /**
     * 移除 Fragment
     */
    private fun removeChannelListFragment() {
        // Does nothing when the container holds no child, so calling it again after a removal has
        // no effect.
        childFragmentManager.findFragmentById(R.id.chat_channel_list)?.let { fragment ->
            try {
                // Removes at once even after state is saved; an IllegalStateException here means
                // the manager is already running transactions, so the catch queues the same
                // removal instead.
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            } catch (e: IllegalStateException) {
                AppLogger.logger.error("child FragmentManager 正忙，改為排入移除 ChannelListFragment", e)
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // The child is removed while the view still exists, and binding is cleared last so no
        // inflated view stays referenced.
        removeChannelListFragment()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()

        //添加客制化埋點
        Clarity.setCurrentScreenName("聊聊列表")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 設定 window insets 監聽並請求套用
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, WindowInsetsListener(this))
        // Requests an insets pass right away so the listener runs now instead of waiting for the
        // next insets change.
        ViewCompat.requestApplyInsets(binding!!.root)

        binding!!.apply {
            // The toolbar title and Up button then follow the navigation controller's current
            // destination.
            NavigationUI.setupWithNavController(
                toolbar,
                NavHostFragment.findNavController(this@ChatChannelListFragment)
            )
            // A null alert message or chat entry leaves the text empty.
            messageTextView.text = ConfigCache(requireContext()).getAlertMessage()?.chat
        }

        // Reads the LiveData's current value once without observing it, so a null value also takes
        // this branch, and a later SUCCEEDED does not attach the list until the view is created
        // again.
        if (RalveRexApp.initStateLiveData.value != InitState.SUCCEEDED) {
            // Drops any list the fragment manager restored from saved state, so no list sits
            // behind the dialog.
            removeChannelListFragment()
            // 1) 要顯示的訊息文字
            val dialogMessage = getString(R.string.sendbird_not_connected)

            // 2) 此對話框上顯示的肯定按鈕的文字
            val positiveText = getString(R.string.dialog_positive)

            // 3) 當點擊肯定按鈕時要採取的行動
            val positiveListener = DialogClickListener(this)

            // 4) 使用 Builder 來建立並顯示對話框
            AlertDialog.Builder(requireContext(), 0)
                .setMessage(dialogMessage)
                .setPositiveButton(positiveText, positiveListener)
                .setCancelable(false)
                .show()
            return
        }

        // Stops before any child transaction if the fragment is no longer added or has no view.
        if (!isAdded || this.view == null) return
        val fragment = channelListFactory()

        try {
            // replace drops a list restored from saved state, so one list is shown. commitNow
            // attaches it synchronously; if the manager is busy, it is queued and allowed after
            // state is saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.chat_channel_list, fragment, null)
                .commitNow()
        } catch (e: IllegalStateException) {
            AppLogger.logger.error("child FragmentManager 正忙，改為排入掛上 ChannelListFragment", e)
            childFragmentManager.beginTransaction()
                .replace(R.id.chat_channel_list, fragment, null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * buildChannelListFragment - 建立並回傳 ChannelListFragment
     */
    private fun buildChannelListFragment(): Fragment {
        // (1) 不使用 header
        val isUseHeader = false
        // The flag travels in the fragment arguments, which the fragment manager keeps when it
        // re-creates the child.
        val bundle = Bundle().apply {
            putBoolean("KEY_USE_HEADER", isUseHeader)
        }

        // Both handlers are constructed with this host fragment.
        val captureStreamHandler = VideoCaptureStreamHandler(this)
        val notifyHandler = ChannelNotifyItemClickListener(this)

        // 自訂 adapter
        val adapter = ChannelListAdapter(ChannelListUiParams())

        // (2) 建立 ChannelListFragment
        val channelListFragment: ChannelListFragment = ChannelListFragment()
            .apply {
                arguments = bundle
                // The adapter and both handlers are assigned straight to the fields g, h and i,
                // not passed through the arguments bundle.
                g = adapter
                h = captureStreamHandler
                i = notifyHandler
            }

        // (3) 回傳
        return channelListFragment

    }
}
