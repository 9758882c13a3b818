/*
 * Inflates the search-bar binding for the accessory picker, passed to its base fragment as a
 * function of inflater, optional parent and attach flag.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.SearchBarHolder

object SelectAccessoryBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, SearchBarHolder> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SearchBarHolder {
        return SearchBarHolder.inflate(inflater, parent, attachToParent)
    }

}
