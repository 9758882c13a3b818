/*
 * Builds two sets of candidate template keys from the same messages, through keyOf and resolve,
 * and keeps only uncached keys from each. The two sets are combined into one list and fetched in a
 * single call. Each message's status then comes from isFetched, not from whether its key was in
 * the fetch. The callback receives the list the task was built with, after both success and
 * failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Fetches the templates of a list of messages that are not cached yet.
 *
 *   1. Collect the template keys of all messages that are not cached.
 *   2. Fetch those keys, if any.
 *   3. Mark each message CACHED or FAILED_TO_FETCH depending on the result.
 *   4. On an exception while fetching, mark all messages FAILED_TO_FETCH.
 *   5. Pass the messages to the callback.
 */
public final class TemplatePrefetchTask implements Runnable {

    /**
     * Despite its name, this holds the messages (BaseMessage3 items), not keys; it is also the
     * list handed to the callback.
     */
    public final List keys;
    public final TemplateMapper repository;
    public final Function1 callback;

    public TemplatePrefetchTask(List list, TemplateMapper templateResolverAdapter, Function1 function1) {
        this.keys = list;
        this.repository = templateResolverAdapter;
        this.callback = function1;
    }

    @Override
    public final void run() {
        TemplateStatus templateStatus = TemplateStatus.FAILED_TO_FETCH;
        TemplateStore templateStore = this.repository.templateStore;
        ArrayList arrayList = new ArrayList();
        List list = this.keys;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Messages whose keyOf returns null add no key to this pass.
            String strKeyOf = templateStore.keyOf((BaseMessage3) it.next());
            if (strKeyOf != null) {
                arrayList.add(strKeyOf);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!templateStore.isCached((String) obj)) {
                arrayList2.add(obj);
            }
        }
        // Unlike the first pass, resolve is applied to every message with no null check before the
        // cache filter.
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList3.add(templateStore.resolve((BaseMessage3) it2.next()));
        }
        ArrayList arrayList4 = CollectionUtils2.toArrayList(arrayList3);
        ArrayList arrayList5 = new ArrayList();
        for (Object obj2 : arrayList4) {
            if (!templateStore.isCached((String) obj2)) {
                arrayList5.add(obj2);
            }
        }
        List list2 = CollectionsKt.w0(CollectionsKt.z0(CollectionsKt.g0(arrayList5, arrayList2)));
        try {
            String str = "notCachedTemplateKeys: " + list2.size();
            System.out.println(str);
            SbuiLogger.logDebug(str);
            // With no uncached keys, fetch is not called at all, and statuses come from isFetched
            // alone.
            if (!list2.isEmpty()) {
                templateStore.fetch(list2);
            }
            ArrayList arrayList6 = new ArrayList();
            ArrayList arrayList7 = new ArrayList();
            for (Object obj3 : list) {
                // Messages are split by isFetched alone; what fetch returned is not consulted.
                if (templateStore.isFetched((BaseMessage3) obj3)) {
                    arrayList6.add(obj3);
                } else {
                    arrayList7.add(obj3);
                }
            }
            String str2 = "4. fetch not cached templates result >> fetched messages[" + arrayList6.size() + "], not fetched messages[" + arrayList7.size() + "]";
            System.out.println(str2);
            SbuiLogger.logDebug(str2);
            Iterator it3 = arrayList6.iterator();
            while (it3.hasNext()) {
                TemplateMessageUtils.setStatus((BaseMessage3) it3.next(), TemplateStatus.CACHED);
            }
            Iterator it4 = arrayList7.iterator();
            while (it4.hasNext()) {
                TemplateMessageUtils.setStatus((BaseMessage3) it4.next(), templateStatus);
            }
        } catch (Exception e) {
            SbuiLogger.logDebug("4. fetch not cached templates result >> failed to fetch templates >> " + e.getMessage());
            Iterator it5 = list.iterator();
            while (it5.hasNext()) {
                TemplateMessageUtils.setStatus((BaseMessage3) it5.next(), templateStatus);
            }
        }
        // Runs after the try block on both outcomes and passes the original message list.
        this.callback.invoke(list);
    }
}
