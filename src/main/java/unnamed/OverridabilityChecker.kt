/*
 * Lets a non-generic function override a supertype member once that member's signature is erased.
 * The contract is SUCCESS_ONLY, and the checker only ever returns OVERRIDABLE or UNKNOWN, so it
 * can add a match but never rejects one.
 */
package unnamed

class OverridabilityChecker : ExternalOverridabilityCondition {

    override fun getContract(): ExternalOverridabilityCondition.Contract =
        ExternalOverridabilityCondition.Contract.SUCCESS_ONLY

    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?
    ): ExternalOverridabilityCondition.Result {
        if (subDescriptor is FunctionDescriptor) {
            if (subDescriptor.typeParameters.isEmpty()) {
                val info = OverridingUtil.findOverrideInfo(superDescriptor, subDescriptor)
                // Work continues only when findOverrideInfo gives no info or a null result; any
                // other case falls through to UNKNOWN.
                if (info?.result == null) {
                    // Gathers the parameter types, the return type and any extension receiver
                    // type; returnType!! throws if the return type is null.
                    val types = subDescriptor.valueParameters
                        .asSequence()
                        .map(TypeOfArgumentMapper)
                        .plus(subDescriptor.returnType!!)
                        .plus(listOfNotNull(subDescriptor.extensionReceiverParameter?.type))
                    // A signature with generic types that are not erased is left undecided
                    types.find {
                        it.arguments.isNotEmpty() && it.unwrap() !is ErasedType
                    }?.let { return ExternalOverridabilityCondition.Result.UNKNOWN }

                    // Erases the super signature; if substitution yields null, the outcome is
                    // UNKNOWN.
                    var erasedSuper = superDescriptor.substitute(SubstitutorFactory.create(ErasingSubstitution()))
                        ?: return ExternalOverridabilityCondition.Result.UNKNOWN
                    if (erasedSuper is SimpleFunction) {
                        // Type parameters are dropped from the erased copy so it can be compared
                        // with the non-generic sub function.
                        if (erasedSuper.typeParameters.isNotEmpty()) {
                            erasedSuper = erasedSuper.newCopyBuilder().setTypeParameters(emptyList()).build()!!
                        }
                    }

                    val overridden =
                        OverridingUtil.DEFAULT.checkOverridable(
                            erasedSuper,
                            subDescriptor,
                            false
                        )

                    return if (overridden.result === OverridingUtil.OverrideInfo.Result.OVERRIDABLE) {
                        ExternalOverridabilityCondition.Result.OVERRIDABLE
                    } else ExternalOverridabilityCondition.Result.UNKNOWN
                }
            }
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN
    }
}
