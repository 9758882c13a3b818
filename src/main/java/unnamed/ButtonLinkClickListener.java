/*
 * Routes the press of a dialog button to the link stored in a shared ButtonStyle, then dismisses
 * the dialog. A non-empty app link wins: with the special web prefix it opens an in-app web
 * screen, a wallet link is rewritten by toWalletUri, and anything else goes to deep-link
 * navigation. Only when the app link is null or empty is the web link used: a wallet link is
 * rewritten and navigated, and any other link goes to the activity as an ACTION_VIEW intent. The
 * dialog is dismissed whenever the handler does not throw, even if no link was followed.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralverex.popchillapp.data.models.ButtonStyle;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment;

import java.net.URLDecoder;

import kotlin.jvm.internal.Ref;

public final class ButtonLinkClickListener implements DialogInterface.OnClickListener {
   /**
    * Mutable Kotlin box whose element is read only at click time, so it may still be null or may
    * be filled in after this listener is created.
    */
   public final Ref.ObjectRef buttonStyleRef;
   public final ListProductStep2Fragment fragment;

   public ButtonLinkClickListener(Ref.ObjectRef buttonStyle, ListProductStep2Fragment fragment) {
      this.buttonStyleRef = buttonStyle;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         ButtonStyle style = (ButtonStyle)this.buttonStyleRef.element;
         String webLink = null;
         String appLink;
         // A null style yields null for both links, so the click only dismisses the dialog.
         if(style != null) {
            appLink = style.getAppLink();
         } else {
            appLink = null;
         }

         style = (ButtonStyle)this.buttonStyleRef.element;
         if(style != null) {
            webLink = style.getWebLink();
         }

         ListProductStep2Fragment fragment = this.fragment;
         // An empty app link counts as absent, so the web-link branch below is reached for both
         // null and "".
         if(appLink != null && appLink.length() != 0) {
            if(kotlin.text.StringsKt.startsWith(appLink, "ralverex://web/", false)) {
               // Drops the 15-character prefix matched just above; the remainder is URL-encoded
               // and is decoded as UTF-8, so %2F becomes /.
               String uri = appLink.substring(15);
               String path = null;
               try {
                  path = URLDecoder.decode(uri, "UTF-8");
               } catch (IllegalArgumentException e) {
                  AppLogger.getInstance().error("Failed to decode web URL: " + appLink, e);
               }
               if(path != null) {
                  NavController navController = FragmentKt.findNavController(fragment);
                  WebFragmentArgsKt.navigateToWeb(navController, new WebFragmentArgs(path, false));
               }
            } else {
               Uri linkUri = Uri.parse(appLink);
               // Wallet links are rewritten before navigation; other app links reach the deep-link
               // navigator unchanged.
               if(DeepLinkUtilsKt.classifyLink(linkUri) == DeepLinkType.WALLET) {
                  linkUri = Uri.parse(appLink);
                  linkUri = DeepLinkUtilsKt.toWalletUri(linkUri);
                  NavController navController = FragmentKt.findNavController(fragment);
                  NavigateToKt.navigateToDeepLink(navController, linkUri);
               } else {
                  linkUri = Uri.parse(appLink);
                  NavController navController = FragmentKt.findNavController(fragment);
                  NavigateToKt.navigateToDeepLink(navController, linkUri);
               }
            }
         } else if(webLink != null && webLink.length() != 0) {
            Uri uri = Uri.parse(webLink);
            if(DeepLinkUtilsKt.classifyLink(uri) == DeepLinkType.WALLET) {
               uri = Uri.parse(webLink);
               uri = DeepLinkUtilsKt.toWalletUri(uri);
               NavController navController = FragmentKt.findNavController(fragment);
               NavigateToKt.navigateToDeepLink(navController, uri);
            } else {
               // With no attached activity the web link is skipped and only the dismiss below
               // runs.
               Context activity = fragment.getActivity();
               if(activity != null) {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLink));
                  activity.startActivity(intent);
               }
            }
         }

         dialog.dismiss();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
