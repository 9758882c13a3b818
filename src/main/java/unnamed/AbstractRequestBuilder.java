/*
 * Abstract request builder whose subclasses supply a key and a payload; the duration defaults to
 * zero.
 */
package unnamed;

public abstract class AbstractRequestBuilder {
    public abstract AbstractRequestBuilder withKey(String str);

    public abstract RequestPayload getPayload();

    public long getDuration() {
        return 0L;
    }
}
