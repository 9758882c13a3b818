/*
 * Composable lambda that renders InstallmentsDetailKt.InstallmentsDetailSection for the captured
 * installments detail and Modifier2.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.InstallmentsDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstallmentsDetailAction implements Function2 {
  public final InstallmentsDetail installmentsDetail;
  public final Modifier2 presenter;

  /**
   * The changed argument is accepted but not stored.
   */
  public InstallmentsDetailAction(InstallmentsDetail installmentsDetail, Modifier2 presenter, int changed) {
    this.installmentsDetail = installmentsDetail;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer) composer;
    // RecomposeFlags.update(1) is always passed as the changed flags, so invoke's changed argument
    // is not used.
    int flags = RecomposeFlags.update(1);
    InstallmentsDetailKt.InstallmentsDetailSection(this.installmentsDetail, presenter, currentComposer, flags);
    return Unit.INSTANCE;
  }
}
