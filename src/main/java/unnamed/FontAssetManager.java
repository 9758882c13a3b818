/*
 * Holds font lookup state for a drawable: the asset manager from the host view's context, a
 * default ".ttf" extension, and maps for font families and characters.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class FontAssetManager {

    public String fontExtension = ".ttf";

    public final NamePair<String> fontCache = new NamePair<>();
    public final AssetManager assets;
    public final HashMap fontFamilies = new HashMap<>();
    public final HashMap characters = new HashMap<>();

    public FontAssetManager(Drawable.Callback callback) {
        // Without a View host there is no context to read from, so assets stays null and only a
        // warning is logged.
        if (!(callback instanceof View)) {
            DebugLog.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }
}
