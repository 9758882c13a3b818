/*
 * Holds the app-wide services handed in at construction and assembles them into network clients.
 * createClient builds an ordered list of three layers and wraps it in a StateFlowProvider and then
 * a NetworkClient. The first layer is the chain from createLocalChain, the second a RemoteLayer
 * over the auth, token, settings, cookie and cache services, and the third a SettingsLayer from
 * the dependencies bundle. The enableLogging flag is used only by createLocalChain, where it
 * decides whether a LoggingLayer is appended.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;

public final class AppComponent {
    public final Application application;
    public final TokenResolver tokenResolver;
    public final VerdictSettings verdictSettings;
    public final TokenHolder tokenHolder;
    public final WorkSpecRepository workSpecRepository;
    public final AppSettings appSettings;
    public final ClientDependency clientDependency;
    public final AppDependencies2 dependencies;
    public final CacheHandler cacheHandler;
    public final ClientCookies cookies;
    public final AuthRepository authRepository;

    public AppComponent(Application application, TokenResolver tokenResolver, VerdictSettings verdictSettings, TokenHolder tokenHolder, WorkSpecRepository workSpecRepository, AppSettings appSettings, ClientDependency clientDependency, AppDependencies2 dependencies, CacheHandler cacheHandler, ClientCookies cookies, AuthRepository authRepository) {
        this.application = application;
        this.tokenResolver = tokenResolver;
        this.verdictSettings = verdictSettings;
        this.tokenHolder = tokenHolder;
        this.workSpecRepository = workSpecRepository;
        this.appSettings = appSettings;
        this.clientDependency = clientDependency;
        this.dependencies = dependencies;
        this.cacheHandler = cacheHandler;
        this.cookies = cookies;
        this.authRepository = authRepository;
    }

    /**
     * Any throwable raised while building the layers goes out through sneakyThrow as its original
     * type, so callers can meet checked exceptions that this method does not declare.
     */
    public final NetworkClient createClient(boolean enableLogging) {
        try {
            // The order of the adds is the order of the layers in the list: the local chain first,
            // then the remote layer, then the settings layer.
            ItemList interceptors = kotlin.collections.a.b();
            interceptors.add(createLocalChain(enableLogging));
            InterceptorState symbolProcessorProvider = new InterceptorState();
            // ClientInit.ensure() is called before the RemoteLayer is built, and the new
            // InterceptorState is handed only to that layer.
            ClientInit.ensure();
            Application application = this.application;
            AuthRepository authRepository = this.authRepository;
            TokenResolver sessionStore = this.tokenResolver;
            TokenHolder authTokenHolder = this.tokenHolder;
            AppSettings appSettings = this.appSettings;
            ClientCookies cookieJar = this.cookies;
            CacheHandler cacheHandler = this.cacheHandler;
            interceptors.add(new RemoteLayer(application, authRepository, symbolProcessorProvider, sessionStore, authTokenHolder, appSettings, cookieJar, cacheHandler));
            // The settings layer takes its Application and AppSettings from the dependencies
            // bundle, not from this component's own application and appSettings fields.
            AppSettings appSettings2 = this.dependencies.dependency;
            Application application2 = this.dependencies.application;
            interceptors.add(new SettingsLayer(application2, appSettings2)
            );
            ItemList immutableList = kotlin.collections.a.a(interceptors);
            StateFlowProvider trustManagerProvider = new StateFlowProvider(immutableList);
            NetworkClient okHttpClientBuilder = new NetworkClient(trustManagerProvider);
            return okHttpClientBuilder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the local chain in a fixed order: ConfigProvider, a DefaultErrorHandler with enabled
     * set to true, a ContentResolverLayer on the application's resolver, a RestRequestHandler and
     * an AppSettingsLayer. That makes five layers when logging is off and six when it is on.
     */
    public final LocalChain createLocalChain(boolean enableLogging) {
        Application application = this.application;
        application.getContentResolver();
        ItemList interceptors = kotlin.collections.a.b();
        interceptors.add(new ConfigProvider());
        DefaultErrorHandler defaultErrorHandler = new DefaultErrorHandler();
        defaultErrorHandler.enabled = true;
        interceptors.add(defaultErrorHandler);
        ContentResolver contentResolver2 = application.getContentResolver();
        interceptors.add(new ContentResolverLayer(contentResolver2));
        RestRequestHandler restRequestHandler = new RestRequestHandler();
        interceptors.add(restRequestHandler);
        Application application2 = application;
        interceptors.add(new AppSettingsLayer(application2, this.appSettings));
        // Only with enableLogging is a LoggingLayer appended, always last, and each call builds it
        // a new VerdictRepository from the auth repository and the verdict settings.
        if (enableLogging) {
            AppSettings appSettings = this.appSettings;
            VerdictRepository verdictRepository = new VerdictRepository(this.authRepository, this.verdictSettings);
            interceptors.add(new LoggingLayer(appSettings, verdictRepository));
        }
        ItemList immutableList = kotlin.collections.a.a(interceptors);
        LocalChain authenticationHelper = new LocalChain(immutableList);
        return authenticationHelper;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
