/*
 * Link click listener that ignores which annotation was clicked. Every click passes the link
 * string of the captured InfoDescription to the callback, so each click yields that same link.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.ralverex.popchillapp.data.models.product.InfoDescription;

import kotlin.jvm.functions.Function1;

public final class LinkOpenListener implements LinkInteractionListener {
    public final Function1 callback;
    public final InfoDescription info;

    public LinkOpenListener(Function1 callback, InfoDescription info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        String link = info.getLink();
        callback.invoke(link);
    }
}
