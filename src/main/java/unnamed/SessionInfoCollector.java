/*
 * Resumable coroutine that builds a ChallengeRequest for a NetworkInfoReporter. The first step
 * wraps a DeviceInfoLoader in a CloseAsyncScopeJob and runs its block with the reporter, which may
 * suspend. When it resumes, the resulting device name and the reporter's session IDs are combined
 * with package, device type, debug, language and auth-token values from DeviceEnvironment into the
 * request.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionInfoCollector extends CoroutineLambda implements Function2 {
    /**
     * Holds the reporter across the first suspension point so that the block receives it when
     * resuming at label 1.
     */
    public NetworkInfoReporter savedReporter;
    /**
     * 0 means a fresh start, 1 resumption after the first step, and 2 resumption after the block
     * returned.
     */
    public int label;
    public Object reporter;
    public final DeviceEnvironment config;

    public SessionInfoCollector(DeviceEnvironment config, CoroutineContinuation continuation) {
        super(2, continuation);
        this.config = config;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        SessionInfoCollector sessionInfoCollector = new SessionInfoCollector(this.config, continuation);
        // The reporter passed to create is stored here, and invokeSuspend reads it back at every
        // label.
        sessionInfoCollector.reporter = obj;
        return sessionInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionInfoCollector) create((NetworkInfoReporter) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        DeviceEnvironment deviceEnvironment = this.config;
        boolean z = true;
        NetworkInfoReporter networkInfoReporter;
        awaitResult: {
            NetworkInfoReporter saved;
            if (label != 0) {
                if (label != 1) {
                    networkInfoReporter = (NetworkInfoReporter) this.reporter;
                    ResultUtils.throwOnFailure(obj);
                    // At label 2 the incoming obj is already the block's result, so the block call
                    // is skipped.
                    break awaitResult;
                }
                saved = this.savedReporter;
                networkInfoReporter = (NetworkInfoReporter) this.reporter;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                networkInfoReporter = (NetworkInfoReporter) this.reporter;
                WorkSpecRepository workSpecRepository = deviceEnvironment.repository;
                this.reporter = networkInfoReporter;
                this.savedReporter = networkInfoReporter;
                this.label = 1;
                DeviceInfoLoader deviceInfoLoader = new DeviceInfoLoader(workSpecRepository, null);
                // A newly created job can never equal the suspended marker, so this path goes
                // straight on to the block call with saved set to the reporter.
                obj = new CloseAsyncScopeJob(deviceInfoLoader);
                if (obj == coroutineState) {
                    return coroutineState;
                }
                saved = networkInfoReporter;
            }
            CloseAsyncScopeJob closeAsyncScopeJob = (CloseAsyncScopeJob) obj;
            this.reporter = networkInfoReporter;
            this.savedReporter = null;
            this.label = 2;
            // The block gets this as its continuation; if it suspends, execution resumes here with
            // label 2.
            obj = closeAsyncScopeJob.block.invoke(saved, this);
            if (obj == coroutineState) {
                return coroutineState;
            }
        }
        StringFieldsMessage stringFieldsMessage = (StringFieldsMessage) obj;
        String deviceName;
        // A null result or a null name becomes the empty string.
        if (stringFieldsMessage == null || (deviceName = stringFieldsMessage.getName()) == null) {
            deviceName = "";
        }
        Builder newBuilder = ChallengeRequest.newBuilder();
        String str = networkInfoReporter.session.appId;
        // The builder copies its instance before each setter, so the message being built is
        // changed only through the builder.
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setAppId(str);
        Context context = deviceEnvironment.context;
        AppSettings appSettings = deviceEnvironment.settings;
        String packageName = context.getPackageName();
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setPackageName(packageName);
        int deviceType = appSettings.getDeviceType();
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setDeviceType(deviceType);
        int i = DeviceEnvironment.SDK_LEVEL;
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setSdkVersion("18.9.4");
        String str2 = networkInfoReporter.session.deviceId;
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setDeviceId(str2);
        String valueOf = String.valueOf(DeviceEnvironment.SDK_LEVEL);
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setSdkLevel(valueOf);
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setDeviceName(deviceName);
        // isTablet is true only when the device type is 3; type 2, for example, gives false.
        boolean isTablet = appSettings.getDeviceType() != 3 ? false : z;
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setIsTablet(isTablet);
        boolean z2 = appSettings.isDebug();
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setIsDebug(z2);
        String locale = appSettings.getLanguage();
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setLanguage(locale);
        // The auth token is set last, right before build.
        String str3 = AuthTokenProvider.getAuthToken();
        newBuilder.copyOnWrite();
        ((ChallengeRequest) newBuilder.instance).setAuthToken(str3);
        return newBuilder.build();
    }
}
