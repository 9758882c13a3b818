/*
 * Coroutine body that reports the device's API level. It builds an SdkInfo holding one value entry
 * with Build.VERSION.SDK_INT as a decimal string, and returns whatever SdkInfoSender.send gives
 * for it with the stored ConfigProvider.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SdkInfoUploadJob extends SuspendLambda implements Function2 {
    public final ConfigProvider configProvider;

    public SdkInfoUploadJob(ConfigProvider provider, Continuation continuation) {
        super(2, continuation);
        configProvider = provider;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value passed to create is dropped, so the copy keeps only configProvider and the
        // continuation.
        SdkInfoUploadJob job = new SdkInfoUploadJob(configProvider, completion);
        return job;
    }

    @Override
    public final Object invoke(Object networkInfoReporter, Object continuation) {
        return ((SdkInfoUploadJob)create((NetworkInfoReporter)networkInfoReporter, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        int version = Build.VERSION.SDK_INT;
        SdkInfoBuilder configBuilder = SdkInfo.newBuilder();
        ValueMessageBuilder entryBuilder = ValueMessage2.newBuilder();
        // For example, API level 34 becomes the string "34". The single entry is passed through
        // kotlin.collections.a.c before setItems.
        String versionStr = String.valueOf(version);
        entryBuilder.setValue(versionStr);
        Object entry = entryBuilder.build();
        configBuilder.setItems(kotlin.collections.a.c(entry));
        SdkInfo config = (SdkInfo)configBuilder.build();
        return SdkInfoSender.send(configProvider, config);
    }
}
