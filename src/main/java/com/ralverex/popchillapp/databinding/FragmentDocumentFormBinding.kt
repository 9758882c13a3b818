/*
 * Holds the views of the KYC document form and copies values from its view model into them.
 * Assigning viewModel puts the six text values into their inputs and keeps them in step through
 * property-changed callbacks. It also keeps the submit button's enabled state in step with
 * enableSubmitBtn. The flow goes one way only: nothing here writes typed text back to the model,
 * and the date, place, area and bank buttons get no listeners in this class.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.DocumentFormViewModel

/**
 * Binding of fragment_document_form: the ID card and passbook fields of the KYC document form,
 * the buttons that pick its dates, place, city area and bank, and the submit button. Its view
 * model's typed fields show in their inputs, and its enableSubmitBtn enables the submit button.
 */
class FragmentDocumentFormBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val idCardNameInput: EditText = rootView.findViewById(R.id.id_card_name_input)
    val idCardNoInput: EditText = rootView.findViewById(R.id.id_card_no_input)
    val idCardAddressInput: EditText = rootView.findViewById(R.id.id_card_address_input)
    val emailInput: EditText = rootView.findViewById(R.id.email_input)
    val passbookNameInput: EditText = rootView.findViewById(R.id.passbook_name_input)
    val passbookAccountInput: EditText = rootView.findViewById(R.id.passbook_account_input)
    val uploadIdCardFrontButton: View = rootView.findViewById(R.id.upload_id_card_front_button)
    val uploadIdCardBackButton: View = rootView.findViewById(R.id.upload_id_card_back_button)
    val idCardTypeText: TextView = rootView.findViewById(R.id.id_card_type_text)
    val birthdayButton: TextView = rootView.findViewById(R.id.birthday_button)
    val cardIssueDateButton: TextView = rootView.findViewById(R.id.card_issue_date_button)
    val idCardPlaceButton: TextView = rootView.findViewById(R.id.id_card_place_button)
    val cityAreaButton: TextView = rootView.findViewById(R.id.city_area_button)
    val bankButton: View = rootView.findViewById(R.id.bank_button)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    var viewModel: DocumentFormViewModel? = null
        set(value) {
            field = value
            // A null assignment only stores the field: the inputs keep their text, and callbacks
            // already added to an earlier model stay on that model.
            if (value == null) return
            showField(value.idCardName, idCardNameInput)
            showField(value.idCardNo, idCardNoInput)
            showField(value.idCardAddress, idCardAddressInput)
            showField(value.email, emailInput)
            showField(value.passbookName, passbookNameInput)
            showField(value.passbookAccountNo, passbookAccountInput)
            // Read once now, since the callback below fires only on later changes.
            submitButton.isEnabled = value.enableSubmitBtn.get()
            // The callback captures value, the model being assigned, so it keeps reading that
            // model even if viewModel is reassigned later.
            value.enableSubmitBtn.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    submitButton.isEnabled = value.enableSubmitBtn.get()
                }
            })
        }

    /** Puts each new value of [field] into [input], unless the input already holds it. */
    private fun showField(field: ObservableField<String>, input: EditText) {
        // Comparing first avoids calling setText when the text already matches, since setText
        // resets the cursor and fires the input's text watchers. For example, if the field holds
        // "A123" and the input shows "A123", nothing changes. A null field shows as an empty
        // input.
        val show = { val text = field.get().orEmpty(); if (input.text.toString() != text) input.setText(text) }
        // Shows the current value at once; the callback covers only later changes.
        show()
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
        })
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentDocumentFormBinding(inflater.inflate(R.layout.fragment_document_form, parent, attachToParent))
    }
}
