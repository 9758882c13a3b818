/*
 * Wraps ActionScreenBase.inflate as a singleton three-argument function, so it can serve as a
 * binding factory; inflater, parent and attach flag pass through unchanged.
 */
package com.ralverex.popchillapp.ui.order.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ActionScreenBase

object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActionScreenBase> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ActionScreenBase {

        return ActionScreenBase.inflate(inflater, container, attachToParent)
    }
}
