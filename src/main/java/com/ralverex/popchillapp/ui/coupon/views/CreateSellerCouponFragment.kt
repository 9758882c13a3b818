/*
 * Lets a seller create a new coupon, prefill one from a passed coupon, or edit an existing one,
 * using navigation arguments and a Koin-provided view model that the layout binds to. Setup runs
 * once in onViewCreated. It reads the currency from a locale stored as JSON in shared preferences
 * and seeds the view model. It then wires text watchers, the discount-type radio group, usage
 * steppers and date pickers, and observes view-model events. The fields currency and discountType
 * hold the state that the validation helpers read. The radio listener keeps discountType in step
 * with the selected button. Observers show toasts for errors and pop the back stack once a coupon
 * is created or updated.
 */
package com.ralverex.popchillapp.ui.coupon.views

import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import unnamed.BaseBindingFragment
import com.google.gson.Gson
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.databinding.FragmentCreateSellerCouponBinding
import com.ralverex.popchillapp.ui.common.widgets.currencyedittext.CurrencyEditText
import coupon.CreateSellerCouponArgs
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import spans.ClickSpan
import utils.DateUtils
import utils.appendLink
import utils.createLink
import viewmodel.CreateSellerCouponViewModel

class CreateSellerCouponFragment : BaseBindingFragment<FragmentCreateSellerCouponBinding>(
    FragmentCreateSellerCouponBinding::inflate
) {

    private val argsViewModel: CreateSellerCouponArgs by navArgs()
    private val viewModel: CreateSellerCouponViewModel by viewModel()
    /**
     * True only when a coupon and an id other than -1 both arrive as arguments. It is copied into
     * the binding once, during setup.
     */
    private var isEditing = false
    /**
     * Stays null when no locale is stored; isAmountValid then applies the non-HKD floor of 1000.
     */
    private var currency: String? = null

    /**
     * Holds "amount", "percentage" or "authn_fee". validateMinimumSpend applies its
     * discount-relative bounds only for "amount".
     */
    private var discountType = "amount"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency = loadLocale(requireContext())?.currency
        // Only the view model gets the TWD fallback; the fragment field keeps null, so the
        // fragment's currency checks still see no currency.
        viewModel.currency.value = currency ?: "TWD"

        // Three cases. A coupon with a real id is edited and loaded with the last flag false. A
        // coupon with id -1 prefills a new coupon, with the flag true. No coupon gives a blank
        // form with both texts set to the same label.
        if (argsViewModel.sellerCoupon != null && argsViewModel.id != -1L) {
            isEditing = true
            argsViewModel.sellerCoupon?.let { viewModel.validateAndSet(it, currency, false) }
        } else if (argsViewModel.sellerCoupon != null) {
            isEditing = false
            argsViewModel.sellerCoupon?.let { viewModel.validateAndSet(it, currency, true) }
        } else {
            isEditing = false
            viewModel.setFirstText("不限")
            viewModel.setSecondText("不限")
        }

        binding.apply {

            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            // The qualifier is needed because inside binding.apply a bare isEditing resolves to
            // the binding's own property.
            isEditing = this@CreateSellerCouponFragment.isEditing

            toolbar.apply {
                val item = menu.findItem(R.id.help)
                // The two-argument Html.fromHtml exists only from API 24; older devices use the
                // deprecated one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    item.title = Html.fromHtml("<font color='#55CECB'>幫助</font>", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    item.title = @Suppress("DEPRECATION") Html.fromHtml("<font color='#55CECB'>幫助</font>")
                }

                setOnMenuItemClickListener {

                    true
                }

                // The navigation click listener set below replaces the one this call installs, so
                // the back arrow goes through the activity's back handling.
                NavigationUI.setupWithNavController(this, findNavController())

                setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
            }

            // Read again from preferences; it is used only by the auth-fee description link.
            val country = loadLocale(requireContext())?.country

            editCouponName.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Each edit stores the raw text in the view model and validates that same
                    // text.
                    viewModel.name = s.toString()
                    viewModel.validateCouponName(s.toString())
                }
            })

            appendLink(
                tvDiscountAmountAuthFee,
                createLink("查看詳細說明", ClickSpan { viewModel.showAuthFeeDescription(country) })
            )
            help.setOnClickListener { viewModel.showHelp() }


            // Registered before typeGroup.check, so the initial selection can drive layout
            // visibility. The authn_fee choice reuses the amount layout, and the auth-fee text is
            // shown whenever the percentage layouts are hidden.
            typeGroup.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.btn_amount_discount -> {
                        showAmountLayout(this@apply, true)
                        showPercentageLayout(this@apply, false)
                        discountType = "amount"
                    }
                    R.id.btn_percentage_discount -> {
                        showAmountLayout(this@apply, false)
                        showPercentageLayout(this@apply, true)
                        discountType = "percentage"
                    }
                    R.id.btn_authn_fee -> {
                        showAmountLayout(this@apply, true)
                        showPercentageLayout(this@apply, false)
                        discountType = "authn_fee"
                    }
                }
            }

            // The initial button follows the passed coupon's discountType. For example,
            // "percentage" selects the percentage button, and anything else or no coupon selects
            // the amount button.
            var checkedId = R.id.btn_amount_discount
            if (argsViewModel.sellerCoupon != null && argsViewModel.sellerCoupon?.discountType == "percentage") {
                checkedId = R.id.btn_percentage_discount
                discountType = "percentage"
            } else if (argsViewModel.sellerCoupon != null && argsViewModel.sellerCoupon?.discountType == "authn_fee") {
                checkedId = R.id.btn_authn_fee
            } else {
                discountType = "amount"
            }
            typeGroup.check(checkedId)

            // Moves the cursor to the end on focus, so typing continues after any text already in
            // the field.
            amount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val editText = v as CurrencyEditText
                    editText.setSelection(editText.text?.length ?: 0)
                }
            }

            amount.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Revalidates the minimum spend on every keystroke, against the discount
                    // currently held in the view model.
                    validateMinimumSpend(this@apply, s?.toString() ?: "")
                }
            })


            startDate.setOnClickListener {
                // The end date's text, when not empty, is where the start picker first opens, and
                // the reverse holds for the end picker. The earliest selectable day is still the
                // current day.
                showDatePicker(endDate.text.toString().ifEmpty { null }) { value ->
                    viewModel.startDate = value
                    viewModel.startDateText.value = value
                }
            }

            endDate.setOnClickListener {

                showDatePicker(startDate.text.toString().ifEmpty { null }) { value ->
                    viewModel.endDate = value
                    viewModel.endDateText.value = value
                }
            }

            percentage.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Passes null as the maximum, so the check compares against
                    // viewModel.maxPrice.
                    validatePercentage(this@apply, if (s == null) "" else s.toString(), null)
                }
            })

            editDiscountPercentageMaxPrice.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateMaxPrice(s?.toString() ?: "")
                }
            })

            maximumDiscountAmount.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                    // Empty text is skipped here, so clearing this field leaves the previous
                    // validation message in place.
                    if (s != null && s.isNotEmpty()) {
                        validatePercentage(this@apply, s.toString(), null)
                    }
                }
            })

            decreaseUsage.setOnClickListener {
                // A single view-model method serves both directions; the button id tells it which
                // way to step, and the view is the target it acts on.
                viewModel.inc(usage, R.id.decrease_usage)
            }

            increaseUsage.setOnClickListener {
                viewModel.inc(usage, R.id.increase_usage)
            }

            decreaseProductUsage.setOnClickListener {
                viewModel.inc(productUsage, R.id.decrease_product_usage)
            }

            increaseProductUsage.setOnClickListener {
                viewModel.inc(productUsage, R.id.increase_product_usage)
            }

            cancel.setOnClickListener { requireActivity().onBackPressed() }


            viewModel.discountAmountText.observe(viewLifecycleOwner, Observer { })

            viewModel.discountAmount.observe(viewLifecycleOwner, Observer { })

            viewModel.maxPrice.observe(viewLifecycleOwner, Observer { })

            viewModel.navigateToSecondNext.observe(viewLifecycleOwner, Observer { })

            viewModel.navigateToError2.observe(viewLifecycleOwner, Observer { })

            viewModel.navigateToCancel.observe(viewLifecycleOwner, Observer { })

            viewModel.navigateToSuccess.observe(viewLifecycleOwner, Observer { })

            // Every emitted message is shown as a short toast.
            viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            })

            // After a successful update or create, the screen closes by popping the back stack.
            viewModel.couponUpdated.observe(viewLifecycleOwner, Observer {
                findNavController().popBackStack()
            })

            viewModel.couponCreated.observe(viewLifecycleOwner, Observer {
                findNavController().popBackStack()
            })

            // View-model-triggered pickers update only the text LiveData, while the start and end
            // click handlers also set viewModel.startDate and endDate.
            viewModel.selectStartDate.observe(viewLifecycleOwner, Observer {
                showDatePicker(viewModel.startDateText.value) { value ->
                    viewModel.startDateText.value = value
                }
            })

            viewModel.selectEndDate.observe(viewLifecycleOwner, Observer {
                showDatePicker(viewModel.endDateText.value) { value ->
                    viewModel.endDateText.value = value
                }
            })

            viewModel.submitError.observe(viewLifecycleOwner, Observer { message ->
                viewModel.clearSubmitError()
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Returns null when the context is null, or when the key is missing or empty. Otherwise Gson
     * parses the stored JSON into a Locale, and malformed JSON makes Gson throw.
     */
    private fun loadLocale(context: Context?): Locale? {
        // Built as a default but never returned
        Locale("+886", "TW", "TWD", "zh-TW", "台灣")
        val sharedPreferences: SharedPreferences? =
            context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
        return if (sharedPreferences == null) {
            null
        } else {
            val storedCurrentLocale =
                sharedPreferences.getString("KEY_CONFIG_CURRENT_LOCALE", "")
            if (!storedCurrentLocale.isNullOrEmpty()) {
                Gson().fromJson(storedCurrentLocale, Locale::class.java)
            } else {
                null
            }
        }
    }

    // Returns true when an error message was shown
    private fun validateMinimumSpend(binding: FragmentCreateSellerCouponBinding, value: String): Boolean {
        // Clearing first means an input that becomes valid or empty leaves no stale message.
        binding.minimumSpendMessage.setText("")
        if (value.isNotEmpty()) {
            val minimumSpend = viewModel.toAmount(value)
            val hkdMessage = "最低消費金額需高於 HKD 500"
            // The discount-relative rules apply only for the amount type with a discount entered;
            // every other case checks only the currency floor.
            if (!viewModel.discountAmountText.value.isNullOrEmpty() && discountType == "amount") {
                // With discount text present but no discountAmount value, nothing is checked and
                // the method returns false.
                if (viewModel.discountAmount.value != null) {
                    val discount = viewModel.discountAmount.value!!.toDouble()
                    val minimumSpendInDouble = minimumSpend.toDouble()
                    // The order of checks is the 100x upper bound, then the currency floor, then
                    // the 3.34x lower bound. For example, a discount of 300 in TWD allows spends
                    // from 1,002 up to 30,000. A spend of 1,000 passes the floor but fails the
                    // 3.34x check, and 31,000 fails the upper bound.
                    if (minimumSpendInDouble > 100 * discount) {
                        binding.minimumSpendMessage.setText("最低消費金額需低於折扣金額 *100")
                        return true
                    }
                    if (!isAmountValid(minimumSpend)) {
                        binding.minimumSpendMessage.setText(
                            if (currency != "HKD") "最低消費金額需高於 TWD 1,000" else hkdMessage
                        )
                        return true
                    }
                    if (minimumSpendInDouble < discount * 3.34) {
                        binding.minimumSpendMessage.setText("最低消費金額需高於折扣金額 *3.34")
                        return true
                    }
                }
            } else if (!isAmountValid(minimumSpend)) {
                binding.minimumSpendMessage.setText(
                    if (currency != "HKD") "最低消費金額需高於 TWD 1,000" else hkdMessage
                )
                return true
            }
        }
        return false
    }

    private fun showAmountLayout(binding: FragmentCreateSellerCouponBinding, visible: Boolean) {
        binding.layoutDiscountAmount.isVisible = visible
    }

    private fun showPercentageLayout(binding: FragmentCreateSellerCouponBinding, visible: Boolean) {
        binding.layoutDiscountPercentage.isVisible = visible
        binding.layoutDiscountPercentageMaxPrice.isVisible = visible
        binding.tvDiscountAmountAuthFee.isVisible = !visible
    }

    /**
     * HKD requires at least 500, and every other currency, including null, requires at least 1000.
     * For example, 800 is valid in HKD but not in TWD.
     */
    fun isAmountValid(amount: Int): Boolean {
        if (currency == "HKD") {
            if (amount < 500) {
                return false
            }
        } else if (amount < 1000) {
            return false
        }
        return true
    }

    // Returns true when an error message was shown
    fun validatePercentage(binding: FragmentCreateSellerCouponBinding, percentage: String, maximum: String?): Boolean {
        var invalid = false
        binding.validationMessage.setText("")

        if (percentage.isNotEmpty()) {

            val percentageInX100 = viewModel.toAmount(percentage)

            // An explicit maximum takes precedence over the view model's maxPrice.
            val maximumValue = maximum ?: viewModel.maxPrice.value

            // With no maximum available, the percentage is not checked and the method returns
            // false.
            if (!maximumValue.isNullOrEmpty()) {

                val maximumValueInX100 = viewModel.toAmount(maximumValue)


                val maximumValueInDouble = (maximumValueInX100.toDouble())

                val percentageValueInDouble = (percentageInX100.toDouble())

                // Both values pass through toAmount and are then compared. The accepted range
                // includes 1% of the maximum but excludes 30%. For example, with a maximum of
                // 2000, the value 20 passes, 19 fails low, 599 passes and 600 fails high.
                if (percentageValueInDouble < maximumValueInDouble*0.01){
                    binding.validationMessage.setText("折扣金額需高於最低消費金額的 1%")
                    invalid = true
                }else if (percentageValueInDouble >= maximumValueInDouble*0.3){
                    binding.validationMessage.setText("折扣金額需低於最低消費金額的 30%")
                    invalid = true
                }
            }
        }
        return invalid
    }

    fun showDatePicker(defaultValue: String?, onSelected: (String) -> Unit) {
        // The minimum date is captured from the current time before the default overwrites the
        // calendar. Days before the current day therefore stay unselectable even when the default
        // is earlier.
        val c = Calendar.getInstance()
        val minDateInMillis = c.timeInMillis
        defaultValue?.let {
            // If defaultValue is not null
            c.time = DateUtils.parse(it)
        }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog =
            DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                    onSelected("%d-%02d-%02d".format(selectedYear, selectedMonth + 1, selectedDay))
                },
                year,
                month,
                day
            )
        dialog.datePicker.minDate = minDateInMillis
        dialog.show()
    }

}
