/*
 * Adapts an Android Handler to the MessageQueueHandler interface and recycles the PooledMessage
 * wrappers it hands out. Each obtainMessage overload takes a wrapper from a shared static pool, or
 * makes a new one when the pool is empty, and fills it with a Message from the handler. Sending
 * that wrapper through sendToTarget or sendMessageAtFrontOfQueue returns it to the pool. Several
 * methods hardwire a message code or delay: hasMessages checks code 1, sendEmptyMessageAtTime
 * sends code 2, and sendEmptyMessageDelayed and postDelayed wait 10 ms.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class HandlerWrapper implements MessageQueueHandler {
    /**
     * Shared by every HandlerWrapper and guarded by synchronizing on the list itself. recycle
     * stops adding at 50 entries, so extra wrappers are left for garbage collection.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooledMessage() {
        PooledMessage pooledMessage;
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            // Taking from the end means removal never shifts other elements.
            pooledMessage = arrayList.isEmpty() ? new PooledMessage() : (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
        return pooledMessage;
    }

    @Override
    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public final boolean hasMessages() {
        return this.handler.hasMessages(1);
    }

    @Override
    public final PooledMessage obtainMessage(int i) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i);
        return pooledMessage;
    }

    @Override
    public final void removeCallbacksAndMessages() {
        // A null token makes the Handler drop every pending callback and message, whatever its
        // code.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void removeMessages(int i) {
        // Code 0 is rejected before any removal happens.
        InternalChecks.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    @Override
    public final PooledMessage obtainMessage(int i, int i2, int i3) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i, i2, i3);
        return pooledMessage;
    }

    @Override
    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public final boolean sendEmptyMessageAtTime(long j) {
        return this.handler.sendEmptyMessageAtTime(2, j);
    }

    @Override
    public final boolean sendEmptyMessageDelayed() {
        return this.handler.sendEmptyMessageDelayed(3, 10L);
    }

    @Override
    public final boolean sendMessageAtFrontOfQueue(MessageQueueHandler.QueuedMessage queuedMessage) {
        PooledMessage pooledMessage = (PooledMessage) queuedMessage;
        Message message = pooledMessage.message;
        // Throws NullPointerException if the wrapper was already recycled and its message cleared.
        message.getClass();
        boolean sent = this.handler.sendMessageAtFrontOfQueue(message);
        // The wrapper goes back to the pool after the send, whether or not the send succeeded.
        pooledMessage.recycle();
        return sent;
    }

    @Override
    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i, obj);
        return pooledMessage;
    }

    @Override
    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override
    public final PooledMessage obtainMessage(Object obj, int i, int i2, int i3) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i, i2, i3, obj);
        return pooledMessage;
    }

    @Override
    public final boolean postDelayed(DelayedTask delayedTask) {
        return this.handler.postDelayed(delayedTask, 10L);
    }

    public static final class PooledMessage implements MessageQueueHandler.QueuedMessage {
        public Message message;

        public final void recycle() {
            // Cleared first, so a pooled wrapper keeps no Message alive and the next obtainMessage
            // must set a new one.
            this.message = null;
            ArrayList arrayList = HandlerWrapper.messagePool;
            synchronized (arrayList) {
                if (arrayList.size() < 50) {
                    arrayList.add(this);
                }
            }
        }

        public final void sendToTarget() {
            Message message = this.message;
            message.getClass();
            message.sendToTarget();
            // After recycling, another caller may be handed this wrapper, so it must not be used
            // again.
            recycle();
        }
    }
}
