/*
 * Attaches a release completer to a session while holding the session's lock; the state check
 * fails if one is already set, so a session holds at most one, and the returned string labels the
 * completer with the session.
 */
package unnamed;

public final class SessionReleaseHandler implements CompleterAdapter.CaptureSessionCallback {
    public final ReleasableSession session;

    public SessionReleaseHandler(ReleasableSession session) {
        this.session = session;
    }

    @Override
    public final Object attachCompleter(CompleterAdapter.CaptureCompleter captureCompleter) {
        ReleasableSession session = this.session;
        synchronized (session.lock) {
            CameraPreconditions.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = captureCompleter;
            return "Release[session=" + session + "]";
        }
    }
}
