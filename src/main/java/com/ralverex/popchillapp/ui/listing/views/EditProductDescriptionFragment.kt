package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.ListProductViewModel

/** The listing's description, opened by the form with its current description: done sets the typed text on the listing and goes back. */
class EditProductDescriptionFragment : Fragment(R.layout.fragment_listing_edit_text) {
    private val listingViewModel: ListProductViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.setHint(R.string.listing_description_hint)
        if (savedInstanceState == null) editText.setText(requireArguments().getString("description"))
        view.findViewById<View>(R.id.doneButton).setOnClickListener {
            listingViewModel.desc.value = editText.text.toString()
            findNavController().navigateUp()
        }
    }
}
