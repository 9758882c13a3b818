/*
 * Shows a product's comments in a bottom sheet list, scrolls that list to chosen comments and
 * briefly highlights them. onCreateView wires the adapter, a data observer that scrolls when items
 * are inserted, and a scroll listener that flashes the target row once scrolling stops.
 * onViewCreated puts the product number into the view model, whose observer starts the fetch, and
 * turns loading and error states into list items. scrollToPosition is shared by these paths: it
 * records lastScrolledPosition, which the scroll listener later reads and resets to -1 after the
 * flash.
 */
package com.ralverex.popchillapp.ui.product.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ApiResultState
import unnamed.AppLogger
import unnamed.BottomSheetShowListener
import unnamed.CommentAdapter
import unnamed.ErrorMessageData
import unnamed.FragmentProductCommentBinding
import unnamed.FragmentResultHandler6
import unnamed.HeaderClickListener
import unnamed.LoadingCommentItemState
import unnamed.NetworkErrorState
import unnamed.ProductCommentFragmentArgs
import unnamed.ProductCommentTouchListener
import unnamed.ProductCommentViewModel
import unnamed.ViewBindingBottomSheetFragment
import unnamed.findCommentPosition

class ProductCommentFragment : ViewBindingBottomSheetFragment<FragmentProductCommentBinding> (
    FragmentProductCommentBinding::inflate
){
    private val navArgs: ProductCommentFragmentArgs by navArgs()

    private val viewModel: ProductCommentViewModel by viewModel()

    /**
     * When true, inserts that are not a deep-link target leave the scroll position alone.
     */
    private var isAutoScrolling = true
    private val commentAdapter by lazy {
        // The adapter's callback waits 150 ms, then scrolls to the position with factor 85, slower
        // than the factor 40 used after inserts.
        CommentAdapter { position ->
            lifecycleScope.launch {
                delay(150)
                scrollToPosition(position, 85f)
            }
        }
    }
    /**
     * Target of the last requested scroll, or -1 when no highlight is pending; set by
     * scrollToPosition and cleared by the idle-scroll handler once the highlight runs.
     */
    private var lastScrolledPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Held in a var so the insert observer can clear it after the first jump, letting later
        // inserts take the normal path.
        var deepLinkCommentId = arguments?.getLong("commentId") ?: -1L

        val binding = binding!!

        val recyclerView = binding.recyclerView

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProductCommentFragment.viewModel
            root.setOnTouchListener(ProductCommentTouchListener(this@ProductCommentFragment))

            commentToolBar.btnBack.setOnClickListener(HeaderClickListener(this@ProductCommentFragment))

            commentAdapter.apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)

                        AppLogger.log("test - deepLinkCommentId: $deepLinkCommentId")

                        // The deep-link case returns here whether or not isAutoScrolling is set,
                        // so it takes priority over the check below.
                        if (deepLinkCommentId != -1L) {
                            lifecycleScope.launch {
                                val targetId = deepLinkCommentId.toInt()

                                // The search runs on the Default dispatcher, and the coroutine
                                // resumes on the main thread from lifecycleScope before it touches
                                // the RecyclerView.
                                val position = withContext(Dispatchers.Default) {
                                    findCommentPosition(targetId)
                                }

                                scrollToPosition(position, 40f)
                                deepLinkCommentId = -1L
                            }
                            return
                        }

                        if (isAutoScrolling) {
                            return
                        }

                        scrollToPosition(positionStart, 40f)
                    }
                })
            }

            recyclerView.adapter = commentAdapter
            recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Only an idle list is checked, so the highlight waits for the smooth scroll
                    // to end. If the target row is not laid out, the lookup gives null and
                    // lastScrolledPosition stays for a later idle event.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val viewHolder = this@ProductCommentFragment.binding!!.recyclerView
                            .findViewHolderForLayoutPosition(lastScrolledPosition)
                        val view = viewHolder?.itemView?.findViewById<View>(R.id.btn_star_list)
                        AppLogger.log("view: ${view == null}")

                        // Briefly flash the highlight of the item that was scrolled to
                        if (view != null) {
                            // Reset first so later idle events, such as the user's own scrolling,
                            // don't flash the same row again.
                            lastScrolledPosition = -1
                            val animatorOn = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.2f)
                            val animatorOff = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 0f)

                            val animatorSet = AnimatorSet().apply {
                                // An AnimatorSet duration applies to each child, so the fade in
                                // and the fade out take 500 ms each, about one second in all.
                                duration = 500
                                playSequentially(animatorOn, animatorOff) // 순차적으로 실행
                            }

                            animatorSet.start()
                        }
                    }
                }
            })

            editKeyword.setOnTouchListener { v, motionEvent ->
                v.requestFocus()
                // Returning false leaves the touch unconsumed, so the field still handles it after
                // taking focus.
                false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Set before observing. The selectedProductId observer receives this value when the
            // view lifecycle starts and calls fetchComments, so no separate fetch call is needed.
            selectedProductId.value = navArgs.productNo
            isInvalid.observe(viewLifecycleOwner, Observer { apiResultState ->
                when (apiResultState) {
                    is ApiResultState.Error -> {
                        // On error the page is replaced by excludeLoadingState() rather than by an
                        // error item.
                        updateCommentPage(excludeLoadingState())
                    }
                    ApiResultState.Loading -> {
                        updateCommentPage(LoadingCommentItemState)
                    }

                    ApiResultState.NetWorkError -> {
                        updateCommentPage(NetworkErrorState)
                    }
                    else -> Unit
                }
            })

            errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
                when(errorMessage) {
                    is ErrorMessageData.NetworkError -> {
                        updateCommentPage(NetworkErrorState)
                    }
                    is ErrorMessageData.UnknownError -> Unit
                }

            })

            selectedProductId.observe(viewLifecycleOwner, Observer {
                fetchComments(it)
            })

            comments.observe(viewLifecycleOwner, Observer { result ->

            })

            // The count of the loaded comments goes to the product page (REQUEST_KEY_PRODUCT).
            commentPages.observe(viewLifecycleOwner, Observer { result ->
                FragmentResultHandler6(this@ProductCommentFragment, 1).invoke(result)
            })

            errorMessageEvent.observe(viewLifecycleOwner, Observer {
            })

            content.observe(viewLifecycleOwner, Observer { content ->

            })


        }
    }

    // Smooth-scrolls to lastScrolledPosition once the list is about to draw;
    // a larger factor gives a slower scroll.
    private fun scrollToPosition(
        position: Int,
        scrollSpeedFactor: Float
    ) {
        lastScrolledPosition = position
        // The scroll waits for the next pre-draw, after layout, so items inserted just before have
        // positions. lastScrolledPosition is read at that time, so when several calls come before
        // one draw, each scroller targets the latest position.
        binding!!.recyclerView.doOnPreDraw {
            val smoothScroller = object : LinearSmoothScroller(it.context) {
                // Gives milliseconds per pixel as factor divided by dpi. For example, 40 / 440 dpi
                // ≈ 0.09 ms/px, so 1000 px takes about 91 ms, while 85 takes about 193 ms.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                    scrollSpeedFactor / displayMetrics.densityDpi
            }
            smoothScroller.targetPosition = lastScrolledPosition
            binding!!.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

}
