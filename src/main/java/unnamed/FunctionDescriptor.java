/*
 * Describes a function declaration: modifier flags such as tailrec, infix, inline, operator and
 * suspend, hidden flags, links to the original and initial descriptors, and substitution through a
 * TypeSubstitutor. Modified copies come from newCopyBuilder, whose Builder setters return a
 * builder for chaining and end in build().
 */
package unnamed;

import java.util.List;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    boolean isTailrec();

    FunctionDescriptor.Builder<? extends FunctionDescriptor> newCopyBuilder();

    FunctionDescriptor getOriginal();

    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    FunctionDescriptor getInitialDescriptor();

    boolean isHidden();

    boolean isHiddenForResolution();

    /**
     * Most setters return Builder<D>, but setHidden, setOriginal, setHiddenForResolution and
     * setDispatchReceiverParameter return the raw Builder, so build() reached through one of them
     * is typed as FunctionDescriptor rather than D.
     */
    public interface Builder<D extends FunctionDescriptor> {
        FunctionDescriptor.Builder<D> setValueParameters(List<ValueParameterDescriptor> parameters);

        FunctionDescriptor.Builder<D> setModality(Modality modality);

        D build();

        FunctionDescriptor.Builder<D> setVisibility(Visibility visibility);

        FunctionDescriptor.Builder<D> setSubstitution(TypeSubstitution substitution);

        FunctionDescriptor.Builder<D> setSignatureChange();

        FunctionDescriptor.Builder<D> setAnnotations(Annotations annotations);

        FunctionDescriptor.Builder setHidden();

        FunctionDescriptor.Builder<D> setName(Name name);

        FunctionDescriptor.Builder<D> setPreserveSourceElement();

        FunctionDescriptor.Builder<D> setOwner(DeclarationDescriptor owner);

        FunctionDescriptor.Builder setOriginal(CallableDescriptor original);

        FunctionDescriptor.Builder<D> setKind(CallableMemberDescriptor.Kind kind);

        FunctionDescriptor.Builder<D> setDropOriginal();

        FunctionDescriptor.Builder setHiddenForResolution();

        FunctionDescriptor.Builder setDispatchReceiverParameter(ReceiverParameterDescriptor parameter);

        FunctionDescriptor.Builder<D> setReturnType(KotlinType type);

        FunctionDescriptor.Builder<D> setSource(SourceElement source);

        FunctionDescriptor.Builder<D> setDropSuspend();
    }
}
