/*
 * Pairs a frame format with a timestamp. Construction is rejected for a format without color info
 * or with a width or height of zero or less; for example, a 0x1080 format fails the width check.
 */
package unnamed;

public final class ValidatedFrame {
    public final ActionPayload frameFormat;
    public final long timestampNs;

    public ValidatedFrame(ActionPayload actionPayload, long j) {
        int height = actionPayload.height;
        int width = actionPayload.width;
        InternalChecks.checkArgument(actionPayload.colorInfo != null, "format colorInfo must be set");
        InternalChecks.checkArgument(width > 0, "format width must be positive, but is: " + width);
        InternalChecks.checkArgument(height > 0, "format height must be positive, but is: " + height);
        this.frameFormat = actionPayload;
        this.timestampNs = j;
    }
}
