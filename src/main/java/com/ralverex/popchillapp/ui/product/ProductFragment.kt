/*
 * Hosts the product page as a Compose screen. onCreateView renders ProductFragmentCallback with a
 * fragment-scoped ProductViewModel, the activity-shared MainViewModel and a ChatController of
 * click handlers, and onViewCreated starts the first load of product and comments. Child screens
 * report back in two ways: a fragment result under REQUEST_KEY_PRODUCT triggers a reload, and the
 * product menu writes a MenuAction into this entry's SavedStateHandle, which is applied once and
 * then cleared. Each click handler either calls the view model, navigates directly, or wraps
 * navigation in a ProductAction.
 */
package com.ralverex.popchillapp.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.ChatController
import unnamed.MainViewModel
import unnamed.ProductFragmentArgs
import unnamed.ProductFragmentCallback
import unnamed.ProductViewModel
import unnamed.SecondaryCampaignObserver
import unnamed.safeNavigate
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.views.MenuAction
import com.ralverex.popchillapp.ui.product.views.ProductMenuFragment

/**
 * Keys read from the REQUEST_KEY_PRODUCT result bundle; a sender using other strings is ignored by
 * the listener in onCreate.
 */
private const val RESULT_KEY = "RESULT_KEY"
private const val BUNDLE_KEY_COMMENT_COUNT = "BUNDLE_KEY_COMMENT_COUNT"

class ProductFragment : BaseScreenFragment("商品頁") {
    var firstLoad = false
    private val args by navArgs<ProductFragmentArgs>()
    /**
     * Built on first read, which is when setContent composes in onCreateView, so productViewModel
     * and args are available by then. Click lambdas that end in a ProductAction return it instead
     * of navigating, and the navigation block inside runs only when the receiver of that action
     * invokes it.
     */
    private val contentState by lazy {
        ChatController(
            conditionClick = { condition, order ->
                productViewModel.updateSelectedCondition(condition, order)
            },
            commentListClick = {
                val listWithVideos = getProductCommentsWithVideos(productViewModel)
                if (listWithVideos.isNotEmpty()) {
                    // Opens the video list with every comment that has videos and no start
                    // position; when no comment has a video, the plain comment list is used
                    // instead.
                    ProductAction.OpenCommentVideoList {
                        val action =
                            ProductFragmentDirections.actionProductFragmentToCommentVideoListFragment(
                                listWithVideos.toList().toTypedArray()
                            )
                        safeNavigate(
                            action
                        )
                    }
                } else {
                    ProductAction.OpenCommentList()
                }
            },
            commentVideoClick = { list, selectPosition ->
                ProductAction.OpenCommentVideoList {
                    // Unlike the comment-list path, this passes the tapped position so the viewer
                    // opens at that video.
                    val action =
                        ProductFragmentDirections.actionProductFragmentToCommentVideoListFragment(
                            list.toTypedArray(), selectPosition
                        )
                    safeNavigate(
                        action
                    )
                }
            },
            deleteCommentClick = { productId, commentId, productIdBrand ->
                ProductAction.CommentDeleteConfirm(productId, commentId, productIdBrand)
            },
            loadMoreComments = { productViewModel.updateCommentPagination() },
            onRetryClick = { productViewModel.loadProductAndComments(true, args.priceDrop) },
            editClick = { productId ->
                val action =
                    ProductFragmentDirections.actionProductFragmentToProductEditFragment(
                        productNo = productId
                    )
                safeNavigate(action)
            },
            soldOutClick = { productId ->
                ProductAction.ShowSoldOutSheet{
                    val action = ProductFragmentDirections.actionProductFragmentToSoldOutDialogFragment(
                        arg = productId
                    )
                    safeNavigate(action)
                }
            },
            relistClick = { productId ->
                ProductAction.ShowRelistSheet{
                    val action = ProductFragmentDirections.actionProductFragmentToRelistFragment(
                        arg = productId
                    )
                    safeNavigate(action)
                }
            },
            deleteClick = { productId ->
                ProductAction.DeleteSheet{
                    val action = ProductFragmentDirections.actionProductFragmentToDeleteListingFragment(
                        arg = productId
                    )
                    safeNavigate(action)
                }
            }
        )
    }

    /**
     * Scoped to this fragment through Koin, while sharedViewModel comes from the host activity and
     * is shared with that activity's other fragments.
     */
    private val productViewModel: ProductViewModel by viewModel()

    private val sharedViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the listener outlives view
        // recreation; a string under RESULT_KEY (the listing's new status from the owner sheets)
        // or the comment sheet's count under BUNDLE_KEY_COMMENT_COUNT triggers a reload.
        setFragmentResultListener("REQUEST_KEY_PRODUCT") { _, bundle ->
            val result = bundle.getString(RESULT_KEY)
            if (result != null || bundle.containsKey(BUNDLE_KEY_COMMENT_COUNT)) {
                // Reloads without the price-drop argument, whereas onRetryClick passes
                // args.priceDrop.
                productViewModel.loadProductAndComments(
                    isReload = true,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, so a view rebuilt
            // from the back stack composes afresh while contentState, held by the fragment, is
            // reused.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductFragmentCallback(
                    productViewModel = productViewModel,
                    sharedViewModel = sharedViewModel,
                    contentState = contentState
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a sheet or another screen sends this page's
        // screen name to Clarity again.
        Clarity.resume()
        Clarity.setCurrentScreenName("商品頁")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        sharedViewModel.secondaryCampaign.observe(viewLifecycleOwner, SecondaryCampaignObserver(requireActivity() as MainActivity, 1))

        // The product menu's featured row hands its action to this page's entry; the page sets or
        // withdraws the product as featured (nothing in the app starts a group buy).
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        // The live data starts at null, so nothing happens until the menu writes an action.
        handle?.getLiveData<MenuAction?>(ProductMenuFragment.PRODUCT_MENU_ACTION_KEY, null)?.observe(viewLifecycleOwner) { action ->
            if (action == MenuAction.SET_FEATURED || action == MenuAction.WITHDRAW_FEATURED) productViewModel.setFeatured(action == MenuAction.SET_FEATURED)
            // Clearing the key stops the same action from being applied again when the observer
            // re-attaches after the view is recreated. For example, SET_FEATURED calls
            // setFeatured(true) once, and the stored null then fails both checks.
            if (action != null) handle[ProductMenuFragment.PRODUCT_MENU_ACTION_KEY] = null
        }

        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed, and each new view starts another load.
        viewLifecycleOwner.lifecycleScope.launch {
            productViewModel.loadProductAndComments()
        }
    }
}
