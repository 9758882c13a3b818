/*
 * A task factory that is always enabled, with priority 10. Each createTask wraps a new
 * SdkInfoUploadJob in a RecaptchaToken, and the message argument is not read.
 */
package unnamed;

public final class ConfigProvider implements ConfigTaskFactory {

    @Override
    public final RecaptchaToken createTask(StringFieldsMessage stringFieldsMessage) {
        SdkInfoUploadJob job = new SdkInfoUploadJob(this, null);
        return new RecaptchaToken(job);
    }

    @Override
    public final int getPriority() {
        return 10;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
