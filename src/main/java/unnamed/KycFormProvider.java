/*
 * Supplies a new LoadingDialog each time it is invoked, built on the KYC form fragment's context.
 * requireContext throws IllegalStateException if the fragment is not attached, so invoke it only
 * while attached.
 */
package unnamed;

import com.ralverex.popchillapp.ui.recognize.BusinessKycFormFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class KycFormProvider implements Function0 {

    public final BusinessKycFormFragment fragment;

    public KycFormProvider(BusinessKycFormFragment businessKycFormFragment) {
        this.fragment = businessKycFormFragment;
    }

    @Override
    public final Object invoke() {
        return new LoadingDialog(Objects.requireNonNull(this.fragment.requireContext()), false);
    }
}
