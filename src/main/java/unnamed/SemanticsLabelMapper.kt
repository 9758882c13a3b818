/*
 * Adapts isImportantForAccessibility to a Function1 bound to the given resources.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsNode

 class SemanticsLabelMapper(val resources:Resources): LambdaBase(1), Function1<SemanticsNode, Any?> {
   override fun invoke( o: SemanticsNode): Any? {
     return isImportantForAccessibility(o,resources)
   }
}
