/*
 * Receives one page of channels from an asynchronous load and passes the outcome back through
 * shared AtomicReference holders. It then releases a CountDownLatch so that a waiting thread can
 * read them. On success it also updates the loader's paging state: whether another page is likely,
 * and the creation time of the last channel as the next cursor.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelListCallback implements ChannelsLoadCallback {
    public final AtomicReference errorHolder;
    public final CountDownLatch latch;
    public final ChannelListLoader loader;
    public final AtomicReference resultHolder;

    public ChannelListCallback(AtomicReference resultHolder, AtomicReference errorHolder, ChannelListLoader loader, CountDownLatch latch) {
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
        this.loader = loader;
        this.latch = latch;
    }

    @Override
    public final void onResult(ArrayList channels, SendbirdException exception) {
        AtomicReference errorHolder = this.errorHolder;
        ChannelListLoader loader = this.loader;
        AtomicReference resultHolder = this.resultHolder;
        CountDownLatch latch = this.latch;
        try {
            // On error, an empty list and the exception are stored, and the paging state is left
            // as it was.
            if (exception != null) {
                resultHolder.set(new ArrayList());
                errorHolder.set(exception);
                return;
            }
            if (channels != null) {
                resultHolder.set(channels);
                // A full page signals more data: with pageSize 20, 20 channels set hasNext to true
                // and 19 set it to false.
                loader.hasNext.set(channels.size() >= loader.pageSize);
                if (!channels.isEmpty()) {
                    // The last element's createdAt becomes the next cursor, so elements are
                    // expected to be GroupChannel.
                    loader.nextToken.set(((GroupChannel) channels.get(channels.size() - 1)).createdAt);
                    return;
                }
                return;
            }
            // Null channels without an error produce an empty list and no paging update.
            resultHolder.set(new ArrayList());
        } finally {
            // Counting down in finally releases the waiter on every path, including the early
            // returns above.
            latch.countDown();
        }
    }
}
