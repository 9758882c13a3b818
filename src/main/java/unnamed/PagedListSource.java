/*
 * PagedListSource holds a PageLoader created by startLoad and runs that loader's first fetch on an
 * executor, posting the items loaded so far to results and then true to finished. Each fetch sends
 * at most one channel list request through the chat API client. It then blocks the calling thread
 * on a latch until the listener supplies either a page or an error. The loader keeps every item
 * loaded so far, and PagedListSource posts a copy of that whole list after each fetch attempt,
 * even one that throws.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads pages of channel items on a background thread and publishes them through LiveData.
 * fetchNext and fetchPrevious both load the next page.
 */
public final class PagedListSource extends BaseViewModel2 implements PagedListIterator<List<ChannelItem>> {
    /**
     * Replaced on each startLoad, which drops items collected by the earlier loader. Before the
     * first startLoad it is null, so fetches return an empty list and hasNext is false.
     */
    public PageLoader loader;
    public final MutableLiveData<List<ChannelItem>> results = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Never null: a null argument becomes a default RequestParams.
     */
    public final RequestParams params;

    public PagedListSource(RequestParams params) {
        this.params = params == null ? new RequestParams() : params;
    }

    @Override
    public final void render(StateNotifier.Observer states) {
        connect3(new LoadCallback(states));
    }

    /**
     * synchronized covers only the loader swap. The submitted task reads loader when it runs, so a
     * second startLoad before then makes it fetch from the newer loader.
     */
    public final synchronized void startLoad() {
        loader = new PageLoader(this.params);
        BackgroundExecutor.submit(new BaseCodec(3) {
            @Override
            public final Object call() throws Exception {
                List<ChannelItem> results = Collections.emptyList();
                try {
                    MutableLiveData<List<ChannelItem>> liveHolder = PagedListSource.this.results;
                    PageLoader pageHolder = PagedListSource.this.loader;
                    if (pageHolder != null) {
                        // A fetch that throws still posts the items loaded so far, in the finally
                        // block, before the exception leaves call.
                        try { results = pageHolder.fetch(); }
                        finally {
                            if (PagedListSource.this.loader != null) {
                                // Posting a new ArrayList means later additions to loaded don't
                                // change a list an observer already holds.
                                liveHolder.postValue(new ArrayList<>(PagedListSource.this.loader.loaded));
                            }
                        }
                    }
                    return results;
                } finally {
                    // Always signal completion, also on failure
                    PagedListSource.this.finished.postValue(Boolean.TRUE);
                }
            }
        });
    }

    @Override
    public final List<ChannelItem> fetchNext() throws Exception { return fetchPrevious(); }
    @Override
    public final boolean hasNext() { return loader != null && loader.request.hasMore; }
    @Override
    public final boolean hasPrevious() { return false; }
    @Override
    public final List<ChannelItem> fetchPrevious() throws Exception {
        MutableLiveData<List<ChannelItem>> liveHolder = results;
        PageLoader pageHolder = loader;
        if (pageHolder == null) return Collections.emptyList();
        try { return pageHolder.fetch(); }
        finally {
            // loader is read again here, so if startLoad replaced it during the fetch, the posted
            // list comes from the new loader.
            if (loader != null) {
                liveHolder.postValue(new ArrayList<>(loader.loaded));
            }
        }
    }

    /**
     * Each instance owns one PageRequest built from a field-by-field copy of the params, so later
     * changes to the caller's params object don't affect it.
     */
    public static final class PageLoader implements PagedListIterator<List<ChannelItem>> {
        public final ArrayList<ChannelItem> loaded = new ArrayList<>();
        public final PageRequest request;

        public PageLoader(RequestParams params) {
            ConcurrentHashMap cache = ChannelItem.cache;
            params.getClass();
            SendbirdChat.INSTANCE.getClass();
            ApiClient api = SendbirdChat.getChatMain(true).apiClient;
            ChannelManager manager = SendbirdChat.getChatMain(true).getChannelManager();
            RequestParams copy = new RequestParams(
                    params.limit,
                    params.keyword,
                    params.channelUrl,
                    params.messageType,
                    params.reverse,
                    params.includeMetadata);
            this.request = new PageRequest(api, manager, copy);
        }

        public final List<ChannelItem> fetch() throws Exception {
            // An exhausted request returns an empty list without sending anything or changing
            // loaded.
            if (!this.request.hasMore) {
                return Collections.emptyList();
            } else {
                CountDownLatch latch = new CountDownLatch(1);
                AtomicReference<SendbirdException> errorRef = new AtomicReference<>();
                AtomicReference<List<ChannelItem>> dataRef = new AtomicReference<>();
                PageRequest request = this.request;
                // The latch and both references go to the listener, which is how the asynchronous
                // response reaches this thread.
                LoadListener listener = new LoadListener(dataRef, errorRef, latch);
                // Only one query runs at a time; an exhausted query reports that there is nothing more
                synchronized (request) {
                    // The in-progress check and the setting of loading both happen under the
                    // request's lock. A fetch made while another is in flight therefore gets the
                    // in-progress result through the listener instead of sending a second request.
                    if (request.loading) {
                        CallbackDispatcher.dispatch(PendingQueryHandlers.IN_PROGRESS, listener);
                    } else if (!request.hasMore) {
                        CallbackDispatcher.dispatch(FinishedQueryHandlers.NO_MORE_PAGES, listener);
                    } else {
                        request.loading = true;
                        ChannelListRequest apiRequest = new ChannelListRequest(
                                request.limit,
                                request.cursor,
                                request.keyword,
                                request.channelUrl,
                                request.reverse,
                                request.messageType,
                                request.includeMetadata);
                        request.api.requestContext.getRequestQueue()
                                .send(apiRequest, new QueryResponseHandler(2, request, listener));
                    }
                }
                // Wait for the callback to deliver either the page or the error
                latch.await();
                if (errorRef.get() == null) {
                    List<ChannelItem> res = (List) dataRef.get();
                    // Only a successful page is added to loaded. On an error nothing is added and
                    // the SendbirdException is rethrown.
                    this.loaded.addAll(res);
                    return res;
                } else {
                    throw (SendbirdException) errorRef.get();
                }
            }
        }

        @Override
        public final List<ChannelItem> fetchNext() throws Exception { return this.fetch(); }
        @Override
        public final boolean hasNext() { return this.request.hasMore; }
        /**
         * Always false; paging here moves only forward.
         */
        @Override
        public final boolean hasPrevious() { return false; }
        @Override
        public final List<ChannelItem> fetchPrevious() throws Exception { return this.fetch(); }
    }
}
