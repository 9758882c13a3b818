/*
 * Zero-argument action that handles a tap on a styled-text link. If the link has its own listener,
 * that listener gets the click; a file-type link without one passes its URL to the string
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultDispatchAction implements Function0 {
    public final StyledText.LinkEnvelope result;
    public final StringCallback callback;

    public ResultDispatchAction(LinkAnnotator annotator, StyledText.LinkEnvelope result, StringCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        StringCallback handler = this.callback;
        TextLink link = (TextLink) this.result.item;
        if (link instanceof TextLink.FileWrapper) {
            LinkListener listener = ((TextLink.FileWrapper) link).listener;
            if (listener != null) {
                listener.onClick(link);
            } else {
                // An IllegalArgumentException from the callback is caught and dropped, so a URL it
                // rejects leaves the tap with no effect.
                try {
                    handler.onMessage(((TextLink.FileWrapper) link).url);
                } catch (IllegalArgumentException e) {
                }
            }
        } else if (link instanceof TextLink.ImageWrapper) {
            // Image links have no URL fallback. Without a listener nothing happens, just as for
            // any other link type.
            LinkListener listener = ((TextLink.ImageWrapper) link).listener;
            if (listener != null) {
                listener.onClick(link);
            }
        }
        return Unit.INSTANCE;
    }
}
