/*
 * A Function0 whose kind selects one of two actions over the two stored objects. Kind 0 reads the
 * current callback from a MutableState and calls it with a Campaign. Any other kind builds a coil
 * MemoryCache sized from the ActivityManager's memory class, taking 10 percent of it, or 8 percent
 * on low-RAM devices.
 */
package unnamed;

import android.app.ActivityManager;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;

import coil.memory.MemoryCache;

import com.ralverex.popchillapp.RalveRexApp;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.sendbird.InitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CampaignOrCacheAction implements Function0 {
    /**
     * 0 selects the campaign callback and every other value selects the cache builder; first and
     * second must hold the matching types, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CampaignOrCacheAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Campaign campaign = (Campaign) this.first;
                // The state is read when invoke runs, so the callback used is the one stored at
                // that moment, not the one present at construction.
                Function1 onItemSelected = (Function1) ((MutableState) this.second).getValue();
                onItemSelected.invoke(campaign);
                return Unit.INSTANCE;
            }
            default: {
                RalveRexApp app = (RalveRexApp) this.first;
                ActivityManager activityManager = (ActivityManager) this.second;
                MutableLiveData<InitState> initState = RalveRexApp.initStateLiveData;
                MemoryCache.Builder builder = new MemoryCache.Builder(app);
                int memoryClass = activityManager.getMemoryClass();
                double percent = 0.1;
                if (activityManager.isLowRamDevice()) {
                    percent = 0.08;
                }

                // Cache size in bytes, kept between 8 MiB and 32 MiB
                int size = RangesKt.coerceIn((int) (percent * memoryClass * 1.048576E06), 8388608, 33554432);
                // Example: memory class 256 at 10% gives 26843545 bytes, which is inside the
                // range. Memory class 64 gives 6710886 bytes, which is raised to 8388608.
                // The percentage is cleared so that maxSizeBytes alone sets the limit.
                builder.maxSizePercent(0.0);
                builder.maxSizeBytes(size);
                // This branch returns the built cache itself, while kind 0 returns Unit.
                return builder.build();
            }
        }
    }
}
