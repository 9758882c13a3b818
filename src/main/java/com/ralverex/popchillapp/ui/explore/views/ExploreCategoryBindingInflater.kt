/*
 * Function object that inflates a FragmentExploreCategoryListBinding from its layout resource id
 * through DataBindingBase. The base constructor arguments describe it as a three-argument
 * reference to the binding's inflate method, so it can be passed wherever such an inflate function
 * is expected.
 */
package com.ralverex.popchillapp.ui.explore.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingBase
import unnamed.FragmentExploreCategoryListBinding
import unnamed.FunctionReferenceBase
import unnamed.InflateFunction

object ExploreCategoryBindingInflater : FunctionReferenceBase(
    3,
    FragmentExploreCategoryListBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ralverex/popchillapp/databinding/FragmentExploreCategoryListBinding;",
    0
), InflateFunction<LayoutInflater, ViewGroup?, Boolean, FragmentExploreCategoryListBinding> {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentExploreCategoryListBinding {
        return DataBindingBase.inflateLayout(inflater, 2131558515, viewGroup, attachToRoot, null) as FragmentExploreCategoryListBinding
    }
}
