/*
 * An empty composable body: it calls only composer.D(), when the low changed bits equal 2 and
 * composer.i() holds.
 */
package unnamed

import kotlin.Unit

val ComposableSingletonLambda3 = object : LambdaBase(2), Function2<rx3, Int, Unit> {
    override fun invoke(composer: rx3, changed: Int) { if ((changed and 3) == 2 && composer.i()) composer.D() }
}
