/*
 * Holds two unrelated lambdas, chosen by kind. Kind 0 is Compose content that shows a fixed text.
 * Any other kind is a dependency factory that builds a ReviewViewModel from the AuthSessionManager
 * found in the given scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda2 implements Function2 {
   public final int kind;

   public ComposeScreenLambda2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) o;
            int changed = (Integer) o1;
            // The composer uses the low bits of changed to decide whether this group runs; when it
            // does not, skipToGroupEnd keeps the output from the last composition.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextKt.Text("\u624b\u6a5f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Scope scope = (Scope) o;
            CreationExtras extras = (CreationExtras) o1;
            scope.getClass();
            extras.getClass();
            // The AuthSessionManager is looked up by its Kotlin class with no qualifier.
            return new ReviewViewModel((AuthSessionManager) scope.get(KotlinReflection.factory.classOf(AuthSessionManager.class), null));
         }
      }
   }
}
