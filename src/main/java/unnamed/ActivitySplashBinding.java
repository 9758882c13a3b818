/*
 * Holds the splash layout's root and six views as typed fields. Unlike the other bindings, it has
 * no inflate or bind and its constructor is public. Whoever builds it must therefore find every
 * view and pass it in, and nothing here checks them for null.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of the splash layout (activity_splash); SplashActivity looks the views up itself.
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final Button button;
    public final ImageView imageView;
    public final LinearProgressIndicator progressIndicator;
    /**
     * A second ConstraintLayout field, separate from rootView, which only getRoot exposes.
     */
    public final ConstraintLayout splashLayout;
    public final TextView textView;

    public ActivitySplashBinding(ConstraintLayout rootView, LottieAnimationView animationView, Button button,
            ImageView imageView, LinearProgressIndicator progressIndicator, ConstraintLayout splashLayout,
            TextView textView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.button = button;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.splashLayout = splashLayout;
        this.textView = textView;
    }

    /**
     * Gives back exactly the rootView handed to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
