/*
 * Function0 that builds a new ImagePickerPresenter with the boxed value 1 on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OneValueSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return new ImagePickerPresenter(Integer.valueOf(1));
    }
}
