/*
 * Builds a TokenSnapshot from a token buffer. If an anchor is set, the buffer is first shifted by
 * the anchor's offset minus the current position. A window is then sliced from the position, and a
 * range picked from it supplies the key for the items provider. The fetched items, possibly
 * rewritten, are joined with the window.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PagingSourceLoader implements Function0 {
    public final ScrollAnchor anchor;
    public final TokenBuffer pagingSource;
    public final ItemsProvider keyResolver;

    public PagingSourceLoader(ScrollAnchor anchor, TokenBuffer pagingSource, ItemsProvider keyResolver) {
        this.anchor = anchor;
        this.pagingSource = pagingSource;
        this.keyResolver = keyResolver;
    }

    @Override
    public final Object invoke() {
        ScrollAnchor loadedAnchor = this.anchor;
        TokenBuffer pagingSource = this.pagingSource;
        if (loadedAnchor != null) {
            // E.g. an anchor offset of 12 with position 5 passes 7 to shift.
            pagingSource.shift(pagingSource.offsetOf(loadedAnchor) - pagingSource.position);
        }

        List loadedWindow = TokenWindows.slice(pagingSource, null, pagingSource.position, null);
        TokenRange firstLoaded = (TokenRange) CollectionsKt.Z(loadedWindow);
        Integer providerKey;
        if (firstLoaded != null) {
            providerKey = firstLoaded.key;
        } else {
            providerKey = null;
        }

        List updatedItems = this.keyResolver.fetchItems(providerKey);
        // The rewrite runs only when there is a key and a non-empty result. The range picked by
        // CollectionsKt.Q gives its start to a new TokenRange with a null middle value and the
        // provider key.
        if (providerKey != null && !updatedItems.isEmpty()) {
            TokenRange lastUpdated = (TokenRange) CollectionsKt.Q(updatedItems);
            List remainingItems = CollectionsKt.M(1, updatedItems);
            int insertedKey = lastUpdated.start;
            updatedItems = CollectionsKt.g0(remainingItems, kotlin.collections.a.c(new TokenRange(insertedKey, null, providerKey)));
        }

        return new TokenSnapshot(CollectionsKt.g0(updatedItems, loadedWindow));
    }
}
