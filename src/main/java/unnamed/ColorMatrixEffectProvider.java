/*
 * GL effect whose implementers supply color matrices. The default createProcessor builds a
 * GlShaderProgram from the context, the useHdr flag, com.google.common.collect.m.e and this
 * provider passed through com.google.common.collect.g.s.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

public interface ColorMatrixEffectProvider extends GlEffect {
    float[] getColorMatrices();

    @Override
    default GlShaderProgram createProcessor(Context context, boolean useHdr) throws VideoFrameProcessingException {
        com.google.common.collect.g.b listConstant = com.google.common.collect.g.b;
        return GlShaderProgram.create(
                context,
                com.google.common.collect.m.e,
                com.google.common.collect.g.s(this),
                useHdr);
    }
}
