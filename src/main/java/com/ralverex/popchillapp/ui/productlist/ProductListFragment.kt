/*
 * Lists products for one hashtag, style, category or brand, chosen from the navigation arguments,
 * and loads them through ProductListViewModel. onViewCreated picks the source once and records it
 * in listType and filterKey. After that, each new currentId from the view model reloads the list
 * for that listType. A PRODUCT_IN_CATEGORY SelectEvent triggers the same reload while the fragment
 * is registered, which runs from its first onStart until onDestroy.
 */
package com.ralverex.popchillapp.ui.productlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentProductListBinding
import events.SelectEvent
import events.SelectEventType
import listargs.ProductListFragmentArgs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.ProductListViewModel

class ProductListFragment : BaseBindingFragment<FragmentProductListBinding>(
    bindingInflater = FragmentProductListBinding::inflate, "探索商品列表頁"
) {

    private val viewModel: ProductListViewModel by viewModel()
    private val args: ProductListFragmentArgs by navArgs()

    /**
     * Set once in onViewCreated to "tags", "styles", "categories" or "brands". It is passed with
     * every reload from the currentId observer and the event handler.
     */
    private lateinit var listType: String
    private var filterKey: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, so the adapter no longer refers to the
        // destroyed RecyclerView.
        binding.productList.adapter = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectEvent) {
        when (event.type) {
            SelectEventType.PRODUCT_IN_CATEGORY -> {
                // Follows the same priority as onViewCreated. A hashtag list reloads by tag name
                // only when isName is true. The other kinds reload the current id and do nothing
                // while currentId has no value.
                if (args.hashTag.isNotEmpty()) {
                    if (args.isName)
                        viewModel.loadProductListByTag(args.hashTag)
                } else if (args.style != -1L) {
                    viewModel.currentId.value?.let { viewModel.reloadProductList(it, listType) }
                } else if (args.category != -1L) {
                    viewModel.currentId.value?.let { viewModel.reloadProductList(it, listType) }
                } else if (args.brand != -1L) {
                    viewModel.currentId.value?.let { viewModel.reloadProductList(it, listType) }
                }
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times in the fragment's life. The check avoids a second register
        // call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.apply {
                setupWithNavController(findNavController())
                setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
                setOnMenuItemClickListener{ item ->
                    when (item.itemId) {
                        R.id.search -> {
                            val action = ProductListFragmentDirections.actionProductListFragmentToSearchFragment()
                            findNavController().navigate(action)
                            true
                        }
                        R.id.cart -> {
                            // The cart opens only from ralveRexAppLogin's callback. The menu click
                            // is still reported as handled.
                            ralveRexAppLogin {
                                val action = ProductListFragmentDirections.actionProductListFragmentToCartFragment()
                                findNavController().navigate(action)
                            }
                            true
                        }
                        else -> false
                    }
                }
            }

            when {
                // The first matching branch wins, so a non-empty hashTag overrides any style,
                // category or brand id, and -1 marks an id as absent.
                args.hashTag.isNotEmpty() -> {
                    toolbar.title = getString(R.string.hashtag)
                    // When isName is false, the hashtag is read as a numeric id. For example, "42"
                    // loads category 42, while "abc" throws NumberFormatException and falls back
                    // to loading by tag "abc".
                    try {
                        if (args.isName) {
                            viewModel.loadProductListByTag(args.hashTag)
                        } else {
                            viewModel.loadProductListByCategory(args.hashTag.toLong())
                        }
                    } catch (e: NumberFormatException) {
                        viewModel.loadProductListByTag(args.hashTag)
                    }
                    listType = "tags"
                    filterKey = "tag"
                    filterRecyclerView.visibility = View.VISIBLE
                }
                args.style != -1L -> {
                    toolbar.title = getString(R.string.style)
                    viewModel.loadProductListByCategory(args.style)
                    listType = "styles"
                    filterKey = "style"
                    filterRecyclerView.visibility = View.VISIBLE
                }
                args.category != -1L -> {
                    toolbar.title = getString(R.string.category)
                    viewModel.loadProductListByCategory(args.category)
                    listType = "categories"
                    // Only the category list hides the filter row and leaves filterKey null.
                    filterRecyclerView.visibility = View.GONE
                }
                args.brand != -1L -> {
                    toolbar.title = getString(R.string.brand)
                    viewModel.loadProductListByCategory(args.brand)
                    listType = "brands"
                    filterKey = "brand"
                    filterRecyclerView.visibility = View.VISIBLE
                }
            }

            viewModel.apply {
                // Registered after the when block, so listType is already set when the first id is
                // delivered.
                currentId.observe(viewLifecycleOwner) { id ->
                    reloadProductList(id, listType)
                }
                // Tag, brand and style lookups each replace the generic title set above with the
                // item's own name.
                kTags.observe(viewLifecycleOwner) { tag ->
                    binding.toolbar.title = tag.name
                }
                kBrands.observe(viewLifecycleOwner) { brand ->
                    binding.toolbar.title = brand.name
                }
                kStyles.observe(viewLifecycleOwner) { style ->
                    binding.toolbar.title = style.name
                }
            }

        }
    }

    private fun shareProduct(slug: String, id: Long?) {
        // Without an id, the link carries the slug and the isName flag. With an id, the id is
        // added as an extra path segment.
        val content = when {
            id == null -> {
                "https://www.shop.example/" + slug + "?isName=" + args.isName + "&t=Android_share"
            }
            else -> {
                "https://www.shop.example/" + slug + "/" + id + "?t=Android_share"
            }
        }
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }
}
