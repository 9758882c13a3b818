/*
 * Draws one page of product media for an index-driven item callback: it reads the page index and
 * composer, fetches that page's MediaItem, and emits either a photo through ttm.a or a clickable
 * layout node holding ProductPageComponents.VideoPlayer. Click actions are remembered in the
 * composer and rebuilt only when onMediaClick or the page changes, while the photo zoom callback
 * depends on the page alone.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.product.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductMediaRenderer implements zz7 {
    public final jya mediaItems;
    public final Function1 onMediaClick;
    public final PersistentMapHolder persistentMapHolder;

    public ProductMediaRenderer(jya mediaItems, Function1 onMediaClick, PersistentMapHolder persistentMapHolder) {
        this.mediaItems = mediaItems;
        this.onMediaClick = onMediaClick;
        this.persistentMapHolder = persistentMapHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The page index comes from the second argument; the first argument is not read.
        int page = (Integer) obj2;
        rx3 composer = (rx3) obj3;
        int changed = (Integer) obj4;
        MediaItem mediaItem = (MediaItem) mediaItems.get(page);
        Function1 onClick = onMediaClick;
        Object empty = rx3.a.a;
        if (mediaItem instanceof MediaItem.Photo) {
            composer.K(-1905856327);
            String url = ((MediaItem.Photo) mediaItem).getUrl();
            // Page 0 is described as "Product photo 1".
            String description = "Product photo " + (page + 1);
            o47 fillModifier = rij.c;
            boolean clickChanged = composer.J(onClick);
            // Bits 0x70 of changed describe the page argument. With 0x20, pageBits is 16 but
            // (changed & 0x30) == 32 is true, so the page counts as changed. With 0x30, pageBits
            // is 0 and the page counts as unchanged. With 0, pageBits is 48 and composer.d(page)
            // decides.
            int pageBits = (changed & 0x70) ^ 0x30;
            // Remembered callbacks are rebuilt when the click callback or the page index changes
            boolean invalid = clickChanged | ((pageBits > 32 && composer.d(page)) || (changed & 0x30) == 32);
            Object w = composer.w();
            // w == empty means nothing is remembered in this slot yet, so the first composition
            // always builds the action.
            if (invalid || w == empty) {
                w = new PhotoClickAction(page, onClick);
                composer.p(w);
            }
            Function0 function0 = (Function0) w;
            // Keyed on the page only, so a new onMediaClick keeps the same PhotoZoomCallback.
            boolean pageChanged = (pageBits > 32 && composer.d(page)) || (changed & 0x30) == 32;
            Object w2 = composer.w();
            if (pageChanged || w2 == empty) {
                w2 = new PhotoZoomCallback(persistentMapHolder, page);
                composer.p(w2);
            }
            Function1 function1 = (Function1) w2;
            ttm.a(url, description, fillModifier, oa4.a.a, 0.0f, function0, function1, composer, 3456, 16);
            composer.E();
        } else if (mediaItem instanceof MediaItem.Video) {
            composer.K(-1905324770);
            o47 fillModifier = rij.c;
            boolean invalid = composer.J(onClick) | ((((changed & 0x70) ^ 0x30) > 32 && composer.d(page)) || (changed & 0x30) == 32);
            Object w3 = composer.w();
            if (invalid || w3 == empty) {
                w3 = new VideoClickAction(page, onClick);
                composer.p(w3);
            }
            boc clickable = w63.c(fillModifier, false, null, null, (Function0) w3, 15);
            s0c measurePolicy = uk1.d(qd.a.a, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            adf localMap = composer.m();
            boc materialized = qx3.c(composer, clickable);
            LayoutNode$a constructor = nx3.a.b_3;
            // Checked before any node is emitted: with composer.j() null, tw3.e() is called and
            // the branch ends in a throw.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, measurePolicy, nx3.a.f_3);
            xcl.d(composer, localMap, nx3.a.e_3);
            xcl.b(composer, compositeKeyHash, nx3.a.g);
            xcl.c(composer, nx3.a.h);
            xcl.d(composer, materialized, nx3.a.d_3);
            // The second argument is true only for the first page.
            ProductPageComponents.VideoPlayer(((MediaItem.Video) mediaItem).getVideo(), page == 0, fillModifier, composer, 384);
            composer.q();
            composer.E();
        } else {
            // Any other MediaItem type emits an empty group, calls q.a() and returns null instead
            // of Unit.
            composer.K(1462538831);
            composer.E();
            q.a();
            return null;
        }
        return Unit.INSTANCE;
    }
}
