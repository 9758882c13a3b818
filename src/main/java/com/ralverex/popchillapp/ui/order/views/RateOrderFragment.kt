package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentOrderRatingBinding
import unnamed.RateOrderClickListener
import unnamed.RateOrderFragmentArgs
import unnamed.RatingViewModel
import unnamed.LinkTapMovementMethod
import unnamed.Resource
import unnamed.startAsyncWithDefaults

/**
 * Displays a screen for rating an order.
 *
 * This fragment is responsible for showing the details of the order to be rated,
 * allowing the user to submit a star rating and a related comment.
 */
class RateOrderFragment : BaseBindingFragment<FragmentOrderRatingBinding>(FragmentOrderRatingBinding::inflate) {

    /**
     * ViewModel associated with this fragment, responsible for holding
     * and managing UI-related data. It's lazily initialized on first access.
     */
    private val viewModel: RatingViewModel by viewModel()

    /**
     * Safe arguments passed to this fragment, containing the order ID of the order to be rated.
     */
    private val navArgs: RateOrderFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()

        Clarity.resume()
        Clarity.setCurrentScreenName("訂單評價")
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been restored into the view.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val orderId = navArgs.orderId

        // 動態設定 Toolbar
        binding.toolbar.setupWithNavController(findNavController())

        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            val tips: String?
            val text : String?

            when(rating.toInt()) {
                1 -> {
                    tips = "此訂單實在是慘不忍睹。"
                    text = "此訂單實在是慘不忍睹，我無法接受自己支付了這麼多錢卻遭遇如此糟糕的品質，它讓我感到非常失望。"
                }
                2 -> {
                    tips = "此訂單實在有待改進。"
                    text = "此訂單實在有待改進，我期望在未來獲得更好的產品與服務，並且希望我不會有類似的經歷。"
                }
                3 -> {
                    tips = "此訂單表現不錯。"
                    text = "此訂單表現不錯，雖然沒有預期的驚人，但它仍然達到了我的要求，在這樣的情況之下它值得推薦與購買。"
                }
                4 -> {
                    tips = "此訂單表現得相當好。"
                    text = "此訂單表現得相當好，我對它的品質和服務感到十分滿意，並且我願意向我的朋友推薦它，不要輕易錯過與它相遇的機會。"
                }
                5 -> {
                    tips = "此訂單表現得非常出色。"
                    text = "此訂單表現得非常出色，它遠遠超越了我的預期，這是一次非常愉悅的購物經歷，它讓我感到驚喜，我將會再次選擇它。"
                }
                else -> {
                    tips = ""
                    text = ""
                }
            }

            val tipsText = "<font>${tips}</font>" +
                    " 進行評價讓你的評論更易於閱讀，輕點以快速輸入" +
                    " <a href='#'><font color='#7B1FEE'><B>$text</B></font></a>  "

            binding.buttonText.text = Html.fromHtml(tipsText, Html.FROM_HTML_MODE_LEGACY)
            // 設置 movementMethod，讓它能處理點擊事件
            binding.buttonText.movementMethod = LinkTapMovementMethod { _, view ->
                when(view.id) {
                    binding.buttonText.id -> {
                        binding.commentInput.setText(text)
                    }
                }
            }
            // The button is activated only for a non-zero rating. isEnabled is not touched, so
            // taps still reach the click listener.
            binding.submitButton.isActivated = rating != 0f
        }

        binding.submitButton.setOnClickListener(RateOrderClickListener(binding, this))

        // Load the order details only for a logged-in user
        if (!viewModel.authRepository.session.isLoggedIn()) {
            // A logged-out user gets a login request and no order load.
            viewModel.loginRequired.postValue(true)
        } else {
            // isLoading is set before the coroutine starts, so it is already true when the load
            // begins.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.startAsyncWithDefaults {
                viewModel.loadRatingOrderDetail(orderId)
            }
        }

        // 觀察 ViewModel 的狀態
        viewModel.ratingOrder.observe(viewLifecycleOwner) {
            // Only Success navigates up, while Loading and Failure leave the screen as it is.
            when(it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // 訂單評價成功，返回上一頁
                    findNavController().navigateUp()
                }
                is Resource.Failure -> {
                }
            }
        }
    }
}
