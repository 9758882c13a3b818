/*
 * Constants held as implicitly public static final interface fields. The Path, PointF,
 * ShapeHelper, ColorFilter and Bitmap instances are each one shared object, so a change made
 * through any reference is seen by every reader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface RenderDefaults {
    public static final Path emptyPath = new Path();
    public static final PointF pointA = new PointF();
    public static final PointF pointB = new PointF();
    public static final Float floatFifteen = 15.0f;
    public static final Float floatSixteen = 16.0f;
    public static final Float floatSeventeen = 17.0f;
    public static final PointF pointF = new PointF();
    public static final PointF pointG = new PointF();
    public static final Float floatZero = 0.0f;
    public static final PointF pointI = new PointF();
    public static final ShapeHelper shapeHelper = new ShapeHelper();
    public static final Float floatOne = 1.0f;
    /**
     * Both zero aliases hold the same Float object as floatZero, not merely an equal value; the
     * same holds for the fifteen, sixteen and seventeen aliases.
     */
    public static final Float floatZeroAlias = floatZero;
    public static final Float floatZeroSecondAlias = floatZeroAlias;
    public static final Float floatTwo = 2.0f;
    public static final Float floatThree = 3.0f;
    public static final Float floatFour = 4.0f;
    public static final Float floatFive = 5.0f;
    public static final Float floatSix = 6.0f;
    public static final Float floatSeven = 7.0f;
    public static final Float floatEight = 8.0f;
    public static final Float floatNine = 9.0f;
    public static final Float floatTen = 10.0f;
    public static final Float floatEleven = 11.0f;
    public static final Float floatTwelve = 12.0f;
    public static final Float floatTwelvePointOne = 12.1f;
    public static final Float floatThirteen = 13.0f;
    public static final Float floatFourteen = 14.0f;
    public static final Float floatFifteenAlias = floatFifteen;
    public static final Float floatSixteenAlias = floatSixteen;
    public static final Float floatSeventeenAlias = floatSeventeen;
    public static final Float floatEighteen = 18.0f;
    public static final ColorFilter colorFilter = new ColorFilter();
    /**
     * A zero-length array, so iterating it does nothing.
     */
    public static final Integer[] emptyIntegers = new Integer[0];
    public static final Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A 1x1 bitmap with only an alpha channel, created once when the interface is initialized.
     */
    public static final Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final String dynamicTextKey = "dynamic_text";
}
