package com.ralverex.popchillapp.ui.feeds.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.SavedListLoader
import unnamed.SavedProductRepository

/** The saved products screen: the user's saved products, each marked saved. */
class SavedViewModel(val repository: SavedProductRepository) : BaseViewModel() {
    val savedProducts = MutableStateFlow<PagingData<UserProductDisplay>>(PagingData.empty())
    val products: StateFlow<PagingData<UserProductDisplay>> = savedProducts

    init {
        viewModelScope.launch { SavedListLoader(this@SavedViewModel).load() }
    }
}
