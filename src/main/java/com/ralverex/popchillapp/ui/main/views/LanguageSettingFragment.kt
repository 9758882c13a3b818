package com.ralverex.popchillapp.ui.main.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.ConfigCache
import unnamed.ConstantLists

/**
 * The first launch's language setting (nav_language_setting): one button a region the app serves;
 * the picked region becomes the app's locale and the home tab opens in its place.
 */
class LanguageSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = ConfigCache(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            for (locale in config.getLocaleMapping() ?: ConstantLists.locales) {
                addView(Button(context).apply {
                    text = locale.countryName
                    setOnClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The picked locale itself: before the config is stored the buttons
                            // are ConstantLists', which updateCountry does not look in.
                            config.putObjectIfPresent(locale, "KEY_CONFIG_CURRENT_LOCALE")
                            findNavController().navigate(R.id.nav_explore, null, navOptions {
                                popUpTo(R.id.nav_language_setting) { inclusive = true }
                            })
                        }
                    }
                })
            }
        }
    }
}
