/*
 * Hosts the order tabs Compose screen inside a fragment. onCreate decides whether the buyer side
 * is shown, preferring a saved value over the navigation argument, and sends the user home when no
 * access token is stored. onCreateView puts OrderTabsScreen in a ComposeView that is disposed with
 * the view tree lifecycle. onSaveInstanceState writes the flag back under the same key.
 */
package com.ralverex.popchillapp.ui.order.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppLogger
import unnamed.BaseScreenFragment
import unnamed.KeyedCache
import unnamed.OrderTabsArgs
import unnamed.OrderTabsScreen

class OrderTabsFragment : BaseScreenFragment("訂單標籤頁") {
    val navArgs: OrderTabsArgs by navArgs()
    var isBuyer: Boolean? = null
    val viewModel: KeyedCache by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a saved bundle, getBoolean returns false when the key is missing, which happens
        // when isBuyer was null at save time. So navArgs.isBuyer is used only when there is no
        // bundle.
        isBuyer = savedInstanceState?.getBoolean("KEY_ORDER_TAB_IS_BUYER") ?: navArgs.isBuyer

        // 沒有登入資訊時, 不應該停留在此畫面
        val token = this.context?.getSharedPreferences(
            "SHARED_PREF_KEY_ACCOUNT",
            Context.MODE_PRIVATE
        )?.getString("KEY_ACCOUNT_ACCESS_TOKEN", null)
        // A null or empty token logs the event, goes home, and finishes the host activity if it is
        // MainActivity.
        if(token.isNullOrEmpty()) {
            AppLogger.i("Account not exist")
            goHome(this, true)
            (activity as? MainActivity)?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // A null isBuyer counts as false, so the screen shows the non-buyer side.
            OrderTabsScreen(viewModel = viewModel, isBuyer = isBuyer == true)
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Clarity is resumed here because the shipping info screen pauses it.
        Clarity.resume()
        Clarity.setCurrentScreenName("訂單中心")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written while isBuyer is null, so a restore reads false.
        isBuyer?.let {
            outState.putBoolean("KEY_ORDER_TAB_IS_BUYER", it)
        }
    }

}
