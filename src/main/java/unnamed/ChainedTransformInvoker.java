/*
 * Produces an annotated string on demand. When an annotator is present, its listener functions all
 * run against one ChainedTransform that starts from the annotator's current text. Whatever text
 * the transform holds at the end is stored back on the annotator and returned. With no annotator,
 * or when the resulting text is null, the fallback string is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChainedTransformInvoker implements Function0 {
    public final LinkAnnotator annotator;
    public final AnnotatedString fallback;

    public ChainedTransformInvoker(LinkAnnotator linkAnnotator, AnnotatedString annotatedString) {
        this.annotator = linkAnnotator;
        this.fallback = annotatedString;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinkAnnotator linkAnnotator = this.annotator;
        if (linkAnnotator != null) {
            FunctionList<Function1<ChainedTransform, Unit>> functionList = linkAnnotator.clickListeners;
            AnnotatedString annotatedString = linkAnnotator.annotatedText;
            // With no listeners the annotator's text is kept unchanged, and no transform object is
            // created.
            if (!functionList.isEmpty()) {
                ChainedTransform chainedTransform = new ChainedTransform(annotatedString);
                int length = functionList.size();
                // Listeners run in list order on the same transform, so each one sees what earlier
                // ones left in current.
                for (int i = 0; i < length; i++) {
                    functionList.get(i).invoke(chainedTransform);
                }
                annotatedString = chainedTransform.current;
            }
            // This is stored even when null, so the next call starts from the updated text.
            linkAnnotator.annotatedText = annotatedString;
            if (annotatedString != null) {
                return annotatedString;
            }
        }
        return this.fallback;
    }
}
