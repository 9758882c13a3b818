/*
 * No-argument function whose job is chosen by kind. Kind 0 builds a new paging source for the
 * latest sale product list from the repository's API service, keyed "latest"; each call returns a
 * fresh source. Any other kind sets a Compose MutableState to null and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.LatestSaleProductListDataPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagingSourceFactory2 implements Function0 {
  public final int  kind;
  public final Object payload;

  public PagingSourceFactory2(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Object payload = this.payload;
    switch (kind) {
      case 0: {
        ProductRepository repository = (ProductRepository) payload;
        return new LatestSaleProductListDataPagingSource(repository.getApiService(), "latest");
      }
      default:
        ((androidx.compose.runtime.MutableState) payload).setValue(null);
        return Unit.INSTANCE;
    }
  }
}
