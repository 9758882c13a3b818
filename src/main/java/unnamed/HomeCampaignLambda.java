/*
 * Two-argument callback whose only handled kind, 1, reacts to a campaign being tapped on the home
 * fragment held in target, with the section index as the second argument. It first logs an
 * analytics click carrying the section block, section index, campaign id and the campaign's
 * position among that section's blocks. It then opens the campaign: a non-empty app link is routed
 * by its prefix, and otherwise a non-empty web link is opened with a view intent. Any other kind
 * throws IllegalStateException, and every throwable raised inside is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.home.Section;
import com.ralverex.popchillapp.data.models.home.SectionEvent;
import com.ralverex.popchillapp.ui.home.NewHomeFragment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class HomeCampaignLambda implements Function2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                case 1: {
                    NewHomeFragment newHomeFragment = (NewHomeFragment) this.target;
                    Campaign campaign = (Campaign) first;
                    Integer num = (Integer) second;
                    String appLink = campaign.getAppLink();
                    String webLink = campaign.getWebLink();
                    String sectionBlock = newHomeFragment.getHomeViewModel().getSectionBlock(num);
                    // A null section index logs both positions as "", because the position search
                    // below also needs the index.
                    String sectionPosition = num != null ? String.valueOf(num.intValue()) : "";
                    String campaignId = String.valueOf(campaign.getId());
                    HomeViewModel viewModel = newHomeFragment.getHomeViewModel();
                    int id = campaign.getId();
                    // Position of the campaign within its section's blocks, or "" when not found.
                    String campaignPosition = "";
                    if (num != null) {
                        List<Section> sections = viewModel.getData().getValue();
                        Section section;
                        SectionEvent sectionEvent;
                        Iterable blocks;
                        if (sections != null && (section = sections.get(num)) != null
                                && (sectionEvent = section.getSectionEvent()) != null) {
                            blocks = sectionEvent.getBlocks();
                        } else {
                            blocks = null;
                        }
                        if (blocks != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blocks, 10));
                            int index = 0;
                            // Linear scan: for blocks with ids 7, 12 and 30 and a campaign id of
                            // 12, the loop stops at index 1 and gives "1". With no match the
                            // position stays "".
                            for (Object block : blocks) {
                                int next = index + 1;
                                // Only true after the int index has wrapped past
                                // Integer.MAX_VALUE, and in that case an exception is thrown.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Each block is cast to Campaign, so a block of another type
                                // throws ClassCastException.
                                if (((Campaign) block).getId() == id) {
                                    campaignPosition = String.valueOf(index);
                                    break;
                                }
                                mapped.add(Unit.INSTANCE);
                                index = next;
                            }
                        }
                    }
                    Analytics.INSTANCE.logHomeBlocksClick(sectionBlock, sectionPosition, campaignId, campaignPosition, "");
                    // The app link takes precedence; the web link is tried only when the app link
                    // is null or empty.
                    if (appLink != null && appLink.length() != 0) {
                        boolean isWebLink = StringsKt.startsWith(appLink, "demoshop://web/", false);
                        if (isWebLink) {
                            String strDecode;
                            try {
                                strDecode = URLDecoder.decode(appLink.substring(15), "UTF-8");
                            } catch (IllegalArgumentException e) {
                                AppLogger.getInstance().error("Failed to decode web URL: " + appLink, e);
                                // A malformed percent-encoding is logged, and the click ends
                                // without any navigation.
                                return Unit.INSTANCE;
                            }
                            DeepLinkUtilsKt.handleDeepLink(newHomeFragment, strDecode);
                        } else if (StringsKt.startsWith(appLink, "https://demoshop.onelink.example", false)) {
                            AppsFlyerLib.getInstance().performOnDeepLinking(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)), newHomeFragment.requireContext());
                        } else if (StringsKt.startsWith(appLink, "http", false)) {
                            DeepLinkUtilsKt.handleDeepLink(newHomeFragment, appLink);
                        } else {
                            // Any link with neither prefix is treated as an in-app destination for
                            // the fragment's navigation controller.
                            NavigateToKt.navigateToDeepLink(FragmentKt.findNavController(newHomeFragment), Uri.parse(appLink));
                        }
                    } else if (webLink != null && webLink.length() != 0) {
                        Context context = newHomeFragment.getActivity();
                        // getActivity is null when the fragment is not attached, and the web link
                        // is then ignored.
                        if (context != null) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only ends this path for flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The arguments come in the order target then kind, the reverse of the field order.
     */
    public HomeCampaignLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
