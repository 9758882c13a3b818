/*
 * Ends a session: stops its tracker if there is one, triggers the fallback when no result is
 * pending, then clears the pending result.
 */
package unnamed;

public final class CleanupTask implements Runnable {

	public final TaskHost.Session session;

	public CleanupTask(TaskHost.Session session) {
		this.session = session;
	}

	@Override
	public final void run() {
		TaskHost.Session session = this.session;
		Tracker tracker = session.tracker;
		if (tracker != null) {
			tracker.stop();
		}
		if (session.pendingResult == null) {
			session.fallback.trigger();
		}
		session.pendingResult = null;
	}
}
