/*
 * Drives a seller coupon screen that creates a new coupon, copies an existing one or edits one,
 * depending on the navigation arguments it receives. It reads the stored locale to choose a
 * currency and seeds CreateCouponViewModel before binding that view model to the layout. Text
 * watchers push the name and discount amount into the view model and write validation hints for
 * the discount and minimum cost. Date buttons open pickers that cannot go before today. Submit and
 * save run the discount and minimum-cost checks again, and call the view model only when both
 * pass.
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
import android.view.MenuItem
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.databinding.FragmentCreateFansGiftBinding
import coupon.DatePickerCallback
import coupon.SellerCouponState
import java.util.Calendar
import json.JsonHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.DateUtils
import viewmodel.CreateCouponViewModel

class CreateFansGiftFragment :
    BaseBindingFragment<FragmentCreateFansGiftBinding>(FragmentCreateFansGiftBinding::inflate) {

    /**
     * Supplies the coupon and couponId that choose between edit, copy and create mode in
     * onViewCreated.
     */
    private val sellerCouponState: SellerCouponState by navArgs()
    private val createCouponViewModel: CreateCouponViewModel by viewModel()
    /**
     * Set only in onViewCreated and copied into the binding once, so changing it later would not
     * update the layout.
     */
    private var isEditMode: Boolean = false
    /**
     * Stays null when no locale is stored. isAmountAboveMinimum and the hint texts treat null like
     * any non-HKD value, applying the TWD floor of 1000, while the view model gets "TWD" as a
     * fallback.
     */
    private var currency: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 currency 變數
        currency = getCurrentLocale(requireContext())?.currency

        // 將 currency 注入 viewModel
        createCouponViewModel.currency.value = currency ?: "TWD" // 設置為地區貨幣，預設為 TWD


        // Determine the mode based on SellerCouponState
        if (sellerCouponState.coupon != null && sellerCouponState.couponId != -1L) {
            // Edit mode
            isEditMode = true
            // Edit mode needs both a coupon and a couponId other than -1. A coupon that arrives
            // with -1 falls through to copy mode, where loadCoupon gets true instead of false.
            sellerCouponState.coupon?.let { createCouponViewModel.loadCoupon(it, currency,false) }
        } else if (sellerCouponState.coupon != null) {
            // Copy mode
            isEditMode = false
            sellerCouponState.coupon?.let { createCouponViewModel.loadCoupon(it, currency,true) }
        } else {
            // Create mode (default mode)
            isEditMode = false
            // Initialize empty or default values for a new coupon
            createCouponViewModel.apply {
                // With no coupon passed, both limits start as the "不限" text rather than a number.
                setCostLimit("不限")
                setDiscountLimit("不限")
            }
        }


        // 初始化 ViewModel 到 Binding
        binding.apply {
            // The lifecycle owner lets LiveData-bound expressions in the layout refresh while the
            // view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = createCouponViewModel
            this.isEditMode = this@CreateFansGiftFragment.isEditMode
        }

        val toolbar = binding.toolbar
        // The help item's title is tinted through HTML. From API 24 (N) the two-argument fromHtml
        // is used, and the one-argument form serves older devices.
        val menuItem = toolbar.menu.findItem(R.id.help)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            menuItem.title = Html.fromHtml("<font color='#55CECB'>幫助</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            menuItem.title = Html.fromHtml("<font color='#55CECB'>幫助</font>")
        }
        // Returning true marks the help item as handled, though nothing else happens. Any other
        // item returns false and is left unhandled.
        toolbar.setOnMenuItemClickListener { item: MenuItem? ->
            // Handle menu item click event
            when (item!!.itemId) {
                R.id.help -> true

                else -> false
            }
        }
        // NavigationUI installs its own navigation click listener here. The next line replaces it,
        // so the listener set afterwards is the one that runs.
        NavigationUI.setupWithNavController(toolbar, Navigation.findNavController(toolbar))
        toolbar.setNavigationOnClickListener { this@CreateFansGiftFragment.findNavController().navigateUp() }

        // 目前地區的國家代碼
        val seller = getCurrentLocale(requireContext())
        // A null locale gives a null country, and country.equals("TW") is then false. The end-date
        // button uses this and stays silent when it rejects a date.
        val country = seller?.country

        // 優惠券名稱輸入
        binding.editCouponName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, not just the changed characters.
                createCouponViewModel.updateCouponName(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 開始日期
        binding.btnStartDate.setOnClickListener {
            // The picker opens at today because no initial date is passed. A picked date is kept
            // if there is no end date or it is not after the end date. The check compares strings,
            // so it orders dates correctly only when the callback produces a fixed-width,
            // year-first format.
            showDatePicker(null) { date ->
                val endDate = createCouponViewModel.endDate.value
                if (endDate == null || date <= endDate) {
                    createCouponViewModel.updateStartDate(date)
                } else {
                    createCouponViewModel.showMessage("開始日期需要早於結束日期")
                }
            }
        }

        // 折扣類型切換
        binding.group.setOnCheckedChangeListener { group, checkedId ->
            createCouponViewModel.updateDiscountType(
                when (checkedId) {
                    // Any checked id other than the two buttons is sent as "fixed".
                    R.id.btn_amount_discount -> "fixed"
                    R.id.btn_percentage_discount -> "percentage"
                    else -> "fixed"
                }
            )
            if (checkedId == R.id.btn_percentage_discount) {
                // The input filter is swapped to match the new type, replacing any filter set
                // earlier.
                binding.editDiscountAmount.filters = arrayOf(SellerCouponPercentageFilter())
            } else {
                binding.editDiscountAmount.filters = arrayOf(SellerCouponDollarFilter())
            }
            if (binding.editDiscountAmount.text.isNotEmpty()) {
                // The amount is read again 200 ms after the filter swap. It is parsed using the
                // checkedId this listener captured, "%" is stripped in percentage mode, and text
                // that does not parse becomes 0.
                binding.editDiscountAmount.postDelayed({
                    val amount = if (checkedId != R.id.btn_percentage_discount) {
                        binding.editDiscountAmount.text.toString().toIntOrNull() ?: 0
                    } else {
                        binding.editDiscountAmount.text.toString().replace("%", "").toIntOrNull() ?: 0
                    }
                    createCouponViewModel.updateDiscountAmount(amount)
                }, 200) // 延遲 200ms
            }
        }
        // A passed coupon whose discountType is "percentage" starts in percentage mode. Anything
        // else, including create mode with no coupon, starts in fixed-amount mode.
        val discountType = sellerCouponState.coupon?.discountType ?: ""

        // 根據 discountType 設置對應的按鈕選中狀態
        if (discountType == "percentage") {
            // 如果是折扣百分比
            binding.group.checkById(R.id.btn_percentage_discount)
        } else {
            // 如果是固定金額或新建優惠券
            binding.group.checkById(R.id.btn_amount_discount)
        }

        // Discount amount text change
        binding.editDiscountAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // "%" is removed only when the percentage button is checked. Empty or non-numeric
                // text parses as 0.
                val rawValue = if (binding.group.checkedRadioButtonId != R.id.btn_percentage_discount) {
                    s.toString().toIntOrNull() ?: 0
                } else {
                    s.toString().replace("%", "").toIntOrNull() ?: 0
                }

                // A zero amount skips validation and goes straight to the view model.
                if (rawValue != 0) {
                    // The minimum-cost argument here is the view model's discountAmountText.
                    // Example: with that text at "1000", typing 400 fails the 30% rule (400 >=
                    // 300), so the hint is set and the input is reverted.
                    if (validateDiscountAmount(binding,
                            rawValue.toString(),
                            createCouponViewModel.discountAmountText.value)) {
                        s?.let { // Prevent entering an invalid amount
                            // Replacing the text runs this watcher again with the previous
                            // discountAmount, so that value is what gets validated and kept.
                            it.delete(0, it.length)
                            it.append(createCouponViewModel.discountAmount.value.toString())
                        }
                        return
                    }
                }
                createCouponViewModel.updateDiscountAmount(rawValue)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnEndDate.setOnClickListener {
            // The picker opens at the start date, or at today if none is set. A date before the
            // start date, or any date while no start date is set, is rejected. The message appears
            // only when the country is "TW".
            showDatePicker(createCouponViewModel.startDate.value) { date ->
                val startDate = createCouponViewModel.startDate.value
                if (startDate != null && date >= startDate) {
                    createCouponViewModel.updateEndDate(date)
                } else if (country.equals("TW")) {
                    createCouponViewModel.showMessage("結束日期需要晚於開始日期")
                }
            }
        }

        // 最低消費金額輸入
        binding.editMinimumCost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    // afterTextChanged runs after onTextChanged below, so its hint can overwrite
                    // the one set there. Neither path stores the typed minimum cost itself in the
                    // view model.
                    val num = createCouponViewModel.parseAmount(s.toString())
                    // 1. 正在输入时最小值的验证
                    if (createCouponViewModel.minimumCostText.value.isNullOrEmpty()) {
                        if (!isAmountAboveMinimum(num)) {
                            binding.minimumCostHint.text = if (currency == "HKD") {
                                "最低消費金額需高於 HKD 500"
                            } else {
                                "最低消費金額需高於 TWD 1,000"
                            }
                            return // 不执行后续逻辑
                        }
                    } else {
                        if (createCouponViewModel.discountAmount.value != null) {
                            // 验证逻辑
                            val limitDiscount =
                                (createCouponViewModel.discountAmount.value!! * 3.34).toInt()
                            val maxDiscount =
                                ((createCouponViewModel.discountAmount.value!! * 100).toInt())
                            // The checks run in a fixed order: ceiling, then currency floor, then
                            // the 3.34x floor. Example (TWD, discount 100): 20000 fails the
                            // ceiling, 900 fails the floor, and 1200 passes all three.
                            if (num > maxDiscount) {
                                binding.minimumCostHint.text = "最低消費金額需低於折扣金額*100"
                                return // 不执行后续逻辑
                            }
                            if (!isAmountAboveMinimum(num)) {
                                binding.minimumCostHint.text = if (currency == "HKD") {
                                    "最低消費金額需高於 HKD 500"
                                } else {
                                    "最低消費金額需高於 TWD 1,000"
                                }
                                return // 不执行后续逻辑
                            } else if (num < limitDiscount) {
                                binding.minimumCostHint.text = "最低消費金額需高於折扣金額 *3.34"
                                return // 不执行后续逻辑
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing first means only the failure for the current text stays visible.
                binding.minimumCostHint.text = ""
                if (s.toString().isNotEmpty()) {
                    val num = createCouponViewModel.parseAmount(s.toString())
                    // 2. 正在输入时最小值和折扣金额的比较验证
                    if (createCouponViewModel.discountAmount.value != null) {
                        val limitDiscount =
                            (createCouponViewModel.discountAmount.value!! * 3.34).toInt()
                        val maxDiscount =
                            ((createCouponViewModel.discountAmount.value!! * 100).toInt())
                        // 更新 minimumCostText
                        createCouponViewModel.updateMinDiscount(limitDiscount)
                        if (num > maxDiscount) {
                            binding.minimumCostHint.text = "最低消費金額需低於折扣金額 *100"
                            return // 不执行后续逻辑
                        }
                        if (!isAmountAboveMinimum(num)) {
                            binding.minimumCostHint.text = if (currency == "HKD") {
                                "最低消費金額需高於 HKD 500"
                            } else {
                                "最低消費金額需高於 TWD 1,000"
                            }
                            return // 不执行后续逻辑
                        } else if (num < limitDiscount) {
                            binding.minimumCostHint.text = "最低消費金額需高於折扣金額 *3.34"
                            return // 不执行后续逻辑
                        }
                    } else {
                        if (!isAmountAboveMinimum(num)) {
                            binding.minimumCostHint.text = if (currency == "HKD") {
                                "最低消費金額需高於 HKD 500"
                            } else {
                                "最低消費金額需高於 TWD 1,000"
                            }
                            return // 不执行后续逻辑
                        }
                    }
                }
            }

        })

        binding.btnSubmit.setOnClickListener {
            // Submit checks the discount only in fixed-amount mode. It passes null, so
            // validateDiscountAmount compares against discountAmountText.
            if (binding.group.checkedRadioButtonId != R.id.btn_percentage_discount) {
                val discountAmount = binding.editDiscountAmount.text.toString().toIntOrNull() ?: 0
                if (validateDiscountAmount(binding, discountAmount.toString(), null)) {
                    return@setOnClickListener
                }
            }
            // A true result means invalid; the hint is already set and the coupon is not created.
            if (validateMinimumCost(binding, binding.editMinimumCost.text.toString())) {
                return@setOnClickListener
            }
            createCouponViewModel.createSellerCoupon()
        }

        binding.btnCancel.setOnClickListener {
            // Cancel is handed to the view model's handleDelete; the fragment does not navigate
            // here.
            createCouponViewModel.handleDelete()
        }

        // Handle copy button click
        binding.btnCopy.setOnClickListener {
            // Call the ViewModel function to copy and save the coupon
            createCouponViewModel.copyAndSaveCoupon()
        }

        // Handle save action
        binding.btnSave.setOnClickListener {
            // Save runs the same checks as submit but finishes with updateSellerCoupon.
            if (binding.group.checkedRadioButtonId != R.id.btn_percentage_discount) {
                val discountAmount = binding.editDiscountAmount.text.toString().toIntOrNull() ?: 0
                if (validateDiscountAmount(binding, discountAmount.toString(), null)) {
                    return@setOnClickListener
                }
            }

            if (validateMinimumCost(binding, binding.editMinimumCost.text.toString())) {
                return@setOnClickListener
            }
            createCouponViewModel.updateSellerCoupon()
        }

        // 返回上一頁
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // 觀察 ViewModel 事件
        setupObservers()
    }

    // 從 SharedPreferences 讀取目前的地區設定
    private fun getCurrentLocale(context: Context?): Locale? {
        Locale("+886", "TW", "TWD", "zh-TW", "台灣")
        // A null context returns null. A missing or empty stored string also gives null; otherwise
        // the JSON is parsed into a Locale.
        val sharedPreferences: SharedPreferences? =
            context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
        if (sharedPreferences == null) {
            return null
        }
        val string = sharedPreferences.getString("KEY_CONFIG_CURRENT_LOCALE", "")
        return if (!string.isNullOrEmpty()) {
            JsonHelper().fromJson(string, Locale::class.java)
        } else {
            null
        }
    }

    private fun setupObservers() {
        // 以下資料僅訂閱，不另外處理
        createCouponViewModel.minimumCostText.observe(viewLifecycleOwner) { }

        createCouponViewModel.apply {
            discountAmount.observe(viewLifecycleOwner) { }

            discountAmountText.observe(viewLifecycleOwner) { }

            // 錯誤訊息
            errorMessage.observe(viewLifecycleOwner) { }

            // 載入狀態
            loading.observe(viewLifecycleOwner) { }

            discountType.observe(viewLifecycleOwner) { }

            startDate.observe(viewLifecycleOwner) { }

            endDate.observe(viewLifecycleOwner) { }

            // The picker opens at the current end date. Unlike the start-date button, a rejected
            // date always shows the message, whatever the country.
            showStartDatePicker.observe(viewLifecycleOwner) {
                val endDate = createCouponViewModel.endDate.value
                showDatePicker(endDate) { date ->
                    if (endDate != null) {
                        if (date <= endDate) {
                            createCouponViewModel.updateStartDate(date)
                        } else {
                            createCouponViewModel.showMessage("開始日期需要早於結束日期")
                        }
                    } else {
                        createCouponViewModel.updateStartDate(date)
                    }
                }
            }
            // Same rule as the end-date button, except the rejection message is shown for every
            // country.
            showEndDatePicker.observe(viewLifecycleOwner) {
                showDatePicker(createCouponViewModel.startDate.value) { date ->
                    val startDate = createCouponViewModel.startDate.value
                    if (startDate != null && date >= startDate) {
                        createCouponViewModel.updateEndDate(date)
                    } else {
                        createCouponViewModel.showMessage("結束日期需要晚於開始日期")
                    }
                }
            }

            // 顯示訊息
            showDialog.observe(viewLifecycleOwner) { (title, message) ->
                showAlertDialog(title, message) {
                }
            }

            // Messages sent by the view model appear as a snackbar.
            showMessage.observe(viewLifecycleOwner) { message ->
                showSnackBar(message = message)

            }

            // A back event from the view model pops this screen.
            backEvent.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }
    }

    private fun showDatePicker(
        initialDate: String? = null,
        onDateSelected: (String) -> Unit
    ) {
        val calendar = Calendar.getInstance()
        // Today is captured before calendar.time is overwritten, so minDate stays today even when
        // the picker opens on a later initial date.
        val currentTimeMillis = calendar.timeInMillis // Get today's date in milliseconds

        initialDate?.let {
            calendar.time = DateUtils.parseToDate(it) // Parse initial date if provided
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerCallback(onDateSelected),
            year,
            month,
            day
        )

        // Set the minimum date to today's date
        datePickerDialog.datePicker.minDate = currentTimeMillis

        datePickerDialog.show()
    }

    // 檢查金額是否大於最低消費
    private fun isAmountAboveMinimum(amount: Int): Boolean {
        // Both floors are inclusive. For HKD, 500 passes and 499 fails; for any other currency,
        // 1000 passes and 999 fails.
        return if (currency == "HKD") {
            amount >= 500
        } else {
            amount >= 1000
        }
    }

    // 驗證函數：檢查最低消費金額是否符合規則
    private fun validateMinimumCost(
        binding: FragmentCreateFansGiftBinding,
        minimumCost: String,
    ): Boolean {
        // Returns true when the cost is invalid, after writing the hint. Empty input counts as
        // valid.
        if (minimumCost.isNotEmpty()) {
            val num = createCouponViewModel.parseAmount(minimumCost)

            // 如果最低消費金額未設定
            if (createCouponViewModel.minimumCostText.value.isNullOrEmpty()) {
                // While minimumCostText is empty, only the currency floor is checked.
                if (!isAmountAboveMinimum(num)) {
                    binding.minimumCostHint.text = if (currency == "HKD") {
                        "最低消費金額需高於 HKD 500"
                    } else {
                        "最低消費金額需高於 TWD 1,000"
                    }
                    return true
                }
            } else {
                // 如果已設定最低消費金額且有折扣金額
                if (createCouponViewModel.discountAmount.value == null) return false
                // This works in doubles, unlike the watcher, which truncates. With a discount of
                // 301, a cost of 1005 is below 1005.34 and fails here even though the watcher
                // accepts it.
                val discount = createCouponViewModel.discountAmount.value!!.toDouble()
                val limitDiscount = discount * 3.34
                val maxDiscount = 100 * discount

                if (num > maxDiscount) {
                    binding.minimumCostHint.text = "最低消費金額需低於折扣金額 *100"
                    return true
                }

                if (!isAmountAboveMinimum(num)) {
                    binding.minimumCostHint.text = if (currency == "HKD") {
                        "最低消費金額需高於 HKD 500"
                    } else {
                        "最低消費金額需高於 TWD 1,000"
                    }
                    return true
                } else if (num < limitDiscount) {
                    binding.minimumCostHint.text = "最低消費金額需高於折扣金額 *3.34"
                    return true
                }
            }
        }
        return false
    }

    private fun validateDiscountAmount(
        binding: FragmentCreateFansGiftBinding,
        discountAmount: String,
        minimumCost: String?
    ): Boolean {
        // 當折扣金額不為空時進行驗證
        if (discountAmount.isNotEmpty()) {
            // Returns true when invalid and writes discountHint. With no minimum cost available,
            // any amount passes.
            val num = createCouponViewModel.parseAmount(discountAmount) // 將折扣金額轉為數字
            // A null argument falls back to discountAmountText, which is what submit and save rely
            // on.
            val minCost = minimumCost ?: createCouponViewModel.discountAmountText.value

            if (!minCost.isNullOrEmpty()) {
                val minCostAmount = createCouponViewModel.parseAmount(minCost).toDouble()

                // 檢查條件 1：折扣金額低於最低消費的 1%
                if (num < 0.01 * minCostAmount) {
                    // Example with a minimum of 1000: amounts below 10 fail here, 300 or more fail
                    // below, so 10 to 299 pass.
                    binding.discountHint.text = "折扣金額需高於最低消費金額的 1%"
                    return true
                }

                // 檢查條件 2：折扣金額高於最低消費的 30%
                else if (num >= minCostAmount * 0.3) {
                    binding.discountHint.text = "折扣金額需低於最低消費金額的 30%"
                    return true
                }
            }

        }
        // Reached for empty input, a missing minimum cost, or an amount inside the 1% to 30%
        // window.
        return false
    }
}
