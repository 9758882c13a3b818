/*
 * Builds a list of intents for a stack of activities and starts them together. addParentStack
 * walks the declared parent chain of an activity, placing ancestors ahead of descendants in the
 * list. startActivities then launches the whole array from the stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public ActivityStackBuilder(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName sourceActivityName) {
        Context srcContext = this.context;
        // insertAt is fixed before the walk, so each higher parent is inserted at the same index,
        // ahead of its child. Starting from A with parent B and grandparent C, the list ends as
        // [..., C, B].
        int insertAt = this.intents.size();

        Intent parent;
        try {
            // Walk up the declared parent activities, inserting each before the ones added so far
            for(parent = ParentIntentResolver.getParentIntent(srcContext, sourceActivityName); parent != null; parent = ParentIntentResolver.getParentIntent(srcContext, parent.getComponent())) {
                this.intents.add(insertAt, parent);
            }

            return;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A component that can't be found ends the walk with IllegalArgumentException, and any
            // parents already inserted stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        if (this.intents.isEmpty()) {
            // An empty list is passed to the error helper and nothing is started.
            CoroutineErrors.error("No intents added to TaskStackBuilder; cannot startActivities");
        } else {
            Intent[] intents = this.intents.toArray(new Intent[0]);
            // Only the first intent gets the added flags. They are applied to a new Intent built
            // from it, so the stored list entry keeps its own flags.
            intents[0] = new Intent(intents[0]).addFlags(268484608);
            this.context.startActivities(intents, null);
        }
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }
}
