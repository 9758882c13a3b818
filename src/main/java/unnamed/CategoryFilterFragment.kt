/*
 * Extends a message-list fragment with a row of category radio buttons above a notification list.
 * onCreateView gives the recycler view a top-down linear layout and a listener for viewed
 * notifications. setChannel creates the NotificationAdapter once, fills in any unset action
 * handler, item binder and callbacks, and attaches the adapter. It then builds the filter box
 * once, guarded by filterBoxPopulated, adding one styled radio button per category and a change
 * listener bound to the channel. Both steps are skipped while binding is null, though the adapter
 * object is still created.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sendbird.uikit.internal.ui.widgets.InnerLinearLayoutManager
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView
import java.util.concurrent.atomic.AtomicBoolean

class CategoryFilterFragment(args: Args?) : BaseMessageListFragment(StateRestorer(), args) {
    /**
     * Passed to the base class; its restoreState ignores the saved params.
     */
    class StateRestorer : BaseMessageListFragment.BaseFragmentFactory() {
        override fun restoreState(context: ThemedContext?, params: Bundle) {}
    }

    @JvmField
    var listener: FilterBoxListener? = null
    @JvmField
    var adapter: NotificationAdapter? = null
    @JvmField
    var eventListener: NotificationEventListener? = null
    /**
     * Set to true after the category buttons are added, so later setChannel calls don't add them a
     * second time; it stays false while binding is null, so a later call can still build the box.
     */
    @JvmField
    val filterBoxPopulated: AtomicBoolean = AtomicBoolean()

    override fun onCreateView(context: ThemedContext, inflater: LayoutInflater, parent: FrameLayout?, savedInstanceState: Bundle?): NotificationListView {
        val messageListHeaderView = super.onCreateView(context, inflater, parent, savedInstanceState)
        val b = binding
        if (b != null) {
            val recyclerView: PagerRecyclerView = b.recyclerView
            // With reverseLayout false, item 0 is laid out at the top and the list grows downward.
            val layoutManager: LinearLayoutManager = InnerLinearLayoutManager(context)
            layoutManager.reverseLayout = false
            recyclerView.layoutManager = layoutManager
            b.setOnNotificationViewedDetectedListener(NotificationViewedListener(this))
        }
        return messageListHeaderView
    }

    fun setChannel(channel: ChannelRecord) {
        // A non-null adapter means setup has already run; a different channel passed on a later
        // call doesn't replace the adapter.
        var adapter = adapter
        val style = style
        if (adapter == null) {
            adapter = NotificationAdapter(channel, style).also { this.adapter = it }
            binding?.let { listView ->
                listView.getRecyclerView()?.let { rv ->
                    adapter.apply {
                        // Only unset hooks are filled in, so handlers assigned earlier are kept.
                        if (actionHandler == null) {
                            actionHandler = NotificationActionHandler(this@CategoryFilterFragment)
                        }
                        if (binder == null) {
                            binder = NotificationItemBinder(this@CategoryFilterFragment)
                        }
                        if (callbacks == null) {
                            callbacks = NotificationAdapterCallbacks(this@CategoryFilterFragment)
                        }
                    }
                    rv.setAdapter(adapter)
                }
            }
        }
        if (!filterBoxPopulated.get()) {
            binding?.let { binding ->
                val isVisible = channel.isPrimaryState && channel.categories.isNotEmpty()
                // The box is shown only when isPrimaryState is true and there is at least one
                // category; otherwise it is GONE, though buttons are still added for any
                // categories.
                binding.binding.root.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
                Logger.d("++ channel.categories size: " + channel.categories)
                channel.categories.forEach { category ->
                    Logger.d("++ category: $category")
                    val categoryFilterBox: ViewGroup = binding.getCategoryFilterBox()
                    categoryFilterBox.addView(RadioButton(binding.context).apply {
                        // Default text colour taken from binding.backgroundColor; it is replaced
                        // below by a state-based list when the style has a button colour set.
                        binding.backgroundColor.let { setTextColor(ColorStateList.valueOf(it)) }
                        setTextAppearance(binding.textAppearance)
                        setBackgroundResource(binding.backgroundResource)
                        // Removing the button drawable hides the radio circle, leaving only the
                        // label on its background.
                        setButtonDrawable(null)
                        // 12dp of horizontal and 7dp of vertical padding, converted to pixels for
                        // the screen density.
                        setPaddingRelative(
                            DisplayUtils.dpToPx(resources, 12),
                            DisplayUtils.dpToPx(resources, 7),
                            DisplayUtils.dpToPx(resources, 12),
                            DisplayUtils.dpToPx(resources, 7)
                        )
                        // Width wraps the label, height comes from a dimension resource, and 8dp
                        // separates neighbouring buttons.
                        layoutParams = RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            resources.getDimensionPixelSize(R.dimen.sb_notification_category_button_height)
                        ).apply {
                            marginEnd = DisplayUtils.dpToPx(resources, 8)
                        }
                        text = category.name
                        // RadioGroup passes the checked button's id to its change listener, so
                        // each id is the hash of the category's filterId; equal filterIds give
                        // equal ids.
                        id = category.filterId.hashCode()
                        // The default category is checked before the change listener is attached
                        // at the end, so this first selection doesn't fire the listener on the
                        // first build.
                        isChecked = category.isDefault
                        style?.let {
                            // themeMode is passed to each colour getter to choose that mode's
                            // value.
                            val colorSet = it.theme.components
                            val context = it.themeMode
                            binding.setCategoryFilterBoxBackgroundColor(colorSet.backgroundColor.getColor(context))
                            colorSet.button?.let { buttonColorSet ->
                                // checked and pressed share one text color, the unchecked states the other
                                val textColor = Color.parseColor(buttonColorSet.textColor.encode(context))
                                val selectedTextColor = Color.parseColor(buttonColorSet.selectedTextColor.encode(context))
                                val colors = intArrayOf(selectedTextColor, selectedTextColor, textColor, textColor)
                                // ColorStateList uses the first spec that matches. A button that
                                // is pressed but not checked fails the first spec and matches the
                                // second, so it shows selectedTextColor.
                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(android.R.attr.state_pressed),
                                    intArrayOf(-android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_pressed)
                                )
                                setTextColor(ColorStateList(states, colors))
                                // The size is applied in sp, so it follows the user's font scale.
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonColorSet.textSize.toFloat())
                                ViewStyleUtils.setFontWeight(this, buttonColorSet.textStyle.fontWeight)
                                val tabColor = Color.parseColor(buttonColorSet.backgroundColor.encode(context))
                                val tabBackgroundColor = Color.parseColor(buttonColorSet.selectedBackgroundColor.encode(context))
                                // The radius is given in dp and converted once to pixels, then
                                // used by both shapes.
                                val borderRadius = DisplayUtils.dpToPx(resources, buttonColorSet.radius)
                                // Unselected shape, filled with backgroundColor; shapeDrawable2
                                // below uses selectedBackgroundColor.
                                val shapeDrawable: GradientDrawable = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = borderRadius.toFloat()
                                    setColor(tabColor)
                                }
                                val shapeDrawable2: GradientDrawable = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = borderRadius.toFloat()
                                    setColor(tabBackgroundColor)
                                }
                                // A StateListDrawable also uses the first matching state, so a
                                // checked button always shows the selected background, as its text
                                // shows the selected colour.
                                background = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_checked), shapeDrawable2.mutate())
                                    addState(intArrayOf(android.R.attr.state_pressed), shapeDrawable2.mutate())
                                    addState(intArrayOf(-android.R.attr.state_checked), shapeDrawable.mutate())
                                    addState(intArrayOf(-android.R.attr.state_pressed), shapeDrawable.mutate())
                                }
                            }
                        }
                    })
                }
                // Attached only after every button exists; the listener is given the channel so it
                // can act on later selections.
                binding.getCategoryFilterBox().setOnCheckedChangeListener(CategoryChangeListener(channel, this))
                filterBoxPopulated.set(true)
            }
        }
    }
}
