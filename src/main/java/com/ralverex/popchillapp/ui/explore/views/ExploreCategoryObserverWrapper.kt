package com.ralverex.popchillapp.ui.explore.views

import androidx.lifecycle.Observer as ChangeObserver
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder

class ExploreCategoryObserverWrapper(private val function: Function1<Any?, Unit>) : ChangeObserver<Any?>, FunctionDelegateHolder {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is ChangeObserver<*> && other is FunctionDelegateHolder) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
