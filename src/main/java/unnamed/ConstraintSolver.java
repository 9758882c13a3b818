/*
 * Finds the lowest and highest positions reachable from a starting offset in a graph of widget
 * runs. Both methods recurse through each node's dependency list. At a run's end or start anchor
 * they cross the run by its length to the opposite anchor, folding every candidate with min or
 * max.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintSolver {
    public ArrayList<WidgetRun> nodes;
    public WidgetRun root;

    /**
     * Example: node is its run's end anchor, f = 100, run length 30, start margin 5. Then f2 = 70,
     * and the result is the least of the dependents' results, the start anchor's own walk from 70,
     * and 65.
     */
    public static long computeMinPosition(DependencyNode node, long f) {
        WidgetRun widget = node.run;
        ArrayList<Dependency> dependencies = node.dependencies;
        // Composite runs are not walked; the offset passed in is returned as is.
        if (widget instanceof CompositeRun) {
            return f;
        }
        int count = dependencies.size();
        long fa = f;
        for (int i = 0; i < count; i++) {
            Dependency dependency = dependencies.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) dependency;
                // Only nodes of other runs add candidates, each walked from f plus that node's
                // margin; dependents on the same run are skipped.
                if (dependencyNode.run != widget) {
                    fa = Math.min(fa, computeMinPosition(dependencyNode, dependencyNode.margin + f));
                }
            }
        }
        DependencyNode anchor = widget.end;
        DependencyNode anchor2 = widget.start;
        if (node == anchor) {
            long f2 = f - widget.length();
            return Math.min(Math.min(fa, computeMinPosition(anchor2, f2)), f2 - anchor2.margin);
        }
        return fa;
    }

    public static long computeMaxPosition(DependencyNode node, long f) {
        WidgetRun widget = node.run;
        ArrayList<Dependency> dependencies = node.dependencies;
        if (widget instanceof CompositeRun) {
            return f;
        }
        int count = dependencies.size();
        long fa = f;
        for (int i = 0; i < count; i++) {
            Dependency dependency = dependencies.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode depNode = (DependencyNode) dependency;
                if (depNode.run != widget) {
                    fa = Math.max(fa, computeMaxPosition(depNode, depNode.margin + f));
                }
            }
        }
        DependencyNode anchor = widget.start;
        DependencyNode anchor2 = widget.end;
        // Mirror of the minimum case: from the start anchor the length is added. For example f =
        // 100, length 30 and end margin 5 give the end anchor's walk from 130 and the candidate
        // 125.
        if (node == anchor) {
            long f2 = widget.length() + f;
            return Math.max(Math.max(fa, computeMaxPosition(anchor2, f2)), f2 - anchor2.margin);
        }
        return fa;
    }
}
