/*
 * Suspend lambda producing a ProfileSettingsMessage from two concurrent sources. It launches an
 * async FetchCoroutine on the launcher's dispatcher scope, then suspends on chatRepository.fetch
 * and executes the returned RetryRequest with the session's reporter. If the async job is still
 * running, that executed message is returned at once, and a ChatSyncCoroutine holding the job
 * through a ChatLoader is launched. Otherwise the job is awaited and, on success, its message is
 * merged into the result. label, receiver, job and session carry state across suspensions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * The async Deferred started at label 0. It is kept through labels 1 and 2 and cleared before
     * the await at label 3.
     */
    public Deferred job;
    /**
     * Holds the session only between the fetch and the execute step, where its reporter is needed.
     */
    public CoroutineSession session;
    /**
     * 0 means start, 1 means after fetch, 2 means after execute, and any higher value means after
     * await.
     */
    public int label;
    /**
     * Holds the CoroutineSession through labels 1 and 2. For label 3 it is reused to hold the
     * executed ProfileSettingsMessage.
     */
    public Object receiver;
    public final UploadClient repository;
    public final String key;
    public final String name;
    public final StringFieldsMessage request;
    public final long timeoutMillis;

    public ChatLoadCoroutine(UploadClient chatClient, String str, String str2, StringFieldsMessage stringFieldsMessage, long j, Continuation continuation) {
        super(2, continuation);
        repository = chatClient;
        key = str;
        name = str2;
        request = stringFieldsMessage;
        timeoutMillis = j;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation2) {
        ChatLoadCoroutine coroutine;
        coroutine = new ChatLoadCoroutine(
                repository,
                key,
                name,
                request,
                timeoutMillis,
                continuation2);
        coroutine.receiver = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object session, Object continuation) {
        return (
                (ChatLoadCoroutine) create((CoroutineSession)session, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UploadClient chatClient = repository;
        TaskLauncher chatTaskLauncher = chatClient.launcher;
        Object suspend_ret = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ProfileSettingsMessage profileSettingsMessage;
        Object awaited;
        // Each resume label jumps into the right place. Breaking out of executeResult continues at
        // the isDone check, and breaking out of awaitResult continues at the merge.
        awaitResult: {
            Deferred deferred;
            CoroutineSession receiver;
            Object executed;
            executeResult: {
                CoroutineSession session;
                Object fetched;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Resume after await: receiver holds the executed message and obj
                            // holds the ResultWrapper.
                            profileSettingsMessage = (ProfileSettingsMessage)this.receiver;
                            ResultUtils.throwOnFailure(obj);
                            awaited = obj;
                            break awaitResult;
                        }
                        // Resume after execute: obj is the executed ProfileSettingsMessage.
                        deferred = this.job;
                        receiver = (CoroutineSession)this.receiver;
                        ResultUtils.throwOnFailure(obj);
                        executed = obj;
                        break executeResult;
                    }
                    // Resume after fetch: obj is the RetryRequest returned by the repository.
                    session = this.session;
                    deferred = this.job;
                    receiver = (CoroutineSession)this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    fetched = obj;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    session = (CoroutineSession)this.receiver;

                    FetchCoroutine taskCallback = new FetchCoroutine(
                            session, chatClient, key, request, null);
                    // The async job is started before the repository fetch, so both proceed at the
                    // same time.
                    deferred = CoroutineBuildersKt.asyncWithDefaults(chatTaskLauncher.host.dispatcher.scope, null, new RunCatchingLambda2(taskCallback, null), 3);
                    ChatRepository cooperator = chatClient.chatRepository;

                    // Every value the later steps read is stored in fields before suspending,
                    // because a resume rebuilds the locals only from these fields.
                    this.receiver = session;
                    this.job = deferred;
                    this.session = session;
                    this.label = 1;
                    if ((fetched = cooperator.fetch(key, name, request, timeoutMillis)) == suspend_ret) {
                        return suspend_ret;
                    }
                    // The path that did not suspend reaches the same state as a resume at label 1.
                    receiver = session;
                }
                RetryRequest retryRequest = (RetryRequest)fetched;

                this.receiver = receiver;
                this.job = deferred;
                // session is dropped before the next suspension; the reporter is read from it on
                // the line below.
                this.session = null;
                this.label = 2;
                if ((executed = retryRequest.execute(session.reporter, this)) == suspend_ret) {
                    return suspend_ret;
                }
            }
            profileSettingsMessage = (ProfileSettingsMessage)executed;
            // Never waits for an unfinished job here. The job is handed to ChatSyncCoroutine
            // through ChatLoader, and the executed message is returned immediately.
            if (!deferred.isDone()) {
                ChatLoader chatLoader = new ChatLoader(chatClient, key, deferred, request);
                ChatSyncCoroutine syncCoroutine = new ChatSyncCoroutine(receiver,
                        chatClient, key, name, chatLoader, null);
                chatTaskLauncher.launch(syncCoroutine).onComplete(ResultCallbacks.DEFAULT, null);
                return profileSettingsMessage;
            }
            // The executed message is kept in receiver so it can be returned, or used for the
            // builder, after the await resumes.
            this.receiver = profileSettingsMessage;
            this.job = null;
            this.label = 3;
            if ((awaited = deferred.await(this)) == suspend_ret) {
                return suspend_ret;
            }
        }
        Object value = ((ResultWrapper)awaited).value;
        // A failed async result is ignored, and the executed message is returned unchanged.
        if (ResultWrapper.exceptionOrNull(value) == null) {
            ProfileSettingsMessage loaded = (ProfileSettingsMessage)value;
            // The builder comes from profileSettingsMessage.newBuilderForType(), and loaded is
            // merged into it; the built message is returned.
            MessageBuilder builder = (ProfileSettingsBuilder)profileSettingsMessage.newBuilderForType();
            builder.mergeFrom(loaded);
            return (ProfileSettingsMessage)builder.build();
        }
        return profileSettingsMessage;
    }
}
