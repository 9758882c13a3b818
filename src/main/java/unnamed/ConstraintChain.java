/*
 * Holds per-widget chain data: the widget, size hint and fixed flag are set once by the
 * constructor, while the anchors, member list, counters, direction flags and weight are public and
 * mutable.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintChain {
    public final WidgetBase anchor;
    public WidgetBase bottomAnchor;
    public WidgetBase centerAnchor;
    public int chainIndex;
    public ArrayList<WidgetBase> chainMembers;
    public int chainSize;
    public WidgetBase baselineAnchor;
    public boolean hasStart;
    public boolean hasEnd;
    public boolean isHorizontal;
    public boolean isVertical;
    public WidgetBase leftAnchor;
    public final boolean fixed;
    public final int sizeHint;
    public float weight;

    public WidgetBase rightAnchor;
    public WidgetBase topAnchor;

    public ConstraintChain(WidgetBase widget, int size, boolean fixed) {
        // weight starts at 0; the member list and every anchor other than anchor start null until
        // assigned, so readers must check them.
        this.weight = 0.0F;
        this.anchor = widget;
        this.sizeHint = size;
        this.fixed = fixed;
    }
}
