/*
 * Shows a bottom sheet where defect blocks are picked, working on copies of the blocks saved in
 * the activity-scoped listing view model. onViewCreated reads the saved blocks, copies them and
 * seeds a fragment-scoped selection view model with the copies already marked selected. It then
 * registers a selection observer and wires the list, footer and buttons. The copies feed the
 * adapter and the next-button listener, while the done-button listener gets the original saved
 * list. If the saved blocks are null, nothing beyond the inflated layout is set up.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Block
import unnamed.BlockClickHandler
import unnamed.BlockListAdapter
import unnamed.BlockSelectionHandler
import unnamed.BlocksViewModel
import unnamed.CloseClickListener
import unnamed.DoneClickListener
import unnamed.FragmentListingSelectDefectBinding
import unnamed.ListProductViewModel
import unnamed.SelectAllClickListener
import unnamed.SelectDefectClickListener
import unnamed.SelectDefectFragmentArgs
import unnamed.ViewBindingBottomSheetFragment

class SelectDefectFragment :
    ViewBindingBottomSheetFragment<FragmentListingSelectDefectBinding>(BindingInflater) {

    val defectViewModel: ListProductViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the working selection lives only as long as this sheet and never
     * lands in the shared activity model by itself.
     */
    val selectionViewModel: BlocksViewModel by viewModels()
    private val args: SelectDefectFragmentArgs by navArgs()

    companion object {
        // Kept in the companion because the supertype call runs before any instance exists and
        // cannot reference instance members.
        private val BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListingSelectDefectBinding =
            { inflater, parent, attachToParent ->
                FragmentListingSelectDefectBinding.inflate(inflater, parent, attachToParent)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get Saved Blocks
        val savedBlocks = defectViewModel.selectedBlocks.value?.toList()
        // apply runs only when savedBlocks is non-null; otherwise no adapter, observer or click
        // listener is attached.
        savedBlocks?.apply {
            // Deep copy
            val blocks = this.map { it.copy() }
            // General Adapter
            val adapter = BlockListAdapter(
                BlockListAdapter.BlockListConfig(
                    onItemClickHandler = BlockClickHandler(this@SelectDefectFragment, 3)
                )
            )
            // Initial selection
            val selectedBlocks = ArrayList<Block>()
            // map is used only for its side effect of filling selectedBlocks; for example five
            // copies with two marked isSelected give a two-item list holding those same copy
            // objects.
            blocks.map { if (it.isSelected) selectedBlocks.add(it) }
            // Set before observe is called; LiveData hands its current value to an observer once
            // it is active, so the handler also receives this initial selection.
            selectionViewModel.blocks.value = selectedBlocks
            // Observers
            selectionViewModel.blocks.observe(
                viewLifecycleOwner, BlockSelectionHandler(
                    0,
                    this@SelectDefectFragment,
                    selectionViewModel
                )
            )
            // Views
            binding!!.run {
                lifecycleOwner = viewLifecycleOwner
                blocksViewModel = selectionViewModel
                title = getString(R.string.select_defect)
                footer.apply {
                    // Back Button
                    closeButton.apply {
                        setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_back_arrow,
                                null
                            )
                        )
                        setOnClickListener(CloseClickListener(this@SelectDefectFragment, 2))
                    }
                    // Next Button
                    nextButton.apply {
                        text = getString(R.string.next)
                        // Initially disabled
                        isEnabled = false
                        // Receives the copied blocks and the binding itself rather than the saved
                        // originals.
                        setOnClickListener(
                            SelectDefectClickListener(
                                this@SelectDefectFragment, blocks, this@run
                            )
                        )
                    }
                }
                // The adapter lists the copies, so property changes on listed items do not reach
                // the Block objects held by defectViewModel.
                adapter.submitList(blocks)
                // Attach Adapter
                recyclerView.adapter = adapter
                // Tells RecyclerView that content changes do not alter its own size, letting it
                // skip a full relayout on updates.
                recyclerView.setHasFixedSize(true)
                // Selections
                selectAllButton.setOnClickListener(
                    SelectAllClickListener(
                        this@SelectDefectFragment,
                        adapter
                    )
                )
                // Done
                doneButton.setOnClickListener(
                    DoneClickListener(
                        this@SelectDefectFragment,
                        savedBlocks,
                        1
                    )
                )
            }
        }
    }
}
