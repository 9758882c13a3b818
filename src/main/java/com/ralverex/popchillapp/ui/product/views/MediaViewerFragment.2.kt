/*
 * Hosts the product media viewer in a Compose view and wires its buttons to navigation. The
 * screen's navigation arguments feed the composable, and each callback reads them or its own
 * parameters only when tapped. Upload and view-product go through safeNavigate with generated
 * directions. Reserve and add-to-cart instead open sheets through the parent fragment manager.
 */
package com.ralverex.popchillapp.ui.product.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import unnamed.BaseScreenFragment
import unnamed.MediaViewerFragmentArgs

/**
 * The rest of MediaViewerFragment's first-commit text: the product-mode arguments and the upload,
 * reserve, view-product and add-to-cart callbacks. (The viewer itself stands in
 * MediaViewerFragment.kt.)
 */
class MediaViewerFragment: BaseScreenFragment("MediaViewer") {
    /**
     * Read lazily from the fragment's arguments on first access, which here happens during
     * composition, after the arguments are set.
     */
    val args by navArgs<MediaViewerFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on each view creation, so each new view gets its own
        // composition.
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, not the fragment lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The upload callback copies imageList into a new array and passes an empty array
                // when it is null, so the upload action never gets null. Reserve passes the picked
                // image's Uri as a string, the brand id as the seller id, and a reservation
                // snapshot built from the image list, or from null when there is none. Add-to-cart
                // passes the product name, image, variants and price straight on to the cart
                // sheet.
                MediaViewerFragmentGenerate(
                    selectedProductId = args.selectedProductId,
                    selectedProductIdBrand = args.selectedProductIdBrand,
                    isBuyer = args.isBuyer,
                    productId = args.productId,
                    isShowMark = args.isShowMark,
                    onUploadClick = {
                        val action =
                            MediaViewerFragmentDirections.actionMediaViewerFragmentToProductUploadFragment(
                                args.imageList?.toList()?.toTypedArray() ?: emptyArray()
                            )
                        safeNavigate(action)
                    },
                    onReserveClick = { productId, uri, productIdBrand, imageList ->
                        parentFragmentManager.navigateToGlobalCampaignSheet(
                            productId = productId,
                            sellerId = productIdBrand,
                            selectedImage = uri.toString(),
                            productSnapshot = ProductSnapshot.createForReservation(
                                imageList = imageList?.toTypedArray()
                            )
                        )
                    },
                    onViewProduct = { productId, idBrand ->
                        val action =
                            MediaViewerFragmentDirections.actionMediaViewerFragmentToProductFragment(
                                productId,
                                productIdBrand = idBrand,
                            )
                        safeNavigate(action)
                    },
                    onAddCart = { productId, idBrand, productImg, productVariants, price, product ->
                        parentFragmentManager.navigateToCartSheet(
                            productId = productId,
                            sellerId = idBrand,
                            productName = product,
                            imageUrl = productImg,
                            variants = productVariants,
                            price = price
                        )
                    },
                )
            }
        }
    }
}
