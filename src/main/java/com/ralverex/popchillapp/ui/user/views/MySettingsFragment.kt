/*
 * Shows the Compose settings screen and hides the host activity's action bar for as long as its
 * view exists. The bar is hidden in onViewCreated and shown again in onDestroyView, each only when
 * the activity is a ToolbarProvider that returns a controller. The locale country is read once per
 * view creation and handed to the content.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import unnamed.ConfigCache
import unnamed.MySettingsViewModel
import unnamed.SettingsContent
import unnamed.ToolbarProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class MySettingsFragment : Fragment() {

    val viewModel: MySettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            MySettingsViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // country is null when ConfigCache has no current locale, and it is not read again if the
        // locale changes while this view exists.
        val country = ConfigCache(context).getCurrentLocale()?.country

        return ComposeView(context).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsContent(fragment = this@MySettingsFragment, country = country)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ToolbarProvider)?.getActionBarController()?.show()
    }

    override fun onResume() {
        super.onResume()
        // Resumes recording that other screens, such as the tax-info editor, may have paused.
        Clarity.resume()
        Clarity.setCurrentScreenName("設定")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ToolbarProvider)?.getActionBarController()?.hide()
    }
}
