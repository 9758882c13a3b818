/*
 * Shows a searchable accessory list for a product listing. On view creation it copies the
 * accessories from the activity-scoped listing view model into a fragment-scoped view model. The
 * adapter binder, the search watcher and the observed LiveData all share that one copied list. The
 * header, done and clear buttons delegate to listener objects that hold this fragment.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Accessory
import unnamed.AccessoryBinder
import unnamed.AccessoryDoneListener
import unnamed.AccessoryListViewModel
import unnamed.AccessoryStateHandler
import unnamed.BaseBindingFragment
import unnamed.ClearListener
import unnamed.DismissListener
import unnamed.ListProductViewModel
import unnamed.ProductAccessoryAdapter
import unnamed.ProductAccessoryAdapter.AccessoryCallbacks
import unnamed.SearchBarHolder
import unnamed.SelectAccessoryFragmentArgs

class SelectAccessoryFragment : BaseBindingFragment<SearchBarHolder>(SelectAccessoryBindingInflater) {
    val listingViewModel: ListProductViewModel by activityViewModels()

    val accessoryViewModel: AccessoryListViewModel by viewModels()

    private val args: SelectAccessoryFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item is copied, so toggling isSelected here does not change the listing's own
        // objects. If the listing has no accessories yet, the method returns and nothing is wired.
        val items = listingViewModel.accessories.value?.toList()
            ?.mapTo(ArrayList<Accessory>()) { it.copy() } ?: return
        // This is published before observing, so the state handler receives this list as its first
        // value once the view lifecycle is active.
        accessoryViewModel.accessories.value = items
        val selectedText = listingViewModel.modelName.value

        val adapter = ProductAccessoryAdapter(
            AccessoryCallbacks(
                AccessoryBinder(
                    1,
                    items,
                    this
                )
            )
        )

        accessoryViewModel.accessories.observe(
            viewLifecycleOwner,
            Observer(AccessoryStateHandler(accessoryViewModel, this))
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            updateSelection(accessoryViewModel)
            updateSearchText(args.headerTitle)

            // The watcher is only added below, so pre-filling the model name here does not run the
            // search watcher.
            if (!selectedText.isNullOrEmpty()) binding.editText.setText(selectedText)

            val dismissView = controller.dismissView
            val doneButton = controller.doneButton
            dismissView.setOnClickListener(DismissListener(this@SelectAccessoryFragment))
            doneButton.text = getString(R.string.filter_brand_clear)
            // The done button starts disabled, and its label uses the clear string.
            doneButton.isEnabled = false
            doneButton.setOnClickListener(AccessoryDoneListener(this@SelectAccessoryFragment, 1))

            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            button.setOnClickListener(ClearListener(this@SelectAccessoryFragment, 1))
            // The watcher receives the same items instance as the adapter binder, so its selection
            // edits show up in the adapter's data.
            editText.addTextChangedListener(
                AccessorySearchWatcher(
                    list = items,
                    fragment = this@SelectAccessoryFragment
                )
            )
        }
    }
}
