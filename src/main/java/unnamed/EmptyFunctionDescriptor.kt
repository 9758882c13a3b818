/*
 * A function descriptor that ignores every request to change it. Copy creation, substitution and
 * the copy builder all hand back this same instance, so a caller that builds a modified copy gets
 * the original object, with its original annotations, kind and source. User data lookups find
 * nothing, the descriptor reports itself as not suspending, and overridden descriptors passed to
 * it are not kept. Code that compares a descriptor with its copy by identity therefore sees them
 * as equal.
 */
package unnamed

/**
 * All six constructor arguments are nullable and go unchanged to SimpleFunctionBase; this class
 * declares no fields of its own.
 */
class EmptyFunctionDescriptor(
    containingDeclaration: DeclarationOwner?, original: ExtendedListener?, annotations: EntrySet?,
    kind: MemberSelector?, builder: KFunctionLike.Builder?, source: SourceLocation?
) : SimpleFunctionBase(containingDeclaration, original, annotations, kind, builder, source) {
    override fun createInstance(
        annotations: EntrySet, builder: KFunctionLike.Builder,
        original: DeclarationOwner,
        substitution: CopyableFunction?, kind: MemberSelector?,
        source: SourceLocation?
    ): FunctionBase {
        // Every argument is ignored, including annotations and substitution, so a copy made this
        // way carries none of the requested changes.
        return this
    }

    override fun <V> getUserData(key: CallableLike.DataKey<V>?): V? {
        // Nothing is stored here, so every key, null included, yields null.
        return null
    }

    override fun substitute(
        originalSubstitutor: DeclarationOwner, substitutor: Visibility?,
        configuration: CouponFilter
    ): ExtendedListener {
        // Neither the substitutor nor the configuration is read, so types seen through this
        // descriptor stay exactly as they were before substitution.
        return this
    }

    // Every builder step is a no-op; building yields this descriptor itself.
    override fun newCopyBuilder(): CopyableFunction.Builder<ExtendedListener> {
        // A fresh stateless builder is made on each call, so the order of setter calls and
        // repeated calls make no difference to the result.
        return object : CopyableFunction.Builder<ExtendedListener> {
            override fun setName(name: FunctionName?): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setTypeParameters(parameters: EmptyList): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setOriginal(original: KFunctionLike.Builder): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setOwner(owner: DeclarationOwner): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setKind(kind: FunctionKind): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setAnnotations(annotations: EntrySet): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setSubstitution(substitution: TypeMapping?): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setModality(modality: ModalityKind): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun markSignatureChanged(): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setDispatchReceiverParameter(param: CouponFilter): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setVisibility(visibility: Visibility): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setUnsubstitutedCopy(): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setValueParameters(parameters: List<*>): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun markNullable(): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun setReturnType(type: MemberSelector): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun markAsSuspend(): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun preserveSource(): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun markHidden(): CopyableFunction.Builder<ExtendedListener> {
                return this
            }

            override fun build(): CopyableFunction {
                // The qualified this is needed so that the enclosing descriptor is returned rather
                // than the anonymous builder object.
                return this@EmptyFunctionDescriptor
            }
        }
    }

    override fun isSuspend(): Boolean {
        // Fixed at false; calling markAsSuspend on the copy builder cannot change it, because that
        // step is ignored.
        return false
    }

    /**
     * The given collection is neither stored nor read.
     */
    override fun setOverriddenDescriptors(overriddenDescriptors: Collection<KFunctionLike>) {}
}
