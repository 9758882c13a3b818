/*
 * Adapts a one-argument function into a LiveData Observer: each emitted value goes to that
 * function, and equality and hashing follow the wrapped function.
 */
package com.ralverex.popchillapp.ui.listing.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every value to the wrapped function
class FunctionObserver(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(invoke: Any?) {
        function(invoke)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is equal when both wrap equal functions.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
