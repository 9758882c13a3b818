/*
 * A Function0 that throws if the owner's userInfo is null, otherwise returns a new
 * InstrumentationSuppression.
 */
package unnamed

class FactoryLambda(val owner: SessionCacheManager) : Function0<InstrumentationSuppression> {
    override fun invoke(): InstrumentationSuppression {
        owner.userInfo!!
        return InstrumentationSuppression()
    }
}
