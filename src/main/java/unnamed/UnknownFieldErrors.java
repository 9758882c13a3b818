/*
 * Throws UnknownFieldException for an unrecognized field index, and acts as a privacy sandbox
 * listener whose behavior depends on kind. Kind 0 mirrors the flag into
 * PrivacySandboxState.sandboxEnabled. Any other kind acts only when the flag turns on: it enables
 * TriggerRegistrar, creates its SandboxClient and builds its trigger URL. Each state change is
 * skipped if CrashShield lists the class as crashed, and any Throwable from the change goes to
 * CrashShield.handleThrowable.
 */
package unnamed;

import com.facebook.FacebookSdk;

import kotlinx.serialization.UnknownFieldException;

public final class UnknownFieldErrors implements FeatureGate.Listener {
    public final int kind;

    public UnknownFieldErrors(int i) {
        this.kind = i;
    }

    /**
     * Always throws; e.g. index 7 gives the message "An unknown field for index 7".
     */
    public static void throwUnknownField(int i) {
        throw new UnknownFieldException("An unknown field for index " + i);
    }

    @Override
    public final void onPrivacySandboxChanged(boolean z) {
        // Kind 0 handles both true and false. Other kinds act on true only, so turning the flag
        // off leaves TriggerRegistrar as it was.
        switch (this.kind) {
            case 0:
                if (z) {
                    PrivacySandboxState state = PrivacySandboxState.INSTANCE;
                    // If PrivacySandboxState is in CrashShield's crashed set, the update is
                    // skipped.
                    if (!CrashShield.crashedClasses.contains(PrivacySandboxState.class)) {
                        try {
                            PrivacySandboxState.sandboxEnabled.set(true);
                        } catch (Throwable th) {
                            // A Throwable from the update goes to CrashShield instead of reaching
                            // the caller.
                            CrashShield.handleThrowable(PrivacySandboxState.class, th);
                        }
                        break;
                    }
                } else {
                    PrivacySandboxState state2 = PrivacySandboxState.INSTANCE;
                    if (!CrashShield.crashedClasses.contains(PrivacySandboxState.class)) {
                        try {
                            PrivacySandboxState.sandboxEnabled.set(false);
                        } catch (Throwable th2) {
                            CrashShield.handleThrowable(PrivacySandboxState.class, th2);
                        }
                        break;
                    }
                }
                break;
            default:
                if (z) {
                    TriggerRegistrar registrar = TriggerRegistrar.INSTANCE;
                    if (!CrashShield.crashedClasses.contains(TriggerRegistrar.class)) {
                        try {
                            // Sets the flag, then the client bound to the application context,
                            // then the trigger URL, in that order.
                            TriggerRegistrar.enabled = true;
                            TriggerRegistrar.client = new SandboxClient(FacebookSdk.getApplicationContext());
                            // The host part comes from FacebookSdk.getFacebookDomain(), so the URL
                            // follows the SDK's configured domain.
                            TriggerRegistrar.triggerUrl = "https://www." + FacebookSdk.getFacebookDomain() + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable th3) {
                            CrashShield.handleThrowable(TriggerRegistrar.class, th3);
                        }
                        break;
                    }
                }
                break;
        }
    }
}
