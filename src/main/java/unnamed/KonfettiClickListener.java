/*
 * Click handler that starts the given confetti bursts on the fragment's KonfettiView. Each
 * ConfettiBurst is wrapped in a BurstRunner, the runners are appended to the view's a_4 list, and
 * the view is invalidated so that it redraws.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.lab.ui.konfetti.KonfettiFragment;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class KonfettiClickListener implements View.OnClickListener {
    public final KonfettiFragment fragment;
    public final List bursts;

    public KonfettiClickListener(KonfettiFragment konfettiFragment, List list) {
        this.fragment = konfettiFragment;
        this.bursts = list;
    }

    @Override
    public final void onClick(View view) {
        KonfettiBinding konfettiBinding = this.fragment.binding;
        // getClass serves as a null check, so a null binding throws NullPointerException before
        // the view is touched.
        konfettiBinding.getClass();
        KonfettiView konfettiView = konfettiBinding.konfettiView;
        Iterable bursts = this.bursts;
        ArrayList systems = konfettiView.a_4;
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(bursts, 10));
        for (ConfettiBurst burst : (Iterable<ConfettiBurst>) bursts) {
            konfettiView.getOnParticleSystemUpdateListener();
            list.add(new BurstRunner(burst));
        }
        // Runners are appended and systems already in the list stay, so each click adds one runner
        // per burst on top of the earlier ones.
        systems.addAll(list);
        konfettiView.invalidate();
    }
}
