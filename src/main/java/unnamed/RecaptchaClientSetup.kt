/*
 * Builds one client's whole dependency graph, with most network-facing parts sharing a single
 * network client and one event bus. Two process-wide singletons are handled under locks: a
 * provider cache created once, and a registry that keeps the first session created. When a session
 * already exists, the freshly built engine and thread pool are shut down. Finally, a fetch task
 * runs on the chosen session's coroutine context, and its result is returned.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.chromium.net.impl.JavaCronetProvider

/**
 * Builds the client's dependencies, registers a single session per process and fetches the
 * client on that session's context.
 */
suspend fun setupRecaptchaClient(application: Application): Any? {
    // This instance also serves as the lock for the session check-and-set below.
    val registry = ClientRegistry.INSTANCE
    // The publisher and the reporter wrap the same bus instance.
    val eventBus = EventBus()
    val eventPublisher = EventPublisher(eventBus)
    val eventReporter = EventReporter(eventBus)
    val requestSettings = RequestSettings()
    // Only UnsatisfiedLinkError and IllegalStateException switch to the Java provider. Any other
    // failure propagates out of this function.
    val engine = try {
        EngineBuilders.Builder(application).build()
    } catch (e: UnsatisfiedLinkError) {
        // Fall back to the Java provider when the default engine cannot be built.
        JavaCronetProvider(application).b().build()
    } catch (e: IllegalStateException) {
        JavaCronetProvider(application).b().build()
    }
    // The cached pool creates threads on demand. It is shut down below if this call does not
    // become the stored session.
    val executor: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory("rC", null))
    // Upload, fetch, sync, config and both timed clients all send through this one client, engine
    // and executor.
    val networkClient = NetworkClient(requestSettings, engine, executor)
    val uploadClient = UploadClient(networkClient)
    val fetchClient = FetchClient(networkClient)
    val syncClient = SyncClient(networkClient)
    val timeSource = TimeSource()
    val timedNetworkClient = TimedNetworkClient(timeSource, networkClient)
    val remoteSource = RemoteSource(timedNetworkClient)
    val configClient = ConfigClient(networkClient)
    val appInfo = AppInfo(application)
    val remoteRepository = RemoteRepository(remoteSource, eventReporter, appInfo)
    val deviceInfo = DeviceInfo(application)
    val localRepository = LocalRepository(application, deviceInfo)
    val serializer = Serializer()
    val repository = Repository(remoteRepository, localRepository, serializer)
    val pendingMap = PendingMap()
    val fileStore = FileStore(application)
    val fileCache = FileCache(fileStore)
    val preferenceStore = PreferenceStore(application)
    val settingsManager = SettingsManager(configClient, preferenceStore, eventReporter)
    // Locking on the class object makes concurrent callers create the holder at most once. The
    // application context is preferred, with the application itself used when that is null.
    val providerHolder = synchronized(ProviderCache::class.java) {
        if (ProviderCache.provider == null) {
            val applicationContext: Context? = application.applicationContext
            val context: Context = applicationContext ?: application
            ProviderCache.provider = ProviderHolder(context)
        }
        ProviderCache.provider
    }
    val platformClient = (providerHolder.source as ProviderSource).get() as PlatformClient
    val idGenerator = IdGenerator()
    val idProvider = IdProvider(idGenerator)
    val encoder = Encoder()
    val availability = GoogleApiAvailabilityLight.getInstance()
    val availabilityChecker = AvailabilityChecker(application, availability)
    val encodedStore = EncodedStore(preferenceStore, encoder)
    // Touches the message class before its schema is looked up.
    val marker = PayloadMessage.marker
    // The schema is looked up for the same class whose marker was just read.
    val schema = Schemas.forClass(PayloadMessage::class.java)
    val payloadStore = PayloadStore(fileCache, encoder, "exkbkpfn", 58, 56, 60, 71, schema)
    val encodedCache = EncodedCache(preferenceStore, encoder)
    val storageManager = StorageManager(encodedStore, payloadStore, encodedCache)
    val integrityHelper = IntegrityHelper(application, availabilityChecker, storageManager)
    val timedRequester = TimedRequester(timeSource, networkClient)
    val requestTracker = RequestTracker(timedRequester, deviceInfo, eventReporter)
    val playServicesInfo = PlayServicesInfo(application, availabilityChecker)
    val signalCollector = SignalCollector(
        application, settingsManager, platformClient, idProvider, storageManager,
        availabilityChecker, requestTracker, playServicesInfo, timeSource, syncClient, eventReporter
    )
    val challengeHandler = ChallengeHandler(fetchClient, timeSource, storageManager, eventReporter, deviceInfo)
    val uploadHandler = UploadHandler(timeSource, uploadClient, deviceInfo, eventReporter)
    val jobHolder = JobHolder()
    val components = ClientComponents(
        application, eventPublisher, signalCollector, jobHolder, repository, pendingMap,
        settingsManager, storageManager, challengeHandler, uploadHandler, integrityHelper,
        timeSource, eventReporter
    )
    val session: ClientSession
    // Checking and storing under one lock ensures concurrent callers all end up with the same
    // session, the first one stored.
    synchronized(registry) {
        var current = ClientRegistry.client
        if (current == null) {
            current = ClientSession(application, components)
        } else {
            // The components built here go unused, so their engine and pool are released.
            executor.shutdown()
            engine.shutdown()
        }
        // This stores the session only when this call created it, because an existing client was
        // already copied into current.
        if (ClientRegistry.client == null) {
            ClientRegistry.client = current
        }
        session = current
    }
    val options = FetchOptions.DEFAULT
    // The task runs on the stored session's context, not necessarily on the components built by
    // this call.
    return runInContext(
        session.core.workers.dispatchers.scope.holder.context,
        FetchClientTask(session, options, null)
    )
}
