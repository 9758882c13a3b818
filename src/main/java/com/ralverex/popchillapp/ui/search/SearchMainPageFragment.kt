/*
 * Runs a search screen where typed queries, tapped suggestions and gallery image picks all end in
 * searchViewModel.search through launchSearch. A tab listener decides, per selected tab, whether
 * to post a user-search event on the EventBus or request product suggestions from the view model.
 * It also toggles the camera button, the autocomplete list and the field hint. The text, focus and
 * editor-action listeners receive this fragment and its binding, so they can call back into
 * launchSearch and the view model. The pager adapter is attached in onViewCreated and cleared in
 * onDestroyView.
 */
package com.ralverex.popchillapp.ui.search

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import unnamed.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentSearchPageBinding
import event.EventType
import event.SearchUserEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchadapter.AutocompleteAdapter
import searchadapter.SearchPagerAdapter
import searchpage.SearchEditorActionListener
import searchpage.SearchFocusListener
import searchpage.SearchFragmentArgs
import searchpage.SearchTextWatcher
import searchpage.SearchViewModel
import util.setUpInput

/**
 * SearchMainPageFragment is the main fragment for the search page.
 *
 */

class SearchMainPageFragment : BaseBindingFragment<FragmentSearchPageBinding>(SearchPageInflater) {

    /**
     * Resolved through Koin's viewModel delegate on first access.
     */
    val searchViewModel: SearchViewModel by viewModel()
    private val navArgs by navArgs<SearchFragmentArgs>()

    /**
     * Created lazily on first use in onViewCreated; its listener sends a tapped suggestion
     * straight into launchSearch, the same path as a typed query.
     */
    val autocompleteAdapter: AutocompleteAdapter by lazy {
        AutocompleteAdapter(
            AutocompleteAdapter.Listener {
                launchSearch(it)
            }
        )
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. GetContent yields a null URI when the user cancels, and then
     * nothing is searched; otherwise the URI's string form is searched.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { selectedUri ->
            launchSearch(selectedUri.toString())
        }
    }

    /**
     * Launches a new search request in the view lifecycle scope.
     */
    fun launchSearch(query: String) {
        // Tied to the view lifecycle so a running search is cancelled when the view is destroyed;
        // calling this while no view exists throws, since viewLifecycleOwner is then unavailable.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.search(query)
        }
    }

    override fun onDestroyView() {
        // Detach the pager adapter before the view is destroyed.
        binding.vpResults.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SearchPagerAdapter(this)

        binding.run {
            // Lets data-binding expressions observe LiveData exposed by searchViewModel.
            lifecycleOwner = viewLifecycleOwner
            viewModel = searchViewModel

            btnCamera.setOnClickListener { galleryLauncher.launch("image/*")}
            btnClear.setOnClickListener { etSearch.setText("") }
            btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            etSearch.run {
                // The navigation query is set before the watcher is added below, so pre-filling
                // the field does not reach SearchTextWatcher.
                navArgs.query?.let { setText(it) }
                setUpInput()
                onFocusChangeListener = SearchFocusListener(this@SearchMainPageFragment)
                addTextChangedListener(SearchTextWatcher(this@SearchMainPageFragment, binding))
                setOnEditorActionListener(SearchEditorActionListener(this@SearchMainPageFragment, binding, etSearch))
            }
            viewAutocomplete.adapter = autocompleteAdapter
            vpResults.adapter = adapter

            // The empty configuration lambda sets no tab text, so setTabTextStyle changes only
            // tabs whose text is already set.
            TabLayoutMediator(tabLayout, vpResults) { tab, position -> }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabTextStyle(true, tab)
                    // A null tab gives a null index, which falls to the else branch, hides the
                    // camera and picks the users hint.
                    val tabIndex = tab?.position // Retrieve the selected tab's index

                    // Trimmed so a whitespace-only query such as "  " counts as empty.
                    val query = binding.etSearch.text.toString().trim()
                    when (tabIndex) {
                        /**For selected People tab (Search Results)**/
                        1 -> {
                            // Create a SearchUserEvent with the query
                            val eventPeople = SearchUserEvent(EventType.SearchUser).apply {
                                setQuery(query)
                            }
                            // Post the event using the EventBus
                            EventBus.getDefault().post(eventPeople)
                            // Hide the autocomplete suggestions
                            binding.viewAutocomplete.visibility = View.GONE
                        }
                        /**For selected Products tab (Search Results)**/
                        else -> {
                            binding.viewAutocomplete.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
                            /**Fetch product autocomplete suggestions for products only**/
                            searchViewModel.autocomplete(query)
                            binding.viewAutocomplete.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    // The camera shows only on tab 0 with an empty query; for example, tab 0 with
                    // "shoe" hides it, and tab 1 always hides it.
                    if (tabIndex != 0 || query.isNotEmpty()) {
                        binding.btnCamera.visibility = View.GONE
                    } else {
                        binding.btnCamera.visibility = View.VISIBLE
                    }

                    // Index 0 gets the products label; every other index, null included, gets the
                    // users label.
                    binding.etSearch.hint = when (tabIndex) {
                        0 -> getString(R.string.tv_search_products_title_label)
                        else -> getString(R.string.tv_search_users_title_label)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabTextStyle(false, tab)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Initialize tab appearance as active and currently selected
            val initialTabIndex = 0
            // Styles the first tab directly, without running onTabSelected, so the camera, hint
            // and autocomplete rules are not applied here.
            setTabTextStyle(true, tabLayout.getTabAt(initialTabIndex))
            vpResults.setCurrentItem(0)
            searchViewModel.results.observe(viewLifecycleOwner) { state ->
            }
        }
    }

    /**
     * Replaces the tab text with its trimmed copy carrying one StyleSpan over the full length, for
     * example 0..6 for "People". It is bold when selected and normal otherwise; a null tab or null
     * text leaves everything unchanged.
     */
    private fun setTabTextStyle(isSelected:Boolean, tab: TabLayout.Tab?){
        tab?.let{
            it.text?.let { text ->
                val formattedText = text.toString().trim()

                val spannableString = SpannableString(formattedText)
                val length = formattedText.length
                val style = if (isSelected) Typeface.BOLD else Typeface.NORMAL
                spannableString.setSpan(StyleSpan(style), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.text = spannableString
            }
        }
    }

    /**
     * Passed to BaseBindingFragment as the inflate function; it forwards the arguments unchanged
     * to the generated binding's inflate.
     */
    private object SearchPageInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchPageBinding {
        override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
            FragmentSearchPageBinding.inflate(inflater, root, attachToRoot)
    }
}
