/*
 * Selection adjustment that builds a selection from the layout using the shared BoundaryLookup
 * default, so every call applies the same boundary rule.
 */
package unnamed;

public final class ScopeFactory implements SelectionAdjustment {
   @Override
   public final SelectionResult adjust(SingleSelectionLayout layout) {
      SelectionAdjustment.Defaults.BoundaryLookup selection = SelectionAdjustment.Defaults.BoundaryLookup.INSTANCE;
      return SelectionLayout.createSelection(layout, selection);
   }
}
