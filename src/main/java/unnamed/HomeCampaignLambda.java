package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.home.Section;
import com.ralverex.popchillapp.data.models.home.SectionEvent;
import com.ralverex.popchillapp.ui.home.view.NewHomeFragment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class HomeCampaignLambda implements Function2 {
    public final int kind;
    public final Object target;

    public HomeCampaignLambda(Modifier2 target, int i) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    String text = (String) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyle2 textStyle2 = TypographyStyles.bodyLarge;
                        TextComposable.text(text, SizeModifiers.fillWidth(Modifier2.Companion.INSTANCE, 1.0F), 0L, 0L, null, 0L, new TextAlignmentCenter(5), 0L, 0, false, 0, 0, textStyle2, composer, 48, 1572864, 65020);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    NewHomeFragment newHomeFragment = (NewHomeFragment) this.target;
                    Campaign campaign = (Campaign) first;
                    Integer num = (Integer) second;
                    String appLink = campaign.getAppLink();
                    String webLink = campaign.getWebLink();
                    String sectionBlock = newHomeFragment.getViewModel().getSectionBlock(num);
                    String sectionPosition = num != null ? String.valueOf(num.intValue()) : "";
                    String campaignId = String.valueOf(campaign.getId());
                    HomeViewModel viewModel = newHomeFragment.getViewModel();
                    int id = campaign.getId();
                    // Position of the campaign within its section's blocks, or "" when not found.
                    String campaignPosition = "";
                    if (num != null) {
                        List<Section> sections = viewModel.sections.getValue();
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
                            ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(blocks, 10));
                            int index = 0;
                            for (Object block : blocks) {
                                int next = index + 1;
                                if (index < 0) {
                                    IndexChecks.throwIndexOverflow();
                                    throw null;
                                }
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
                    Long tabId = null;
                    if (appLink != null && appLink.length() != 0) {
                        boolean isWebLink = kotlin.text.b.n(appLink, "demoshop://web/", false);
                        long fallbackId = -1L;
                        int route = -1;
                        if (isWebLink) {
                            String strDecode = URLDecoder.decode(appLink.substring(15), "UTF-8");
                            DeepLinkRoute deepLinkRoute = DeepLinkUtilsKt.resolveRoute(Uri.parse(strDecode));
                            switch (deepLinkRoute != null ? NewHomeFragment.WhenMappings.$SwitchMap$unnamed$DeepLinkRoute[deepLinkRoute.ordinal()] : route) {
                                case 1: {
                                    String lastPathSegment = Uri.parse(strDecode).getLastPathSegment();
                                    if (lastPathSegment != null) {
                                        tabId = StringsKt.c0(10, lastPathSegment);
                                    }
                                    newHomeFragment.navigateToMainTab(tabId != null ? tabId.longValue() : fallbackId);
                                    break;
                                }
                                case 2:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), DeepLinkUtilsKt.toSearchUri(Uri.parse(strDecode)));
                                    break;
                                case 3:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), DeepLinkUtilsKt.toDealTabUri(Uri.parse(strDecode)));
                                    break;
                                case 4:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), DeepLinkUtilsKt.toOngoingTabUri(Uri.parse(strDecode)));
                                    break;
                                case 5: {
                                    Context contextRequireContext = newHomeFragment.requireContext();
                                    DeepLinkUtilsKt.openRedirectInBrowser(strDecode, contextRequireContext, FragmentKt.findNavController(newHomeFragment));
                                    break;
                                }
                                case 6:
                                case 7:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), Uri.parse(strDecode));
                                    break;
                                case 8:
                                    BrowserLauncher.open(newHomeFragment, strDecode);
                                    break;
                                default:
                                    BrowserLauncher.open(newHomeFragment, strDecode);
                                    break;
                            }
                        } else if (kotlin.text.b.n(appLink, "https://demoshop.onelink.example", false)) {
                            AppsFlyerLib.getInstance().performDeepLinking(appLink, false);
                        } else if (kotlin.text.b.n(appLink, "http", false)) {
                            Uri uri8 = Uri.parse(appLink);
                            DeepLinkRoute deepLinkRoute = DeepLinkUtilsKt.resolveRoute(uri8);
                            if (deepLinkRoute != null) {
                                route = NewHomeFragment.WhenMappings.$SwitchMap$unnamed$DeepLinkRoute[deepLinkRoute.ordinal()];
                            }
                            switch (route) {
                                case 1: {
                                    String lastPathSegment = uri8.getLastPathSegment();
                                    if (lastPathSegment != null) {
                                        tabId = StringsKt.c0(10, lastPathSegment);
                                    }
                                    newHomeFragment.navigateToMainTab(tabId != null ? tabId.longValue() : fallbackId);
                                    break;
                                }
                                case 2:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), DeepLinkUtilsKt.toSearchUri(uri8));
                                    break;
                                case 3:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), DeepLinkUtilsKt.toDealTabUri(uri8));
                                    break;
                                case 4:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), DeepLinkUtilsKt.toOngoingTabUri(uri8));
                                    break;
                                case 5: {
                                    String string2 = uri8.toString();
                                    Context contextRequireContext = newHomeFragment.requireContext();
                                    DeepLinkUtilsKt.openRedirectInBrowser(string2, contextRequireContext, FragmentKt.findNavController(newHomeFragment));
                                    break;
                                }
                                case 8:
                                    BrowserLauncher.open(newHomeFragment, appLink);
                                    break;
                                default:
                                    CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), uri8);
                                    break;
                            }
                        } else {
                            CoroutineLauncher.navigate(FragmentKt.findNavController(newHomeFragment), Uri.parse(appLink));
                        }
                    } else if (webLink != null && webLink.length() != 0) {
                        Context context = newHomeFragment.getActivity();
                        if (context != null) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webLink)));
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Modifier2 modifier2 = (Modifier2) this.target;
                    Composer composer = (Composer) first;
                    PerformanceProgressKt.performanceProgress(modifier2, composer, ChangedFlags.update(7));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public HomeCampaignLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
