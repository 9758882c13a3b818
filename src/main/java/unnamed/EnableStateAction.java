/*
 * Zero-argument action that marks the view model's focus requester as focused and returns
 * Boolean.TRUE instead of Unit, so callers receive a boolean result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EnableStateAction implements Function0 {
    public final TextFieldSemanticsApplier $viewModel;

    public EnableStateAction(TextFieldSemanticsApplier stripeEditTextViewModel) {
        this.$viewModel = stripeEditTextViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$viewModel.focusRequester.setFocused(true);
        return Boolean.TRUE;
    }
}
