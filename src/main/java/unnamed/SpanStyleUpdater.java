/*
 * Recomputes the style of one link range from the current interaction bits and rewrites the
 * annotated string in valueHolder. The styles are merged in a fixed order: the base style, then
 * hover, then focus, then pressed. Each later style is passed to merge on the earlier result.
 * Example: with state 5 (hovered and pressed), the result is base.merge(hover), then merge(null)
 * for the unset focus, then merge(pressed).
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpanStyleUpdater implements Function1 {
    public final AnnotatedString.Envelope spanSource;
    public final ContextHolder contextHolder;

    public SpanStyleUpdater(LinkAnnotator linkAnnotator, AnnotatedString.Envelope envelope, ContextHolder contextHolder) {
        this.spanSource = envelope;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke(Object updater) {
        MutableIntStateImpl interactionSource = this.contextHolder.state;
        ValueHolder3 valueHolder = (ValueHolder3) updater;

        AnnotatedString.Envelope linkRange = spanSource;
        LinkAnnotation linkAnnotation = (LinkAnnotation) linkRange.link;
        StyledSpan existing = linkAnnotation.getStyle();
        SpanStyle pressedStyle = null;
        SpanStyle style;
        if (existing != null) {
            style = existing.style;
        } else {
            style = null;
        }

        // Interaction bits: 1 = hovered, 2 = focused, 4 = pressed
        StyledSpan hoverStyles;
        SpanStyle styleBase;
        // When the base style is null but hover applies, the hover style alone becomes the base
        // for the next step.
        if ((interactionSource.getRawValue() & 1) != 0 && (hoverStyles = linkAnnotation.getStyle()) != null) {
            styleBase = hoverStyles.hover;
        } else {
            styleBase = null;
        }

        if (style != null) {
            styleBase = style.merge(styleBase);
        }

        StyledSpan focusStyles;
        SpanStyle overlayStyle;
        if ((interactionSource.getRawValue() & 2) != 0 && (focusStyles = linkAnnotation.getStyle()) != null) {
            overlayStyle = focusStyles.focus;
        } else {
            overlayStyle = null;
        }

        if (styleBase != null) {
            overlayStyle = styleBase.merge(overlayStyle);
        }

        // pressedStyle stays null unless bit 4 is set and the annotation has styles.
        if ((interactionSource.getRawValue() & 4) != 0) {
            StyledSpan pressedStyles = linkAnnotation.getStyle();
            if (pressedStyles != null) {
                pressedStyle = pressedStyles.pressed;
            }
        }

        // If no earlier style survived, the pressed style is used as is, which may be null.
        SpanStyle mergedStyle = overlayStyle != null ? overlayStyle.merge(pressedStyle) : pressedStyle;

        BooleanHolder2 holder = new BooleanHolder2();
        AnnotatedString original = valueHolder.original;
        RangeUpdater rng = new RangeUpdater(holder, linkRange, mergedStyle);
        original.getClass();
        AnnotatedString.AnnotatedStringBuilder sb = new AnnotatedString.AnnotatedStringBuilder(original);
        ArrayList spans = sb.ranges;
        int size = spans.size();
        // Each range is converted to an envelope, passed through RangeUpdater with the merged
        // style, and stored back at the same index. The list size never changes, so indexing stays
        // valid.
        for (int index = 0; index < size; index++) {
            AnnotatedString.Envelope envelope1 = (AnnotatedString.Envelope) rng.invoke(
                    ((AnnotatedString.AnnotatedStringBuilder.MutableRange) spans.get(index)).toEnvelope(Integer.MIN_VALUE));
            spans.set(index, new AnnotatedString.AnnotatedStringBuilder.MutableRange<>(envelope1.link, envelope1.start, envelope1.end, envelope1.tag));
        }

        // The result is built from a copy made from the original, so the original string is never
        // modified, and current is replaced on every call.
        valueHolder.current = sb.build();
        return Unit.INSTANCE;
    }
}
