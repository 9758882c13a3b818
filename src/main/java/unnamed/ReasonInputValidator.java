/*
 * Two-argument function with two behaviours chosen by variant. Variant 0 is a factory that creates
 * a ReasonViewModel from a dependency scope, and every other variant checks whether a reason form
 * can be submitted.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.Reason;

import kotlin.jvm.functions.Function2;

public final class ReasonInputValidator implements Function2 {
    public final int variant;

    public ReasonInputValidator(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // Builds the view model from the dependency scope.
                    DependencyScope scope = (DependencyScope) obj;
                    ScopeParameters parameters = (ScopeParameters) obj2;
                    scope.getClass();
                    parameters.getClass();
                    // The repository is looked up by its Kotlin class with a null qualifier.
                    return new ReasonViewModel((ReasonRepository) scope.get(TypeRegistry.factory.kotlinClass(ReasonRepository.class), null));
                }
            default:
                {
                    Reason reason2 = (Reason) obj;
                    String str2 = (String) obj2;
                    // True only when a reason is chosen and the text is non-null and non-empty;
                    // (reason, "") gives false, while (reason, " ") gives true because blanks are
                    // not trimmed.
                    return reason2 != null && str2 != null && str2.length() != 0;
                }
        }
    }
}
