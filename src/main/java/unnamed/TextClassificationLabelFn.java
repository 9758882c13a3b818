/*
 * A composable lambda that returns the classification's label as a string. A null label becomes
 * the text "null" through String.valueOf.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;

public final class TextClassificationLabelFn implements Function2 {
   public final TextClassification label;

   public TextClassificationLabelFn(TextClassification label) {
      this.label = label;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      TextClassification classification = this.label;
      Composer currentComposer = (Composer) composer;
      // The start and end calls must stay paired, so the group closes before the text is returned.
      currentComposer.startReplaceableGroup(950061013);
      String text = String.valueOf(classification.getLabel());
      currentComposer.endReplaceableGroup();
      return text;
   }
}
