/*
 * Builds and shows themed dialogs by wrapping a CustomDialogView, created in a ThemedContext, in
 * an AlertDialog. Each method shows the dialog before sizing its window. Bottom sheets are pinned
 * to the bottom at full width; titled dialogs take their width from a dimension resource. Buttons
 * and click handlers are attached after create() because they need the built dialog.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog

object ChannelDialogs {
    fun showContentDialog(context: Context, contentView: FrameLayout): AlertDialog {
        ResourceHolder.theme
        val dialogView = CustomDialogView(ThemedContext(context, 2132084428))
        dialogView.setContentView(contentView)
        // The panel background comes from the dialog view's own backgroundRes and is set before
        // the view is given to the builder.
        dialogView.binding.dialogPanel.setBackgroundResource(dialogView.backgroundRes)

        val b = AlertDialog.Builder(context, 2132083381)
            .setView(dialogView)
            .create()

        b.show()
        // Sizing runs after show(), and window is null-checked, so a dialog without a window keeps
        // its default layout.
        b.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return b
    }

    fun showInputDialog(
        context: Context,
        title: String,
        text: PreferenceEntry2,
        callback: StringCallback,
        positiveLabel: String,
        negativeLabel: String
    ) {
        ResourceHolder.theme
        val dialogView = CustomDialogView(ThemedContext(context, 2132084428))
        dialogView.setTitle(title)
        // The hint is set only for a non-empty key and the text only for a non-empty value, so
        // blank entries leave the field's defaults; enabled decides single-line mode.
        dialogView.binding.inputField.apply {
            visibility = View.VISIBLE
            text.key?.takeIf { it.isNotEmpty() }?.let { hint = it }
            text.value?.takeIf { it.isNotEmpty() }?.let { setText(it) }
            setSingleLine(text.enabled)
            this.text
            EditTextUtils.focusInput(this)
        }
        // Callers receive the typed text only through this callback stored on the view; both
        // buttons below only dismiss the dialog.
        dialogView.stringResultCallback = callback

        val b = AlertDialog.Builder(context, 2132083380)
            .setView(dialogView)
            .create()

        dialogView.setPositiveButton(positiveLabel, 0) { b.dismiss() }
        dialogView.setNegativeButton(negativeLabel, 0) { b.dismiss() }

        b.show()
        b.window?.setLayout(
            context.resources.getDimension(2131166718).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    fun showOptionsDialog(
        context: Context,
        options: Array<DialogListItem>,
        callback: ItemCallback<DialogListItem>,
        isNegativeVisible: Boolean
    ): AlertDialog {
        // isNegativeVisible only selects the theme here; no negative button is added.
        val theme = if (isNegativeVisible) {
            2132084457
        } else {
            ResourceHolder.theme
            2132084428
        }
        val dialogView = CustomDialogView(ThemedContext(context, theme))
        dialogView.binding.dialogPanel.setBackgroundResource(dialogView.backgroundRes)
        val b = AlertDialog.Builder(context, 2132083381)
            .setView(dialogView)
            .create()

        // The handler gets the created dialog, the callback and the same options array that the
        // view shows. Passing true here is the only difference from showListDialog's call.
        dialogView.setOptions(OptionItemClickHandler(b, callback, options), true, options)

        b.show()
        b.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return b
    }

    /**
     * Titled, centered counterpart of showOptionsDialog: it takes the same options and callback
     * but uses a ListItemClickHandler and returns nothing.
     */
    fun showListDialog(
        context: Context,
        title: String,
        options: Array<DialogListItem>,
        callback: ItemCallback<DialogListItem>
    ) {
        ResourceHolder.theme
        val dialogView = CustomDialogView(ThemedContext(context, 2132084428))
        dialogView.setTitle(title)

        val b = AlertDialog.Builder(context, 2132083380)
            .setView(dialogView)
            .create()

        dialogView.setOptions(ListItemClickHandler(b, callback, options), false, options)

        b.show()
        b.window?.setLayout(
            context.resources.getDimension(2131166718).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    fun showChannelDialog(context: Context, channel: User2, isNegativeVisible: Boolean, showConnectAction: Boolean): AlertDialog {
        // showConnectAction picks the themes of both the profile view and the dialog wrapper.
        val theme = if (showConnectAction) {
            2132084467
        } else {
            ResourceHolder.theme
            2132084477
        }
        val channelView = ChannelDialogView(ThemedContext(context, theme)).apply view@{
            binding.apply {
                coverView.c(coverView.b(1)[0] as ImageView, channel.name())
                nicknameText.text = channel.data.name
                userIdText.text = channel.data.id

                // With no logged-in user the right side is null, so isMe is false for any non-null
                // channel id.
                val isMe = channel.data.id == CurrentUserHolder.getCurrentUser()?.data?.id
                setUseChannelCreateButton(isMe)

                profileLayout.setOnClickListener(ChannelProfileClickHandler(this@view, channel))
            }
            setUseChannelCreateButton(isNegativeVisible)
        }

        val dialogTheme = if (showConnectAction) {
            2132084457
        } else {
            ResourceHolder.theme
            2132084428
        }
        // The profile view is nested in a CustomDialogView, so it gets the same panel background
        // and bottom placement as the other sheets.
        val custom = CustomDialogView(ThemedContext(context, dialogTheme))
        custom.setContentView(channelView)
        custom.binding.dialogPanel.setBackgroundResource(custom.backgroundRes)

        val b = AlertDialog.Builder(context, 2132083381)
            .setView(custom)
            .create()

        // The menu handler holds the dialog, the context and the channel, so it can only be
        // attached after create().
        channelView.setOnItemClickListener(ChannelMenuClickHandler(b, context, channel))

        b.show()
        b.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return b
    }

    /**
     * Returns the shown dialog; isNegativeVisible only switches the theme.
     */
    fun showMessageDialog(
        context: Context,
        title: String,
        text: String,
        positiveLabel: String,
        onPositiveClick: View.OnClickListener,
        negativeLabel: String,
        onNegativeClick: View.OnClickListener,
        isNegativeVisible: Boolean
    ): AlertDialog {
        ResourceHolder.theme
        val theme = if (isNegativeVisible) 2132084457 else 2132084428
        val dialogView = CustomDialogView(ThemedContext(context, theme)).apply {
            setTitle(title)
            setMessage(text)
        }

        val b = AlertDialog.Builder(context, 2132083380)
            .setView(dialogView)
            .create()

        // Each button runs the caller's listener first and then dismisses, so a listener that
        // throws leaves the dialog open.
        dialogView.setPositiveButton(positiveLabel, 2131100571, {
            onPositiveClick.onClick(it)
            b.dismiss()
        })
        dialogView.setNegativeButton(negativeLabel, 2131100573, {
            onNegativeClick.onClick(it)
            b.dismiss()
        })

        b.show()
        b.window?.setLayout(
            context.resources.getDimension(2131166718).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return b
    }
}
