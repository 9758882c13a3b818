/*
 * Opens the product listing screen, either for a new product or for editing an existing one,
 * chosen by a product number. The number comes from the launch intent's extras, and a numeric last
 * segment of a deep-link URI takes its place. It then sets the toolbar title and starts the
 * navigation graph with those extras. When the number is positive on a first launch, the activity
 * loads the product through the ViewModel and jumps to the list view destination. A
 * default-network callback, registered in onCreate and removed in onDestroy, shows a snackbar
 * whenever connectivity is lost.
 */
package com.ralverex.popchillapp.ui.listing

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppLogger
import unnamed.ConfigCache
import unnamed.ListProductBinding
import unnamed.ListProductViewModel
import unnamed.NetworkConnectivityChecker
import unnamed.SnackbarHelper
import unnamed.applyPadding

class ListProductActivity: AppCompatActivity() {
    private val listProductViewModel: ListProductViewModel by viewModel()
    /**
     * Lazy, so the checker is only built on first use in onCreate, once the activity context is
     * ready.
     */
    private val networkMonitor by lazy { NetworkConnectivityChecker(this) }

    private lateinit var binding: ListProductBinding
    private lateinit var navController: NavController

    /**
     * Null when the intent has no extras. -1 means a new listing, and a positive value is the
     * product to edit.
     */
    private var productNo: Long? = null

    /**
     * onLost uses binding.root, so it relies on binding being set before the callback is
     * registered at the end of onCreate.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {}

        override fun onLost(network: Network) {
            SnackbarHelper.show(binding.root, getString(R.string.internet_disconnected))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 35 the content draws behind transparent system bars; on older versions the bars
        // keep a solid background color.
        val isEdgeToEdgeEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        WindowCompat.setDecorFitsSystemWindows(window, !isEdgeToEdgeEnabled)
        window.statusBarColor =
            if (isEdgeToEdgeEnabled) 0 else getColor(R.color.colorRecordTabBackground)
        window.navigationBarColor =
            if (isEdgeToEdgeEnabled) 0 else getColor(R.color.colorRecordTabBackground)

        binding = ListProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Padding is only needed when content extends under the system bars.
        if (isEdgeToEdgeEnabled) {
            applyPadding(5, binding.fragmentNavHost)
            ViewCompat.requestApplyInsets(binding.fragmentNavHost)
        }
        ConfigCache(this).getCurrentLocale()

        //------------------------------------------------------------------
        productNo = intent?.extras?.getLong("productNo")
        AppLogger.d("Listing - intent extra productNo: $productNo")
        // Bundle.getLong returns 0 for a missing key, so a missing productNo gives 0 and takes the
        // update title, as null does.
        binding.toolbar.title = if (productNo == -1L) {
            // 上架新商品
            getString(R.string.back_to_self_listing)
        } else {
            // 更新商品資訊
            getString(R.string.success_toast_product_change)
        }

        // A deep link overrides the extras. For example, a URI ending in /123 sets productNo to
        // 123 and writes it back into the intent. A non-numeric last segment keeps the extras
        // value but shows the new-listing title.
        getIntent()?.let { intent ->
            intent.data?.let { uri ->
                AppLogger.d("Listing - intent data: $uri")
                AppLogger.d("Listing - host: ${uri.host} path: ${uri.lastPathSegment}")

                val pathProductNo = uri.lastPathSegment?.toLongOrNull()
                binding.toolbar.title = if (pathProductNo == null) {
                    // 上架新商品
                    getString(R.string.back_to_self_listing)
                } else {
                    // 更新商品資訊
                    getString(R.string.success_toast_product_change)
                }

                pathProductNo?.let {
                    intent.putExtra("productNo", it)
                    productNo = it
                }
            }
        }

        setSupportActionBar(binding.toolbar)

        //------------------------------------------------------------------
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        navController = navHostFragment.navController
        // This must come after the putExtra above so the start destination receives the deep-link
        // product number.
        navController.setGraph(R.navigation.listing_navigation, intent?.extras)

        // Runs only on first creation, because after recreation the NavController restores its own
        // back stack.
        if (savedInstanceState == null) {
            productNo?.let { pNo ->
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.listFragment, true)
                    .build()
                // For 0 or -1 the activity stays on the start destination. For a positive number
                // it navigates and pops listFragment inclusively, so back exits rather than
                // returning to it.
                if (pNo > 0) {
                    listProductViewModel.getProductForEditing(pNo)
                    val args = intent?.extras
                    // Navigate only when the current destination offers this action
                    if (navController.currentDestination?.getAction(R.id.toListViewFragment) != null) {
                        navController.navigate(R.id.toListViewFragment, args, navOptions)
                    }
                }
            }
        }
        networkMonitor.connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation_view_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts the same as the back button.
            android.R.id.home -> {
                // Handle the up button click here
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Clarity tracking restarts and keeps tagging this screen after
        // returning from elsewhere.
        Clarity.resume()
        Clarity.setCurrentScreenName("商品上架")
    }
}
