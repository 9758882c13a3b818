/*
 * Keeps a growable array of child widgets, with childCount marking how many leading slots are
 * live. Children are added one at a time, gathered into clusters, cleared, or copied from another
 * collection through a widget map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetCollection extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public final void addChild(LayoutWidget layoutWidget) {
        // Adding the collection to itself or adding null is ignored.
        if (layoutWidget == this || layoutWidget == null) {
            return;
        }
        int i = this.childCount + 1;
        LayoutWidget[] layoutWidgetArr = this.children;
        // Capacity doubles when full: with 4 slots, the fifth child grows the array to 8.
        if (i > layoutWidgetArr.length) {
            this.children = Arrays.copyOf(layoutWidgetArr, layoutWidgetArr.length * 2);
        }
        LayoutWidget[] layoutWidgetArr2 = this.children;
        int i2 = this.childCount;
        layoutWidgetArr2[i2] = layoutWidget;
        this.childCount = i2 + 1;
    }

    public final void addChildrenTo(int i, WidgetCluster widgetCluster, ArrayList arrayList) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            LayoutWidget layoutWidget = this.children[i2];
            ArrayList<LayoutWidget> widgets = widgetCluster.widgets;
            if (!widgets.contains(layoutWidget)) {
                widgets.add(layoutWidget);
            }
        }
        // Dependents are collected only after the first loop has put every child into the cluster.
        for (int i3 = 0; i3 < this.childCount; i3++) {
            ChildLayoutHelper.collectDependents(this.children[i3], i, arrayList, widgetCluster);
        }
    }

    public final void clearChildren() {
        this.childCount = 0;
        // Nulling the slots also drops the references, not just the count.
        Arrays.fill(this.children, null);
    }

    @Override
    public void copyFrom(LayoutWidget layoutWidget, HashMap<LayoutWidget, LayoutWidget> hashMap) {
        super.copyFrom(layoutWidget, hashMap);
        WidgetCollection widgetCollection = (WidgetCollection) layoutWidget;
        this.childCount = 0;
        int i = widgetCollection.childCount;
        for (int i2 = 0; i2 < i; i2++) {
            // Children are remapped through the map. A child missing from it maps to null, which
            // addChild skips.
            addChild(hashMap.get(widgetCollection.children[i2]));
        }
    }

    public void onUpdate() {
    }
}
