/*
 * Abstract base that a subclass extends to size and draw an indicator of type S. It keeps the
 * indicator passed to the constructor and declares the sizing and drawing methods a subclass must
 * supply.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** 指示器绘制委托。 */
public abstract class IndicatorDelegate<S extends ya1> {

  public final S indicator;

  public IndicatorDelegate(S indicator) {
    this.indicator = indicator;
  }

  /** 返回自身推荐的宽度。 */
  public abstract int getPreferredWidth();

  /** 返回自身推荐的高度。 */
  public abstract int getPreferredHeight();

  /** 绘制背景到指定的画布上。 */
  public abstract void drawBackground(
      Canvas canvas, Rect fullRect, float radius, boolean flipOnRTL, boolean clip);

  /** 绘制轨道到指定的画布上。 */
  public abstract void drawTrack(Canvas canvas, Paint paint, int left, int top);

  /** 绘制线段到指定的画布上。 */
  public abstract void drawSegment(
      Canvas canvas, Paint paint, Segment segment, int trackThickness);

  /** 绘制波浪到指定的画布上。 */
  public abstract void drawWave(
      Canvas canvas,
      Paint paint,
      float amplitude,
      float frequency,
      int waveLengthPx,
      int waveHeightPx,
      int trackThickness);

  /**
   * A plain mutable holder of a fraction range and start and end colours, passed to drawSegment.
   * Its fields are not checked against any range here.
   */
  public static final class Segment {

    public float startFraction;

    public float endFraction;

    public int startColor;

    public int endColor;
  }
}
