/*
 * Runs one channel sync for a single list order, loading through the task with a callback and
 * marking the order completed only when the load returns normally. Both success and interruption
 * are logged. In every case the finally block calls createChannelSync with the task's query and
 * removes the order from the manager's running set, so that order can be started again.
 */
package unnamed;

import android.util.Log;

import com.sendbird.android.exception.SendbirdException;

import java.util.Set;

public final class ChannelSyncTask implements Runnable {
    public ChannelSyncTask(ChannelSyncTask2 client, ChannelSyncManager syncState, ChannelListOrder channel) {
        this.client = client;
        this.syncState = syncState;
        this.channel = channel;
    }

    @Override
    public final void run() {
        ChannelSyncTask2 task = client;
        task.getClass();
        ChannelSyncQuery query = task.query;
        ChannelSyncManager manager = syncState;
        Set runningOrders = manager.runningOrders;
        ChannelListOrder order = channel;
        order.getClass();
        try {
            task.load(new ChannelSyncCallback(task, manager, order));
            manager.setSyncCompleted2(order);
            Logger2.log(LogTag.CHANNEL_SYNC, "channelSync done: " + order);
        } catch (SendbirdException exc) {
            Logger2.log(LogTag.CHANNEL_SYNC, "channelSync interrupted: " + order + ", e: " + Log.getStackTraceString(exc));
        } finally {
            manager.createChannelSync(query);
            runningOrders.remove(order);
        }
    }

    public final ChannelSyncTask2 client;
    public final ChannelSyncManager syncState;
    public final ChannelListOrder channel;
}
