package unnamed;

import com.ralverex.popchillapp.data.models.product.InfoDescription;

import kotlin.jvm.functions.Function1;

public final class LinkOpenListener implements ClickHandler7 {
    public final Function1 callback;
    public final InfoDescription info;

    public LinkOpenListener(Function1 function1, InfoDescription infoDescription) {
        callback = function1;
        info = infoDescription;
    }

    @Override
    public final void onClick(LinkTarget linkAnnotation) {
        String link = info.getLink();
        callback.invoke(link);
    }
}
