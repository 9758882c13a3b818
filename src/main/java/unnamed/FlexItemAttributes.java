/*
 * Contract for a child's flex layout settings, declared Parcelable so the values can be written to
 * a Parcel. It covers ordering, grow and shrink factors, a basis percentage, minimum and maximum
 * sizes, margins and a wrap-break flag.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexItemAttributes extends Parcelable {
    int getOrder();

    float getFlexGrow();

    int getMaxWidth();

    void setAlignSelf(int alignSelf);

    int getMarginTop();

    int getMarginBottom();

    void setMinWidth(int minWidth);

    int getMarginLeft();

    float getFlexShrink();

    float getFlexBasisPercent();

    int getHeight();

    int getWidth();

    boolean isWrapBreak();

    int getMarginRight();

    int getMinHeight();

    int getMinWidth();

    int getMaxHeight();
}
