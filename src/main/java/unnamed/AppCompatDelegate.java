/*
 * Holds process-wide state shared by every delegate, plus abstract hooks that concrete delegates
 * implement for views, lifecycle and night mode. The static fields are shared by all instances:
 * locale settings, a cached auto-store flag, and a set of weak references to live delegates
 * guarded by its own lock. A serial executor is provided for background work. Small helpers wrap
 * the platform LocaleList and LocaleManager calls.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class AppCompatDelegate {
    /**
     * Queued tasks start one at a time, each on a new thread from ThreadPerTaskExecutor; a task
     * starts only when none is marked active.
     */
    public static final SerialExecutor SERIAL_EXECUTOR =
            new SerialExecutor(new ThreadPerTaskExecutor());

    /**
     * Returned by getLocalNightMode unless a subclass overrides it.
     */
    public static final int DEFAULT_NIGHT_MODE = -100;

    public static LocaleListWrapper requestedAppLocales = null;
    public static LocaleListWrapper storedAppLocales = null;
    public static Boolean autoStoreLocales = null;
    public static boolean hasCheckedAutoStore = false;

    /**
     * Weak references keep a registered delegate collectable; once one is collected its get()
     * returns null and removeDelegate drops the entry.
     */
    public static final CompactSet<WeakReference<AppCompatDelegate>> activeDelegates = new CompactSet<>(0);
    /**
     * Must be held while reading or changing activeDelegates, as removeDelegate does.
     */
    public static final Object activeDelegatesLock = new Object();

    public static final Object localesLock = new Object();

    /**
     * Reads the autoStoreLocales flag from the metadata of LocalesMetadataHolderService's manifest
     * entry and caches it in the static field, so later calls skip the PackageManager lookup.
     */
    public static boolean readAutoStoreLocales(Context context) {
        if (autoStoreLocales == null) {
            try {
                // GET_META_DATA is needed for the metaData bundle to be filled in; it is OR-ed
                // with the flag from FlagHelper.
                BaseBundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, LocalesMetadataHolderService.class),
                                LocalesMetadataHolderService.FlagHelper.getDisabledComponentFlag()
                                        | PackageManager.GET_META_DATA).metaData;
                // With no metadata bundle the cache stays null, so the next call queries the
                // package manager again.
                if (metaData != null) {
                    autoStoreLocales = metaData.getBoolean("autoStoreLocales");
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
                // A missing service is cached as false, so it is not looked up again.
                autoStoreLocales = false;
            }
        }
        return autoStoreLocales;
    }

    public static void removeDelegate(AppCompatDelegate delegate) {
        synchronized (activeDelegatesLock) {
            CompactSet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.activeDelegates;
            RemovableIterator iterator = delegates.new ElementIterator();
            while (iterator.hasNext()) {
                // The comparison is by identity, so only this exact delegate instance is matched.
                AppCompatDelegate current = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                // drop the given delegate together with references that were already cleared
                if (current != delegate && current != null) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    /**
     * The base version returns null; callers need a subclass that overrides it.
     */
    public Context getContext() {
        return null;
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract void invalidateOptionsMenu();

    public int getLocalNightMode() {
        return DEFAULT_NIGHT_MODE;
    }

    public abstract <T extends View> T findViewById(int viewId);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void setContentView(View view);

    public abstract void installViewFactory();

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setTitle(CharSequence title);

    public abstract void setLocalNightMode(int mode);

    public abstract boolean requestFeature(int featureId);

    public static final class ThreadPerTaskExecutor implements Executor {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable r) {
            new Thread(r).start();
        }
    }

    public static final class SerialExecutor implements Executor {
        /**
         * The wrapper last polled from the queue and handed to the delegate, or null when the
         * queue was empty at the last scheduleNext call.
         */
        public Runnable active;
        public final ThreadPerTaskExecutor delegate;
        public final Object lock = new Object();
        /**
         * FIFO queue of SerialExecutorTask wrappers waiting to run.
         */
        public final ArrayDeque tasks = new ArrayDeque();

        public SerialExecutor(ThreadPerTaskExecutor executor) {
            this.delegate = executor;
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // Each runnable is wrapped together with this executor and queued. It starts at once
            // only when nothing is active; otherwise it waits for a later scheduleNext.
            synchronized (this.lock) {
                this.tasks.add(new SerialExecutorTask(this, runnable));
                if (this.active == null) {
                    scheduleNext();
                }
            }
        }

        /**
         * Takes the head of the queue, records it as active and starts it. When the queue is
         * empty, active becomes null, so the next execute starts its task right away. The lock is
         * reentrant, so calling this from execute is allowed.
         */
        public final void scheduleNext() {
            synchronized (this.lock) {
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.delegate.execute(runnable);
                }
            }
        }
    }

    public static final class LocaleListHelper {
        public static LocaleList parseLanguageTags(String str) {
            // Parses a comma-separated list of language tags.
            return LocaleList.forLanguageTags(str);
        }
    }

    public static final class LocaleManagerHelper {
        /**
         * The argument must be a LocaleManager; any other type fails the cast.
         */
        public static void setApplicationLocales2(Object obj, LocaleList localeList) {
            ((LocaleManager) obj).setApplicationLocales(localeList);
        }

        public static LocaleList getApplicationLocales2(Object obj) {
            return ((LocaleManager) obj).getApplicationLocales();
        }
    }
}
