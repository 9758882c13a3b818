package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.ListProductViewModel

/** The listing's title, opened by the form with its current title: done sets the typed title on the listing and goes back. */
class EditProductTitleFragment : Fragment(R.layout.fragment_listing_edit_text) {
    private val listingViewModel: ListProductViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.setHint(R.string.listing_title_hint)
        if (savedInstanceState == null) editText.setText(requireArguments().getString("title"))
        view.findViewById<View>(R.id.doneButton).setOnClickListener {
            listingViewModel.title.value = editText.text.toString()
            findNavController().navigateUp()
        }
    }
}
