package com.ralverex.popchillapp.ui.entry.account.views

import android.content.ComponentCallbacks
import unnamed.AppRepository
import org.koin.android.ext.android.getKoin

/** Resolves the [AppRepository] from the dependency scope of the given component. */
class LoginFragmentServiceLookup(private val callbacks: ComponentCallbacks) : () -> Any? {

    /**
     * Looks up AppRepository, with no qualifier, in the scope tied to callbacks.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().get<Any>(AppRepository::class, null)
    }
}
