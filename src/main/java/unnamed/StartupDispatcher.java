package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ralverex.popchillapp.RalveRexApp;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.sendbird.InitState;
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment;

import java.util.List;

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
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Forwards the string to the listener's handler; a null string or listener throws
                // first.
                StringCallbacks.Listener listener = (StringCallbacks.Listener) obj;
                String str = (String) p0;
                str.getClass();
                listener.getClass();
                listener.handler.invoke(str);
                return Unit.INSTANCE;
            case 1:
                RalveRexApp ralveRexApp = (RalveRexApp) obj;
                KoinApplicationBuilder koinApplicationBuilder = (KoinApplicationBuilder) p0;
                MutableLiveData<InitState> mutableLiveData = RalveRexApp.initStateLiveData;
                koinApplicationBuilder.getClass();
                boolean allowOverride = koinApplicationBuilder.allowOverride;
                // The Android logger is created at Level.NONE, and logging below is gated on it
                // via isAt.
                Level level = Level.NONE;
                BrandCache koin = koinApplicationBuilder.koin;
                Logger androidKoinLogger = new AndroidKoinLogger();
                androidKoinLogger.level = level;
                koin.getClass();
                koin.logger = androidKoinLogger;
                Level level2 = Level.INFO;
                if (androidKoinLogger.isAt(level2)) {
                    Logger logger = koin.logger;
                    logger.getClass();
                    logger.log(level2, "[init] declare Android Context");
                }
                // Register the application context as its own module before the app modules
                AndroidContextDeclaration contextDeclaration = new AndroidContextDeclaration(ralveRexApp);
                DefinitionModule contextModule = new DefinitionModule(0);
                contextDeclaration.invoke(contextModule);
                koin.loadModules(kotlin.collections.a.c(contextModule), true);
                // The app modules load in this list order and use the builder's allowOverride
                // setting.
                List modules = ListFactory.listOf(new DefinitionModule[]{DatabaseModule.DATABASE_SCOPE_ONE, DatabaseModule.DATABASE_SCOPE_TWO,
                        ApiModule.networkModule, DataStoreModule.defaultPreferences, AnalyticsModule.analyticsModule,
                        DebugModule.debugModule, DefaultsHolder5.defaults, ConfigHolder2.configured, SharedDefaults.defaults,
                        FeatureModule.featureModule, ClientModule.apiModule, InstanceHolder3.sharedInstance,
                        DefaultConfigModule.defaultConfig, StorageModule.storageModule, ProductModule.productModule,
                        ServiceModule.serviceModule, ConfigDefaults.defaultConfig, SharedConfigHolder2.config, DefaultsHolder4.defaults});
                modules.getClass();
                // Loading is only timed when INFO logging is on; both branches load the same
                // modules.
                if (koin.logger.isAt(level2)) {
                    long nanoTime = System.nanoTime();
                    koin.loadModules(modules, allowOverride);
                    Unit unit = Unit.INSTANCE;
                    // Nanoseconds to milliseconds. For example, 2,500,000 ns is 2.5 ms.
                    double elapsedMillis = (System.nanoTime() - nanoTime) / 1E06;
                    int size = koin.registry.definitions.size();
                    koin.logger.display(level2, "Started " + size + " definitions in " + elapsedMillis + " ms");
                } else {
                    koin.loadModules(modules, allowOverride);
                }
                return Unit.INSTANCE;
            default:
                SelectStylesFragment selectStylesFragment = (SelectStylesFragment) obj;
                // Any non-null value, false included, leaves for EntryActivity; only null does
                // nothing.
                if (((Boolean) p0) != null) {
                    selectStylesFragment.startActivity(new Intent(selectStylesFragment.getContext(), EntryActivity.class));
                    Activity activity = selectStylesFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    // The activity is fetched again because the fragment may have become detached.
                    Activity activity2 = selectStylesFragment.getActivity();
                    if (activity2 != null) {
                        // The exit transition is set right after finish so it applies to this
                        // close.
                        activity2.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
