/*
 * Lambda whose kind selects one of two actions: kind 0 starts an async continuation when an error
 * is present, and any other kind builds a child ResolverScope for a descriptor.
 */
package unnamed

class DispatchLambda5(val kind: Int, val target: Any?, val argument: Any?) : LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            val t = target as ErrorUiState
            val argument = argument as CoroutineContextOwner
            // Returns false and does no work when there is no error.
            if (!t.hasError()) return false
            argument.startAsyncWithDefaults(
                    null, null, ScrollDownActionContinuation(t, null), 3)
            return true
        } else {
            val scope = target as ResolverScope
            val typeParameter = argument as CallableDescriptor

            val context = scope.context
            val components: ResolverComponents = context.components
            return ResolverScope(ComponentContext(components.copy(), context.typeResolver, context.lazy), scope.getContainingDeclaration(), scope.state, typeParameter)
        }
    }
}
