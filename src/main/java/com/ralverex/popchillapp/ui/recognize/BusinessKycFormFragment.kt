/*
 * Drives the business KYC form: two text inputs and a reorderable photo list write into a
 * DocumentFormViewModel that is scoped to the nav_graph_business_kyc back stack entry. That view
 * model sends back the formatted name, saved values, the photo list and form validity, and the
 * views observe these for as long as the view lifecycle lasts. Text reaches the view model on
 * every keystroke, so submit() works on current values. Back presses call the activity-level view
 * model's handleBack before navigating up.
 */
package com.ralverex.popchillapp.ui.recognize

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.ralverex.popchillapp.R
import unnamed.WalletRecognizeViewModel
import unnamed.BaseBindingFragment
import unnamed.DocumentFormViewModel
import unnamed.FragmentKycBusinessFormBinding
import unnamed.ImagePickerLauncher
import unnamed.ItemMoveCallback
import unnamed.InsetsHelper
import unnamed.SelectedPhotosAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class BusinessKycFormFragment :
    BaseBindingFragment<FragmentKycBusinessFormBinding>(FragmentKycBusinessFormBinding::inflate) {
    // View model shared with the host activity
    private val activityViewModel: WalletRecognizeViewModel by ViewModelLazy(
        WalletRecognizeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    // View model scoped to the navigation graph's back stack entry
    private val kycViewModel: DocumentFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // getBackStackEntry throws IllegalArgumentException unless nav_graph_business_kyc is on
        // the back stack, so this fragment must be shown inside that graph; the instance is shared
        // by its destinations and cleared when the graph is popped.
        val viewModelStore = NavHostFragment.findNavController(this).getBackStackEntry(R.id.nav_graph_business_kyc).viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(DocumentFormViewModel::class, viewModelStore, null, extras, null, getKoinScope(), null)
    }

    /**
     * Lazy, so the lookup runs only after the fragment is attached to its NavHostFragment.
     */
    private val navController by lazy { NavHostFragment.findNavController(this) }

    /**
     * Picked URIs are passed to the adapter; the lambda reaches the lazy adapter, which is built
     * on first use.
     */
    private val lifecycleHelper =
        ImagePickerLauncher(this) { uris -> adapter.addUris(uris) }

    /**
     * The adapter's callback opens the picker, so the picker and the adapter refer to each other.
     */
    private val adapter: SelectedPhotosAdapter by lazy {
        SelectedPhotosAdapter { lifecycleHelper.launch() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsHelper.applyInsets(13, binding!!.formContainer)
        binding!!.let {
            val activityVm = activityViewModel
            // Lets the layout's binding expressions read the form view model.
            it.setViewModel(kycViewModel)
            it.toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
            it.nameInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int, count: Int, after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int, before: Int, count: Int,
                    ) {
                        // Every keystroke copies the full text into nameText.
                        kycViewModel.nameText.value = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )
            it.idInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int, count: Int, after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int, before: Int, count: Int,
                    ) {
                        kycViewModel.idText.value = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )
            // Focus is cleared on both inputs before submitting; their text is already in the view
            // model through the watchers.
            it.submitButton.setOnClickListener { _ ->
                it.nameInput.clearFocus()
                it.idInput.clearFocus()
                kycViewModel.submit()
            }

            it.photoList.apply {
                // With no item animator, list submissions and moves redraw without animation.
                itemAnimator = null
                adapter = this@BusinessKycFormFragment.adapter.apply {
                    maxSelectionCount = 20
                }
                // Drag handling works on the same adapter instance that the picker and photoUris
                // feed.
                ItemTouchHelper(ItemMoveCallback(this@BusinessKycFormFragment.adapter))
                    .attachToRecyclerView(this)
            }

            kycViewModel.apply {
                // setText fires the watcher, which writes nameText again; the equality check ends
                // that loop. For example, if "ab" is formatted to "AB", the input is set to "AB",
                // and once the formatted value comes back as "AB" it matches and nothing more is
                // set.
                formattedName.observe(viewLifecycleOwner) { text ->
                    val input = binding!!.nameInput
                    if (text != null && input.text.toString() != text.toString()) {
                        input.setText(text.toString())
                    }
                }
                photoUris.observe(viewLifecycleOwner) { uris ->
                    if (uris != null) {
                        adapter.submitList(uris)
                    }
                }
                // Unlike formattedName, this calls setText with no equality check, so each
                // emission also writes the value back through the watcher.
                savedName.observe(viewLifecycleOwner) { name ->
                    if (name != null) {
                        binding!!.nameInput.setText(name.toString())
                    }
                }
                savedId.observe(viewLifecycleOwner) { id ->
                    if (id != null) {
                        binding!!.idInput.setText(id.toString())
                    }
                }
                // A null validity value leaves the button disabled.
                isFormValid.observe(viewLifecycleOwner) { valid ->
                    binding!!.submitButton.isEnabled = valid == true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; it is always enabled while registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The shared view model is told about the back press before the navigation
                    // pops.
                    activityViewModel.handleBack()
                    NavHostFragment.findNavController(this@BusinessKycFormFragment).navigateUp()
                }
            },
        )
    }
}
