package com.ralverex.popchillapp.ui.productlist.views

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BaseBindingFragment
import unnamed.M3u8Loader
import unnamed.ProductListBinding
import unnamed.ProductScrollListener
import unnamed.ScoredProductActions
import unnamed.ScoredProductAdapter
import unnamed.ScoredProductsFragmentArgs
import unnamed.ScoredProductsViewModel
import unnamed.VerticalSnapHelper
import unnamed.VideoPageCycleTask
import unnamed.ScoredProductViewHolder as VideoViewHolder
import unnamed.encodeQueryValue
import unnamed.navigateToDeepLink

class ScoredProductsFragment :
    BaseBindingFragment<ProductListBinding>(
        ProductListBinding::inflate, "拍影音"
    ) {
    val viewModel: ScoredProductsViewModel by viewModel()
    private val navArgs: ScoredProductsFragmentArgs by navArgs()
    lateinit var adapter: ScoredProductAdapter
    private var firstLoad = true
    private var scrollPosition = 0

    /**
     * 商品卡片的事件回呼
     */
    private val listener =
        ScoredProductActions(
            { productId, _ ->
                // 开启商品详情，带上来源信息
                val ctx = buildItemListContext()
                // With no context, name and sid are passed as null.
                findNavController().navigate(
                    ScoredProductsFragmentDirections.actionPageScoredProductsToPageProductList(
                        productId = productId,
                        name = ctx?.name,
                        sid = ctx?.id
                    )
                )
            },
            { product ->
                viewModel.toggleLike(product)
            },
            { product ->
                // 開啟商品分析頁
                requireParentFragment()
                    .findNavController()
                    .navigate(
                        "ralverex://analysis/product/${product.no}".toUri()
                    )
            },
            { product: ScoredProduct ->
                // 以商品標題開啟搜圖搜物結果
                lifecycleScope.launch {
                    findNavController().navigateToDeepLink(
                        Uri.parse("ralverex://search/" + encodeQueryValue(product.title))
                    )
                }
            }
        )

    /**
     * 构建当前 fragment 的 ItemListContext。
     *
     * 有 sessionData 时为精選商品列表，否则以 sid + name 定位來源。
     */
    fun buildItemListContext(): ItemListContext? =
        when {
            // sessionData takes precedence over sid and name.
            navArgs.sessionData != null ->
                ItemListContext(
                    "scored_products",
                    "精選商品列表"
                )

            // sid and name are needed together; if either is null the result is null.
            navArgs.sid != null && navArgs.name != null ->
                ItemListContext(navArgs.sid!!, navArgs.name!!)

            else -> null
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // 让数据绑定跟随 View 的生命周期
            lifecycleOwner = viewLifecycleOwner

            // 绑定 ViewModel
            vm = viewModel

            toolbar.run {
                setNavigationOnClickListener { findNavController().navigateUp() }
                setOnMenuItemClickListener {
                    // Every menu item opens search; the item id is not checked.
                    findNavController().navigate("ralverex://search".toUri())
                    true
                }
            }
        }

        // init recyclerview
        adapter = ScoredProductAdapter(listener)
        binding.recyclerView.run {
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            // Inside run, a bare adapter would mean the RecyclerView's own adapter property, so
            // the fragment field is named explicitly.
            adapter = this@ScoredProductsFragment.adapter
            // Snapping settles one card at a time, which is what the fully-visible lookups rely
            // on.
            VerticalSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(ProductScrollListener(layoutManager, this@ScoredProductsFragment))
        }

        viewModel.run {
            // firstLoad is a fragment field, so it survives view recreation on back navigation.
            // Returning to this page neither refetches nor overwrites the list with sessionData.
            if (firstLoad) {
                firstLoad = false
                if (navArgs.sessionData == null) {
                    fetchData(false, navArgs.refresh)
                } else {
                    navArgs.sessionData?.let { products ->
                        scoredProducts.value = products.toList()
                        // A passed-in list needs no request, so the loading state is cleared here.
                        isLoading.value = false
                    }
                }
            }
            swipe.observe(
                viewLifecycleOwner,
                Observer {
                    if (it) {
                        fetchData(true, navArgs.refresh)
                    }
                }
            )
            listState.observe(
                viewLifecycleOwner,
                Observer {
                    // 只为保持数据来源处于活跃状态
                }
            )
            currentPosition.observe(
                viewLifecycleOwner,
                Observer {
                    binding.recyclerView.run {
                        // The current fling is stopped first, or it would keep moving the list
                        // past the requested position.
                        stopScroll()
                        smoothScrollToPosition(it)
                    }
                }
            )
            dataState.observe(
                viewLifecycleOwner,
                Observer { state ->
                    apiErrorHandle(state)
                }
            )
            scrollToTop.observe(
                viewLifecycleOwner,
                Observer {
                    if (it) {
                        binding.recyclerView.scrollToPosition(0)
                        // Resetting the flag consumes the event, so a re-observed view does not
                        // jump to the top again.
                        scrollToTop.value = false
                    }
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // If no item is fully visible, the first partly visible one is used instead. Any other
        // layout manager gives 0.
        scrollPosition =
            with(binding.recyclerView.layoutManager as? LinearLayoutManager) {
                this?.findFirstCompletelyVisibleItemPosition() ?: 0
            }
        if (scrollPosition == RecyclerView.NO_POSITION) {
            scrollPosition =
                with(binding.recyclerView.layoutManager as? LinearLayoutManager) {
                    this?.findFirstVisibleItemPosition() ?: 0
                }
        }
        // The bars go transparent while paused and back to light grey in onResume.
        applyStatusBarColor(android.R.color.transparent)
        applyNavigationBarColor(android.R.color.transparent)
        pauseVisibleVideos()
    }

    override fun onResume() {
        super.onResume()
        // 让 recyclerView 在下一帧才开始播放
        binding.recyclerView.post { playVisibleVideo() }
        applyStatusBarColor(R.color.light_grey)
        applyNavigationBarColor(R.color.light_grey)
    }

    fun playVisibleVideo() {
        // This runs from a posted callback and may fire after the view is destroyed, so it stops
        // when there is no binding.
        if (!hasBinding) return
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Everything visible is paused first, so at most one card plays at a time.
        pauseVisibleVideos()
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()

        // If no card is fully visible, as while snapping, nothing resumes and every visible card
        // stays paused.
        if (first == RecyclerView.NO_POSITION) {
            return
        }
        val currentList = adapter.currentList
        // getOrNull keeps a layout position past the end of the list from throwing; it just yields
        // no product.
        val product = currentList.getOrNull(first)
        val holder = (recyclerView.findViewHolderForAdapterPosition(first)) as? VideoViewHolder

        if (product?.showVideo == true && product.video != null) {
            // 檢查目標位置是否是影片視角
            if (holder != null) {
                val videoView = holder.videoUrl
                if (videoView != null) {
                    // 取消先前的載入任務
                    holder.job?.cancel()
                    // The player is created once per holder and reused; later calls only swap the
                    // media source.
                    if (holder.player == null) {
                        // 創建一個靜音、單曲循環的播放器
                        holder.player =
                            ExoPlayer
                                .Builder(holder.itemView.context)
                                .build()
                                .also { player ->
                                    player.volume = 0f
                                    player.repeatMode = Player.REPEAT_MODE_ONE
                                    player.addListener(holder.playerListener)
                                }
                        holder.binding.playerView.player = holder.player
                    }
                    // 把當前影片的地址添加到播放器
                    holder.player?.run {
                        val lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
                        if (lifecycleOwner != null) {
                            holder.job =
                                lifecycleOwner.lifecycleScope.launch {
                                    try {
                                        // 真正去載入 m3u8（含 redirect）
                                        val mediaSource =
                                            withContext(Dispatchers.IO) {
                                                // The loader may follow redirects, so it runs on IO.
                                                // The player calls after it run back on the
                                                // launching thread.
                                                M3u8Loader.createMediaSource(videoView)
                                            }
                                        setMediaSource(mediaSource)
                                        prepare()
                                        playWhenReady = true
                                    } catch (e: Exception) {
                                        // 載入失敗時不播放
                                    }
                                }
                            // The return keeps the direct-load fallback below from loading the
                            // same video a second time.
                            return
                        }
                        // 找不到生命週期時直接載入
                        try {
                            // Without a lifecycle owner the loader runs on the calling thread and
                            // blocks it until it returns.
                            setMediaSource(M3u8Loader.createMediaSource(videoView))
                            prepare()
                            playWhenReady = true
                        } catch (e: Exception) {
                            // 載入失敗時不播放
                        }
                    }
                }
            }
        } else if (product?.showVideo == false && holder != null) {
            // 不是影片，可能是輪播圖
            val carouselView = holder.binding.viewPager
            // 檢查輪播圖的可見性
            if (carouselView.visibility == View.VISIBLE) {
                // This local adapter is the carousel's and shadows the fragment's list adapter.
                val adapter = carouselView.adapter
                // 使用輪播圖的真實大小
                val position = adapter?.itemCount ?: 0
                // 輪播圖需要大於1張圖片
                if (position > 1) {
                    // 輪播圖會等待半秒鐘
                    holder.let { viewHolder ->
                        viewHolder.cancelPage()
                        val handler = Handler(Looper.getMainLooper())
                        viewHolder.handler = handler
                        val task = VideoPageCycleTask(carouselView, position, viewHolder)
                        viewHolder.pageTask = task
                        handler.postDelayed(task, 500)
                    }
                }
            }
        }
    }

    /**
     * 查找可视视角并暂停它的影片播放
     */
    fun pauseVisibleVideos() {
        val rv = binding.recyclerView
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val startPosition = lm.findFirstVisibleItemPosition()
        val endPosition = lm.findLastVisibleItemPosition()

        // When nothing is laid out, both positions are NO_POSITION. The loop then checks -1, which
        // finds no holder.
        if (startPosition > endPosition) {
            return
        }                        // 處理影片播放
        for (i in startPosition..endPosition) {
            val videoView = rv.findViewHolderForAdapterPosition(i) as? VideoViewHolder
            if (videoView != null) {
                // A holder without a player has no video to pause, only a page cycle to cancel.
                if (videoView.player != null) {
                    // 已經在播放，呼叫 pause 方法
                    videoView.pauseVideo()
                } else {
                    // 未播放狀態，只取消換頁任務
                    videoView.cancelPage()
                }
            }
        }
    }
}
