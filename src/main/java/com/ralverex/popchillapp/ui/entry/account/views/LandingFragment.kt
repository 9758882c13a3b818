/*
 * Shows the entry flow's landing screen. Its log-in and sign-up buttons navigate to those
 * destinations, and two more buttons hand their clicks to listener objects. While the screen is
 * resumed, the support action bar is hidden and the status bar style is adjusted; onStop undoes
 * both. The back press and the hidden skip label close the host activity with a fade animation.
 * The view binding exists only from onCreateView until onDestroyView.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import unnamed.EntryViewModel
import unnamed.FragmentLandingBinding
import unnamed.HelpClickListener
import unnamed.InsetsHelper
import unnamed.LandingOrRemittanceClickListener
import unnamed.StatusBarHelper
import unnamed.safeNavigate

class LandingFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window.
     */
    private var _binding: FragmentLandingBinding? = null
    private val binding get() = _binding!!
    private val sharedViewModel: EntryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnLogin.setOnClickListener {
                findNavController().safeNavigate(
                    EntryTabNaviDirections.actionToLogin()
                )
            }
            btnSignUp.setOnClickListener {
                findNavController().safeNavigate(
                    EntryTabNaviDirections.actionToRegister()
                )
            }
            InsetsHelper.applyInsets(7, btnSignUp)
            btnOrRemittance.setOnClickListener(LandingOrRemittanceClickListener(this@LandingFragment, 0))
            btnHelp.setOnClickListener(HelpClickListener(this@LandingFragment, 0))
            tvSkip.apply {
                // The label starts hidden, but its click listener is still set, so making it
                // visible elsewhere would let it close the activity.
                visibility = View.GONE
                setOnClickListener {
                    requireActivity().apply {
                        //close
                        finish()
                        // Called after finish so the closing activity uses these fade animations
                        // instead of the default transition.
                        overridePendingTransition(
                            R.anim.activity_fade_in,
                            R.anim.activity_fade_out
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // The light-status-bar flag is true only below API 35 (VANILLA_ICE_CREAM); on 35 and
        // later, false is passed.
        StatusBarHelper.setLightStatusBar(
            (requireActivity() as EntryActivity).window,
            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM
        )
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        // Restores the light status bar for every API level when leaving, unlike onResume.
        StatusBarHelper.setLightStatusBar((requireActivity() as EntryActivity).window, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is null, no callback is registered. The callback is tied to this
        // fragment's lifecycle, so it is active only while the fragment is started. Being enabled,
        // it takes every back press and closes the activity, using fade_out2 rather than the skip
        // label's fade_out.
        activity?.onBackPressedDispatcher.let {
            it?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().apply {
                            //close
                            finish()
                            overridePendingTransition(
                                R.anim.activity_fade_in,
                                R.anim.activity_fade_out2
                            )
                        }
                    }
                }
            )
        }
    }
}
