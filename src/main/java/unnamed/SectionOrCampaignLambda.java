/*
 * Function object that draws either a home section or a campaign, depending on which constructor
 * built it. The shared fields hold different types for each kind, and invoke casts them to match.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.home.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionOrCampaignLambda implements Function2 {
    public final int kind$delegate;
    /**
     * Holds a Section for kind 0 and a Campaign for kind 1.
     */
    public final Object section;
    public final Function1 onClick;
    /**
     * Holds a Function1 see-all callback for kind 0 and a Modifier2 for kind 1.
     */
    public final Object onSeeAll;

    /**
     * Builds kind 0. The section, click callback and see-all callback are passed straight to
     * SectionComposables.section.
     */
    public SectionOrCampaignLambda(Section c, Function1 b, Function1 d, int i) {
        this.kind$delegate = 0;
        this.section = c;
        this.onClick = b;
        this.onSeeAll = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind$delegate) {
            case 0:
                Section section = (Section) this.section;
                Function1 onClick = this.onClick;
                Function1 function1 = (Function1) this.onSeeAll;
                SectionComposables.section(section, onClick, function1, (UiComposer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Campaign campaign = (Campaign) this.section;
                Modifier2 modifier = (Modifier2) this.onSeeAll;
                CampaignComposables.campaign(campaign, modifier, this.onClick, (UiComposer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1, where b is the click callback and d is the modifier handed to the campaign
     * composable.
     */
    public SectionOrCampaignLambda(Campaign c, Modifier2 d, Function1 b, int i) {
        this.kind$delegate = 1;
        this.section = c;
        this.onSeeAll = d;
        this.onClick = b;
    }
}
