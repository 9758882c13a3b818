/*
 * Zero-argument lambda that returns the captured scope each time it is invoked.
 */
package unnamed

import kotlin.jvm.functions.Function0

class RequesterProvider(val scope: CoroutineScopeContext) : LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        return this.scope
    }
}
