/*
 * Data binding for a status row that turns four inputs, showIcon, label, showLabel and enabled,
 * into the visibility of title, subtitle, date and price views and the date view's text. Setters
 * record which input changed as a bit in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits and updates only the views that depend on them. A null Boolean is read as
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class StatusViewHolderBinding extends StatusViewHolder {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 showIcon, 2 label, 4 showLabel, 8 enabled, 16 all; read and written
     * only under synchronized(this).
     */
    public long mDirtyFlags;

    public StatusViewHolderBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, textView, textView2, textView3, textView4, textView5);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364296, 5);
    }

    @Override
    public final void setShowLabel(Boolean bool) {
        this.showLabel = bool;
        synchronized (this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a
            // change made during a pass is kept for the next one.
            this.mDirtyFlags |= 4;
        }
        // Every setter follows this order: store the value, set its bit, notify its property id,
        // request a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setShowIcon(Boolean bool) {
        this.showIcon = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears all pending bits in one locked step; the higher bits ORed into j
            // below live only for this pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.showIcon;
        String str3 = this.label;
        Boolean bool2 = this.showLabel;
        Boolean bool3 = this.enabled;
        int i11 = 8;
        boolean z3;
        int i2;
        int i3;
        // Each mask joins 16 with the inputs a value needs: 17 showIcon, 19 showIcon and label, 23
        // adds showLabel, 24 enabled.
        if ((j & 19) != 0) {
            z3 = ViewDataBinding.safeUnbox(bool);
            if ((j & 19) != 0) {
                if (z3) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 17) != 0) {
                if (z3) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
            if ((j & 17) != 0) {
                // priceView gets i2, GONE (8) when showIcon is true, and dateView gets i3, VISIBLE
                // (0) then; false reverses both.
                i2 = z3 ? 8 : 0;
                int i10;
                if (z3) {
                    i10 = 1;
                } else {
                    i10 = 0;
                }
                if ((j & 17) != 0) {
                    if (i10 != 0) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
                if (i10 != 0) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i2 = 0;
                i3 = 0;
            }
        } else {
            z3 = false;
            i2 = 0;
            i3 = 0;
        }
        boolean z4;
        if ((j & 23) != 0) {
            z4 = ViewDataBinding.safeUnbox(bool2);
            if ((j & 23) != 0) {
                if (z4) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            z4 = false;
        }
        String str;
        if ((j & 24) != 0) {
            boolean z5 = ViewDataBinding.safeUnbox(bool3);
            if ((j & 24) != 0) {
                if (z5) {
                    j |= 1048576;
                } else {
                    j |= 524288;
                }
            }
            View view = this.dateView;
            int i8;
            if (z5) {
                i8 = 2132018760;
            } else {
                i8 = 2132018561;
            }
            // The date text is one of two string resources chosen by enabled.
            str = view.getResources().getString(i8);
        } else {
            str = null;
        }
        // Bit 64 means showLabel is true; when only showLabel changed, z3 was left false above, so
        // showIcon is reread for the combined check below.
        if ((j & 64) != 0) {
            boolean z6 = ViewDataBinding.safeUnbox(bool);
            if ((j & 19) != 0) {
                if (z6) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 17) != 0) {
                if (z6) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
            z3 = z6;
        }
        boolean z;
        if ((j & 23) != 0) {
            // z is showIcon AND showLabel, e.g. true and null give false.
            if (!z3 || !z4) {
                z = false;
            } else {
                z = true;
            }
            if ((j & 23) != 0) {
                if (z) {
                    j |= 262144;
                } else {
                    j |= 131072;
                }
            }
        } else {
            z = false;
        }
        // true unless the status is "sold_out" (also true for a missing status)
        boolean notSoldOut;
        // Evaluated only when bit 1024 (showIcon true) or 262144 (both true) is set; otherwise it
        // stays false, and every later use also needs showIcon.
        if ((263168 & j) != 0) {
            notSoldOut = !(str3 != null ? str3.equals("sold_out") : false);
        } else {
            notSoldOut = false;
        }
        int i6;
        if ((j & 19) != 0) {
            boolean z7;
            if (z3) {
                z7 = notSoldOut;
            } else {
                z7 = false;
            }
            if ((j & 19) != 0) {
                if (z7) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
            // The title shows only when showIcon is true and the status is not "sold_out".
            if (!z7) {
                i6 = 8;
            } else {
                i6 = 0;
            }
        } else {
            i6 = 0;
        }
        int i5;
        if ((j & 23) != 0) {
            // The subtitle also needs showLabel, e.g. both flags true with label "sold_out" leave
            // it and the title GONE.
            if (!z) {
                notSoldOut = false;
            }
            if ((j & 23) != 0) {
                if (notSoldOut) {
                    j |= 65536;
                } else {
                    j |= 32768;
                }
            }
            i5 = notSoldOut ? 0 : i11;
        } else {
            i5 = 0;
        }
        // A view is touched only when a bit in its mask was pending.
        if ((j & 19) != 0) {
            this.titleView.setVisibility(i6);
        }
        if ((j & 23) != 0) {
            this.subtitleView.setVisibility(i5);
        }
        if ((j & 17) != 0) {
            this.dateView.setVisibility(i3);
            this.priceView.setVisibility(i2);
        }
        if ((j & 24) != 0) {
            TextBindingAdapter.setText(this.dateView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending, including bits set after the last snapshot.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces individual bits, which suffices because every mask includes
            // 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returns false for every field id, so no observed field is reported as changed.
        return false;
    }
}
