package unnamed;

import android.media.metrics.TrackChangeEvent;

/**
 * Sets the language on a {@link TrackChangeEvent.Builder}.
 */
public final class TrackLanguageSetter {

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
