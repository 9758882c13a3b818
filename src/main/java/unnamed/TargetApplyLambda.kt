/*
 * One-argument callback that applies each ScopeUpdateRecord it receives to a fixed
 * AppStateManager.
 */
package unnamed

class TargetApplyLambda(@JvmField val target: AppStateManager) :
  Lambda(1),
  Function1<ScopeUpdateRecord, Unit> {
  public override fun invoke(upd: ScopeUpdateRecord) {
    upd.applyTarget(target)
  }
}
