/*
 * Passes deferred observables through unchanged and wraps every other observable in a
 * NullSafeAdapter.
 */
package unnamed

fun validateSource(source: SingletonHolder) {
    SourceDefaults
}

fun <T> wrapIfDeferred(observable: Observable<T>): Observable<T> =
    if (observable.state().isDeferred) observable
    else NullSafeAdapter(origin = observable)
