/*
 * Lets the user choose styles for a listing on a working copy held by a fragment-scoped
 * StyleListViewModel, and writes the result into the activity-scoped ListProductViewModel only
 * when Next is tapped. The copy is seeded from the shared styles, each tap goes through
 * updateStyleChecked, and every change to the list runs filter(). Back clears the shared styles
 * before leaving, while Cancel only goes up.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentListingSelectStyleBinding
import unnamed.BaseBindingFragment
import unnamed.ListProductViewModel
import unnamed.StyleListAdapter
import unnamed.StyleListener
import unnamed.StyleListViewModel

class SelectStyleFragment :
    BaseBindingFragment<FragmentListingSelectStyleBinding>(FragmentListingSelectStyleBinding::inflate) {
    private val sharedViewModel: ListProductViewModel by activityViewModels()
    val styleViewModel: StyleListViewModel by viewModels()
    private val args: SelectStyleFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the shared model has no style list yet, setup stops here, and no adapter, observers
        // or button listeners are attached.
        val selectedStyles = sharedViewModel.styles.value ?: return

        // Create a copy of each selected style
        val stylesCopy = selectedStyles.map { it.copy() }

        // copy() is shallow, but it gives this screen its own item objects, so the shared list
        // keeps its items until Next writes the working list back.
        styleViewModel.stylesLiveData.value = stylesCopy

        val adapter = StyleListAdapter(StyleListener { style ->
            // Update the style checked status in the stylesLiveData
            styleViewModel.updateStyleChecked(style)
        })

        // Runs once with the value set above when the view starts, then again after each change.
        styleViewModel.stylesLiveData.observe(viewLifecycleOwner) { stylesList ->
            styleViewModel.filter()
        }

        // Observed so the live data stays active while the view is shown
        styleViewModel.stylesFlow.observe(viewLifecycleOwner) { }

        val recyclerView = binding.recyclerView
        val root = binding.bottomBar

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = styleViewModel
            subtitle = args.headerTitle
            title = getString(R.string.select_up_to_2_styles, 2)

            root.cancelButton.setOnClickListener {
                Navigation.findNavController(requireView()).navigateUp()
            }

            root.nextButton.apply {
                isEnabled = false
                setOnClickListener {
                    // The picks become the listing's styles before the photo step.
                    sharedViewModel.styles.value = styleViewModel.stylesLiveData.value
                    sharedViewModel.selectedStyle.value = styleViewModel.stylesFlow.value
                    val direction =
                        SelectStyleFragmentDirections.actionSelectStyleToUploadPhoto()
                    Navigation.findNavController(requireView()).navigate(direction)
                }
            }

            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            backButton.setOnClickListener {
                // Detaching the binding's lifecycle owner stops its LiveData expressions from
                // updating while the shared styles are cleared and the screen leaves.
                this.lifecycleOwner = null
                sharedViewModel.clearStyles()
                Navigation.findNavController(requireView()).navigateUp()
            }
        }
    }
}
