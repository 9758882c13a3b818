/*
 * Defers a task until its lifecycle first resumes. On resume it posts a task to the main looper
 * after a delay, then unregisters itself, so later resumes schedule nothing further.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiCompatResumeObserver implements LifecycleCallbacks {
    public final Lifecycle lifecycle;

    public EmojiCompatResumeObserver(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Schedule the deferred load on the main looper, then stop observing.
        Handler handler = Build.VERSION.SDK_INT >= 28
                ? AsyncHandlerFactory.createAsync(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());
        // The 500 ms delay is counted from the resume callback, not from construction.
        handler.postDelayed(new EmojiCompatInitializer.c(), 500L);
        // Removing the observer after posting means only the first resume that reaches this
        // observer posts a task.
        this.lifecycle.removeObserver(this);
    }
}
