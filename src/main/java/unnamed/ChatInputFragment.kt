/*
 * Customises a Sendbird UIKit ChannelFragment that must live inside a ChatChannelFragment, because
 * several methods cast requireParentFragment() to that type. Attachment options and gallery flags
 * are limited by per-channel image and video permissions that canSendImages and canSendVideos work
 * out. The bind overrides hide the profile header, replace the location and media click listeners,
 * and add a settings button to the header once. sendProductMessage sends the typed text. The first
 * time the parent's guard allows, it also sends a product card and stores an order mark. That step
 * uses the parent's hasPendingRequest flag and chatViewModel as shared state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.chat.channel.ChatChannelFragment
import com.ralverex.popchillapp.data.models.sendbird.ProductPane
import com.ralverex.popchillapp.data.models.sendbird.SendBirdOrderMark
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.squareup.moshi.Moshi

class ChatInputFragment : ChannelFragment() {

    /**
     * Scoped to the parent fragment, so this returns the same ViewModel instance the parent and
     * its other children get.
     */
    val orderViewModel: ChatOrderViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Builds at most three entries. Example: with images allowed, videos not allowed and every
     * input option enabled, only the camera and media library entries are added.
     */
    override fun showAttachmentOptions() {
        if (context == null) return
        // The cast throws ClassCastException if icPremiumLock holds anything other than a
        // ChannelViewModel.
        val channel = (icPremiumLock as ChannelViewModel).channel
        val canSendImages = canSendImages(channel)
        val canSendVideos = canSendVideos(channel)
        val dropdowns = ArrayList<DialogListItem>().apply {
            if (chatHandlers.inputConfig.camera.allowsImages() && canSendImages) {
                add(DialogListItem(R.string.sb_text_dropdown_item_camera, R.drawable.sb_ic_photo))
            }
            if (chatHandlers.inputConfig.camera.allowsVideos() && canSendVideos) {
                add(DialogListItem(R.string.sb_text_dropdown_item_video, R.drawable.sb_ic_video))
            }
            // Because && binds tighter than ||, this reads (gallery images and images allowed) or
            // (gallery videos and videos allowed).
            if (chatHandlers.inputConfig.gallery.allowsImages() && canSendImages || chatHandlers.inputConfig.gallery.allowsVideos() && canSendVideos) {
                add(DialogListItem(R.string.sb_text_dropdown_item_media_library, R.drawable.sb_ic_file))
            }
        }
        // With no entries, the keyboard stays open and no dialog appears. Posting to the view runs
        // openDialog after the current UI work, and nothing opens if the view is already gone.
        if (dropdowns.isNotEmpty()) {
            UiHelper.hideKeyboard(this)
            view?.post(Runnable { openDialog(dropdowns) })
        }
    }

    override fun bindProfileHeader(headerItem: ProfileHeaderItem, channelViewModel: ChannelViewModel, channel: GroupChannel?) {
        // Skips binding when the fragment is detached or has no view.
        if (!isAdded || view == null) {
            return
        }

        // An IllegalStateException from the base binding is logged and ends the method. Otherwise
        // the header is hidden with GONE, so it takes no space.
        try {
            super.bindProfileHeader(headerItem, channelViewModel, channel)
            val headerView = headerItem.headerView
            if (headerView != null) {
                headerView.visibility = View.GONE
            }
        } catch (e: IllegalStateException) {
            AppLogger.error("Failed to bind channel header component", e)
            return
        }
    }

    override fun bindInputComponent(inputHolder: ClickHolder, channelViewModel: ChannelViewModel, channel: GroupChannel?) {
        if (!isAdded || view == null) {
            return
        }

        // The base binding runs first so that these two listeners replace whatever it installed.
        super.bindInputComponent(inputHolder, channelViewModel, channel)
        inputHolder.locationClick = GpsPermissionClickListener(this, inputHolder, channel)
        inputHolder.mediaClick = MediaSelectClickListener(this, channel)
    }

    override fun bindHeaderView(channelViewModel: ChannelViewModel, channel: GroupChannel?, headerComponent: HeaderComponent) {
        // Unlike the other bind overrides, the base header is bound before the attachment check.
        super.bindHeaderView(channelViewModel, channel, headerComponent)
        if (!isAdded || view == null) {
            return
        }
        try {
            val container = headerComponent.container
            // Looking up the id first keeps repeated calls from adding a second settings button.
            val channelSettingsEntranceTxt = container.findViewById<View?>(R.id.sb_channel_settings_entrance)
            if (channelSettingsEntranceTxt == null) {
                val view = layoutInflater.inflate(R.layout.sb_message_header_right_button_component, container, false)
                container.addView(view, 1)
                val channelSettingsEntranceTxt1 = view.findViewById<TextView>(R.id.sb_channel_settings_entrance)
                // The button shows only for a non-null channel whose settingsEnabled is true.
                val entranceVisible = if (channel != null) {
                    channel.ensureNotFeed()
                    channel.settingsEnabled
                } else {
                    false
                }
                channelSettingsEntranceTxt1.visibility = if (entranceVisible) View.VISIBLE else View.GONE
                // Observing with viewLifecycleOwner ends the observation when the view is
                // destroyed, so later channel updates can still toggle visibility while the view
                // exists.
                val entranceUpdater = EntranceVisibilityUpdater(0, this, channelSettingsEntranceTxt1)
                channelViewModel.channelLiveData.observe(viewLifecycleOwner) { entranceUpdater.invoke(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true unless the channel creator's id equals the stored account id as a string.
     * Example: stored id 42 and creator "42" lead to the config check, while creator "7" returns
     * true. A null channel gives a null id, which never equals the string, so it also returns
     * true.
     */
    fun canSendImages(channel: GroupChannel?): Boolean {
        val ownerId = channel?.createdBy?.data?.userId

        if (ownerId != accountUserId().toString()) {
            return true
        }
        (requireParentFragment() as ChatChannelFragment).chatConfig = AccountCache(context).getChatConfig()
        val chatConfig = (requireParentFragment() as ChatChannelFragment).chatConfig

        return chatConfig?.canSendImages ?: false
    }

    fun canSendVideos(channel: GroupChannel?): Boolean {
        val ownerId = channel?.createdBy?.data?.userId

        if (ownerId != accountUserId().toString()) {
            return true
        }
        (requireParentFragment() as ChatChannelFragment).chatConfig = AccountCache(context).getChatConfig()
        val chatConfig = (requireParentFragment() as ChatChannelFragment).chatConfig

        return chatConfig?.canSendVideos ?: false
    }

    /**
     * Gives -1 when the fragment has no context or the key was never stored, which makes the owner
     * check in canSendImages compare against "-1".
     */
    private fun accountUserId(): Int {
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE)
        return sharedPreferences?.getInt("KEY_ACCOUNT_USER_ID", -1) ?: -1
    }

    /**
     * Empty or null input sends nothing. Otherwise the text always goes out first, and the product
     * card follows only when the parent's guard and the order-mark expiry check allow it.
     */
    fun sendProductMessage(inputHolder: ClickHolder, channel: GroupChannel?) {
        val text: EditText? = inputHolder.inputEditText()
        val text1: Editable? = text?.text

        if (!TextUtils.isEmpty(text1)) {
            val textMessageCreateParams = UserMessageCreateParams()
            textMessageCreateParams.message = text1.toString()
            sendMessage(textMessageCreateParams)
            val fragment = parentFragment
            if (fragment != null && fragment is ChatChannelFragment) {
                // The flag is set before anything is sent, so later calls skip this block while it
                // stays true.
                if (!fragment.hasPendingRequest && fragment.chatViewModel.isOrderMarkExpired()) {
                    fragment.hasPendingRequest = true
                    val viewModel = fragment.chatViewModel
                    val pane: ProductPane? = fragment.chatViewModel.selectedProduct.value
                    val userId = viewModel.currentUserId
                    val selectedProduct = viewModel.selectedProduct

                    if (channel != null && pane != null) {
                        // The selected product is serialised to JSON with a fresh Moshi adapter
                        // and carried in the message's data field, tagged with a custom type
                        // string.
                        val productPaneToJson: String? =
                            Moshi.Builder().build().adapter<ProductPane?>(ProductPane::class.java).toJson(pane)

                        val userMessageParams = UserMessageCreateParams(pane.message)
                        userMessageParams.data = productPaneToJson
                        userMessageParams.customType = "VIEW_TYPE_RALVEREX_PRODUCT"

                        channel.sendUserMessage(userMessageParams, UserMessageHandler())

                        // The mark records product number, order number, user id and the current
                        // time in milliseconds. It is stored as Gson JSON under a per-user key;
                        // for example, user 15 gives "KEY_APP_SENDBIRD_ORDER_USER_15". apply
                        // writes asynchronously.
                        val orderMark = SendBirdOrderMark(selectedProduct.value?.productNo, selectedProduct.value?.orderNo, userId.value, System.currentTimeMillis())
                        val authSessionManager = viewModel.authSessionManager
                        val orderUserId = userId.value
                        val sharedPreferences: SharedPreferences? =
                            authSessionManager.configCache.context?.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)
                        if (sharedPreferences != null) {
                            val editor = sharedPreferences.edit()
                            editor.putString("KEY_APP_SENDBIRD_ORDER_USER_$orderUserId", GsonSerializer().toJson(orderMark))
                            editor.apply()
                        }
                        // Clearing the selection and the marked flag keeps the same product from
                        // being sent again.
                        selectedProduct.value = null
                        viewModel.isOrderMarked.value = false
                    }
                }
            }
        }
    }

    override fun takePhoto() {
        val channel = (icPremiumLock as ChannelViewModel).channel
        val canSendImages = canSendImages(channel)
        val canSendVideos = canSendVideos(channel)

        // The gallery flags are set to match what the channel permits before the base class opens
        // the picker. When neither kind is allowed, the flags are left as they were.
        if (!canSendImages && canSendVideos) {
            chatHandlers.inputConfig.gallery.imageEnabled = false
            chatHandlers.inputConfig.gallery.videoEnabled = true
        } else if (canSendImages && !canSendVideos) {
            chatHandlers.inputConfig.gallery.imageEnabled = true
            chatHandlers.inputConfig.gallery.videoEnabled = false
        } else if (canSendImages && canSendVideos) {
            chatHandlers.inputConfig.gallery.videoEnabled = true
            chatHandlers.inputConfig.gallery.imageEnabled = true
        }

        super.takePhoto()
    }

    override fun filterMenuItems(message: BaseMessage): List<DialogListItem> {
        var items = super.filterMenuItems(message)
        // Removes the delete and copy-to-cloud entries, then returns a new ArrayList of what
        // remains.
        items = items.filter { it.key != R.string.sb_text_channel_file_delete && it.key != R.string.sb_text_channel_file_copy_to_cloud }
        return ArrayList(items)
    }

}
