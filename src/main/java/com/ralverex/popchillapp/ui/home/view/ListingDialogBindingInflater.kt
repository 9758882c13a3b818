package com.ralverex.popchillapp.ui.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BindingUtils
import unnamed.CameraPropertyFunction
import unnamed.TriFunction
import unnamed.ViewDataBindingBase2

/**
 * Callable reference for inflating FragmentSelectListingDialogBinding; INFLATER is passed to
 * SelectListingItemDialog's constructor.
 */
class ListingDialogBindingInflater : CameraPropertyFunction, TriFunction {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The parent may be null for a detached inflate; a non-Boolean p3 or a mismatched binding
        // type makes the casts throw.
        return BindingUtils.inflateBinding(
            p1 as LayoutInflater,
            2131558605,
            p2 as ViewGroup?,
            p3 as Boolean,
            null
        ) as ViewDataBindingBase2
    }

    companion object {
        @JvmField
        val INFLATER: ListingDialogBindingInflater = ListingDialogBindingInflater(3, ViewDataBindingBase2::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ralverex/popchillapp/databinding/FragmentSelectListingDialogBinding;", 0)
    }
}
