/*
 * Lists lab items in a RecyclerView fed by a flow from a Koin-provided LabViewModel, with a toggle
 * and one-shot toast messages. All observers and the collector are bound to the view lifecycle.
 * They stop at onDestroyView, where the binding is cleared.
 */
package com.ralverex.popchillapp.lab.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LabAdapter
import unnamed.LabCheckedListener
import unnamed.LabFragmentBinding
import unnamed.LabItemListener
import unnamed.LabViewModel
import unnamed.ListWrapper

class LabFragment : Fragment() {
    private val viewModel by viewModel<LabViewModel>()
    private var _binding: LabFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is hidden whenever itemsData is empty.
        viewModel.itemsData.observe(viewLifecycleOwner) { binding.recyclerView.isVisible = it.isNotEmpty() }

        val listener = LabItemListener(this, 0)
        val adapter = LabAdapter(ListWrapper(listener))

        // Runs in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed, and each emitted list replaces the adapter's contents.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.labItems.collect { adapter.submitList(it) } }

        binding.apply {
            recyclerView.adapter = adapter
            // Declares that item changes never resize the RecyclerView itself, which lets it skip
            // re-measuring.
            recyclerView.setHasFixedSize(true)
            toggle.setOnCheckedChangeListener(LabCheckedListener(this@LabFragment))
        }

        viewModel.messageData.observe(viewLifecycleOwner) { event ->
            event?.let {
                // The toast shows only when handle() returns true. peekContent() is passed to
                // getString, so it must be a string resource id.
                if (it.handle()) Toast.makeText(requireContext(), getString(it.peekContent()), LENGTH_SHORT).show()
            }
        }
    }
}
