/*
 * Packs three startup callbacks into one Function1 class, with the constructor's kind picking the
 * branch and the types the target and argument are cast to. Kind 0 passes a string on to a
 * listener's handler. Kind 1 is the Koin setup block: it installs an Android logger, registers the
 * app as its Android context, then loads the app's modules. Any other kind leaves the
 * style-selection screen for EntryActivity. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ralverex.popchillapp.RalveRexApp;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartupDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public StartupDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        // Only kinds 0 and 1 have their own case, so any other value runs the navigation branch.
        switch (this.kind) {
            case 0:
                StringCallbacks.Listener listener = (StringCallbacks.Listener) target;
                String text = (String) value;
                // getClass throws NullPointerException on a null string or listener, so the
                // handler only ever sees non-null text.
                text.getClass();
                listener.getClass();
                listener.handler.invoke(text);
                return Unit.INSTANCE;
            case 1:
                RalveRexApp ralveRexApp = (RalveRexApp) target;
                // The argument here is the KoinApplication being configured, and the target is the
                // application object.
                KoinApplication koinApplication = (KoinApplication) value;
                Object initStateLiveData = RalveRexApp.initStateLiveData;
                koinApplication.getClass();
                // The Android logger is created at Level.NONE, so Koin logs nothing below it.
                AndroidKoinLogger androidKoinLogger = new AndroidKoinLogger();
                androidKoinLogger.setLevel(Level.NONE);
                koinApplication.logger(androidKoinLogger);
                // Register the application context as its own module before the app modules
                KoinExtKt.androidContext(koinApplication, ralveRexApp);
                // The app modules load in this list order and use the application's allowOverride
                // setting; modules() times the loading when INFO logging is on.
                List<Module> modules = CollectionsKt.listOf(new Module[]{DatabaseModule.primaryModule, DatabaseModule.secondaryModule,
                        ApiModule.networkModule, DataStoreModule.defaultPreferences, AnalyticsModule.analyticsModule,
                        DebugModule.debugModule, DefaultsHolder5.defaults, ConfigHolder2.configured, SharedDefaults.defaults,
                        FeatureModules.featureModule, ClientModule.apiModule, InstanceHolder3.sharedInstance,
                        DefaultConfigModule.defaultConfig, StorageModule.storageModule, ProductModule.productModule,
                        ServiceModule.serviceModule, ConfigDefaults.defaultConfig, SharedConfigHolder2.config, DefaultsHolder4.defaults});
                koinApplication.modules(modules);
                return Unit.INSTANCE;
            default:
                SelectStylesFragment selectStylesFragment = (SelectStylesFragment) target;
                // Only whether a Boolean arrives counts: true and false both navigate, and only
                // null skips it.
                if (((Boolean) value) != null) {
                    selectStylesFragment.startActivity(new Intent(selectStylesFragment.getContext(), EntryActivity.class));
                    // The activity is looked up twice, once to finish it and once to set the exit
                    // animation, and each lookup checks for a detached fragment.
                    Activity activity = selectStylesFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    Activity finishingActivity = selectStylesFragment.getActivity();
                    if (finishingActivity != null) {
                        // Set after finish so the closing activity slides out to the right while
                        // the new one appears with no animation.
                        finishingActivity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
