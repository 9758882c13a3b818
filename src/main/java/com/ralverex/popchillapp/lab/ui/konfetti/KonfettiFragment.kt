/*
 * Shows a konfetti view and a toggle, backed by a ViewModel scoped to this fragment. Each
 * confettiData value starts the konfetti view with those parameters.
 */
package com.ralverex.popchillapp.lab.ui.konfetti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.KonfettiCheckedListener
import unnamed.KonfettiFragmentBinding
import unnamed.KonfettiViewModel

class KonfettiFragment : Fragment() {
    private val viewModel by viewModels<KonfettiViewModel>()
    private var _binding: KonfettiFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KonfettiFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toggle.setOnCheckedChangeListener(KonfettiCheckedListener(this))

        // LiveData gives its latest value to a new observer, so a recreated view starts the last
        // parameters again.
        viewModel.confettiData.observe(viewLifecycleOwner) { params ->
            binding.konfettiView.start(params)
        }
    }
}
