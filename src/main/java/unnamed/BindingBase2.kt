/*
 * Binds the profile menu sheet by hand from three flags. Each setter stores its flag and re-runs
 * bind(), which recomputes every option's text and visibility, so the setters may be called in any
 * order. inflate binds once with all flags false. That first pass shows the other-user menu:
 * generic share text, block visible, and copy link, settings, referral and report hidden.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_user_menu, the profile menu sheet. On my own profile it offers sharing, the
 * about page, settings and (when offered) referral rewards; on another's, sharing, reporting (when
 * allowed) and blocking; cancel always.
 */
class BindingBase2 private constructor(private val rootView: View) : ViewBinding {
    val shareOption: TextView = rootView.findViewById(R.id.share_option)
    val copyLinkOption: TextView = rootView.findViewById(R.id.copy_link_option)
    val reportOption: TextView = rootView.findViewById(R.id.report_option)
    val referralOption: TextView = rootView.findViewById(R.id.referral_option)
    val settingsOption: TextView = rootView.findViewById(R.id.settings_option)
    val blockOption: TextView = rootView.findViewById(R.id.block_option)
    val cancelOption: TextView = rootView.findViewById(R.id.cancel_option)

    /**
     * All three flags start false, which selects another user's profile with no report or
     * referral.
     */
    private var isMyProfile = false
    private var canReport = false
    private var showReferralRewards = false

    fun setIsMyProfile(value: Boolean) { isMyProfile = value; bind() }
    fun setCanReport(value: Boolean) { canReport = value; bind() }
    fun setShowReferralRewards(value: Boolean) { showReferralRewards = value; bind() }
    fun setLifecycleOwner(owner: LifecycleOwner?) = Unit

    /**
     * Every option is set on each pass, so no earlier state survives a flag change.
     */
    private fun bind() {
        shareOption.setText(if (isMyProfile) R.string.user_menu_share_mine else R.string.user_menu_share)
        copyLinkOption.visibility = if (isMyProfile) View.VISIBLE else View.GONE
        settingsOption.visibility = if (isMyProfile) View.VISIBLE else View.GONE
        // Referral needs both the own-profile flag and the referral flag.
        referralOption.visibility = if (isMyProfile && showReferralRewards) View.VISIBLE else View.GONE
        // canReport has no effect on one's own profile, where the report option stays hidden.
        reportOption.visibility = if (!isMyProfile && canReport) View.VISIBLE else View.GONE
        // The block option is the exact opposite of the settings option.
        blockOption.visibility = if (isMyProfile) View.GONE else View.VISIBLE
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            BindingBase2(inflater.inflate(R.layout.fragment_user_menu, parent, attachToParent)).apply { bind() }
    }
}
