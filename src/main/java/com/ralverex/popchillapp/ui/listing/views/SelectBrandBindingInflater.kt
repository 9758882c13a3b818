/*
 * Inflates the recycler binding for the brand picker, passed to its base bottom sheet as a
 * function of inflater, optional parent and attach flag.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.RecyclerBindingHolder

object SelectBrandBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, RecyclerBindingHolder> {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): RecyclerBindingHolder {
        return RecyclerBindingHolder.inflate(inflater, parent, attachToParent)
    }
}
