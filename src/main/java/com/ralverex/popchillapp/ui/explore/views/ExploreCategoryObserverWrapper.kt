/*
 * Adapts a one-argument function to an androidx Observer and forwards each value to it. Through
 * FunctionAdapter, equality and hashCode follow the wrapped function. Two wrappers of one function
 * therefore count as the same observer wherever observers are compared with equals.
 */
package com.ralverex.popchillapp.ui.explore.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ExploreCategoryObserverWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
