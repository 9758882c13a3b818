/*
 * Renders one row of a paged search result list in Compose. For the row's position it fetches the
 * SearchResultProduct from LazyPagingItems, converts it to a UserProductDisplay and draws a
 * ProductDisplayCard with 12 units of horizontal padding. The click and action callbacks are
 * remembered in composer slots, so the card receives the same lambda instances until the handler
 * or the product changes.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.product.UserProductDisplay;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProductKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 商品項目Lambda
 * 搜尋商品項目渲染處理（ProductItem）
 */
public final class SearchProductItemLambda implements ComposableFunction4 {

    /** 商品項目 */
    public final LazyPagingItems products;
    /** 商品點擊回調 */
    public final Function1 onProductClick;
    /** 商品行為回調 */
    public final Function1 onProductAction;

    /**
     * 建構子
     *
     * @param products 商品項目
     * @param onProductClick 商品點擊回調
     * @param onProductAction 商品行為回調
     */
    public SearchProductItemLambda(LazyPagingItems products, Function1 onProductClick, Function1 onProductAction) {
        this.products = products;
        this.onProductClick = onProductClick;
        this.onProductAction = onProductAction;
    }

    /**
     * 執行商品項目渲染
     *
     * @param scope 項目範圍
     * @param position 項目位置
     * @param composer Compose 編譯器
     * @param changed 變更旗標
     */
    @Override
    public final Object invoke(Object scope, Object position, Object composer, Object changed) {
        ComposerScope2 item;
        Composer utility;
        item = (ComposerScope2) scope;
        int product = ((Integer) position).intValue();
        utility = (Composer) composer;
        int $dirty = (Integer) changed;
        item.getClass();
        // When neither 0x10 nor 0x20 is set, the caller did not say whether position changed, so
        // the composer is asked: 0x20 if it changed, 0x10 if not.
        if (($dirty & 0x30) == 0) {
            $dirty |= utility.changedInt(product) ? 32 : 16;
        }
        // The body runs unless the masked bits equal exactly 0x90. For example, dirty 0x91 masks
        // to 0x91 (145, not 144), so it runs; 0x90 lets the composer skip, and skipToGroupEnd
        // keeps the earlier output.
        if (utility.shouldExecute($dirty & 0x1, ($dirty & 0x91) != 144)) {
            SearchResultProduct searchProduct = (SearchResultProduct) this.products.getItem(product);
            // A null item gets an empty group under its own key, which keeps the slot table
            // aligned when the row later switches to the card.
            if (searchProduct != null) {
                utility.startReplaceGroup(26535184);
                UserProductDisplay displayProduct = SearchResultProductKt.toUserProductDisplay(searchProduct);
                Modifier2 paddedSearch = MessageUtilsKt.paddingSymmetricOpt(Modifier2.Companion.INSTANCE, 12.0F, 0.0F, 2);
                Function1 handleProductClick = onProductClick;
                boolean clickChanged = utility.changed(handleProductClick) | utility.changedInstance(searchProduct);
                Object localObject = utility.rememberedValue();
                Composer.ComposerCompanion.ComposerEmpty localComposerEmpty = Composer.ComposerCompanion.EMPTY;
                // The cached lambda is rebuilt only when the click handler or the product instance
                // changed, or when the slot is still empty.
                if (clickChanged || localObject == localComposerEmpty) {
                    localObject = new ProductClickLambda(handleProductClick, searchProduct);
                    utility.updateRememberedValue(localObject);
                }
                Function0 function0Wrapper = (Function0) localObject;
                boolean productChanged = utility.changedInstance(searchProduct);
                Function1 actionHandler = onProductAction;
                boolean actionChanged = productChanged | utility.changed(actionHandler);
                Object actionLambda = utility.rememberedValue();
                // The same rule applies to the action lambda, which is built from the product and
                // onProductAction.
                if (actionChanged || actionLambda == localComposerEmpty) {
                    actionLambda = new SearchResultActionHandler(0, searchProduct, actionHandler);
                    utility.updateRememberedValue(actionLambda);
                }
                ProductCardsKt.ProductDisplayCard(displayProduct, paddedSearch, false, false, false, function0Wrapper, (Function1) actionLambda, utility, 48, 28);
                utility.endReplaceGroup();
            }
            else {
                utility.startReplaceGroup(26884709);
                utility.endReplaceGroup();
            }
        }
        else {
            utility.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
