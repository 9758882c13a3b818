package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.ListProductViewModel

/**
 * A text of the listing, opened by the form with its current value under [argument]: done sets the
 * typed text on the listing ([field]) and goes back.
 */
abstract class EditListingTextFragment(private val argument: String, @StringRes private val hint: Int) :
    Fragment(R.layout.fragment_listing_edit_text) {
    protected val listingViewModel: ListProductViewModel by activityViewModel()

    abstract val field: MutableLiveData<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.setHint(hint)
        if (savedInstanceState == null) editText.setText(requireArguments().getString(argument))
        view.findViewById<View>(R.id.doneButton).setOnClickListener {
            field.value = editText.text.toString()
            findNavController().navigateUp()
        }
    }
}

/** The listing's title. */
class EditProductTitleFragment : EditListingTextFragment("title", R.string.listing_title_hint) {
    override val field get() = listingViewModel.title
}
