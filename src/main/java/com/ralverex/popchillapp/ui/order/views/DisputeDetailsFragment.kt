/*
 * Screen that shows the dispute details of one order to either the buyer or the seller. The locale
 * read in onCreate picks the title, contact text and help link by country: HK, MO, or any other
 * country, including no locale. The isBuyer flag from the navigation arguments picks between buyer
 * and seller wording. onViewCreated starts loading the details for orderId and isBuyer in the view
 * model's scope and shows each message the view model posts as an alert.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.BrowserLauncher
import unnamed.ConfigCache
import unnamed.DisputeDetailsArgs
import unnamed.DisputeViewModel
import unnamed.FragmentOrderDisputeDetailsBinding
import unnamed.UrlLinkMovementMethod
import unnamed.alerts

class DisputeDetailsFragment : BaseBindingFragment<FragmentOrderDisputeDetailsBinding>(FragmentOrderDisputeDetailsBinding::inflate, "訂單爭議詳情頁") {
    
    val viewModel: DisputeViewModel by viewModel()
    val args: DisputeDetailsArgs by navArgs()
    /**
     * The locale is null until onCreate. A null locale makes every country check below fall
     * through to the default title, text and link.
     */
    var locale: Locale? = null
    
    fun getDetailArgs(): DisputeDetailsArgs {
        return args
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locale = ConfigCache(requireContext()).getCurrentLocale()
    }
    
    override fun onResume() {
        super.onResume()
        
        Clarity.resume()
        Clarity.setCurrentScreenName("爭議詳情")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindState(viewModel)
        
        val hasOrder = getDetailArgs().isBuyer
        
        // The badge view is masked from Clarity's recordings.
        Clarity.maskView(binding.badgeView)
        
        binding.toolbar.also { tb ->
            tb.setupWithNavController(findNavController())
        }
        
        binding.apply {
            
            // HK and MO each have their own title resource; any other or missing country uses
            // dispute_details_title.
            titleText.text = when (locale?.country) {
                "HK" -> getString(R.string.dispute_details_title_hk)
                "MO" -> getString(R.string.dispute_details_title_mo)
                else -> getString(R.string.dispute_details_title)
            }
            // Hong Kong and Macau share the same support contact
            contactText.text = Html.fromHtml(
                if (locale?.country == "HK") {
                    // Buyers are asked for an unboxing video and dispute photos, and sellers for a
                    // packing video and photos. The HK and MO strings are identical, while other
                    // countries get different wording. For example, country MO with isBuyer false
                    // gets the seller text of the MO branch.
                    if (getDetailArgs().isBuyer) "如三天內與賣家未達成共識，或賣家沒有處理問題，請您主動來信平台 <a href='mailto:support_hk@marketplace.example'>support_hk@marketplace.example</a> 告知訂單編號，並附上您的開箱影片及爭議問題照片，讓我們協助您。"
                    else "如三天內與買家未達成共識，請您主動來信平台 <a href='mailto:support_hk@marketplace.example'>support_hk@marketplace.example</a> 告知訂單編號，並附上您的包裝過程影片及照片，讓我們協助您。"
                } else if (locale?.country == "MO") {
                    if (getDetailArgs().isBuyer) "如三天內與賣家未達成共識，或賣家沒有處理問題，請您主動來信平台 <a href='mailto:support_hk@marketplace.example'>support_hk@marketplace.example</a> 告知訂單編號，並附上您的開箱影片及爭議問題照片，讓我們協助您。"
                    else "如三天內與買家未達成共識，請您主動來信平台 <a href='mailto:support_hk@marketplace.example'>support_hk@marketplace.example</a> 告知訂單編號，並附上您的包裝過程影片及照片，讓我們協助您。"
                } else {
                    if (getDetailArgs().isBuyer) "如三天內與賣家協商未果，或非賣家處理問題，請主動來信平台 <a href='mailto:support@marketplace.example'>support@marketplace.example</a> 告知訂單編號，並附上您的開箱影片及爭議問題照片，讓我們協助您。"
                    else "如三天內買家與賣家協商未果，或非賣家處理問題，請主動來信平台 <a href='mailto:support@marketplace.example'>support@marketplace.example</a> 告知訂單編號，並附上您的包裝過程影片及照片，讓我們協助您。"
                    },
                Html.FROM_HTML_MODE_LEGACY
            )
            // Without LinkMovementMethod the mail link would render but not react to taps.
            contactText.movementMethod = LinkMovementMethod.getInstance()
        }
        
        binding.detailsLinkText.apply {
            text = Html.fromHtml(
                when (locale?.country) {
                    "HK" -> "查看<a href='https://links.marketplace.example/dispute-hk'>詳細說明</a>"
                    "MO" -> "查看<a href='https://links.marketplace.example/dispute-mo'>詳細說明</a>"
                    else -> "查看<a href='https://links.marketplace.example/dispute'>詳細說明</a>"
                },
                Html.FROM_HTML_MODE_LEGACY
            )
            // A tap on the details link opens the clicked URL through BrowserLauncher with this
            // fragment; a null URL is ignored.
            movementMethod = UrlLinkMovementMethod(object : UrlLinkMovementMethod.UrlClickListener {
                override fun onUrlClick(url: String?) {
                    url?.let { u -> BrowserLauncher.openUrl(this@DisputeDetailsFragment, u) }
                }
            })
        }
        
        val orderId = getDetailArgs().orderId
        val isBuyer = getDetailArgs().isBuyer
        // This runs on every view creation, so returning to this screen from the back stack loads
        // the details again.
        viewModel.viewModelScope.launch {
            viewModel.loadDetails(
                orderId,
                isBuyer
            )
        }
        
        // Each non-null message, empty or not, opens an alert whose single button, labelled by
        // generic_positive, only closes it.
        viewModel.message.observe(viewLifecycleOwner) { m ->
            
            m?.let { msg ->
                
                requireActivity().alerts {
                    
                    message = msg
                    positiveButton(R.string.generic_positive) {}
                }
            }
        }
    }
}
