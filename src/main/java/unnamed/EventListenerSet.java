/*
 * Holds a set of listeners and runs queued events on one looper thread. Callers queue with
 * queueEvent and run with flushEvents, or do both through sendEvent; each queued event is built
 * with a copy of the listener set taken at queue time. Two deques stop a flush started inside a
 * running event from recursing: the nested flush appends its events, and the outer loop runs them.
 * release closes the set, hands each holder marked needsNotify its built EventFlags through
 * eventListener, and empties the set; after that, add does nothing.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventListenerSet<T> {
    public final Clock2 clock;
    /**
     * Copy-on-write iterators never throw ConcurrentModificationException, so the loop in release
     * and the copy in queueEvent work on a stable view.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public boolean released;
    public final ItemListener<T> eventListener;
    public final LooperHandler handler;
    /**
     * Guards only released and the add path, since add is the one method that skips the thread
     * check.
     */
    public final Object lock;
    public final boolean checkThread;
    public final ArrayDeque<Runnable> runningEvents;
    public final ArrayDeque<Runnable> pendingEvents;

    public interface Event<T> {

        public void invoke(T listener);
    }

    public interface ItemListener<T> {
        void onEvent(T listener, EventFlags eventFlags);
    }

    public EventListenerSet(
            Looper looper,
            Clock2 clock,
            ItemListener<T> eventListener) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(), looper, clock, eventListener, true);
    }

    public EventListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            Clock2 clock,
            ItemListener<T> eventListener,
            boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.eventListener = eventListener;
        this.lock = new Object();
        this.runningEvents = new ArrayDeque<>();
        this.pendingEvents = new ArrayDeque<>();
        // The clock creates the handler for the given looper, and that looper's thread is the one
        // verifyThread requires.
        LooperHandler handler = clock.createHandler(looper, new ListenerSetCallback(this));
        this.handler = handler;
        this.checkThread = checkThread;
    }

    public void add(T listener) {
        // Forces a NullPointerException for a null listener before the lock is taken.
        listener.getClass();
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            // Holder equality follows the wrapped listener, so adding the same listener twice
            // leaves one entry.
            this.listeners.add(new ListenerHolder<>(listener));
        }
    }

    public void flushEvents() {
        this.verifyThread();
        if (!this.pendingEvents.isEmpty()) {
            final LooperHandler handler = this.handler;
            // Sends message 1 only when the handler reports nothing pending, so many flushes share
            // one message.
            if (!handler.hasPendingMessages()) {
                handler.sendMessage(handler.obtainMessage(1));
            }
            // A non-empty runningEvents means this call is nested inside an earlier flush. For
            // example, an event that calls sendEvent while it runs only appends here; the outer
            // loop runs the new event after the current one.
            boolean wasEmpty = this.runningEvents.isEmpty();
            this.runningEvents.addAll(this.pendingEvents);
            this.pendingEvents.clear();
            if (wasEmpty) {
                while (!this.runningEvents.isEmpty()) {
                    // Peeking before removing keeps the deque non-empty while the event runs,
                    // which is what makes a nested flush see wasEmpty as false.
                    this.runningEvents.peekFirst().run();
                    this.runningEvents.removeFirst();
                }
            }
        }
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        this.verifyThread();
        // Later add calls do not change this copy, so listeners added after queueing are not part
        // of it.
        final CopyOnWriteArraySet<ListenerHolder<T>> newSet = new CopyOnWriteArraySet<>(this.listeners);
        final QueuedEvent queuedEvent = new QueuedEvent(newSet, eventFlag, event);
        this.pendingEvents.add(queuedEvent);
    }

    public void release() {
        this.verifyThread();
        synchronized (this.lock) {
            // From here on, add returns without adding.
            this.released = true;
        }
        for (final ListenerHolder<T> next : this.listeners) {
            ItemListener<T> itemListener = this.eventListener;
            // Each holder is marked removed before its pending flags are delivered.
            next.removed = true;
            if (next.needsNotify) {
                next.needsNotify = false;
                itemListener.onEvent(next.listener, next.flagsBuilder.build());
            }
        }
        this.listeners.clear();
    }

    public void sendEvent(int eventFlag, final Event<T> event) {
        this.queueEvent(eventFlag, event);
        this.flushEvents();
    }

    public void verifyThread() {
        if (this.checkThread) {
            // With checkThread set, a call from any thread other than the handler looper's thread
            // fails this check.
            InternalChecks.checkState(Thread.currentThread() == this.handler.getLooper().getThread());
        }
    }

    /**
     * Pairs a listener with an EventFlags builder plus the needsNotify and removed markers that
     * release reads.
     */
    public static final class ListenerHolder<T> {
        public final T listener;
        public EventFlags.Builder flagsBuilder;
        public boolean needsNotify;
        public boolean removed;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flagsBuilder = new EventFlags.Builder();
        }

        /**
         * Compares only the wrapped listeners, so holders around equal listeners count as
         * duplicates in the set.
         */
        @Override
        public boolean equals(final Object o) {
            boolean b = true;
            if (this == o) {
                return b;
            }
            if (o == null || ListenerHolder.class != o.getClass()) {
                b = false;
            } else if (!this.listener.equals(((ListenerHolder) o).listener)) {
                b = false;
            }
            return b;
        }

        @Override
        public int hashCode() {
            // Must agree with equals, so it uses the listener's hash alone.
            return this.listener.hashCode();
        }
    }
}
