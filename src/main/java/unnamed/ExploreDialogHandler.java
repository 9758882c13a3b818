/*
 * Three-argument callback whose variant, fixed at construction, picks one of two jobs for the same
 * target. Variant 0 treats the target as an ExploreFragment and the first argument as a user
 * result: it turns loading off, then shows an alert for a null user or navigates for a present
 * one, but only while the fragment is added and has a view. Any other variant treats the target as
 * a pager state and draws a headline text whose color follows that state.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.explore.ExploreFragment;

import kotlin.Unit;

public final class ExploreDialogHandler implements TriFunction {
    public final int variant;
    public final Object target;

    public ExploreDialogHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.target;
        switch (i) {
            case 0: {
                ExploreFragment exploreFragment = (ExploreFragment) obj4;
                User2 user = (User2) obj;
                // Loading is reset before the view check, so it is turned off even when the UI
                // step is skipped.
                exploreFragment.getViewModel().loading.i(Boolean.FALSE);
                // An async result can arrive after the fragment lost its view; requireContext
                // would throw on a detached fragment, so in that case only a log line is written.
                if (exploreFragment.isAdded() && exploreFragment.getView() != null) {
                    // A null user leads to the alert with one button; a non-null user navigates to
                    // action 2131361934.
                    if (user == null) {
                        Context context = exploreFragment.requireContext();
                        String message = exploreFragment.getString(2132017424);
                        String buttonText = exploreFragment.getResources().getString(2132017248);
                        ExploreDialogClickListener listener = new ExploreDialogClickListener();
                        nyb builder = new nyb(context, 0);
                        AlertController.b params = builder.a;
                        params.f = message;
                        builder.f(buttonText, listener);
                        params.k = false;
                        builder.b();
                    } else {
                        ActionNavigation.navigate(2131361934, up7.a(exploreFragment));
                    }
                } else {
                    AppLogger.INSTANCE.log("ExploreFragment"
                            .concat(": \u975e\u540c\u6b65\u56de\u547c\u62b5\u9054\u6642 view \u5df2\u4e0d\u5728\uff0c\u7565\u904e UI \u52d5\u4f5c"));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every variant other than 0 lands here; the target must then be a gc5, or the
                // cast fails with ClassCastException.
                b5f pagerState = (gc5) obj4;
                rx3 composer = (rx3) obj2;
                int changed = (Integer) obj3;
                // With mask 17, changed = 16 passes false as the second argument and changed = 0
                // or 17 passes true.
                if (composer.o(changed & 1, (changed & 17) != 16)) {
                    String text = i0k.a(2132018749, composer);
                    nrk textStyle = TypographyStyles.headlineLarge;
                    int groupKey;
                    int colorRes;
                    // l() equal to 1 picks the first group key and color resource; any other value
                    // picks the second, so the color changes as l() moves to or from 1.
                    if (pagerState.l() == 1) {
                        groupKey = -2032923242;
                        colorRes = 2131100540;
                    } else {
                        groupKey = -2032794468;
                        colorRes = 2131100441;
                    }
                    tpk.b(text, null, ColorResourceOutline.colorInGroup(composer, groupKey, colorRes, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 1572864, 65530);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
