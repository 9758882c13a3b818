/*
 * Looks up the home screen's top-bar buttons, tab strip and pager once, when the private
 * constructor receives the inflated root, and keeps them as fields for the holder to wire up.
 * Instances can be created only through the companion's inflate, so every instance wraps a
 * fragment_home2 root.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R
import unnamed.HomeViewModel

/** Binding of fragment_home2: the home's top bar (search, like, chat, log-in, user), its tabs and their pager. */
class FragmentHome2Binding private constructor(private val rootView: View) : ViewBinding {
    val coordinatorLayout: CoordinatorLayout = rootView.findViewById(R.id.coordinator_layout)
    val searchButton: ImageButton = rootView.findViewById(R.id.search_button)
    val likeButton: ImageButton = rootView.findViewById(R.id.like_button)
    val chatButton: ImageButton = rootView.findViewById(R.id.chat_button)
    val logInButton: Button = rootView.findViewById(R.id.log_in_button)
    val userButton: ImageButton = rootView.findViewById(R.id.user_button)
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    val dropDownButton: ImageButton = rootView.findViewById(R.id.drop_down_button)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)

    /**
     * These are only stored. No code in this class reads lifecycleOwner or vm, so setting them
     * changes nothing on screen.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var vm: HomeViewModel? = null

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent goes straight to the inflater, so with a null parent the root stays
         * unattached.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHome2Binding(inflater.inflate(R.layout.fragment_home2, parent, attachToParent))
    }
}
