/*
 * Rebuilds a text cue from a Bundle. It reads the text and, when span descriptions are present,
 * applies each one as a span on a spannable copy. It then copies alignment, bitmap, line,
 * position, size, window colour, vertical and shear settings into a TextCue.Builder and builds the
 * cue. Every value is copied only when its key is present or non-null, so missing entries leave
 * the builder's own defaults in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Objects;

public final class SpannedTextDecoder implements BundleReader {

    @Override
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;

        TextCue.Builder builder = new TextCue.Builder();

        CharSequence text = bundle.getCharSequence(TextCue.KEY_TEXT);
        if (text != null) {
            builder.text = text;
            // Spans are rebuilt only when text exists. Without text, the span list is never read.
            ArrayList spansMeta = bundle.getParcelableArrayList(TextCue.KEY_CUSTOM_SPANS);
            if (spansMeta != null) {
                // SpannableString.valueOf returns the same object when the text is already a
                // SpannableString. In that case the spans are added to the object taken from the
                // bundle.
                SpannableString spannableText = SpannableString.valueOf(text);
                for (Bundle spanMeta : (ArrayList<Bundle>) spansMeta) {

                    // start, end and flags default to 0 when their keys are missing. setSpan
                    // throws if the range is reversed or falls outside the text.
                    int start = spanMeta.getInt(SpanBundleKeys.START);
                    int end = spanMeta.getInt(SpanBundleKeys.END);
                    int flags = spanMeta.getInt(SpanBundleKeys.FLAGS);
                    // A missing type key gives -1. Like any other unknown type, it matches no
                    // case, so that span description is skipped without error.
                    int spanType = spanMeta.getInt(SpanBundleKeys.TYPE, -1);
                    // Only types 1, 2 and 4 read spanParams. A missing params bundle for those
                    // types throws NullPointerException, and a missing family name or data string
                    // fails requireNonNull.
                    Bundle spanParams = spanMeta.getBundle(SpanBundleKeys.PARAMS);

                    switch (spanType) {
                        case 1:
                            String familyName = Objects.requireNonNull(spanParams.getString(FontSpan.KEY_FAMILY_NAME));
                            int fontStyle = spanParams.getInt(FontSpan.KEY_STYLE);
                            spannableText.setSpan(new FontSpan(familyName, fontStyle), start, end, flags);
                            break;
                        case 2:
                            int textColor = spanParams.getInt(ColorSpan.KEY_TEXT_COLOR);
                            int linkColor = spanParams.getInt(ColorSpan.KEY_LINK_COLOR);
                            int highlightColor = spanParams.getInt(ColorSpan.KEY_HIGHLIGHT_COLOR);
                            spannableText.setSpan(new ColorSpan(textColor, linkColor, highlightColor), start, end, flags);
                            break;
                        case 3:
                            spannableText.setSpan(new MarkerSpan(), start, end, flags);
                            break;
                        case 4:
                            String data = (String) Objects.requireNonNull(spanParams.getString(TextHolder.ZERO));
                            spannableText.setSpan(new TextHolder(data), start, end, flags);
                            break;
                    }
                }
                // Replaces the plain text set above whenever a span list was present, even if the
                // list was empty.
                builder.text = spannableText;
            }
        }

        Layout.Alignment align = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT);
        if (align != null) {
            builder.textAlignment = align;
        }

        Layout.Alignment anchorAlign = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
        if (anchorAlign != null) {
            builder.multiRowAlignment = anchorAlign;
        }

        // A parcelled bitmap takes priority. The byte array is decoded only when there is no
        // parcelled bitmap, and decodeByteArray returns null for bytes it cannot decode.
        Bitmap bitmap = (Bitmap) bundle.getParcelable(TextCue.KEY_BITMAP_PARCELABLE);
        if (bitmap != null) {
            builder.bitmap = bitmap;
        } else {
            byte[] bytes = bundle.getByteArray(TextCue.KEY_BITMAP_BYTES);
            if (bytes != null) {
                builder.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }

        // Line and line type are set only as a pair. If either key is missing, neither value is
        // set.
        if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
            float size = bundle.getFloat(TextCue.KEY_LINE);
            int unit = bundle.getInt(TextCue.KEY_LINE_TYPE);
            builder.line = size;
            builder.lineType = unit;
        }

        if (bundle.containsKey(TextCue.KEY_LINE_ANCHOR)) {
            builder.lineAnchor = bundle.getInt(TextCue.KEY_LINE_ANCHOR);
        }

        if (bundle.containsKey(TextCue.KEY_POSITION)) {
            builder.position = bundle.getFloat(TextCue.KEY_POSITION);
        }

        if (bundle.containsKey(TextCue.KEY_POSITION_ANCHOR)) {
            builder.positionAnchor = bundle.getInt(TextCue.KEY_POSITION_ANCHOR);
        }

        // Text size and its type follow the same rule and are set only when both keys are present.
        if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
            float letterSpacing = bundle.getFloat(TextCue.KEY_TEXT_SIZE);
            int spacingMode = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE);
            builder.textSize = letterSpacing;
            builder.textSizeType = spacingMode;
        }

        if (bundle.containsKey(TextCue.KEY_SIZE)) {
            builder.size = bundle.getFloat(TextCue.KEY_SIZE);
        }

        if (bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT)) {
            builder.bitmapHeight = bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT);
        }

        if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
            builder.windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR);
            builder.windowColorSet = true;
        }

        // The colour key sets windowColorSet to true, but this step clears it again unless the
        // boolean flag is also true. Example: with a colour present and the flag absent,
        // windowColor is stored but windowColorSet ends up false.
        if (!bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false)) {
            builder.windowColorSet = false;
        }

        if (bundle.containsKey(TextCue.KEY_VERTICAL_TYPE)) {
            builder.verticalType = bundle.getInt(TextCue.KEY_VERTICAL_TYPE);
        }

        if (bundle.containsKey(TextCue.KEY_SHEAR_DEGREES)) {
            builder.shearDegrees = bundle.getFloat(TextCue.KEY_SHEAR_DEGREES);
        }

        return builder.build();
    }
}
