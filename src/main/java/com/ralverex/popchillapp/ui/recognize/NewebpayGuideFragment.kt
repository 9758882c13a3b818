/*
 * Shows the guide pages of a verification flow and keeps their hint texts, Next button and back
 * handling in step with a view model that is shared across the activity. The page index held in
 * that view model picks the three bullet hints built in updateUI and the target of each back
 * press. The radio group and the checkbox write choice and consent flags, and the view model's
 * canNext state turns the Next button on or off. Next clears three stored image paths, shows a
 * loading dialog for two seconds and then navigates to the check page. A boolean result of false
 * sent back from that page under "guide flow" finishes the activity.
 */
package com.ralverex.popchillapp.ui.recognize

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ypx.imagepicker.utils.PViewSizeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CircleBulletSpan
import unnamed.LoadingDialog
import unnamed.RecyclerItemRentingPopupBinding
import unnamed.WalletRecognizeViewModel
import unnamed.UiHelper.createLinkPair
import unnamed.UiHelper.setClickableSpans
import unnamed.applyPadding

class NewebpayGuideFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: RecyclerItemRentingPopupBinding
    /**
     * Scoped to the activity, so the page index, flags and image paths are the same instances the
     * check page sees.
     */
    private val viewModel: WalletRecognizeViewModel by activityViewModels()

    /**
     * These three builders are reused on every updateUI call and emptied each time instead of
     * being replaced.
     */
    private val frontHint = SpannableStringBuilder()
    private val backHint = SpannableStringBuilder()
    private val bankHint = SpannableStringBuilder()

    // loading dialog
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 系統返回鍵
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerItemRentingPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // edge to edge
        applyPadding(13, binding.root)

        // view model
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // top bar 返回鍵
        binding.mainTopAppBar.setNavigationOnClickListener { handleBack() }

        // radio group
        binding.content.purposeChecker.setOnCheckedChangeListener { _, checkedId: Int ->
            viewModel.isEnabled.value = when (checkedId) {
                // Only the lending option sets isEnabled to true, while isOptionChosen becomes
                // true for any checked option.
                R.id.lending_radio -> true
                else -> false
            }
            viewModel.isOptionChosen.value = true
        }

        // checkbox
        val clause = "我已詳細閱讀並同意「開通服務條款」"
        // The keyword is a substring of clause, and setClickableSpans receives the keyword as the
        // link title.
        val clauseKeyword = "「開通服務條款」"
        with(binding.content.checkboxText) {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.isAgreed.value = isChecked
            }
            text = clause
            setClickableSpans(
                this,
                createLinkPair(
                    context = requireContext(),
                    title = clauseKeyword,
                    url = "https://shortlink.example/service-terms"
                )
            )
        }

        // 隱私權政策 link
        val privacyPolicyText =
            "證件驗證技術使用與金融機構交易同等級的 SSL 256 bits 安全加密機制，保障 Brightmart 用戶資料及交易安全。查看 Brightmart 如何處理您個人資料Brightmart 隱私權政策"
        // This keyword is the last part of privacyPolicyText.
        val privacyPolicyKeyword = "Brightmart 隱私權政策"

        with(binding.content.ralverexPrivacyPolicy) {
            text = privacyPolicyText
            setClickableSpans(
                this,
                createLinkPair(
                    context = requireContext(),
                    title = privacyPolicyKeyword,
                    url = "https://shortlink.example/privacy-policy"
                )
            )
        }

        // button 下一步
        binding.mainNextButton.setOnClickListener {
            // 清除所有欄位
            viewModel.selectedDrivingLicenseFrontImagePath.value =
                ""
            viewModel.selectedDrivingLicenseBackImagePath.value =
                ""
            viewModel.selectedBankInfoImagePath.value =
                ""

            // The image paths are reset at the moment of the click, before the delay, so the check
            // page starts with empty paths even if the user leaves during the wait.
            lifecycleScope
                .launch {
                    loadingDialog.show()
                    // The finally block dismisses the dialog even when lifecycleScope is cancelled
                    // during the delay; the cancellation then also skips the navigation below.
                    try {
                        delay(2000L)
                    } finally {
                        loadingDialog.dismiss()
                    }

                    // go to the check page
                    val action =
                        NewebpayGuideFragmentDirections.actionNewebpayGuideFragmentToNewebpayCheckFragment()
                    findNavController().navigate(action)
                }
        }

        // observer canNext
        viewModel.canNext.observe(viewLifecycleOwner) {
            // The button state follows canNext, which the view model derives.
            binding.mainNextButton.isEnabled = it
        }

        // observer pageIndex
        viewModel.pageIndex.observe(viewLifecycleOwner) {
            // updateUI
            updateUI()
        }

        // 接收guideflow來自下個頁面的返回結果
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("guide flow")
                .observe(viewLifecycleOwner) {
                    // Removing the entry right away means a value is handled once, so coming back
                    // to this view does not act on it again.
                    savedStateHandle.remove<Boolean>("guide flow")
                    // False finishes the host activity, while true leaves the user on this guide.
                    if (!it) {
                        requireActivity().finish()
                    }
                }
        }
    }

    @Suppress("ConvertToStringTemplate")
    private fun updateUI() {
        // Nullable: a null index falls into every else branch below, like page 1.
        val current = viewModel.pageIndex.value

        // front
        with(frontHint) {
            // clearSpans and clear reset the builder, so length is always 0 here and bullets do
            // not pile up across page changes.
            clearSpans()
            clear()
            val startFront = length
            append(
                when (current) {
                    // Pages 2 and 3 share this text, page 4 asks for the passbook cover, and any
                    // other index asks for the health card front.
                    2 -> "如您有換、補發身分證，務必提供「最新版」證件，否則會驗證失敗。"
                    3 -> "如您有換、補發身分證，務必提供「最新版」證件，否則會驗證失敗。"
                    4 -> "請拍攝存摺封面。"
                    else -> "請拍攝健保卡正面。"
                }
            )
            // The bullet span covers only the first character, the range 0 to 1, and is inclusive
            // at its start.
            setSpan(
                CircleBulletSpan(
                    radius = PViewSizeUtils.dp(requireContext(), 2f),
                    gapWidth = PViewSizeUtils.dp(requireContext(), 4f),
                    color = requireContext().getColor(R.color.brand_primary)
                ),
                startFront,
                startFront + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.content.frontHint.text = frontHint

        // back
        with(backHint) {
            clearSpans()
            clear()
            val startBack = length
            append(
                when (current) {
                    // On pages 2 and 3 this line says the front of the ID is photographed before
                    // the back.
                    2, 3 -> "將先拍攝身分證正面，接著拍攝身分證背面。"
                    4 -> "未來訂單交易的款項，金流商會直接匯入這個帳號，戶名需與申請人相同。"
                    else -> "請維持證件照片色彩完整影像清晰，避免反光、模糊、切面或遮蔽原證件個人資料。"
                }
            )
            setSpan(
                CircleBulletSpan(
                    radius = PViewSizeUtils.dp(requireContext(), 2f),
                    gapWidth = PViewSizeUtils.dp(requireContext(), 4f),
                    color = requireContext().getColor(R.color.brand_primary)
                ),
                startBack,
                startBack + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.content.backHint.text = backHint

        // bank
        if ((current ?: 0) < 5) {
            with(bankHint) {
                clearSpans()
                clear()
                val startBank = length
                append(
                    when (current) {
                        // On pages 2 and 3 the photo-quality advice sits in the bank slot, whereas
                        // on page 1 it sits in the back slot.
                        2, 3 -> "請維持證件照片色彩完整影像清晰，避免反光、模糊、切面或遮蔽原證件個人資料。"
                        4 -> "需清晰可辨識「銀行名稱」、「分行名稱」、「戶名」及「帳號」。"
                        else -> ""
                    }
                )
                // The first page has no bank hint: no bullet goes on the empty text.
                if (isNotEmpty()) setSpan(
                    CircleBulletSpan(
                        radius = PViewSizeUtils.dp(requireContext(), 2f),
                        gapWidth = PViewSizeUtils.dp(requireContext(), 4f),
                        color = requireContext().getColor(R.color.brand_primary)
                    ),
                    startBank,
                    startBank + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.content.bankHint.text = bankHint
        }
    }

    private fun handleBack() {
        // A null index goes to the else branch.
        when (viewModel.pageIndex.value) {
            1 -> {
                // Back on the first page closes the whole activity instead of moving to a previous
                // page.
                activity?.finish()
            }

            4 -> {
                // Page 4 jumps straight to page 2, so from 4 one press lands on 2, the same page a
                // press on 3 reaches by decrementing.
                viewModel.pageIndex.value = 2
            }

            else -> {
                viewModel.decrementPageIndex()
            }
        }
    }
}
