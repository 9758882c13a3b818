/*
 * Shows a bottom sheet of profile actions whose shown options and block label come from the
 * navigation arguments. The binding is created in onCreateView and unwrapped with !! in
 * onViewCreated, so it relies on the framework calling them in that order. After the flags are
 * applied, each option row gets its own click listener that holds this fragment, and every
 * listener takes its action from its own class and the number passed with it.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralverex.popchillapp.R
import unnamed.BindingBase2
import unnamed.BlockToggleClickListener
import unnamed.ErrorLogger2
import unnamed.MultiActionClickListener2
import androidx.navigation.NavArgsLazy
import unnamed.ProfileOptionClickListener
import unnamed.SheetActionClickListener
import unnamed.SheetOptionClickListener
import unnamed.SwitchableClickListener
import unnamed.UserMenuClickListener
import unnamed.UserMenuFragmentArgs

class UserMenuFragment : BottomSheetDialogFragment() {
    /**
     * Arguments are parsed lazily; a null arguments bundle is passed to ErrorLogger2.fail instead
     * of producing args.
     */
    val args: UserMenuFragmentArgs by NavArgsLazy(UserMenuFragmentArgs::class) {
        arguments ?: ErrorLogger2.fail("Fragment ", this, " has null arguments")
    }
    /**
     * Null until onCreateView inflates the layout; nothing in this class clears it.
     */
    var binding: BindingBase2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingBase2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local binding shadows the field, and reading this.args here forces the lazy argument
        // parse before any view setup.
        val (binding, args) = binding!! to this.args
        // Inside run this is the binding, so the listeners are given the fragment explicitly
        // through this@UserMenuFragment.
        binding.run {
            setIsMyProfile(args.isMyProfile)
            setCanReport(args.canReport)
            setShowReferralRewards(args.showReferralRewards)
            setLifecycleOwner(viewLifecycleOwner)
            shareOption.setOnClickListener(ProfileOptionClickListener(this@UserMenuFragment,2))
            copyLinkOption.setOnClickListener(MultiActionClickListener2(this@UserMenuFragment,0))
            reportOption.setOnClickListener(UserMenuClickListener(this@UserMenuFragment,0))
            referralOption.setOnClickListener(SwitchableClickListener(this@UserMenuFragment,0))
            settingsOption.setOnClickListener(SheetActionClickListener(this@UserMenuFragment,1))
            // hasBlocked true shows the unblock label and false shows the block label; the same
            // toggle listener is attached in both cases.
            blockOption.setText(if (args.hasBlocked) R.string.user_profile_unblock else R.string.user_profile_block)
            blockOption.setOnClickListener(BlockToggleClickListener(this@UserMenuFragment))
            cancelOption.setOnClickListener(SheetOptionClickListener(this@UserMenuFragment,1))
        }
    }
}
