/*
 * Plays the welcome screen's motion animation and, once it reaches its success state, moves on to
 * the main activity. It also logs a completed phone registration. The view binding exists only
 * between onCreateView and onDestroyView, and every !! access depends on running inside that
 * window. A non-empty since value is bound and drives the motion layout to its end, and the
 * listener then navigates. Whether or not that happens, the stored account user id is logged with
 * the event and AppFlags is then disabled.
 */
package com.ralverex.popchillapp.ui.entry.profile.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.facebook.appevents.InternalAppEventsLogger
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.GuideData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppFlags
import unnamed.FragmentValueProvider
import unnamed.FragmentWelcomeBinding
import unnamed.GuidePagerAdapter
import unnamed.NavigationHelper
import unnamed.ViewHelper

class WelcomeFragment : Fragment() {
    /**
     * Null outside the view's lifetime and cleared in onDestroyView, so the fragment holds no
     * destroyed views.
     */
    private var binding: FragmentWelcomeBinding? = null
    private val since: String? by lazy(FragmentValueProvider(this, 2))
    /**
     * Built lazily because getString needs the fragment to be attached to a context. The third
     * page uses a literal string where the others use welcome_content.
     */
    private val guides by lazy { listOf(
        GuideData(R.drawable.pic_guide_1, "閒置包包換現金", "自己定價賣更高，免費刊登", getString(R.string.welcome_content)),
        GuideData(R.drawable.pic_guide_2, "安心購 100% 正品保障", "正品鑑定．品質檢查．90 天保障", getString(R.string.welcome_content)),
        GuideData(R.drawable.pic_guide_3, "自由市場 安心交易", "聊聊議價，二手名牌自己挑", "立即體驗"),
    ) }

    private val adapter by lazy { GuidePagerAdapter(guides) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            ViewHelper.configure(13, root)
            val listener = object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit
                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    when (currentId) {
                        // Once the motion reaches the success state, navigate on and close the activity
                        R.id.successState -> {
                            // Launched in the view lifecycle scope, so if the view is destroyed
                            // during the 1200 ms delay, neither the navigation nor the finish
                            // happens.
                            viewLifecycleOwner.lifecycleScope.launch {
                                delay(1200)
                                NavigationHelper.navigate(NavHostFragment.findNavController(this@WelcomeFragment), ActionOnlyNavDirections(R.id.action_welcomeFragment_to_mainActivity))
                                // activity is null once the fragment is detached, and then nothing
                                // is finished.
                                activity?.finish()
                            }
                        }
                    }
                }
            }

            // TextUtils.isEmpty is true for both null and an empty string. In that case no
            // listener is attached and no motion is started here, so this screen never navigates
            // on its own.
            if (!TextUtils.isEmpty(this@WelcomeFragment.since)) {
                // The listener is attached before transitionToEnd so that the completion of this
                // transition is reported to it.
                binding!!.motionLayout.setTransitionListener(listener)
                binding!!.bind(this@WelcomeFragment.since)
                binding!!.motionLayout.transitionToEnd()
            }
        }

        requireContext().run {
            val accountContext: Context? = requireContext()
            // Stays -1 when no user id has been stored under KEY_ACCOUNT_USER_ID.
            var myId = -1
            if (accountContext != null) {
                val sharedPreferences = accountContext.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE)
                if (sharedPreferences != null) {
                    myId = sharedPreferences.getInt("KEY_ACCOUNT_USER_ID", -1)
                }
            }
            // event_id carries the stored user id, so a missing id is logged as -1.
            val params = bundleOf("fb_registration_method" to "Phone", "event_id" to myId)
            InternalAppEventsLogger(this, null).logEvent("fb_mobile_complete_registration", params)
        }
        AppFlags.setEnabled(false)
    }
}
