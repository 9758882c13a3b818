/*
 * Composable content lambda that null-checks its scope and shows one string resource as text.
 */
package unnamed;

import kotlin.Unit;

public final class StringResourceContent implements TriFunction {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      WeightModifiers state = (WeightModifiers)scopeArg;
      ComposerHandle $composer = (ComposerHandle)composerArg;
      int $changed = (Integer)changedArg;
      state.getClass();
      // Runs the body unless the composer allows skipping based on the mask; when skipped, only
      // composer.skip() is called.
      if ($composer.shouldRun($changed & 1, ($changed & 17) != 16)) {
         TextComposable.display(StringLookup.stringResource(2132017248, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
      } else {
         $composer.skip();
      }

      return Unit.INSTANCE;
   }
}
