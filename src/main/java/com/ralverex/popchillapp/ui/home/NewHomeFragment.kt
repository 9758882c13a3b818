/*
 * Runs the home screen: on view creation it starts a load job in the home view model, observes tab
 * configs and UI state, starts three jobs tied to the view, and attaches listeners to the header
 * buttons. A connectivity callback registered in onCreate and removed in onDestroy records lost
 * network, and the next onAvailable posts one RefreshData event. The fragment registers with
 * EventBus from onStart and answers one event type by posting ScrollToTop with the current tab's
 * enName. The status bar uses the primary color while resumed and turns transparent on pause.
 */
package com.ralverex.popchillapp.ui.home

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import unnamed.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentHome2Binding
import dropdown.DropDownClickListener
import unnamed.MessageEventType as EventType
import unnamed.MessageEvent2 as MessageEvent
import com.google.android.material.tabs.TabLayoutMediator
import home.HomeLoadJob
import unnamed.HomeViewModel
import homeui.CapacityUpdateJob
import unnamed.HomeTabSelectedListener
import homeui.LogInClickListener
import homeui.MenuUpdateJob
import homeui.OptionsUpdateJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import like.LikeClickListener
import login.LogInStateObserver
import unnamed.NetworkConnectivityChecker
import observers.HomeSectionsObserver
import observers.TabConfigsObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import results.ActivityResultHandler
import search.SearchClickListener
import unnamed.MainViewModel as SharedViewModel
import user.UserClickListener

/**
 * The base class inflates FragmentHome2Binding through the given inflate function and also
 * receives a title string.
 */
class NewHomeFragment : BaseBindingFragment<FragmentHome2Binding>(FragmentHome2Binding::inflate, "首頁") {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Scoped to this fragment, while sharedViewModel below is scoped to the host activity, so
     * other screens of that activity share the same instance.
     */
    val homeViewModel: HomeViewModel by viewModel()
    val sharedViewModel: SharedViewModel by activityViewModel()

    /**
     * Holds a color resource id, not a color value, and is reapplied on every onResume.
     */
    private var primaryColor = R.color.ralverex_primary

    var tabHelper: TabLayoutMediator? = null

    /**
     * Lazy because requireContext() throws before the fragment is attached, and the first access
     * happens in onCreate.
     */
    val networkMonitor by lazy {
        NetworkConnectivityChecker(requireContext())
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Example: onLost sets the flag, so the next onAvailable posts one RefreshData and
            // clears it. A second onAvailable with no loss in between posts nothing.
            if (networkLost) {
                EventBus.getDefault().post(MessageEvent(EventType.RefreshData).apply { prepare() })
                networkLost = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkLost = true
        }
    }

    /**
     * Registered in a field initializer, which meets the rule that result launchers must be
     * registered before the fragment is started.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 13))

    private var lastTabIndex = INITIAL_VALUE
    private var networkLost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkMonitor.registerCallback(networkCallback)
        // Seeds the flag from the current state, so a fragment created offline refreshes when the
        // network first appears.
        networkLost = !networkMonitor.isNetworkAvailable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onStart, which checks isRegistered because onStart can
        // run many times.
        EventBus.getDefault().unregister(this)
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onDestroyView() {
        // Detaches the adapter from the pager as the view is torn down, before the superclass runs
        // its own teardown.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can read binding and the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Dispatches on the enum's position, and every other type is ignored.
        when (event.type.ordinal) {
            // Re-posts the selected tab's English name as a ScrollToTop event
            12 -> {
                val currentTabIndex = binding.viewPager.currentItem
                // Example: with the pager on item 2, this reads tabConfigs[2].enName. A null list
                // or a missing entry gives the fallback.
                val type = homeViewModel.tabConfigs.value?.get(currentTabIndex)?.enName ?: ""
                EventBus.getDefault().post(MessageEvent(EventType.ScrollToTop).apply { setMessage(type) })
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the primary color is shown only while this screen is in the
        // foreground.
        applyStatusBarColor(android.R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarColor(primaryColor)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(homeViewModel) {
            // viewModelScope ties this job to the view model's life, not the view's, so it is not
            // cancelled when the view is recreated.
            viewModelScope.launch(block = HomeLoadJob(this, null) as (suspend CoroutineScope.() -> Unit))
            tabConfigs.observe(viewLifecycleOwner, TabConfigsObserver(this@NewHomeFragment, 6))
            uiState.observe(viewLifecycleOwner, HomeSectionsObserver(this@NewHomeFragment))
        }

        // These jobs run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            block = CapacityUpdateJob(this, null) as (suspend CoroutineScope.() -> Unit)
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = OptionsUpdateJob(this, null) as (suspend CoroutineScope.() -> Unit)
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = MenuUpdateJob(this, null) as (suspend CoroutineScope.() -> Unit)
        )

        with(binding) {
            // Needed so LiveData used in binding expressions updates the layout.
            lifecycleOwner = viewLifecycleOwner
            vm = homeViewModel

            // Asks the system to dispatch window insets to the coordinator layout again.
            ViewCompat.requestApplyInsets(coordinatorLayout)

            searchButton.setOnClickListener(SearchClickListener(this@NewHomeFragment, 18))

            // The tab strip starts disabled.
            tabLayout.isEnabled = false
            tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this@NewHomeFragment, this))

            dropDownButton.setOnClickListener(DropDownClickListener(this@NewHomeFragment, 15))

            likeButton.setOnClickListener(LikeClickListener(this@NewHomeFragment, 14))

            // The chat entry of the home's header opens the chat channel list.
            chatButton.setOnClickListener { findNavController().navigate(R.id.nav_message) }

            logInButton.setOnClickListener(LogInClickListener(this@NewHomeFragment, 0))

            userButton.setOnClickListener(UserClickListener(this@NewHomeFragment, this, 5))

            // Observed with the view's lifecycle, so the observer is removed along with the view.
            RalveRexApp.tokenLiveData.observe(viewLifecycleOwner, LogInStateObserver(this@NewHomeFragment, 13))
        }
    }

    /**
     * Returns without a change when the tab or its text is null. Otherwise it trims the text and
     * spans all of it, so " Movies " becomes "Movies" with one span over positions 0 to 6.
     */
    fun setTabTextBold(shouldBold: Boolean, tab: TabLayout.Tab?) {
        if (tab == null) return
        val tabText = tab.text ?: return
        val text = tabText.toString().trim()
        val spannableString = SpannableString(text)
        if (shouldBold) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tab.text = spannableString
    }
}
