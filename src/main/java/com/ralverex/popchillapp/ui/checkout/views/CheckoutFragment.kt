/*
 * Hosts the checkout screen as Compose content and feeds results from the screens it opens into
 * CheckoutViewModel. Those screens write results into this back-stack entry's SavedStateHandle
 * under fixed keys; the observers set up in onViewCreated turn each non-null value into a
 * CheckoutAction and then clear most keys so each result is handled once. The fragment also
 * subscribes to EventBus between onStart and onDestroy. handleDeepLink sends a link to the in-app
 * web screen, a wallet destination, an activation screen on MainActivity, or an external app.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.checkout.PaymentData
import com.ralverex.popchillapp.data.models.checkout.PaymentMethod
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.CheckoutAction
import unnamed.CheckoutFragmentArgs
import unnamed.CheckoutViewModel
import unnamed.FragmentContent
import unnamed.DeepLinkType as LinkType
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType as MessageType
import unnamed.WebFragmentArgs
import unnamed.classifyLink
import unnamed.navigateToDeepLink
import unnamed.navigateToWeb
import unnamed.toWalletUri
import java.net.URLDecoder

class CheckoutFragment : Fragment() {
    /**
     * Koin provides the view model; every result observer and the EventBus handler pass it actions
     * through handleIntent.
     */
    val checkoutViewModel: CheckoutViewModel by viewModel()

    val args: CheckoutFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // FragmentContent receives the fragment itself, so it can reach checkoutViewModel
                // and args.
                FragmentContent(this@CheckoutFragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only RemoveCouponCode events are acted on; other event types are ignored.
        if (event.type === MessageType.RemoveCouponCode) {
            checkoutViewModel.handleIntent(CheckoutAction.RemoveCouponCode)
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("結帳主頁")
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, but the subscription lasts until
        // onDestroy, so this check stops a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreenView("結帳頁", "CheckoutFragment")
        // Without a current back-stack entry no observers are attached, and results from other
        // screens are never received.
        val currentBackStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle = currentBackStackEntry.savedStateHandle
        // LiveData replays its current value to a new observer, so a result written while this
        // screen was covered arrives once the view is recreated; resetting the key to null
        // afterwards keeps it from being delivered again.
        savedStateHandle.getLiveData<PaymentData>("checkout payment")
            .observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    checkoutViewModel.handleIntent(
                        CheckoutAction.PaymentResult(result)
                    )
                    savedStateHandle["checkout payment"] = null
                }
            })
        savedStateHandle.getLiveData<CouponTicket?>(
            "KEY_CHECKOUT_COUPON"
        ).observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                checkoutViewModel.handleIntent(
                    CheckoutAction.CouponResult(result)
                )
                savedStateHandle["KEY_CHECKOUT_COUPON"] = null
            }
        })
        savedStateHandle.getLiveData<InvoiceSelection?>(
            "KEY_INVOICE_SELECTION"
        ).observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                checkoutViewModel.handleIntent(
                    CheckoutAction.InvoiceResult(result)
                )
            }
        })
        savedStateHandle.getLiveData<PaymentMethod?>("checkout payment layer")
            .observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    checkoutViewModel.handleIntent(
                        CheckoutAction.UpdatePaymentLayer(result)
                    )
                    savedStateHandle["checkout payment layer"] = null
                }
            })
        savedStateHandle.getLiveData<MyAddress?>("my address")
            .observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    checkoutViewModel.handleIntent(
                        CheckoutAction.MyAddressResult(result)
                    )
                    savedStateHandle["my address"] = null
                }
            })
        // Both "my address" and "save my address" lead to the same MyAddressResult action.
        savedStateHandle.getLiveData<MyAddress?>("save my address")
            .observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    checkoutViewModel.handleIntent(
                        CheckoutAction.MyAddressResult(result)
                    )
                    savedStateHandle["save my address"] = null
                }
            })
        // Bank installment results use the same PaymentResult action as "checkout payment".
        savedStateHandle.getLiveData<PaymentData?>("checkout payment bank installment layer")
            .observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    checkoutViewModel.handleIntent(
                        CheckoutAction.PaymentResult(result)
                    )
                    savedStateHandle["checkout payment bank installment layer"] = null
                }
            })
        savedStateHandle.getLiveData<ShipmentMethod?>("checkout shipment")
            .observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    checkoutViewModel.handleIntent(
                        CheckoutAction.ShipmentResult(
                            result
                        )
                    )
                    savedStateHandle["checkout shipment"] = null
                }
            })

        savedStateHandle.getLiveData<Boolean?>("KEY_CHECKOUT_COUPON_REMOVE")
            .observe(viewLifecycleOwner, Observer { result: Boolean? ->
                if (result != null && result) {
                    savedStateHandle.set(
                        "KEY_CHECKOUT_COUPON_REMOVE",
                        null
                    )
                }
            })
    }

    /**
     * Handles the deep link if it exists.
     */
    fun handleDeepLink(rawLink: String?, rawLinkStr: String?) {
        // rawLink takes precedence, and rawLinkStr is examined only when rawLink is null or empty;
        // each rawLink branch returns, so at most one navigation happens.
        if (!rawLink.isNullOrEmpty()) {

            if (rawLink.startsWith("storeapp://web/")) {
                val link = rawLink.substring(15).let {
                    try {
                        URLDecoder.decode(it, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        // A malformed percent escape makes decode throw; the link is logged and
                        // nothing is opened.
                        AppLogger.error("Failed to decode web URL: $rawLink", e)
                        return
                    }
                }
                WebFragmentArgs(
                    url = link,
                    isBuyerOrderUrl = false
                ).let {
                    findNavController().navigateToWeb(it)
                }
                return
            }

            val type = Uri.parse(rawLink).classifyLink()
            // Wallet links are rewritten by toWalletUri before navigation, and every other type
            // goes to navigateToDeepLink unchanged.
            if (type == LinkType.WALLET) {
                Uri.parse(rawLink).toWalletUri().let {
                    findNavController().navigateToDeepLink(it)
                }
                return
            }

            Uri.parse(rawLink).let {
                findNavController().navigateToDeepLink(it)
            }
            return
        }

        // rawLinkStr is dispatched differently: KYC types open the activation screen, and any type
        // not matched below is handed to the system as an ACTION_VIEW intent.
        if (!rawLinkStr.isNullOrEmpty()) {
            val linkType = Uri.parse(rawLinkStr).classifyLink()
            // If the host is not MainActivity, the two KYC branches do nothing.
            val activity = activity as? MainActivity
            when (linkType) {
                LinkType.WALLET -> {
                    Uri.parse(rawLinkStr).toWalletUri().let {
                        findNavController().navigateToDeepLink(it)
                    }
                }

                // isKyc is true only for KYC_RALVEREX; KYC_NEWEB opens the same screen with isKyc
                // false.
                LinkType.KYC_RALVEREX -> activity?.openActivateScreen(isKyc = true)
                LinkType.KYC_NEWEB -> activity?.openActivateScreen(isKyc = false)
                else -> {

                    val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(rawLinkStr))
                    this@CheckoutFragment.activity?.startActivity(openIntent)
                }
            }
        }
    }
}
