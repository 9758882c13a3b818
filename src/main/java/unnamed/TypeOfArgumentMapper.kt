/*
 * Maps a value parameter to its type; OverridabilityChecker uses it in a sequence map.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal object TypeOfArgumentMapper : Function1<ValueParameterDescriptor, KotlinType> {
    override fun invoke(arg: ValueParameterDescriptor): KotlinType = arg.type
}
