/*
 * Runs the profile form's screen. It binds the view model to the layout, sends the three buttons
 * to their click handlers, and listens for the two list pickers' results. The pickers hand back
 * row indexes through this entry's saved state. The view model's error, message and continue
 * streams then drive the button state, the message dialog and the next step.
 */
package com.ralverex.popchillapp.ui.entry.profile.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.SelectedItem
import com.ralverex.popchillapp.databinding.FragmentProfileCreateProfileBinding
import org.koin.android.ext.android.get
import unnamed.BaseBindingFragment
import unnamed.ButtonState
import unnamed.ClickHandler3
import unnamed.CreateProfileViewModel
import unnamed.FilterClickHandler
import unnamed.FragmentActionHandler
import unnamed.ProfileCreatedHandler
import unnamed.SearchDialogHandler
import unnamed.SelectedItemClickListener
import unnamed.applyPadding

/** The profile form of the profile set-up: username, display name, email and the two picks. */
class CreateProfileFragment : BaseBindingFragment<FragmentProfileCreateProfileBinding>(
    bindingInflater = FragmentProfileCreateProfileBinding::inflate
) {

    /**
     * The factory is given a dependency that Koin resolves.
     */
    val viewModel: CreateProfileViewModel by viewModels { CreateProfileViewModel.CreateProfileViewModelFactory(get()) }

    /** The member types and the bag counts that the two list pickers offer. */
    val items by lazy { viewModel.interestOptions.map { SelectedItem(it) } }
    /**
     * Built on first use. A picker's returned index is read against this list, so the order must
     * match the rows the picker showed.
     */
    val countTypeItems by lazy { viewModel.countOptions.map { SelectedItem(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            applyPadding(13, root)
            // Set so the layout's data binding can observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CreateProfileFragment.viewModel
            memberTypeButton.setOnClickListener(ClickHandler3(this@CreateProfileFragment, 1))
            countTypeButton.setOnClickListener(SelectedItemClickListener(this@CreateProfileFragment))
            // Passes null into the handler's invoke.
            actionButton.setOnClickListener { FilterClickHandler(this@CreateProfileFragment, 0).invoke(null) }
        }

        // The list picker hands back the index of the picked row under its key.
        val results = findNavController().currentBackStackEntry!!.savedStateHandle
        results.getLiveData<Int>("member_type").observe(viewLifecycleOwner) { FragmentActionHandler(this, 0)(it) }
        // The picked index selects a count option, whose name is written into countError. An index
        // outside the list throws.
        results.getLiveData<Int>("boutique_count_type").observe(viewLifecycleOwner) { viewModel.countError.value = countTypeItems[it].name }

        // true enables the action button (DEFAULT), and false disables it.
        viewModel.errorsFlow.observe(viewLifecycleOwner) { viewModel.stage.value = if (it) ButtonState.DEFAULT else ButtonState.DISABLED }
        viewModel.errorMessage.observe(viewLifecycleOwner) { SearchDialogHandler(0, viewModel, this).invoke(it) }
        viewModel.canContinue.observe(viewLifecycleOwner) { ProfileCreatedHandler(this, viewModel).invoke(it) }
    }
}
