/*
 * Data-binding class for a user profile screen: it takes views out of a 34-slot array, then
 * renders the ProfileViewModel's observed values into them. Changes arrive as dirty bits in
 * mDirtyFlags, set by u() for each observed value, by setViewModel() for a new model and by r()
 * for a full rebind. k() takes those bits under the lock and redraws only the view groups whose
 * masks they hit. Clicks on the follow button come back through handleFollowClick(), which toggles
 * isFollowing on the view model and builds a FollowUserAction that it hands to cp1.c.
 */
package unnamed

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.RatingInfo
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.profile.Badge
import com.ralverex.popchillapp.data.models.profile.Stats
import com.ralverex.popchillapp.data.models.profile.UserProfile

class UserProfileBinding private constructor(
    bindingComponent: px4?,
    root: View,
    bindings: Array<Any?>,
) : BaseProfileBinding(
    bindingComponent, root,
    bindings[9] as ChipGroup?,
    bindings[21] as View?,
    bindings[17] as TextView?,
    bindings[32] as View?,
    bindings[30] as View?,
    bindings[19] as Group?,
    bindings[20] as ShapeableImageView?,
    bindings[1] as ShapeableImageView?,
    bindings[27] as LinearLayout?,
    bindings[28] as LinearLayout?,
    bindings[18] as LinearLayout?,
    bindings[15] as LinearLayout?,
    bindings[25] as LinearLayout?,
    bindings[26] as LinearLayout?,
    bindings[6] as ConstraintLayout?,
    bindings[10] as LinearLayout?,
    bindings[31] as RecyclerView?,
    bindings[33] as RecyclerView?,
    bindings[2] as TextView?,
    bindings[7] as TextView?,
    bindings[8] as TextView?,
    bindings[3] as TextView?,
    bindings[4] as TextView?
), ClickListener.ClickHandler {
    /**
     * Pending-rebind bits, guarded by synchronized(this): 0x1 ratingInfo, 0x2 products, 0x4
     * isOwnProfile, 0x8 showActions, 0x10 isFollowing, 0x20 userProfile, 0x40 bio and 0x80
     * followsYou are set by u(); 0x100 marks a new view model and 0x200 a full rebind. The
     * starting value of -1 is replaced by 0x200 when init calls r().
     */
    var mDirtyFlags: Long = -1L
    /**
     * These views have no counterpart in the base class and are assigned from fixed slots in init.
     */
    val productCountView: TextView
    val ordersSoldView: TextView
    val authPassRateView: TextView
    val chatResponseTimeView: TextView
    val verifiedIcon: ImageView
    val statsDividerView: View
    /**
     * Built with this binding as its handler and id 1, and attached to followButton by k().
     */
    val followClickListener: ClickListener

    /**
     * Asks x7m.t for 34 view slots, indices 0 to 33, and passes sViewsWithIds, whose entries cover
     * slots 19 to 33.
     */
    constructor(bindingComponent: px4?, root: View) :
        this(bindingComponent, root, x7m.t(bindingComponent, root, 34, null, sViewsWithIds))

    init {
        badgesGroup.setTag(null)
        statusText.setTag(null)
        avatarImage.setTag(null)
        productsContainer.setTag(null)
        followButton.setTag(null)
        ratingContainer.setTag(null)
        actionsContainer.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        productCountView = bindings[11] as TextView
        productCountView.setTag(null)
        ordersSoldView = bindings[12] as TextView
        ordersSoldView.setTag(null)
        authPassRateView = bindings[13] as TextView
        authPassRateView.setTag(null)
        chatResponseTimeView = bindings[14] as TextView
        chatResponseTimeView.setTag(null)
        verifiedIcon = bindings[16] as ImageView
        verifiedIcon.setTag(null)
        statsDividerView = bindings[5] as View
        statsDividerView.setTag(null)
        nameText.setTag(null)
        ratingText.setTag(null)
        reviewCountText.setTag(null)
        displayNameText.setTag(null)
        bioText.setTag(null)
        A(root)
        // The listener is assigned before r() sets the full-rebind bit, because k() attaches this
        // listener whenever that bit is set.
        followClickListener = ClickListener(this, 1)
        r()
    }

    /**
     * Sets bit 0x100, which every group mask in k() except the listener mask contains, so a new
     * model redraws all groups.
     */
    override fun setViewModel(viewModel: ProfileViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
        j(140)
        w()
    }

    /**
     * Ignores sourceId, and does nothing when no view model is set.
     */
    override fun handleFollowClick(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val isFollowing = viewModel.isFollowing
            // For a logged-out user, the only step is passing false to loginStatus; the follow
            // state stays as it was.
            if (!viewModel.isLoggedIn()) {
                viewModel.loginStatus.k(false)
                return
            }
            val number = viewModel.userId.d() as Int?
            wwk.a.a("onFollowActionClick userId: $number")
            // Without a userId there is no one to follow, so after the log line the click goes no
            // further.
            if (number != null) {
                val intValue = number.toInt()
                // A null or false isFollowing becomes true, and true becomes false. The new value
                // is written to isFollowing before the FollowUserAction for this user id is built
                // and passed to cp1.c.
                val follow = isFollowing.d() != true
                isFollowing.k(follow)
                cp1.c(i9m.i(viewModel), null, null, FollowUserAction(follow, viewModel, intValue, null), 3)
            }
        }
    }

    /**
     * Takes and clears the pending bits under the lock, then works on a local copy l. Every group
     * mask except the listener mask includes 0x300, so a new model or a full rebind refreshes
     * everything, while one changed value refreshes only its own group. Branch results are OR'ed
     * into l as bits from 0x400 up, and are never written back into mDirtyFlags.
     */
    override fun k() {
        var l: Long
        synchronized(this) {
            l = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var bio: String? = null
        var productList: List<UserProduct>? = null
        var followsYou: Boolean? = null
        var followButtonVisibility = 0
        var badgesEmpty = false
        var displayName: String? = null
        var username: String? = null
        var ratingTotal = 0
        var isOwnProfile: Boolean? = null
        var chatResponseTime: Int? = null
        var authenticationPassRate: Int? = null
        var ordersSold: Int? = null
        var productListMissing = false
        var isFollowing: Boolean? = null
        var ratingVisibility = 0
        var badgesVisibility = 0
        var productCount = 0
        var ratingAvg: String? = null
        var badgeList: List<Badge>? = null
        var showStarRating = false
        var avatarUrl: String? = null
        var followsYouVisibility = 0
        var actionsVisibility = 0
        if ((l and 0x3ffL) != 0L) {
            if ((l and 0x301L) != 0L) {
                val ratingInfoLive = viewModel?.ratingInfo
                // Index 0 matches localFieldId 0 in u(), which sets bit 0x1, the bit this block
                // watches; the other indices below line up the same way.
                B(0, ratingInfoLive)
                val info: RatingInfo? = ratingInfoLive?.d()
                if (info != null) {
                    ratingTotal = info.total
                    ratingAvg = info.avg
                }
            }
            val productsDirty = l and 0x302L
            if (productsDirty != 0L) {
                val productsLive = viewModel?.products
                B(1, productsLive)
                productList = productsLive?.d()
                productListMissing = productList == null
                if (productsDirty != 0L) {
                    // Bit 0x1000000 marks a list that is present, so the emptiness check below
                    // runs only then; a missing list sets 0x2000000 instead.
                    l = if (productListMissing) l or 0x2000000L else l or 0x1000000L
                }
            }
            // Own-profile, following and follows-you are read together because the status text
            // needs all three; any one of bits 0x4, 0x10 or 0x80 refreshes all of them.
            if ((l and 0x394L) != 0L) {
                val ownProfileLive = viewModel?.isOwnProfile
                val followingLive = viewModel?.isFollowing
                val followsYouLive = viewModel?.followsYou
                B(2, ownProfileLive)
                B(4, followingLive)
                B(7, followsYouLive)
                isOwnProfile = ownProfileLive?.d() as Boolean?
                isFollowing = followingLive?.d()
                followsYou = followsYouLive?.d()
                val ownProfileDirty = l and 0x304L
                if (ownProfileDirty != 0L) {
                    val ownProfile = x7m.y(isOwnProfile)
                    if (ownProfileDirty != 0L) {
                        l = l or if (ownProfile) 524288L else 262144L
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so the follow button is hidden on the
                    // user's own profile.
                    followButtonVisibility = if (ownProfile) 8 else 0
                }
                val followsYouDirty = l and 0x380L
                if (followsYouDirty != 0L) {
                    val showFollowsYou = x7m.y(followsYou)
                    if (followsYouDirty != 0L) {
                        l = l or if (showFollowsYou) 2048L else 1024L
                    }
                    // This value later sets verifiedIcon, which is GONE unless followsYou is true.
                    followsYouVisibility = if (!showFollowsYou) 8 else 0
                }
            }
            val actionsDirty = l and 0x308L
            if (actionsDirty != 0L) {
                val showActionsLive = viewModel?.showActions
                B(3, showActionsLive)
                val showActions = x7m.y(showActionsLive?.d() as Boolean?)
                if (actionsDirty != 0L) {
                    l = l or if (showActions) 8388608L else 4194304L
                }
                actionsVisibility = if (!showActions) 8 else 0
            }
            val profileDirty = l and 0x320L
            if (profileDirty != 0L) {
                val profileLive = viewModel?.userProfile
                B(5, profileLive)
                val profile: UserProfile? = profileLive?.d()
                val ratingInfo: RatingInfo?
                val stats: Stats?
                if (profile != null) {
                    ratingInfo = profile.ratingInfo
                    displayName = profile.displayName
                    stats = profile.stats
                    username = profile.username
                    badgeList = profile.badgeList
                    avatarUrl = profile.avatarUrl
                } else {
                    ratingInfo = null
                    stats = null
                }
                val starRatingFlag = ratingInfo?.showStarRating
                if (stats != null) {
                    chatResponseTime = stats.chatResponseTime
                    authenticationPassRate = stats.authenticationPassRate
                    ordersSold = stats.ordersSold
                    productCount = stats.productCount
                }
                // A null badge list counts as not empty, so the badges group stays visible and
                // only an empty list hides it: badgeList = null gives visibility 0, while
                // emptyList() gives 8.
                badgesEmpty = if (badgeList != null) badgeList.isEmpty() else false
                if (profileDirty != 0L) {
                    l = l or if (badgesEmpty) 131072L else 65536L
                }
                val starRating = x7m.y(starRatingFlag)
                badgesVisibility = if (badgesEmpty) 8 else 0
                showStarRating = starRating
                // The rating container is visible only when the profile's ratingInfo asks for a
                // star rating.
                ratingVisibility = if (showStarRating) 0 else 8
                if ((l and 0x320L) != 0L) {
                    // The false case, 67112960, is 0x4001000 and carries bit 0x1000, which the
                    // divider step below reads.
                    l = l or if (showStarRating) 134225920L else 67112960L
                }
            }
            if ((l and 0x340L) != 0L) {
                val bioLive = viewModel?.bio
                B(6, bioLive)
                if (bioLive != null) {
                    bio = bioLive.d()
                }
            }
        }
        var hideProducts = true
        // The divider shows when the star rating is on; otherwise it shows only when the badges
        // are not empty. Example: star rating off and an empty badgeList set 0x1000, so
        // showStatsDivider = !true = false and the visibility is 8.
        var showStatsDivider = if ((l and 0x1000L) != 0L) !badgesEmpty else false
        val productsEmpty = if ((l and 0x1000000L) != 0L && productList != null) productList.isEmpty() else false
        val dividerDirty = l and 0x320L
        val statsDividerVisibility: Int
        if (dividerDirty != 0L) {
            if (showStarRating) {
                showStatsDivider = true
            }
            if (dividerDirty != 0L) {
                l = l or if (showStatsDivider) 32768L else 16384L
            }
            statsDividerVisibility = if (showStatsDivider) 0 else 8
        } else {
            statsDividerVisibility = 0
        }
        val productsVisibilityDirty = l and 0x302L
        val productsVisibility: Int
        if (productsVisibilityDirty != 0L) {
            // Products stay hidden when the list is missing or empty: null gives hideProducts true
            // and visibility 8, while a two-item list gives false and visibility 0.
            if (!productListMissing) {
                hideProducts = productsEmpty
            }
            if (productsVisibilityDirty != 0L) {
                l = l or if (hideProducts) 2097152L else 1048576L
            }
            productsVisibility = if (hideProducts) 8 else 0
        } else {
            productsVisibility = 0
        }
        // Profile fields reach the views only when userProfile or the view model changed, or on a
        // full rebind.
        if ((l and 0x320L) != 0L) {
            badgesGroup.visibility = badgesVisibility
            BadgeBindingAdapter.setBadges(badgesGroup, badgeList)
            TextViews.loadAvatar(avatarImage, avatarUrl)
            ratingContainer.visibility = ratingVisibility
            TextViews.setCount(productCountView, productCount)
            TextViews.setCount(ordersSoldView, ordersSold)
            TextViews.setPassRate(authPassRateView, authenticationPassRate)
            TextViews.setResponseTime(chatResponseTimeView, chatResponseTime)
            statsDividerView.visibility = statsDividerVisibility
            TextViews.setUsername(nameText, avatarUrl, username)
            zrk.b(displayNameText, displayName)
        }
        if ((l and 0x394L) != 0L) {
            val statusView = statusText
            // The status shows only when the profile is not known to be the user's own and the
            // following state is known; a null isOwnProfile counts as not own. When the user is
            // following, one text and colour apply; otherwise followsYou picks between two other
            // texts, both with a second colour.
            if (isOwnProfile != true && isFollowing != null) {
                statusView.visibility = 0
                if (isFollowing) {
                    statusView.text = statusView.context.getString(2132017233)
                    statusView.setTextColor(statusView.context.getColor(2131100543))
                } else {
                    val context: Context
                    val textRes: Int
                    if (followsYou == true) {
                        context = statusView.context
                        textRes = 2132017232
                    } else {
                        context = statusView.context
                        textRes = 2132017231
                    }
                    statusView.text = context.getString(textRes)
                    statusView.setTextColor(statusView.context.getColor(2131100646))
                }
            } else {
                statusView.visibility = 8
            }
        }
        if ((l and 0x302L) != 0L) {
            productsContainer.visibility = productsVisibility
        }
        // The listener is attached only on a full rebind (0x200), not for a new view model;
        // handleFollowClick reads this.viewModel at click time, so it needs no reattaching.
        if ((l and 0x200L) != 0L) {
            followButton.setOnClickListener(followClickListener)
        }
        if ((l and 0x304L) != 0L) {
            followButton.visibility = followButtonVisibility
        }
        // This block runs after the own-profile block and can overwrite its visibility: with
        // isOwnProfile false and isFollowing null, the earlier write makes the button visible and
        // this one hides it again.
        if ((l and 0x314L) != 0L) {
            val button = followButton
            if (isOwnProfile != true && isFollowing != null) {
                button.visibility = 0
                button.background = if (isFollowing) {
                    button.context.getDrawable(2131230851)
                } else {
                    button.context.getDrawable(2131230849)
                }
            } else {
                button.visibility = 8
            }
        }
        if ((l and 0x308L) != 0L) {
            actionsContainer.visibility = actionsVisibility
        }
        if ((l and 0x380L) != 0L) {
            verifiedIcon.visibility = followsYouVisibility
        }
        if ((l and 0x301L) != 0L) {
            val ratingView = ratingText
            // With no ratingInfo yet, the text reads 0.0 and the count is 0, the defaults set at
            // the top of k().
            ratingView.text = ratingAvg ?: "0.0"
            TextViews.setRatingCount(reviewCountText, ratingTotal)
        }
        if ((l and 0x340L) != 0L) {
            zrk.b(bioText, bio)
        }
    }

    /**
     * Reports whether any rebind bit is pending, reading it under the same lock the setters use.
     */
    override fun p(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all pending bits with 0x200 alone, which every group mask in k() contains, so the
     * next k() redraws everything and attaches the listener.
     */
    override fun r() {
        synchronized(this) {
            mDirtyFlags = 512L
        }
        w()
    }

    /**
     * Maps each observed value's localFieldId, 0 to 7, to dirty bit 1 shl id; for example, id 5
     * gives 0x20, the userProfile group. Only fieldId 0 counts, and any other input returns false.
     */
    override fun u(localFieldId: Int, fieldId: Int, changed: Any?): Boolean {
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }

            1 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }

            2 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }

            3 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                return true
            }

            4 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }

            5 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }

            6 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                return true
            }

            7 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                return true
            }

            else -> {}
        }
        return false
    }

    /**
     * Views found by resource id rather than by tag, mapped to slots 19 to 33 of the binding
     * array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.badges_group, 19)
            sViewsWithIds.put(R.id.divider, 20)
            sViewsWithIds.put(R.id.displayNameText, 21)
            sViewsWithIds.put(R.id.statsChatResponse, 22)
            sViewsWithIds.put(R.id.authRateIcon, 23)
            sViewsWithIds.put(R.id.authRateInfoIcon, 24)
            sViewsWithIds.put(R.id.statsResponseTime, 25)
            sViewsWithIds.put(R.id.statsOrdersSold, 26)
            sViewsWithIds.put(R.id.statsLayout, 27)
            sViewsWithIds.put(R.id.statsAuthRate, 28)
            sViewsWithIds.put(R.id.progressIndicator, 29)
            sViewsWithIds.put(R.id.statsProducts, 30)
            sViewsWithIds.put(R.id.privacyPolicyButton, 31)
            sViewsWithIds.put(R.id.statsResponseTime2, 32)
            sViewsWithIds.put(R.id.instagramButton, 33)
        }
    }
}
