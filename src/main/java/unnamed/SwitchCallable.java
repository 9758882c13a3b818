package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 with two variants selected by {@code kind}: 0 launches a backward load when possible
 * and reports whether it did; any other value builds a wrapped campaign consumer.
 */
public final class SwitchCallable implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                CampaignSection.Callbacks callbacks = (CampaignSection.Callbacks) this.first;
                Integer position = (Integer) this.second;
                return new ContentWrapper(new VideoEncoderCallback(new CampaignConsumer(callbacks, position)));
            }
            case 0: {
                ChunkListener lazyPagingItems = (ChunkListener) this.first;
                CoroutineContextOwner viewModelScope = (CoroutineContextOwner) this.second;
                boolean refreshing = false;
                if (lazyPagingItems.canLoadBackward()) {
                    CoroutineBuildersKt.startAsyncWithDefaults(viewModelScope, null, null, new BackwardPagingCoroutine(lazyPagingItems, null), 3);
                    refreshing = true;
                }
                return refreshing;
            }
        }
    }
}
