/*
 * Click listener for one row of a menu adapter, created with that row's position.
 */
package unnamed;

import android.view.View;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c.d menuAdapter;
    public final int position;

    public TrackSelectionClickListener(androidx.media3.ui.c.d adapter, int pos) {
        this.menuAdapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c.d adapter = this.menuAdapter;
        androidx.media3.ui.c outer = adapter.this$0;
        int currentIndex = adapter.c;
        
        int i = this.position;
        // Only a position different from the adapter's c value is passed on, as element of the
        // adapter's b array, to the static a method; the dismiss on the outer object's k field
        // runs in both cases.
        if(i != currentIndex) {
            androidx.media3.ui.c.a(outer, adapter.b[i]);
        }
        
        outer.k.dismiss();
    }
}
