/*
 * A Function1 whose mode selects one of two jobs. In mode 0 it builds a SaveableRegistryImpl from
 * the captured host, the captured value and the map passed in. In any other mode it handles a tap
 * on an autocomplete suggestion in the search view model: it logs the tap, updates the query and
 * starts two coroutines.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralverex.popchillapp.data.models.search.AutoCompleteData;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingLambda implements Function1 {
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public DispatchingLambda(int i, Object obj, Object obj2) {
        this.mode = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object capture = this.argument;
        Object host = this.receiver;
        switch (i) {
            case 0:
                return new SaveableRegistryImpl((bwh) host, (Map) obj, (SaveableValues) capture);
            default:
                SearchMainComposeViewModel viewModel = (SearchMainComposeViewModel) host;
                MutableState3 query = (MutableState3) capture;
                AutoCompleteData it = (AutoCompleteData) obj;
                it.getClass();
                // The term is read from the captured state at tap time, so it is the typed text
                // from before the query is overwritten below.
                String term = (String) query.getValue();
                viewModel.getClass();
                term.getClass();
                // Adds two keys to the event besides type: term holds the typed text and
                // suggestion holds the tapped keyword.
                Iterable requestProducts = ListFactory.listOf(new Pair[]{TuplesKt.to("term", term), TuplesKt.to("suggestion", it.getKeyWord())});
                Analytics.INSTANCE.getClass();
                requestProducts.getClass();
                FirebaseAnalytics firebaseAnalytics = Analytics.INSTANCE.firebaseAnalytics;
                Bundle bundle = new Bundle();
                bundle.putString("type", "autocomplete");
                Iterator it2 = requestProducts.iterator();
                while (it2.hasNext()) {
                    Pair pair = (Pair) it2.next();
                    String key = (String) pair.getFirst();
                    String value = (String) pair.getSecond();
                    key.getClass();
                    value.getClass();
                    bundle.putString(key, value);
                }
                firebaseAnalytics.a(bundle, "click");
                // The query already holds the keyword when either coroutine is launched.
                viewModel.searchQuery.setValue(it.getKeyWord());
                String keyWord = it.getKeyWord();
                x73 scope = FormatUtils.getViewModelScope(viewModel);
                rc5 defaultDispatcher = yr5.a;
                // The keyword search runs on IoDispatcher.io, while the second task is given no
                // dispatcher; the results of both calls are ignored.
                CoroutineBuildersKt.startAsyncWithDefaults(scope, IoDispatcher.io, null, new KeywordSearchTask(null, viewModel, keyWord), 2);
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new AutoCompleteClickContinuation(it, viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
