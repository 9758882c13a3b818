/*
 * Returns the current view state of a ViewStateHolder's owner and ignores the request argument.
 */
package unnamed

object ViewModelGetter :Function2<FilterRequest, Any?, Any?>
{
    override fun invoke(p1: FilterRequest, p2: Any?): Any? {
       return (p2 as ViewStateHolder).owner.viewState.value as ViewState?
    }
}
