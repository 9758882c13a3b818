package com.ralverex.popchillapp.ui.explore.views

import unnamed.ChangeObserver
import unnamed.FunctionDelegateHolder

class ExploreCategoryObserverWrapper(private val function: Function1<Any?, Unit>) : ChangeObserver<Any?>, FunctionDelegateHolder {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is ChangeObserver<*> && other is FunctionDelegateHolder) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
