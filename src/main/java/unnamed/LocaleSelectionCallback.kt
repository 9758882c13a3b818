/*
 * Marks the tapped locale as selected in the fragment's list and clears every other entry. It then
 * stores the locale's country code and redraws the whole list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.ui.entry.account.views.SelectLocaleNumberFragment

/**
 * 國家選擇點擊回呼
 */
class LocaleSelectionCallback(
    private val fragment: SelectLocaleNumberFragment,
    private val recyclerView: RecyclerView
) : Function1<Locale, Unit> {
    override fun invoke(countryCode: Locale) {
        fragment.locales?.forEach {
            // Matching is by country code, so every entry that shares the tapped code becomes
            // selected.
            it.isSelected = it.countryCode == countryCode.countryCode
        }
        fragment.selectedCountryCode = countryCode.countryCode
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
