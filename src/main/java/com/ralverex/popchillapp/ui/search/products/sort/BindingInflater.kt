/*
 * Wraps FragmentSearchProductsSortBinding.inflate as a function object, so the bottom-sheet base
 * class can use it to inflate the sort sheet's binding.
 */
package com.ralverex.popchillapp.ui.search.products.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentSearchProductsSortBinding

internal object BindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchProductsSortBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSearchProductsSortBinding =
        FragmentSearchProductsSortBinding.inflate(inflater, parent, attachToParent)
}
