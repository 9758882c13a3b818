/*
 * Wraps a one-argument function so each call to d passes its value straight to it; equality and
 * hash code depend only on that wrapped function.
 */
package com.ralverex.popchillapp.ui.wallet.views

import unnamed.g08
import unnamed.t4e

class FunctionObserver(private val function: Function1<Any?, Unit>) : t4e<Any?>, g08 {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is t4e<*> || other !is g08) return false
        return this.functionDelegate == (other as g08).functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
