/*
 * Adapts a single-argument function into a LiveData Observer: each onChanged value goes straight
 * to the wrapped function, and its result is discarded.
 */
package com.ralverex.popchillapp.ui.home.view

import unnamed.BaseFunction
import unnamed.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserver : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit?>

    constructor(function: Function1<Any?, Unit?>) {
        this.function = function
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hash both come from the wrapped function, so two observers built around the
     * same function count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): BaseFunction<*> {
        return function
    }
}
