/*
 * Shows a bottom sheet for picking a country calling code. The code passed in the navigation
 * arguments is stored in selectedCountryCode, then a coroutine loads the locale list from
 * ConfigCache, marks the matching entry as selected and hands the list to a LocaleListAdapter.
 * selectedCountryCode and locales are public fields, and the close, confirm and item-selection
 * handlers each receive the fragment.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import kotlinx.coroutines.launch
import unnamed.ConfigCache
import unnamed.LocaleListAdapter
import unnamed.LocaleSelectionCallback
import unnamed.SelectLocaleBinding
import unnamed.SelectLocaleCloseListener
import unnamed.SelectLocaleConfirmListener
import unnamed.SelectLocaleNumberFragmentArgs
import unnamed.ViewBindingBottomSheetFragment

class SelectLocaleNumberFragment :
    ViewBindingBottomSheetFragment<SelectLocaleBinding>(SelectLocaleBinding::inflate) {
    private val localeArgsLazy = navArgs<SelectLocaleNumberFragmentArgs>()
    var selectedCountryCode: String = ""
    var locales: List<Locale>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the list loads so the matching locale can be marked; navArgs parses the
        // arguments on this first access.
        selectedCountryCode = localeArgsLazy.value.selectNumber

        binding!!.run {
            lifecycleOwner = getViewLifecycleOwner()
            title = getString(R.string.select_country_number)
            toolbar.run {
                // With the toolbar's back button hidden, nextButton is its only wired action, and
                // it gets the close listener.
                backButton.isGone = true
                nextButton.setOnClickListener(SelectLocaleCloseListener(this@SelectLocaleNumberFragment))
            }
            confirmButton.setOnClickListener(SelectLocaleConfirmListener(this@SelectLocaleNumberFragment))
            lifecycleScope.launch {
                locales = ConfigCache(requireContext()).getLocaleMapping()
                locales?.run {
                    // map is used only for its side effect, which sets each locale's isSelected to
                    // true exactly when its countryCode equals selectedCountryCode, so with "+81"
                    // only entries coded "+81" are marked. A null list skips this, and submitList
                    // below receives null.
                    map { it.isSelected = selectedCountryCode == it.countryCode }
                }
                // binding is read again after the load; the selection callback gets both the
                // fragment and this RecyclerView.
                with(binding!!.localeRecyclerView) {
                    adapter =
                        LocaleListAdapter(
                            LocaleListAdapter.LocaleClickHandler(
                                LocaleSelectionCallback(this@SelectLocaleNumberFragment, this)
                            )
                        ).apply {
                            submitList(locales)
                        }
                    setHasFixedSize(true)
                }
            }
        }
    }
}
