/*
 * Keeps the views of the closet's about page and shows each profile value as soon as its property
 * is set. The constructor resolves the toolbar, the name, the two count views and the follow,
 * followers and report views once, and exposes them as fields for the caller to wire up. The other
 * rows are looked up by id each time their setter runs. Views show nothing from the binding until
 * a caller sets a property, because the initial backing values are assigned without running the
 * setters.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import coil.load
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of the closet's about page (fragment_about_user_closet): the user's name, handle, avatar,
 * last activity, description, counts and verification marks, each value shown as it is set.
 */
class FragmentAboutUserClosetBinding private constructor(private val rootView: View) : ViewBinding {
    val closetToolbar: MaterialToolbar = rootView.findViewById(R.id.closet_toolbar)
    val author: TextView = rootView.findViewById(R.id.closet_user_name)
    val followerCountView: TextView = rootView.findViewById(R.id.closet_follower_count)
    val followingCountView: TextView = rootView.findViewById(R.id.closet_following_count)
    val closetFollowersButton: View = rootView.findViewById(R.id.closet_followers_button)
    val closetReportPostButton: View = rootView.findViewById(R.id.closet_report_button)
    val closetFollowButton: View = rootView.findViewById(R.id.closet_follow_button)
    val closetFollowImage: ImageView = rootView.findViewById(R.id.closet_follow_image)
    /**
     * Searches the view tree on every call instead of keeping a field, so each setter that uses it
     * looks its row up again.
     */
    private fun text(id: Int) = rootView.findViewById<TextView>(id)

    var lifecycleOwner: LifecycleOwner? = null
    var userName: String? = null
        set(value) { field = value; author.text = value }
    var displayName: String? = null
        set(value) { field = value; text(R.id.closet_display_name).text = value }
    var avatar: String? = null
        set(value) { field = value; rootView.findViewById<ImageView>(R.id.closet_avatar).load(value) }
    var lastActive: String? = null
        set(value) { field = value; text(R.id.closet_last_active).text = value }
    var description: String? = null
        set(value) { field = value; text(R.id.closet_description).text = value }
    var productCount: Int = 0
        set(value) { field = value; text(R.id.closet_product_count).text = rootView.context.getString(R.string.closet_products, value) }
    var followerCount: Int = 0
        set(value) { field = value; followerCountView.text = rootView.context.getString(R.string.closet_followers, value) }
    var followingCount: Int = 0
        set(value) { field = value; followingCountView.text = rootView.context.getString(R.string.closet_following, value) }
    var hasMobileVerified: Boolean = false
        set(value) { field = value; text(R.id.closet_mobile_verified).visibility = if (value) View.VISIBLE else View.GONE }
    var hasKyc: Boolean = false
        set(value) { field = value; text(R.id.closet_kyc_verified).visibility = if (value) View.VISIBLE else View.GONE }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attachToParent is true, LayoutInflater returns the parent instead of the inflated
         * layout, so every id lookup in the constructor then searches from the parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentAboutUserClosetBinding(inflater.inflate(R.layout.fragment_about_user_closet, parent, attachToParent))
    }
}
