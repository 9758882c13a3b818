/*
 * Function object that inflates a FragmentBrandListBinding and is passed to BrandListFragment's
 * base class as its inflater. Its constructor arguments describe a three-argument reference to the
 * binding's inflate method, and invoke inflates by layout resource id through DataBindingBase.
 */
package com.ralverex.popchillapp.ui.explore.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingBase
import unnamed.FragmentBrandListBinding
import unnamed.FunctionReferenceBase
import unnamed.InflateFunction

object BrandListBindingInflater : FunctionReferenceBase(
    3,
    FragmentBrandListBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ralverex/popchillapp/databinding/FragmentBrandListBinding;",
    0
), InflateFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBrandListBinding> {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentBrandListBinding {
        return DataBindingBase.inflateLayout(inflater, 2131558498, viewGroup, attachToParent, null) as FragmentBrandListBinding
    }
}
