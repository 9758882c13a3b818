/*
 * A function reference that inflates the home fragment's binding from a layout inflater, an
 * optional parent and an attach flag, exposed through one shared INFLATER instance.
 */
package com.ralverex.popchillapp.ui.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BaseBinding
import unnamed.BindingUtils
import unnamed.CameraPropertyFunction
import unnamed.TriFunction

class HomeBindingInflater : CameraPropertyFunction, TriFunction {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    /**
     * The three untyped arguments are cast in order; a wrong type throws ClassCastException, while
     * a null parent is allowed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        return BindingUtils.inflateBinding(inflater, 2131558520, group, attachToParent, null) as BaseBinding
    }

    companion object {
        @JvmField
        val INFLATER: HomeBindingInflater = HomeBindingInflater(3, BaseBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ralverex/popchillapp/databinding/FragmentHomeBinding;", 0)
    }
}
