/*
 * Callable that loads a Lottie resource through nqb.f. It passes nqb.k(resId, context) as the
 * third argument when view.j is true, and null when it is false.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieLoader implements Callable {

    public final LottieAnimationView view;
    public final int resId;

    public LottieLoader(LottieAnimationView view, int resId) {
        this.view        = view;
        this.resId = resId;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.view;
        boolean cacheComposition = view.j;
        int resId = this.resId;
        // The context is read when call() runs, not when the loader is built.
        if (cacheComposition) {
            Context context = view.getContext();
            return nqb.f(context, resId, nqb.k(resId, context));
        }
        return nqb.f(view.getContext(), resId, null);
    }
}
