/*
 * Shows a seller's closet profile built from navigation arguments. onViewCreated copies each
 * argument into the binding, wires toolbar navigation and three click listeners, and picks the
 * follow icon. Follow availability is worked out once from the user id and the avatar URL, and it
 * feeds both the follow listener and the icon, so the two always agree. onResume resumes Clarity
 * recording and sets the screen name each time the screen returns to the foreground.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.AboutUserClosetClickListener
import unnamed.AboutUserClosetFragmentArgs
import unnamed.BaseBindingFragment
import unnamed.FragmentAboutUserClosetBinding
import unnamed.OpenFollowListClickListener
import unnamed.ReportPostClickListener

class AboutUserClosetFragment :
    BaseBindingFragment<FragmentAboutUserClosetBinding>(ClosetBindingInflater) {

    private val args: AboutUserClosetFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("關於賣場")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val avatarUrl = args.avatarUrl
        val uid = args.userId.toString()
        // canFollow is true only when both the stringified id and the avatar URL are non-empty, so
        // a null or empty avatar URL alone makes it false.
        val canFollow = !uid.isNullOrEmpty() && !avatarUrl.isNullOrEmpty()
        val userId = args.userId

        with(binding) {
            // These views are masked before the values are bound, so Clarity recordings never
            // capture the author name or the follow figures.
            Clarity.maskView(author)
            Clarity.maskView(followerCountView)
            Clarity.maskView(followingCountView)
            // Binds to the view lifecycle rather than the fragment's, so binding observation ends
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            userName = "@${args.username}"
            displayName = args.displayName
            avatar = args.avatarUrl
            lastActive = args.userLastActive
            description = args.description
            productCount = args.productCount
            followerCount = args.followerCount
            followingCount = args.followingCount
            hasMobileVerified = args.hasMobileVerified
            hasKyc = args.hasKyc
        }

        // The nav controller is looked up from the toolbar view itself, so the toolbar must
        // already sit inside the NavHost's view hierarchy when this runs.
        binding.closetToolbar.setupWithNavController(binding.closetToolbar.findNavController())

        binding.closetFollowersButton.setOnClickListener(AboutUserClosetClickListener(this, userId))
        binding.closetReportPostButton.setOnClickListener(ReportPostClickListener(this, userId))

        binding.closetFollowButton.setOnClickListener(
            OpenFollowListClickListener(canFollow, this, avatarUrl, uid)
        )

        // When canFollow is true the plain heart is shown; otherwise, for example with an empty
        // avatar URL, the clicked heart is shown.
        val image = when {
            canFollow -> R.drawable.popular_ic_heart
            else -> R.drawable.popular_ic_heart_clicked
        }

        binding.closetFollowImage.setImageResource(image)
    }
}
