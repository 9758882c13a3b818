/*
 * Hosts the account entry navigation graph and decides from intent extras whether to stay on the
 * graph's start page or jump to signup or login. Those flags are read first because they also pick
 * the system bar style, then pushed into the shared EntryViewModel along with the relaunch,
 * listing, invite code and entry type values. A navigation event observer opens the main activity,
 * and every onResume starts an app update check on the IO dispatcher.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityEntryBinding
import unnamed.AppLogger
import unnamed.EntryViewModel
import unnamed.NavActionType
import unnamed.NavigationService
import unnamed.fetchAppUpdateInfo
import unnamed.safeNavigate

class EntryActivity : AppCompatActivity() {
    private val viewModel: EntryViewModel by viewModel()

    companion object {
        // Passed as the flags argument of hideSoftInputFromWindow, where 0 requests no special
        // hide behaviour.
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityEntryBinding
    /**
     * Assigned in onCreate from the NavHostFragment; onSupportNavigateUp reads it, so it must not
     * run before onCreate.
     */
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, which hands control to the default up
        // handling.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {

        super.onBackPressed()

        // currentFocus can be null after the pop, so a throwaway View gives the call a receiver;
        // being unattached, its window token is null.
        val view = currentFocus ?: View(this)

        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, DEFAULT_INDEX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags default to false, and when neither is set the activity stays on the graph's
        // start destination.
        val navigateToSignup = intent.getBooleanExtra("navigate_to_signup", false)
        val navigateToLogin = intent.getBooleanExtra("navigate_to_login", false)

        // Edge-to-edge with transparent system bars on Android 15+
        // when no specific page is requested (first page)
        val isFirstPage = !navigateToSignup && !navigateToLogin
        // For example, on API 35 with no extras the bars turn transparent and content runs
        // edge-to-edge; on API 34, or with navigate_to_login set, the bars are white and content
        // fits inside them.
        val shouldHideStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && isFirstPage

        WindowCompat.setDecorFitsSystemWindows(window, !shouldHideStatusBar)

        window.apply {
            if (shouldHideStatusBar) {
                // Transparent system bars for fullscreen
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            } else {
                // Show system bars with white background
                statusBarColor = this@EntryActivity.getColor(R.color.white)
                navigationBarColor = this@EntryActivity.getColor(R.color.white)
            }
        }

        binding = ActivityEntryBinding.inflate(layoutInflater)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.entryNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // The graph's start destination is the top-level destination
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        val toolbar = binding.toolbar
        // The toolbar is registered and hidden so NavigationUI can still drive the up behaviour
        // without a visible bar.
        setSupportActionBar(toolbar)
        supportActionBar?.hide()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        setContentView(binding.root)

        // 监听导航事件
        viewModel.navigationEvent.observe(this) { action ->
            when (action.contentIfNotHandled) {
                // 從活動重新啟動
                NavActionType.MAIN_ACTIVITY -> NavigationService.openMainActivity(this)
                else -> null
            }
        }

        // Unlike the other flags this defaults to true, so the entry type below is applied unless
        // a caller passes false.
        val needRelaunch = intent.getBooleanExtra("need_relaunch", true)
        val navigateToListing = intent.getBooleanExtra("navigate_to_listing", false)
        // postValue hands values over asynchronously, so observers receive them after this
        // onCreate call has returned.
        viewModel.needRelaunch.postValue(needRelaunch)
        viewModel.navigateToListing.postValue(navigateToListing)

        // 登入註冊
        viewModel.navigateToWelcome.postValue(navigateToSignup)
        viewModel.navigateToLogin.postValue(navigateToLogin)

        if (navigateToSignup) {
            // The invite code is null when the extra is absent.
            viewModel.inviteCode.postValue(intent.getStringExtra("invite_code"))
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_global_signup))
        }
        // If both flags are true, both navigations run and the login screen ends up on top of
        // signup.
        if (navigateToLogin) {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_global_login))
        }

        // 設定顯示登入畫面類型
        if (needRelaunch) {
            (intent.extras?.get("login_entry_page") as? LoginEntryType)?.let {
                // The safe cast yields null when the extra is missing or of another type, and then
                // nothing is posted.
                viewModel.entryType.postValue(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // 檢查應用程式版本
        AppLogger.log("getAppUpdateInfo")
        // Runs on every resume, including returns from other apps, so the update check repeats
        // each time.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchAppUpdateInfo()
        }
    }
}
