/*
 * Resolves a widget's vertical position and height within a dependency-graph layout. d() links the
 * run's top node h, its bottom node i, the baseline node and the height dimension e to anchor
 * targets, to the parent or to the horizontal run. a() later computes sizes and positions as those
 * inputs resolve, and e() copies the resolved top into the widget's b0. Anchors come from the
 * widget's R array at indices 2, 3 and 4, and the vertical behaviour comes from U[1].
 * clearResolution and f() reset the nodes so the run can be built again.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalWidgetRun extends akm {
    /**
     * Linked to the top node at offset c0 when the widget's E flag is set.
     */
    public sk5 baseline;
    /**
     * Created in d() only when the widget's E flag is set; it is passed to c() as the dependency
     * for baseline and top links.
     */
    public zb1 centerDelegate;

    @Override
    public final void a(nk5 dependency) {
        // Ordinal 3 skips all the sizing below and only calls l with the widget's K and M anchors
        // and 1.
        int ordinal = this.j.ordinal();
        if (ordinal != 3) {
            lq5 resolutionDimension = this.e;
            // Sizing here applies only to a match-constraint height whose dimension has c set but
            // is not yet resolved (j false).
            if (resolutionDimension.c && !resolutionDimension.j && this.d == z74.a.MATCH_CONSTRAINT) {
                z74 constraintWidget = this.b;
                int matchConstraintDefault = constraintWidget.s;
                // When s is 2 the height is sized against the parent, and when s is 3 against the
                // horizontal run; any other value leaves the height alone.
                if (matchConstraintDefault != 2) {
                    // This needs the horizontal dimension resolved. For example, a width g of 100
                    // and a Y of 1.5 give 150 when Z is 0, and 67 (100 / 1.5 + 0.5, truncated)
                    // when Z is 1 or -1.
                    if (matchConstraintDefault == 3 && constraintWidget.d.e.j) {
                        int ratioSide = constraintWidget.Z;
                        int size = 0;
                        if (ratioSide != -1) {
                            if (ratioSide == 0) {
                                size = (int) ((constraintWidget.d.e.g * constraintWidget.Y) + 0.5f);
                            } else if (ratioSide == 1) {
                                size = (int) ((constraintWidget.d.e.g / constraintWidget.Y) + 0.5f);
                            }
                        } else {
                            size = (int) ((constraintWidget.d.e.g / constraintWidget.Y) + 0.5f);
                        }
                        resolutionDimension.d(size);
                    }
                } else {
                    z74 parent = constraintWidget.V;
                    if (parent != null && parent.e.e.j) {
                        // Takes a fraction of the parent's resolved height, rounded: a parent g of
                        // 400 and a z of 0.25 give 100.
                        resolutionDimension.d((int) ((parent.e.e.g * constraintWidget.z) + 0.5f));
                    }
                }
            }
            sk5 dependencyNode = this.h;
            // The remaining steps need both the top and bottom nodes to have c set.
            if (dependencyNode.c) {
                sk5 dependencyNode2 = this.i;
                if (dependencyNode2.c) {
                    // There is nothing left to compute when both nodes and the height already have
                    // j set.
                    if (dependencyNode.j && dependencyNode2.j && resolutionDimension.j) {
                        return;
                    }
                    if (!resolutionDimension.j && this.d == z74.a.MATCH_CONSTRAINT) {
                        z74 constraintWidget3 = this.b;
                        // Takes the height straight from the first targets plus each node's offset
                        // f. For example, targets at 0 and 300 with offsets of 16 and -16 place
                        // the nodes at 16 and 284 and set the height to 268.
                        if (constraintWidget3.r == 0 && !constraintWidget3.z()) {
                            sk5 startTarget = (sk5) dependencyNode.l.get(0);
                            sk5 endTarget = (sk5) dependencyNode2.l.get(0);
                            int startPosition = startTarget.g + dependencyNode.f;
                            int endPosition = endTarget.g + dependencyNode2.f;
                            dependencyNode.d(startPosition);
                            dependencyNode2.d(endPosition);
                            resolutionDimension.d(endPosition - startPosition);
                            return;
                        }
                    }
                    // With a_4 equal to 1, the height becomes the smaller of the space between the
                    // targets and the dimension's m. For example, targets at 0 and 200 with
                    // offsets 8 and -8 give 184 available, which against an m of 120 gives 120.
                    if (!resolutionDimension.j && this.d == z74.a.MATCH_CONSTRAINT && this.a_4 == 1 && dependencyNode.l.size() > 0 && dependencyNode2.l.size() > 0) {
                        sk5 startTarget = (sk5) dependencyNode.l.get(0);
                        int available = (((sk5) dependencyNode2.l.get(0)).g + dependencyNode2.f) - (startTarget.g + dependencyNode.f);
                        int wrapValue = resolutionDimension.m;
                        if (available < wrapValue) {
                            resolutionDimension.d(available);
                        } else {
                            resolutionDimension.d(wrapValue);
                        }
                    }
                    // Places the top by bias within the slack and the bottom at top plus height.
                    // For example, a start of 0, an end of 200, a height of 100 and a bias of 0.5
                    // put the top at 50 and the bottom at 150.
                    if (resolutionDimension.j && dependencyNode.l.size() > 0 && dependencyNode2.l.size() > 0) {
                        sk5 startTarget = (sk5) dependencyNode.l.get(0);
                        sk5 endTarget = (sk5) dependencyNode2.l.get(0);
                        int startPosition = startTarget.g + dependencyNode.f;
                        int endPosition = endTarget.g + dependencyNode2.f;
                        float bias = this.b.g0;
                        // Both ends on the same target: center without margins.
                        if (startTarget == endTarget) {
                            startPosition = startTarget.g;
                            endPosition = endTarget.g;
                            bias = 0.5f;
                        }
                        // Adding 0.5 before truncating rounds non-negative positions to the
                        // nearest whole value.
                        dependencyNode.d((int) ((((endPosition - startPosition) - resolutionDimension.g) * bias) + (startPosition + 0.5f)));
                        dependencyNode2.d(dependencyNode.g + resolutionDimension.g);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        z74 constraintWidget4 = this.b;
        l(constraintWidget4.K, constraintWidget4.M, 1);
    }

    @Override
    public final void e() {
        // The top node's value is copied into the widget's b0 only when the node has j set;
        // otherwise b0 keeps its value.
        sk5 dependencyNode = this.h;
        if (dependencyNode.j) {
            this.b.b0 = dependencyNode.g;
        }
    }

    public final void clearResolution() {
        // Unlike f(), this explicitly clears the j flag on each node and on the dimension, and it
        // leaves this.c in place.
        this.g = false;
        sk5 dependencyNode = this.h;
        dependencyNode.c();
        dependencyNode.j = false;
        sk5 dependencyNode2 = this.i;
        dependencyNode2.c();
        dependencyNode2.j = false;
        sk5 dependencyNode3 = this.baseline;
        dependencyNode3.c();
        dependencyNode3.j = false;
        this.e.j = false;
    }

    @Override
    public final boolean k() {
        // k() is false only for a match-constraint height whose s is not 0.
        if (this.d == z74.a.MATCH_CONSTRAINT) {
            return this.b.s == 0;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.b.k0;
    }

    @Override
    public final void f() {
        // Drops this.c, calls c() on all three nodes and on the dimension, then clears g.
        this.c = null;
        this.h.c();
        this.i.c();
        this.baseline.c();
        this.e.c();
        this.g = false;
    }

    @Override
    public final void d() {
        sk5 dependencyNode = this.baseline;
        z74 constraintWidget = this.b;
        // When the widget's a_4 is set, its l() value seeds the height before anything else runs.
        boolean measured = constraintWidget.a_4;
        lq5 resolutionDimension = this.e;
        if (measured) {
            resolutionDimension.d(constraintWidget.l());
        }
        boolean resolved = resolutionDimension.j;
        sk5 dependencyNode2 = this.i;
        sk5 dependencyNode3 = this.h;
        ArrayList arrayList = resolutionDimension.l;
        ArrayList arrayList2 = resolutionDimension.k;
        if (!resolved) {
            z74 constraintWidget2 = this.b;
            // Index 1 of U holds the vertical behaviour; the unresolved path stores it in this.d
            // for the checks that follow.
            this.d = constraintWidget2.U[1];
            if (constraintWidget2.E) {
                this.centerDelegate = new zb1(this);
            }
            z74.a behaviour = this.d;
            if (behaviour != z74.a.MATCH_CONSTRAINT) {
                // A match-parent height inside a fixed-height parent is the parent's height minus
                // both margins. For example, 500 with margins of 10 and 20 gives 470; the top is
                // linked 10 below the parent run's h node and the bottom 20 above its i node.
                if (behaviour == z74.a.MATCH_PARENT) {
                    z74 parent = this.b.V;
                    if (parent != null && parent.U[1] == z74.a.FIXED) {
                        int height = parent.l() - this.b.K.e() - this.b.M.e();
                        akm.b(dependencyNode3, parent.e.h, this.b.K.e());
                        akm.b(dependencyNode2, parent.e.i, -this.b.M.e());
                        resolutionDimension.d(height);
                        return;
                    }
                }
                if (behaviour == z74.a.FIXED) {
                    // A fixed height is taken directly from l().
                    resolutionDimension.d(this.b.l());
                }
            }
        } else if (this.d == z74.a.MATCH_PARENT) {
            z74 constraintWidget2 = this.b;
            z74 constraintWidget3 = constraintWidget2.V;
            if (constraintWidget3 != null && constraintWidget3.U[1] == z74.a.FIXED) {
                akm.b(dependencyNode3, constraintWidget3.e.h, constraintWidget2.K.e());
                akm.b(dependencyNode2, constraintWidget3.e.i, -this.b.M.e());
                return;
            }
        }
        // When the height is resolved and a_4 is set, every branch below links the nodes and
        // returns, so the generic pass after this block runs only in other cases.
        boolean resolvedNow = resolutionDimension.j;
        if (resolvedNow) {
            z74 constraintWidget4 = this.b;
            if (constraintWidget4.a_4) {
                // Vertical anchors: 2 is the top, 3 the bottom and 4 the baseline.
                k74[] constraintAnchorArr = constraintWidget4.R;
                k74 constraintAnchor = constraintAnchorArr[2];
                k74 constraintAnchor2 = constraintAnchor.f;
                // Both top and bottom connected: with z() the margins become the nodes' f offsets
                // directly; otherwise each node is linked to its anchor target by its margin,
                // negated for the bottom.
                if (constraintAnchor2 != null && constraintAnchorArr[3].f != null) {
                    if (constraintWidget4.z()) {
                        dependencyNode3.f = this.b.R[2].e();
                        dependencyNode2.f = -this.b.R[3].e();
                    } else {
                        sk5 topTarget = akm.h(this.b.R[2]);
                        if (topTarget != null) {
                            b(dependencyNode3, topTarget, this.b.R[2].e());
                        }
                        sk5 bottomTarget = akm.h(this.b.R[3]);
                        if (bottomTarget != null) {
                            b(dependencyNode2, bottomTarget, -this.b.R[3].e());
                        }
                        dependencyNode3.b = true;
                        dependencyNode2.b = true;
                    }
                    if (this.b.E) {
                        b(dependencyNode, dependencyNode3, this.b.c0);
                        return;
                    }
                    return;
                } else if (constraintAnchor2 != null) {
                    sk5 topTarget = akm.h(constraintAnchor);
                    if (topTarget != null) {
                        b(dependencyNode3, topTarget, this.b.R[2].e());
                        b(dependencyNode2, dependencyNode3, resolutionDimension.g);
                        if (this.b.E) {
                            b(dependencyNode, dependencyNode3, this.b.c0);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    k74 constraintAnchor3 = constraintAnchorArr[3];
                    // Bottom only: the top sits the height g above the bottom.
                    if (constraintAnchor3.f != null) {
                        sk5 bottomTarget = akm.h(constraintAnchor3);
                        if (bottomTarget != null) {
                            b(dependencyNode2, bottomTarget, -this.b.R[3].e());
                            b(dependencyNode3, dependencyNode2, -resolutionDimension.g);
                        }
                        if (this.b.E) {
                            b(dependencyNode, dependencyNode3, this.b.c0);
                            return;
                        }
                        return;
                    }
                    k74 constraintAnchor4 = constraintAnchorArr[4];
                    // Baseline only: the baseline matches its target, the top sits c0 above it,
                    // and the bottom sits the height below the top.
                    if (constraintAnchor4.f != null) {
                        sk5 baselineTarget = akm.h(constraintAnchor4);
                        if (baselineTarget != null) {
                            b(dependencyNode, baselineTarget, 0);
                            b(dependencyNode3, dependencyNode, -this.b.c0);
                            b(dependencyNode2, dependencyNode3, resolutionDimension.g);
                            return;
                        }
                        return;
                    } else if (constraintWidget4 instanceof ki8) {
                        return;
                    } else {
                        // No vertical connection, but a parent exists and the CENTER anchor has no
                        // target: the top is placed t() below the parent's top node.
                        if (constraintWidget4.V != null && constraintWidget4.j(k74.a.CENTER).f == null) {
                            sk5 dependencyNode4 = this.b.V.e.h;
                            z74 constraintWidget5 = this.b;
                            b(dependencyNode3, dependencyNode4, constraintWidget5.t());
                            b(dependencyNode2, dependencyNode3, resolutionDimension.g);
                            if (this.b.E) {
                                b(dependencyNode, dependencyNode3, this.b.c0);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // An unresolved match-constraint height is made to depend on another dimension: on the
        // parent's when s is 2, or on the horizontal run's when s is 3. Each dependency is
        // registered in both directions, and the top and bottom nodes are added to this
        // dimension's k list.
        if (!resolvedNow && this.d == z74.a.MATCH_CONSTRAINT) {
            z74 constraintWidget6 = this.b;
            int matchConstraintDefault = constraintWidget6.s;
            if (matchConstraintDefault == 2) {
                z74 constraintWidget7 = constraintWidget6.V;
                if (constraintWidget7 != null) {
                    lq5 resolutionDimension2 = constraintWidget7.e.e;
                    arrayList.add(resolutionDimension2);
                    resolutionDimension2.k.add(resolutionDimension);
                    resolutionDimension.b = true;
                    arrayList2.add(dependencyNode3);
                    arrayList2.add(dependencyNode2);
                }
            } else if (matchConstraintDefault == 3 && !constraintWidget6.z() && this.b.r != 3) {
                lq5 resolutionDimension3 = this.b.d.e;
                arrayList.add(resolutionDimension3);
                resolutionDimension3.k.add(resolutionDimension);
                resolutionDimension.b = true;
                arrayList2.add(dependencyNode3);
                arrayList2.add(dependencyNode2);
            }
        } else {
            resolutionDimension.b(this);
        }
        z74 constraintWidget8 = this.b;
        k74[] constraintAnchorArr2 = constraintWidget8.R;
        k74 constraintAnchor5 = constraintAnchorArr2[2];
        k74 constraintAnchor6 = constraintAnchor5.f;
        // A second pass over the same anchor cases, now passing the height dimension or
        // centerDelegate to c() where the first pass used known values.
        if (constraintAnchor6 != null && constraintAnchorArr2[3].f != null) {
            if (constraintWidget8.z()) {
                dependencyNode3.f = this.b.R[2].e();
                dependencyNode2.f = -this.b.R[3].e();
            } else {
                // With both sides connected and no z(), the run registers itself with each target
                // and sets this.j to CENTER.
                sk5 topTarget = akm.h(this.b.R[2]);
                sk5 bottomTarget = akm.h(this.b.R[3]);
                if (topTarget != null) {
                    topTarget.b(this);
                }
                if (bottomTarget != null) {
                    bottomTarget.b(this);
                }
                this.j = akm.a.CENTER;
            }
            if (this.b.E) {
                c(dependencyNode, dependencyNode3, 1, this.centerDelegate);
            }
        } else if (constraintAnchor6 != null) {
            sk5 topTarget = akm.h(constraintAnchor5);
            if (topTarget != null) {
                b(dependencyNode3, topTarget, this.b.R[2].e());
                c(dependencyNode2, dependencyNode3, 1, resolutionDimension);
                if (this.b.E) {
                    c(dependencyNode, dependencyNode3, 1, this.centerDelegate);
                }
                // A match-constraint height with a positive ratio Y ties itself to a
                // match-constraint horizontal dimension, adding each to the other's lists and
                // setting the dimension's a_4 to this run.
                if (this.d == z74.a.MATCH_CONSTRAINT && this.b.Y > 0.0f) {
                    akm horizontalRun = this.b.d;
                    if (horizontalRun.d == z74.a.MATCH_CONSTRAINT) {
                        horizontalRun.e.k.add(resolutionDimension);
                        arrayList.add(this.b.d.e);
                        resolutionDimension.a_4 = this;
                    }
                }
            }
        } else {
            k74 constraintAnchor7 = constraintAnchorArr2[3];
            if (constraintAnchor7.f != null) {
                sk5 bottomTarget = akm.h(constraintAnchor7);
                if (bottomTarget != null) {
                    b(dependencyNode2, bottomTarget, -this.b.R[3].e());
                    c(dependencyNode3, dependencyNode2, -1, resolutionDimension);
                    if (this.b.E) {
                        c(dependencyNode, dependencyNode3, 1, this.centerDelegate);
                    }
                }
            } else {
                k74 constraintAnchor8 = constraintAnchorArr2[4];
                if (constraintAnchor8.f != null) {
                    sk5 baselineTarget = akm.h(constraintAnchor8);
                    if (baselineTarget != null) {
                        b(dependencyNode, baselineTarget, 0);
                        c(dependencyNode3, dependencyNode, -1, this.centerDelegate);
                        c(dependencyNode2, dependencyNode3, 1, resolutionDimension);
                    }
                } else if (!(constraintWidget8 instanceof ki8) && constraintWidget8.V != null) {
                    sk5 dependencyNode5 = constraintWidget8.V.e.h;
                    z74 constraintWidget9 = this.b;
                    b(dependencyNode3, dependencyNode5, constraintWidget9.t());
                    c(dependencyNode2, dependencyNode3, 1, resolutionDimension);
                    if (this.b.E) {
                        c(dependencyNode, dependencyNode3, 1, this.centerDelegate);
                    }
                    if (this.d == z74.a.MATCH_CONSTRAINT) {
                        z74 constraintWidget10 = this.b;
                        if (constraintWidget10.Y > 0.0f) {
                            akm horizontalRun2 = constraintWidget10.d;
                            if (horizontalRun2.d == z74.a.MATCH_CONSTRAINT) {
                                horizontalRun2.e.k.add(resolutionDimension);
                                arrayList.add(this.b.d.e);
                                resolutionDimension.a_4 = this;
                            }
                        }
                    }
                }
            }
        }
        // A dimension that ends with no entries in l gets c set, which a() requires before it
        // sizes that dimension.
        if (arrayList.size() == 0) {
            resolutionDimension.c = true;
        }
    }

    public VerticalWidgetRun(z74 widget) {
        super(widget);
    }
}
