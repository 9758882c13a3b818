/*
 * A three-argument function reference that builds a FragmentSelectListingDialogBinding by
 * forwarding its untyped inflater, parent and attach flag to the binding's own inflate method.
 */
package com.ralverex.popchillapp.ui.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralverex.popchillapp.databinding.FragmentSelectListingDialogBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ListingDialogBindingInflater : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any? {
        // The parent may be null for a detached inflate; a non-Boolean attachToParent makes the cast throw.
        return FragmentSelectListingDialogBinding.inflate(
            inflater as LayoutInflater,
            parent as ViewGroup?,
            attachToParent as Boolean
        )
    }

    companion object {
        /**
         * A single shared instance; the arity 3 and the signature string describe the reference as
         * the binding's static inflate(LayoutInflater, ViewGroup, Boolean).
         */
        @JvmField
        val INFLATER: ListingDialogBindingInflater = ListingDialogBindingInflater(3, FragmentSelectListingDialogBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ralverex/popchillapp/databinding/FragmentSelectListingDialogBinding;", 0)
    }
}
