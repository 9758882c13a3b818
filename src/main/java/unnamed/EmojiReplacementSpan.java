/*
 * Draws an emoji span: it works out which paint to use, fills any background colour across the
 * span's width, then draws text from the metadata's repo with the repo's typeface swapped in for
 * the call. When other character styles cover the range, they are applied to a reused scratch
 * TextPaint copied from the incoming paint, so the caller's paint is not changed by them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class EmojiReplacementSpan extends EmojiSpan {
    /**
     * Created lazily on first need and reused for later draws; its contents are reset from the
     * incoming paint each time.
     */
    public TextPaint scratchPaint;

    public EmojiReplacementSpan(EmojiMetadata metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        boolean spanned = text instanceof Spanned;
        TextPaint textPaint = null;
        if (spanned) {
            CharacterStyle[] spans = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
            // Styles are merged only when some span other than this one covers the range; if this
            // span is alone, the incoming paint is used as is.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                textPaint = this.scratchPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.scratchPaint = textPaint;
                }

                textPaint.set(paint);
                int index = 0;

                while(index < spans.length) {
                    // Metric-affecting styles are skipped, so only draw-state changes such as
                    // colour reach the scratch paint.
                    if (!(spans[index] instanceof MetricAffectingSpan)) {
                        spans[index].updateDrawState(textPaint);
                    }

                    ++index;
                }
            } else {
                // A paint that is not a TextPaint leaves textPaint null, which skips the
                // background fill below.
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            }
        } else {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }

        if (textPaint != null) {
            if (textPaint.bgColor != 0) {
                float right = this.width + x;
                int color = textPaint.getColor();
                Paint.Style style = textPaint.getStyle();
                // Colour and style are saved and restored around the fill, so the emoji is drawn
                // with the paint's own settings.
                textPaint.setColor(textPaint.bgColor);
                textPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, (float)top, right, (float)bottom, textPaint);
                textPaint.setStyle(style);
                textPaint.setColor(color);
            }
        }

        androidx.emoji2.text.d.a();
        Paint drawPaint = textPaint;
        if (drawPaint == null) {
            drawPaint = paint;
        }

        EmojiMetadata metadata = this.metadata;
        androidx.emoji2.text.h repo = metadata.repo;
        Typeface emojiTypeface = repo.d;
        // The previous typeface is restored after drawing, since drawPaint may be the caller's own
        // paint.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        canvas.drawText(repo.b, metadata.index * 2, 2, x, (float)y, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }
}
