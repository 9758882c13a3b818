/*
 * Holds an uploader, a session store and a logger together. SESSION_ID is a random UUID made once
 * when the class initializes, so every instance shares it.
 */
package unnamed;

import java.util.UUID;

public final class SessionInfo {
    public static final String SESSION_ID = UUID.randomUUID().toString();
    public final EncodedBatchUploader config;
    public final SessionStore store;
    public final SessionLogger logger;

    public SessionInfo(EncodedBatchUploader encodedBatchUploader, SessionStore store, SessionLogger logger) {
        this.config = encodedBatchUploader;
        this.store = store;
        this.logger = logger;
    }
}
