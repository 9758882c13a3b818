/*
 * Each value delivered to d opens the moderation fragment's error screen. Its content is not
 * looked at beyond the String cast.
 */
package unnamed;

public final class ObserverCallback implements Observer {
    public final ModerationFragment fragment;

    public ObserverCallback(ModerationFragment moderationFragment) {
        fragment = moderationFragment;
    }

    @Override
    public final void d(Object token) {
        String message = (String)token;
        fragment.showErrorScreen();
    }
}
