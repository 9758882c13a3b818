/*
 * A single click listener whose kind picks the action. Kind 0 opens channel settings for a
 * fragment's group channel, and any other kind checks a form message view's items before passing
 * the click on. Both target and extra are cast without checks to the types each branch expects.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.internal.ui.messages.FormMessageView

class ClickHandler(
    val kind: Int,
    val target: Any,
    val extra: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as ChannelFragment
                // A null extra ends the click without starting anything.
                val channel = extra as GroupChannel? ?: return
                val context: Context = fragment.requireContext()
                val intent: Intent = IntentFactory.create(
                    context, ChannelSettingsActivity::class.java, "KEY_CHANNEL_URL", channel.url
                )
                // Style resource applied to the settings screen
                intent.putExtra("KEY_THEME_RES_ID", 2132082706)
                fragment.startActivity(intent)
            }

            else -> {
                val formView = target as FormMessageView
                val listener = extra as View.OnClickListener?
                val adapter = formView.g
                adapter.formState.items.apply {
                    // An empty form counts as complete; otherwise every item must pass
                    // isItemValid.
                    var _hasItems = isEmpty()
                    if (!_hasItems) {
                        _hasItems = all { isItemValid(it) }
                    }
                    // Each item's stored state is rewritten, but only rows whose state changed are
                    // redrawn: if item 2 goes from invalid to valid, only notifyItemChanged(2)
                    // runs.
                    forEachIndexed { index: Int, item: MessageFormItem ->
                        val before = readState(item)
                        val valid = isItemValid(item)
                        writeState(item, valid)
                        if (before != valid) {
                            adapter.notifyItemChanged(index)
                        }
                    }

                    // The wrapped listener gets the click only when the form is complete.
                    if (_hasItems && listener != null) {
                        listener.onClick(view)
                    }
                }
            }
        }
    }
}
