/*
 * Binds a list of users into UserPreview rows for a RecyclerView. Subclasses decide whether the
 * action menu shows and what description each user gets. Each row is inflated in a theme resolved
 * from an attribute and wrapped in a binding, and its holder sets click, long-click, action-menu
 * and profile listeners once at creation. bind fills in the name, description, avatar and mute
 * overlay for each item, and adds a styled suffix for the current user.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.internal.ui.widgets.UserPreview

abstract class UserPreviewAdapter<T : User2> : RecyclerAdapter() {
    var eventHandler: DelegatingRangeAdapter? = null
    var menuHandler: GammaCurve? = null
    var actionMenuSource: ForwardingListener3? = null
    var longClickHandler: PreviewClickListener? = null
    val items: ArrayList<T> = ArrayList()

    /**
     * Replaces the contents in place, so the same list instance stays referenced. No change
     * notification is sent here.
     */
    fun replaceItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val typedValue = TypedValue()
        // Resolves a theme attribute to a style resource and wraps the parent context in it, so
        // the inflated row takes that style.
        parent.context.theme.resolveAttribute(2130969856, typedValue, true)
        val themedContext = ThemedContext(parent.context, typedValue.resourceId)
        val view: View? = LayoutInflater.from(themedContext).inflate(2131559067, parent, false)
        // The binding uses the inflated root both as its root and as its UserPreview.
        if (view != null) {
            val userPreview = view as UserPreview
            return UserViewHolder(UserPreviewBinding(userPreview, userPreview))
        }
        ViewBindingChecks.missingView("rootView")
        // The helper above reports the missing root view; nothing can be bound without it.
        throw NullPointerException("rootView")
    }

    abstract fun canShowActionMenu(): Boolean

    abstract fun getDescription(context: Context, user: T): String

    inner class UserViewHolder(val binding: UserPreviewBinding) : BaseViewHolder<T>(binding.first) {
        /**
         * Listeners are set once per holder, not on each bind, because holders are recycled across
         * positions.
         */
        init {
            val preview = binding.second
            preview.setOnClickListener(UserItemClickListener(this))
            preview.setOnLongClickListener(UserItemLongClickListener(this))
            preview.setOnActionMenuClickListener(UserActionMenuClickListener(this))
            preview.setOnProfileClickListener(ProfileClickAction(this, 1))
        }

        override fun bind(item: T) {
            // The mute overlay shows for a ChatMember flagged muted or a RestrictedUser whose
            // restriction type is MUTED. Any other user type counts as not muted.
            val isMuted = when (item) {
                is ChatMember -> item.isMuted
                is RestrictedUser -> item.restrictionInfo.restrictionType == ModerationStatus.MUTED
                else -> false
            }
            // The action menu control is visible only when the subclass allows it and an
            // actionMenuSource is set.
            binding.second.a.b.visibility = if (canShowActionMenu() && actionMenuSource != null) View.VISIBLE else View.GONE
            val description = getDescription(binding.first.context, item)
            val userPreview = binding.second
            val context = userPreview.context
            // Compares user ids with the current user. With no current user, the right side is
            // null, so no item counts as self.
            val isSelf = item.data.userId == CurrentUserHolder.current?.getUser()?.userId
            val nickname = ChannelNameFormatter.getDisplayName(context, item)
            userPreview.setName(nickname)
            userPreview.setDescription(description)
            MessageBinder.loadProfileImage(binding.second.a.c, item.getUrl(), item.data.placeholder)
            // The control is disabled on the current user's own row.
            userPreview.a.b.isEnabled = !isSelf
            userPreview.setVisibleOverlay(if (isMuted) View.VISIBLE else View.GONE)
            // For the current user, the name is rebuilt as the nickname plus a suffix string, and
            // only the suffix gets the extra text appearance. For example, "Ann" with a
            // 6-character suffix gets the span over 3 to 9.
            if (isSelf) {
                val str = StringBuilder().append(nickname).append(context.resources.getString(2132018170)).toString()
                val string = SpannableString(str)
                val length = nickname.length
                string.setSpan(TextAppearanceSpan(context, 2132083546), length, str.length, 33)
                userPreview.setName(string)
            }
        }
    }
}
