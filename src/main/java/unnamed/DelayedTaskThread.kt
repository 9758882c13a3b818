/*
 * Subclasses supply the thread; scheduleDelayed passes time and task straight to x95.l.K1.
 */
package unnamed

abstract class DelayedTaskThread : ji6() {

    open fun scheduleDelayed(time: Long, task: ki6.c) {
        x95.l.K1(time, task)
    }

    abstract fun createThread(): Thread
}
