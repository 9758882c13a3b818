/*
 * Shows a profile editing screen filled from navigation arguments and bound to a fragment-scoped
 * UserViewModel. Every text change runs validation. The toolbar's update item asks the model to
 * save. When the screen was opened from the search bar, product id changes are forwarded to the
 * activity-scoped SharedViewModel.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.R
import databinding.FragmentUpdateProfileInfoBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import userargs.UpdateProfileFragmentArgs
import userviewmodel.SharedViewModel
import userviewmodel.UserViewModel

/**
 * The binding is created through UpdateProfileInflater, and the Chinese label is handed to the
 * base class unchanged.
 */
class UpdateProfileFragment :
    BaseBindingFragment<FragmentUpdateProfileInfoBinding>(
        UpdateProfileInflater, "編輯檔案更新資料頁"
    ) {

    companion object {
        /**
         * Index passed alongside the product id to SharedViewModel.setIds.
         */
        private const val defaultIndex = 0
    }

    private val viewModel: UserViewModel by viewModel()

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance.
     */
    private val sharedViewModel: SharedViewModel by activityViewModel()

    private val navArgs: UpdateProfileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化跟設定 viewModel 的值
        viewModel.apply {
            // Set before the binding is configured, so layout expressions read the argument value
            // on their first evaluation.
            isNeeded.value = navArgs.isGamelyUpload
            productId.observe(viewLifecycleOwner, Observer {
                if (navArgs.isFromSearchBar) {
                    // Only screens reached from the search bar forward the id, and each new
                    // product id emission forwards again.
                    sharedViewModel.setIds(productId, defaultIndex)
                }
            })

            // An observer with an empty body still keeps this LiveData active while the view is
            // started.
            productIndex.observe(viewLifecycleOwner, Observer { })

            isGameScoreUploaded.observe(viewLifecycleOwner, Observer { })
        }

        // 設定 binding 的值
        binding.apply {
            // Lets data-binding expressions observe LiveData and stop with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UpdateProfileFragment.viewModel
            displayName = navArgs.displayName
            jobTitle = navArgs.jobTitle

            // 防止輸入暱稱為空值
            editInput.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && editInput.text.isNullOrEmpty()) {
                        // If the user clears the name and moves focus away, the name passed in the
                        // arguments is put back, so the field is never left blank.
                        editInput.setText(navArgs.displayName)
                    }
                }
            // 檢查輸入框中是否存在有效的文本
            editInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, including the text restored by the focus listener,
                    // because setText also notifies watchers.
                    this@UpdateProfileFragment.viewModel.validate()
                }
            })


            // 設定 toolbar
            toolbar.setupWithNavController(findNavController())
            // 工具箱選單
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.update -> {
                        // Returning true marks the click as handled.
                        this@UpdateProfileFragment.viewModel.updateProfile()
                        true
                    }
                    else -> {
                        // Other items navigate to a destination whose id matches the item id, and
                        // the result is false when no such destination exists.
                        NavigationUI.onNavDestinationSelected(
                            menuItem, findNavController()
                        )
                    }
                }
            }
        }
    }
}
