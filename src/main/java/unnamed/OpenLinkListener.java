/*
 * Link listener that ignores which link was tapped and passes one fixed invite URL to openUrl; a
 * null annotation throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OpenLinkListener implements LinkInteractionListener {
    public final Function1 openUrl;

    public OpenLinkListener(Function1 function1) {
        this.openUrl = function1;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        linkAnnotation.getClass();
        this.openUrl.invoke("https://short-link.example/app/invite");
    }
}
