/*
 * Subclasses build a ScopeContext from a DensityScope, optionally with a TypeSubstitution.
 */
package unnamed

abstract class AbstractRequestFactory : CallableDescriptor {
    abstract fun buildRequest(
        fontFamily: TypeSubstitution?,
        density: DensityScope
    ): ScopeContext

    abstract fun buildDefaultRequest(density: DensityScope): ScopeContext
}
