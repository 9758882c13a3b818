/*
 * Implements three separate callbacks. create builds a DefaultComponent from the descriptor and
 * config and ignores the context. fetch passes the URI straight to AFf1sSDK.a. invoke only casts
 * and null-checks its argument: it throws for a null or non-ActionDispatcher4 argument and
 * otherwise has no effect.
 */
package unnamed;

import android.net.Uri;

import com.appsflyer.internal.AFe1iSDK;
import com.appsflyer.internal.AFf1sSDK;

import java.util.Map;

public final class UriParamsFetcher implements ListenerSet.Consumer2, ComponentFactories.Factory, AFe1iSDK {
    @Override
    public Component create(InstrumentDescriptor instrumentDescriptor, ComponentContext context, ComponentConfig config) {
        return new DefaultComponent(instrumentDescriptor, config);
    }

    @Override
    public Map fetch(Uri url) {
        return AFf1sSDK.a(url);
    }

    @Override
    public void invoke(Object timer) {
        ((ActionDispatcher4) timer).getClass();
    }
}
