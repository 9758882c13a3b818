/*
 * Wraps another AbstractTaggedDecoder and also reports font events to a FontCallbackHost, together
 * with the context and text paint captured at construction. Cursor changes pass straight to the
 * delegate. When a typeface arrives, the host is called first and then the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends AbstractTaggedDecoder {
    public final Context context;
    public final AbstractTaggedDecoder delegate;
    public final FontCallbackHost fontCallbackHost;
    public final TextPaint paint;

    public FontCallbackWrapper(FontCallbackHost fontCallbackHost, Context context, TextPaint textPaint, AbstractTaggedDecoder abstractTaggedDecoder) {
        super(0);
        this.fontCallbackHost = fontCallbackHost;
        this.context = context;
        this.paint = textPaint;
        this.delegate = abstractTaggedDecoder;
    }

    @Override // unnamed.AbstractTaggedDecoder
    public final void setCursor(int i) {
        this.delegate.setCursor(i);
    }

    @Override // unnamed.AbstractTaggedDecoder
    public final void applyTypeface(Typeface tf, boolean isFallback) {
        Context context = this.context;
        TextPaint paint = this.paint;
        // The host sees the typeface before the delegate does, and only the delegate receives the
        // isFallback flag.
        this.fontCallbackHost.onFontLoaded(context, paint, tf);
        this.delegate.applyTypeface(tf, isFallback);
    }
}
