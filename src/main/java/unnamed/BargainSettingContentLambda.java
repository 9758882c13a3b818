/*
 * Compose content lambda for the bargain-setting fragment. When composer.o lets the body run, it
 * reads the view model's bargainSetting through t93.a and hands a BargainSettingObserverCoroutine
 * to i76.d. It then renders BargainSettingDialog with the current int value and two callbacks.
 * Each callback object comes from composer.w and is rebuilt only when composer.y or composer.J
 * returns true or the slot holds the rx3.a.a marker. Otherwise composer.D is called and nothing is
 * built.
 */
package unnamed;

import com.ralverex.popchillapp.ui.bargain.view.MyBargainSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BargainSettingContentLambda implements Function2 {
    public final MyBargainSettingFragment fragment;

    public BargainSettingContentLambda(MyBargainSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        rx3 composer = (rx3) composerObject;
        int composition_flags = (Integer) flagsObject;
        // The second argument is false only when the two low flag bits equal 2 (binary 10). For
        // example, flags 6 gives 6 & 3 = 2, so false; flags 5 gives 1, so true.
        if (composer.o(composition_flags & 1, (composition_flags & 3) != 2)) {
            MyBargainSettingFragment fragment = this.fragment;
            qvj settingState = t93.a(((BargainSettingViewModel) fragment.viewModel.getValue()).bargainSetting, composer);
            Unit unit = Unit.INSTANCE;
            boolean fragmentChanged = composer.y(fragment);
            Object value = composer.w();
            Object empty = rx3.a.a;
            // A new object goes to composer.p only on a change or an empty slot. Otherwise the
            // object returned by composer.w is reused as is.
            if (fragmentChanged || value == empty) {
                value = new BargainSettingObserverCoroutine(fragment);
                composer.p(value);
            }

            // Unit.INSTANCE is a single constant, so this key is the same on every recomposition.
            i76.d(composer, unit, (Function2) value);
            int settingValue = ((Number) settingState.getValue()).intValue();
            fragmentChanged = composer.y(fragment);
            value = composer.w();
            if (fragmentChanged || value == empty) {
                value = new FragmentAction(fragment, 1);
                composer.p(value);
            }

            Function0 onDismiss = (Function0) value;
            // The bitwise | evaluates both composer.y and composer.J every time, even when the
            // first is already true.
            boolean inputsChanged = composer.y(fragment) | composer.J(settingState);
            Object onDone = composer.w();
            if (inputsChanged || onDone == empty) {
                onDone = new FragmentStateAction(0, fragment, settingState);
                composer.p(onDone);
            }

            BargainSettingKt.BargainSettingDialog(settingValue, onDismiss, (Function0) onDone, composer, 0);
        } else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
