/*
 * Shows the outcome of a service request, using the isSuccess and isKyc navigation arguments to
 * choose the icon, footer text, action button label and click handlers. onCreate installs a
 * back-press handler: on success it finishes the host activity, and on failure it asks for
 * confirmation in a dialog. onViewCreated fills three text views with text that starts with a
 * circular bullet span, and the last view also gets a clickable link. The WalletRecognizeViewModel
 * is shared at activity scope, the same way ScannerFragment obtains it.
 */
package com.ralverex.popchillapp.ui.recognize

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ypx.imagepicker.utils.PViewSizeUtils
import org.koin.android.ext.android.inject
import androidx.appcompat.app.AlertDialog
import unnamed.BaseBindingFragment
import unnamed.CircleBulletSpan
import unnamed.ContinueListener
import unnamed.EventEmitter2
import unnamed.ExitConfirmListener
import unnamed.FragmentServiceRequestBinding
import unnamed.RequestResultFragmentArgs
import unnamed.ResultActionClickListener
import unnamed.ResultNavigationClickListener
import unnamed.UiHelper
import unnamed.WalletRecognizeViewModel

class RequestResultFragment : BaseBindingFragment<FragmentServiceRequestBinding>(
    RequestResultFragmentInflater
) {
    private val viewModel: WalletRecognizeViewModel by activityViewModels()
    private val eventEmitter: EventEmitter2 by inject()
    private val args: RequestResultFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so it is only
        // active while the fragment is started and is removed when the fragment is destroyed.
        // Passing true enables it at once, which replaces the default back navigation.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isSuccess = args.isSuccess
                if (isSuccess) {
                    activity?.finish()
                } else {
                    val exitApplicationListener = ExitConfirmListener(this@RequestResultFragment)
                    // On failure, the dialog cannot be dismissed by back or by an outside touch,
                    // so the user must pick exit (ExitConfirmListener, given this fragment) or
                    // continue. A theme id of 0 makes the builder use the context's default alert
                    // dialog theme.
                    AlertDialog.Builder(requireContext(), 0)
                        .setMessage(getString(R.string.exit_identity_verification))
                        .setPositiveButton(resources.getString(R.string.exit), exitApplicationListener)
                        .setNegativeButton(resources.getString(R.string.continue_ok), ContinueListener())
                        .setCancelable(false)
                        .show()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.applyPadding(13, binding.root)

        val isSuccess = args.isSuccess
        val isKyc = args.isKyc

        // These are data-binding variables for the layout: firstToggle takes the success flag and
        // secondToggle the KYC flag.
        binding.firstToggle = isSuccess
        binding.secondToggle = isKyc

        binding.toolbar.setNavigationOnClickListener(ResultNavigationClickListener(isSuccess, this))
        binding.imageView.setImageDrawable(
            requireContext().getDrawable(if (isSuccess) R.drawable.check else R.drawable.crossed)
        )
        binding.footerView.setText(
            getString(if (isSuccess) R.string.success_service_request else R.string.failure_service_request)
        )
        binding.actionButton.apply {
            // Label choice: success with KYC shows complete, success without KYC shows
            // continue_shelf, and failure shows back_to_homepage whatever isKyc is.
            setText(
                getString(
                    when (isSuccess) {
                        true -> if (isKyc) R.string.complete else R.string.continue_shelf
                        false -> R.string.back_to_homepage
                    }
                )
            )
            setOnClickListener(ResultActionClickListener(isSuccess, isKyc, this@RequestResultFragment))
        }

        binding.titleView.setText(
            SpannableStringBuilder().apply {
                // The builder is new and empty, so after clearing, length is 0 and subIndex is 0.
                // The bullet span then covers only the first character, the range [0, 1).
                clearSpans()
                clear()
                // dotRadius 2 and dotGap 4 are converted through PViewSizeUtils.dp against this
                // context before being passed to CircleBulletSpan as its two sizes.
                val padding = PViewSizeUtils.dp(requireContext(), dotRadius.toFloat())
                val leading = PViewSizeUtils.dp(requireContext(), dotGap.toFloat())
                val color = requireContext().getColor(R.color.blue_500)
                val subIndex = length
                append("我們已儲存您的資料，接下來可以開通收款服務囉！（建議全部啟用，多種收款方式可以大大增加銷售機會）")
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, while
                // text inserted after its end stays outside it.
                setSpan(CircleBulletSpan(padding, leading, color), subIndex, subIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )
        binding.subtitleView.setText(
            SpannableStringBuilder().apply {
                clearSpans()
                clear()
                val padding = PViewSizeUtils.dp(requireContext(), dotRadius.toFloat())
                val leading = PViewSizeUtils.dp(requireContext(), dotGap.toFloat())
                val color = requireContext().getColor(R.color.blue_500)
                val subIndex = length
                append("金流服務開通可能需要審核時間，您可以先行上架商品，完成開通後商品將自動上架曝光！")
                setSpan(CircleBulletSpan(padding, leading, color), subIndex, subIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )
        // This uses the same bullet construction, with the camera_guideline string as the text.
        // The link is then applied to this same view through UiHelper, which pairs that string
        // with a fixed URL.
        binding.descriptionView.apply {
            setText(
                SpannableStringBuilder().apply {
                    clearSpans()
                    clear()
                    val padding = PViewSizeUtils.dp(requireContext(), dotRadius.toFloat())
                    val leading = PViewSizeUtils.dp(requireContext(), dotGap.toFloat())
                    val color = requireContext().getColor(R.color.blue_500)
                    val subIndex = length
                    append(getString(R.string.camera_guideline))
                    setSpan(CircleBulletSpan(padding, leading, color), subIndex, subIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
            UiHelper.setClickableSpans(
                this,
                UiHelper.createLinkPair(requireContext(), getString(R.string.camera_guideline), "https://short-link.example/guide")
            )
        }

    }

    /**
     * All three bullets read these values, so they render with identical sizes.
     */
    companion object {
        private const val dotRadius = 2
        private const val dotGap = 4
    }
}
