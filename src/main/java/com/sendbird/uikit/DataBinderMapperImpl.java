/*
 * Turns a layout resource id and an inflated view into a binding object for that layout. A static
 * table maps each of 78 layout resource ids to a small local number from 1 to 78. Method b
 * switches on that number, checks that the view's tag names the same layout, and builds the
 * matching binding class from the zp package from the given component and view. Ids missing from
 * the table make b and c return null. Method a returns one further mapper from the androidx data
 * binding library. Method c takes an array of views, but it only checks the tag of the first view
 * and then returns null.
 */
package com.sendbird.uikit;

import android.util.SparseIntArray;
import android.view.View;

import com.ralverex.popchillapp.R;

import g2.d_2;
import g2.e_2;
import g2.j_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.b_2;

/**
 * Overrides a, b and c of d_2 and holds no instance state. Every lookup goes through the static
 * layoutIds table, which the static block fills once when the class is initialised; the methods
 * here only read it after that.
 */
public class DataBinderMapperImpl extends d_2 {
  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a key that was never put,
   * and b and c treat 0 as "layout not known here". A constant equal to 0 would make its layout
   * look the same as a missing one, so b would skip it and return null.
   */
  private static final int LAYOUT_SBFRAGMENTCHANNEL = 1;

  /**
   * Each constant is used only as a value in the table and as a case label in b. The values must
   * stay distinct. Two equal labels in one switch will not compile. A shared value across the two
   * switches would send both layouts to whichever case the code reaches first.
   */
  private static final int LAYOUT_SBFRAGMENTCHANNELLIST = 2;

  private static final int LAYOUT_SBFRAGMENTCHANNELSETTINGS = 3;

  private static final int LAYOUT_SBFRAGMENTMESSAGESEARCH = 4;

  private static final int LAYOUT_SBFRAGMENTMODERATIONS = 5;

  private static final int LAYOUT_SBFRAGMENTOPENCHANNEL = 6;

  private static final int LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS = 7;

  private static final int LAYOUT_SBFRAGMENTPHOTOVIEW = 8;

  private static final int LAYOUT_SBFRAGMENTSELECTUSERS = 9;

  private static final int LAYOUT_SBFRAGMENTUSERLIST = 10;

  private static final int LAYOUT_SBFRAGMENTUSERTYPELIST = 11;

  /**
   * Numbers 1 to 11 are the fragment layouts and 12 onward the view layouts. The grouping follows
   * the table order only; the lookup and the switches do not depend on it.
   */
  private static final int LAYOUT_SBVIEWADMINMESSAGE = 12;

  private static final int LAYOUT_SBVIEWADMINMESSAGECOMPONENT = 13;

  private static final int LAYOUT_SBVIEWAPPBAR = 14;

  private static final int LAYOUT_SBVIEWCHANNELCOVER = 15;

  private static final int LAYOUT_SBVIEWCHANNELPREVIEW = 16;

  private static final int LAYOUT_SBVIEWCHANNELSETTINGS = 17;

  private static final int LAYOUT_SBVIEWDIALOG = 18;

  private static final int LAYOUT_SBVIEWDIALOGLISTITEM = 19;

  private static final int LAYOUT_SBVIEWEMOJI = 20;

  private static final int LAYOUT_SBVIEWEMOJICOMPONENT = 21;

  private static final int LAYOUT_SBVIEWEMOJILIST = 22;

  private static final int LAYOUT_SBVIEWEMOJIREACTION = 23;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT = 24;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNT = 25;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT = 26;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONLIST = 27;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSER = 28;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT = 29;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERLIST = 30;

  private static final int LAYOUT_SBVIEWMEMBERLISTITEM = 31;

  private static final int LAYOUT_SBVIEWMEMBERPREVIEW = 32;

  private static final int LAYOUT_SBVIEWMESSAGEINPUT = 33;

  private static final int LAYOUT_SBVIEWMESSAGEPREVIEW = 34;

  private static final int LAYOUT_SBVIEWMESSAGERECYCLERVIEW = 35;

  private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGE = 36;

  private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT = 37;

  private static final int LAYOUT_SBVIEWMYFILEMESSAGE = 38;

  private static final int LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT = 39;

  private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGE = 40;

  private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT = 41;

  private static final int LAYOUT_SBVIEWMYMESSAGESTATUS = 42;

  private static final int LAYOUT_SBVIEWMYQUOTEDMESSAGE = 43;

  private static final int LAYOUT_SBVIEWMYUSERMESSAGE = 44;

  private static final int LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT = 45;

  private static final int LAYOUT_SBVIEWOGTAG = 46;

  private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE = 47;

  private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT = 48;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE = 49;

  /**
   * 50 is the highest number handled by the first switch in b. A new constant needs a case in one
   * of the two switches, and the switch it goes in has no effect on the result.
   */
  private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT = 50;

  /**
   * 51 is the lowest number handled by the second switch in b. That switch is reached only after
   * the first one has matched nothing.
   */
  private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE = 51;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT = 52;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE = 53;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT = 54;

  private static final int LAYOUT_SBVIEWOPENCHANNELOGTAG = 55;

  private static final int LAYOUT_SBVIEWOPENCHANNELSETTINGS = 56;

  private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE = 57;

  private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT = 58;

  private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE = 59;

  private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT = 60;

  private static final int LAYOUT_SBVIEWOTHERFILEMESSAGE = 61;

  private static final int LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT = 62;

  private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE = 63;

  private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT = 64;

  private static final int LAYOUT_SBVIEWOTHERQUOTEDMESSAGE = 65;

  private static final int LAYOUT_SBVIEWOTHERUSERMESSAGE = 66;

  private static final int LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT = 67;

  private static final int LAYOUT_SBVIEWSEARCHBAR = 68;

  private static final int LAYOUT_SBVIEWSEARCHRESULTPREVIEW = 69;

  private static final int LAYOUT_SBVIEWSELECTCHANNELTYPE = 70;

  private static final int LAYOUT_SBVIEWSINGLEMENUITEM = 71;

  private static final int LAYOUT_SBVIEWSTATUSFRAME = 72;

  private static final int LAYOUT_SBVIEWTIMELINEMESSAGE = 73;

  private static final int LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT = 74;

  private static final int LAYOUT_SBVIEWTOAST = 75;

  private static final int LAYOUT_SBVIEWUSERLISTITEM = 76;

  private static final int LAYOUT_SBVIEWUSERPREVIEW = 77;

  /**
   * 78 is the highest local number and equals the table's initial capacity below. Adding a layout
   * means adding a constant here, a put in the static block and a case in b. If any of the three
   * is missing, b returns null for that layout or never selects its case.
   */
  private static final int LAYOUT_SBVIEWUSERPROFILE = 78;

  /**
   * The capacity of 78 matches the number of puts in the static block, so filling the table needs
   * no resize. It is only a sizing hint, and more entries would still work. Because the field is
   * public, code outside this class can reach the same table that b and c read.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(78);

  static {
    // Keys are R.layout resource ids, which are arbitrary ints set by the resource build; values
    // are the local numbers. For example, R.layout.sb_fragment_channel maps to 1, so b takes its
    // first case. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these puts does not affect lookups.
    layoutIds.put(R.layout.sb_fragment_channel, LAYOUT_SBFRAGMENTCHANNEL);
    layoutIds.put(R.layout.sb_fragment_channel_list, LAYOUT_SBFRAGMENTCHANNELLIST);
    layoutIds.put(R.layout.sb_fragment_channel_settings, LAYOUT_SBFRAGMENTCHANNELSETTINGS);
    layoutIds.put(R.layout.sb_fragment_message_search, LAYOUT_SBFRAGMENTMESSAGESEARCH);
    layoutIds.put(R.layout.sb_fragment_moderations, LAYOUT_SBFRAGMENTMODERATIONS);
    layoutIds.put(R.layout.sb_fragment_open_channel, LAYOUT_SBFRAGMENTOPENCHANNEL);
    layoutIds.put(R.layout.sb_fragment_open_channel_settings, LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS);
    layoutIds.put(R.layout.sb_fragment_photo_view, LAYOUT_SBFRAGMENTPHOTOVIEW);
    layoutIds.put(R.layout.sb_fragment_select_users, LAYOUT_SBFRAGMENTSELECTUSERS);
    layoutIds.put(R.layout.sb_fragment_user_list, LAYOUT_SBFRAGMENTUSERLIST);
    layoutIds.put(R.layout.sb_fragment_user_type_list, LAYOUT_SBFRAGMENTUSERTYPELIST);
    layoutIds.put(R.layout.sb_view_admin_message, LAYOUT_SBVIEWADMINMESSAGE);
    layoutIds.put(R.layout.sb_view_admin_message_component, LAYOUT_SBVIEWADMINMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_app_bar, LAYOUT_SBVIEWAPPBAR);
    layoutIds.put(R.layout.sb_view_channel_cover, LAYOUT_SBVIEWCHANNELCOVER);
    layoutIds.put(R.layout.sb_view_channel_preview, LAYOUT_SBVIEWCHANNELPREVIEW);
    layoutIds.put(R.layout.sb_view_channel_settings, LAYOUT_SBVIEWCHANNELSETTINGS);
    layoutIds.put(R.layout.sb_view_dialog, LAYOUT_SBVIEWDIALOG);
    layoutIds.put(R.layout.sb_view_dialog_list_item, LAYOUT_SBVIEWDIALOGLISTITEM);
    layoutIds.put(R.layout.sb_view_emoji, LAYOUT_SBVIEWEMOJI);
    layoutIds.put(R.layout.sb_view_emoji_component, LAYOUT_SBVIEWEMOJICOMPONENT);
    layoutIds.put(R.layout.sb_view_emoji_list, LAYOUT_SBVIEWEMOJILIST);
    layoutIds.put(R.layout.sb_view_emoji_reaction, LAYOUT_SBVIEWEMOJIREACTION);
    layoutIds.put(R.layout.sb_view_emoji_reaction_component, LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT);
    layoutIds.put(R.layout.sb_view_emoji_reaction_count, LAYOUT_SBVIEWEMOJIREACTIONCOUNT);
    layoutIds.put(R.layout.sb_view_emoji_reaction_count_component, LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT);
    layoutIds.put(R.layout.sb_view_emoji_reaction_list, LAYOUT_SBVIEWEMOJIREACTIONLIST);
    layoutIds.put(R.layout.sb_view_emoji_reaction_user, LAYOUT_SBVIEWEMOJIREACTIONUSER);
    layoutIds.put(R.layout.sb_view_emoji_reaction_user_component, LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT);
    layoutIds.put(R.layout.sb_view_emoji_reaction_user_list, LAYOUT_SBVIEWEMOJIREACTIONUSERLIST);
    layoutIds.put(R.layout.sb_view_member_list_item, LAYOUT_SBVIEWMEMBERLISTITEM);
    layoutIds.put(R.layout.sb_view_member_preview, LAYOUT_SBVIEWMEMBERPREVIEW);
    layoutIds.put(R.layout.sb_view_message_input, LAYOUT_SBVIEWMESSAGEINPUT);
    layoutIds.put(R.layout.sb_view_message_preview, LAYOUT_SBVIEWMESSAGEPREVIEW);
    // The puts run in the same order as the constants, 1 to 78, so a missing or shifted entry is
    // easy to spot by comparing neighbours. A second put with the same resource id would replace
    // the earlier value instead of adding an entry.
    layoutIds.put(R.layout.sb_view_message_recycler_view, LAYOUT_SBVIEWMESSAGERECYCLERVIEW);
    layoutIds.put(R.layout.sb_view_my_file_image_message, LAYOUT_SBVIEWMYFILEIMAGEMESSAGE);
    layoutIds.put(R.layout.sb_view_my_file_image_message_component, LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_my_file_message, LAYOUT_SBVIEWMYFILEMESSAGE);
    layoutIds.put(R.layout.sb_view_my_file_message_component, LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_my_file_video_message, LAYOUT_SBVIEWMYFILEVIDEOMESSAGE);
    layoutIds.put(R.layout.sb_view_my_file_video_message_component, LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_my_message_status, LAYOUT_SBVIEWMYMESSAGESTATUS);
    layoutIds.put(R.layout.sb_view_my_quoted_message, LAYOUT_SBVIEWMYQUOTEDMESSAGE);
    layoutIds.put(R.layout.sb_view_my_user_message, LAYOUT_SBVIEWMYUSERMESSAGE);
    layoutIds.put(R.layout.sb_view_my_user_message_component, LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_ogtag, LAYOUT_SBVIEWOGTAG);
    layoutIds.put(R.layout.sb_view_open_channel_admin_message, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE);
    layoutIds.put(R.layout.sb_view_open_channel_admin_message_component, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_open_channel_file_image_message, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE);
    layoutIds.put(R.layout.sb_view_open_channel_file_image_message_component, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_open_channel_file_message, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE);
    layoutIds.put(R.layout.sb_view_open_channel_file_message_component, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_open_channel_file_video_message, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE);
    layoutIds.put(R.layout.sb_view_open_channel_file_video_message_component, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_open_channel_ogtag, LAYOUT_SBVIEWOPENCHANNELOGTAG);
    layoutIds.put(R.layout.sb_view_open_channel_settings, LAYOUT_SBVIEWOPENCHANNELSETTINGS);
    layoutIds.put(R.layout.sb_view_open_channel_user_message, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE);
    layoutIds.put(R.layout.sb_view_open_channel_user_message_component, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_other_file_image_message, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE);
    layoutIds.put(R.layout.sb_view_other_file_image_message_component, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_other_file_message, LAYOUT_SBVIEWOTHERFILEMESSAGE);
    layoutIds.put(R.layout.sb_view_other_file_message_component, LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_other_file_video_message, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE);
    layoutIds.put(R.layout.sb_view_other_file_video_message_component, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_other_quoted_message, LAYOUT_SBVIEWOTHERQUOTEDMESSAGE);
    layoutIds.put(R.layout.sb_view_other_user_message, LAYOUT_SBVIEWOTHERUSERMESSAGE);
    layoutIds.put(R.layout.sb_view_other_user_message_component, LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_search_bar, LAYOUT_SBVIEWSEARCHBAR);
    layoutIds.put(R.layout.sb_view_search_result_preview, LAYOUT_SBVIEWSEARCHRESULTPREVIEW);
    layoutIds.put(R.layout.sb_view_select_channel_type, LAYOUT_SBVIEWSELECTCHANNELTYPE);
    layoutIds.put(R.layout.sb_view_single_menu_item, LAYOUT_SBVIEWSINGLEMENUITEM);
    layoutIds.put(R.layout.sb_view_status_frame, LAYOUT_SBVIEWSTATUSFRAME);
    layoutIds.put(R.layout.sb_view_time_line_message, LAYOUT_SBVIEWTIMELINEMESSAGE);
    layoutIds.put(R.layout.sb_view_time_line_message_component, LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT);
    layoutIds.put(R.layout.sb_view_toast, LAYOUT_SBVIEWTOAST);
    layoutIds.put(R.layout.sb_view_user_list_item, LAYOUT_SBVIEWUSERLISTITEM);
    layoutIds.put(R.layout.sb_view_user_preview, LAYOUT_SBVIEWUSERPREVIEW);
    // After this put the table holds 78 entries, one for each constant. Every positive value the
    // table can return therefore has a case in one of b's two switches.
    layoutIds.put(R.layout.sb_view_user_profile, LAYOUT_SBVIEWUSERPROFILE);
  }

  /**
   * Builds a new list and a new mapper on every call, with nothing cached, so repeated calls
   * return distinct objects. The list capacity of 1 matches its single element. Mappers from other
   * modules are reached only through this list, since b and c handle only the 78 layouts in
   * layoutIds.
   */
  @Override
  public final List<d_2> a() {
    ArrayList<d_2> result = new ArrayList<d_2>(1);
    // The package name is written in full because the simple name DataBinderMapperImpl would refer
    // to this class, not to the androidx one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding when layoutId is in the table and the view's tag names that layout. It
   * returns null when layoutId is not in the table. It throws RuntimeException when the view has
   * no tag, and IllegalArgumentException when the tag names a different layout. bindingComponent
   * is passed through to the binding's constructor unchecked.
   */
  @Override
  public final j_2 b(e_2 bindingComponent, View view,
      int layoutId) {
    // Folds the resource id into a local number. For example, R.layout.sb_view_toast gives 75,
    // while the id of a layout not listed in the static block gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This test is the only gate. When the number is 0, the method goes straight to the final
    // return and never reads the view, so a null view throws NullPointerException only for known
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the one comparison that each case makes.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so the method fails here before any
      // case runs. The message is the same for every layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns or throws, so control leaves this
      // switch only for 51 to 78, which the second switch handles.
      switch(localizedLayoutId) {
        case  LAYOUT_SBFRAGMENTCHANNEL: {
          // The expected tag is "layout/" followed by the layout name and "_0". equals is called
          // on the string literal, so a tag that is not a String compares false and reaches the
          // throw. The match is exact, and no other suffix or prefix is accepted.
          if("layout/sb_fragment_channel_0".equals(tag)) {
            return new zp.b_2(bindingComponent, view);
          }
          // Wrong tag for a known layout: the message passed to the exception is built by b_2.c
          // from this text and the received tag. Returning null here instead would look the same
          // to a caller as an unknown layout.
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_channel is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTCHANNELLIST: {
          if("layout/sb_fragment_channel_list_0".equals(tag)) {
            return new zp.d_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_channel_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTCHANNELSETTINGS: {
          if("layout/sb_fragment_channel_settings_0".equals(tag)) {
            return new zp.f_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_channel_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTMESSAGESEARCH: {
          if("layout/sb_fragment_message_search_0".equals(tag)) {
            return new zp.h_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_message_search is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTMODERATIONS: {
          if("layout/sb_fragment_moderations_0".equals(tag)) {
            return new zp.j_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_moderations is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTOPENCHANNEL: {
          if("layout/sb_fragment_open_channel_0".equals(tag)) {
            return new zp.l_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_open_channel is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS: {
          if("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
            return new zp.n_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_open_channel_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTPHOTOVIEW: {
          if("layout/sb_fragment_photo_view_0".equals(tag)) {
            return new zp.p_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_photo_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTSELECTUSERS: {
          if("layout/sb_fragment_select_users_0".equals(tag)) {
            return new zp.r_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_select_users is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTUSERLIST: {
          if("layout/sb_fragment_user_list_0".equals(tag)) {
            return new zp.t_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_user_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SBFRAGMENTUSERTYPELIST: {
          if("layout/sb_fragment_user_type_list_0".equals(tag)) {
            return new zp.v_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_fragment_user_type_list is invalid. Received: ", tag));
        }
        // Example of a mismatch: a view inflated from sb_view_admin_message_component carries the
        // tag "layout/sb_view_admin_message_component_0". If it arrives with the layoutId of
        // sb_view_admin_message, the lookup gives 12, this comparison fails, and the throw below
        // runs.
        case  LAYOUT_SBVIEWADMINMESSAGE: {
          if("layout/sb_view_admin_message_0".equals(tag)) {
            return new zp.x_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_admin_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWADMINMESSAGECOMPONENT: {
          if("layout/sb_view_admin_message_component_0".equals(tag)) {
            return new zp.z_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_admin_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWAPPBAR: {
          if("layout/sb_view_app_bar_0".equals(tag)) {
            return new zp.b0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_app_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWCHANNELCOVER: {
          if("layout/sb_view_channel_cover_0".equals(tag)) {
            return new zp.d0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_channel_cover is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWCHANNELPREVIEW: {
          if("layout/sb_view_channel_preview_0".equals(tag)) {
            return new zp.f0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_channel_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWCHANNELSETTINGS: {
          if("layout/sb_view_channel_settings_0".equals(tag)) {
            return new zp.h0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_channel_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWDIALOG: {
          if("layout/sb_view_dialog_0".equals(tag)) {
            return new zp.j0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWDIALOGLISTITEM: {
          if("layout/sb_view_dialog_list_item_0".equals(tag)) {
            return new zp.l0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_dialog_list_item is invalid. Received: ", tag));
        }
        // Layouts with shared name prefixes, such as sb_view_emoji, sb_view_emoji_list and
        // sb_view_emoji_reaction, have separate cases and separate tags. Only a full equals match
        // selects each one.
        case  LAYOUT_SBVIEWEMOJI: {
          if("layout/sb_view_emoji_0".equals(tag)) {
            return new zp.n0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJICOMPONENT: {
          if("layout/sb_view_emoji_component_0".equals(tag)) {
            return new zp.p0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJILIST: {
          if("layout/sb_view_emoji_list_0".equals(tag)) {
            return new zp.r0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTION: {
          if("layout/sb_view_emoji_reaction_0".equals(tag)) {
            return new zp.t0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT: {
          if("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
            return new zp.v0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONCOUNT: {
          if("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
            return new zp.x0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_count is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT: {
          if("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
            return new zp.z0_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_count_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONLIST: {
          if("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
            return new zp.b1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONUSER: {
          if("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
            return new zp.d1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_user is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT: {
          if("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
            return new zp.f1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_user_component is invalid. Received: ", tag));
        }
        // Each case constructs its own zp class, and the layout-to-class pairing is written only
        // in this method. Swapping two class names in the returns would bind a view to the wrong
        // layout's class, and the tag check would not catch it.
        case  LAYOUT_SBVIEWEMOJIREACTIONUSERLIST: {
          if("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
            return new zp.h1(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_emoji_reaction_user_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMEMBERLISTITEM: {
          if("layout/sb_view_member_list_item_0".equals(tag)) {
            return new zp.j1(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_member_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMEMBERPREVIEW: {
          if("layout/sb_view_member_preview_0".equals(tag)) {
            return new zp.l1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_member_preview is invalid. Received: ", tag));
        }
        // Same pattern: number 33 from the table, an exact tag check, then a new binding built
        // from the unchanged bindingComponent and view.
        case  LAYOUT_SBVIEWMESSAGEINPUT: {
          if("layout/sb_view_message_input_0".equals(tag)) {
            return new zp.n1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_message_input is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMESSAGEPREVIEW: {
          if("layout/sb_view_message_preview_0".equals(tag)) {
            return new zp.p1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_message_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMESSAGERECYCLERVIEW: {
          if("layout/sb_view_message_recycler_view_0".equals(tag)) {
            return new zp.r1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_message_recycler_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYFILEIMAGEMESSAGE: {
          if("layout/sb_view_my_file_image_message_0".equals(tag)) {
            return new zp.t1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_file_image_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT: {
          if("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
            return new zp.v1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_file_image_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYFILEMESSAGE: {
          if("layout/sb_view_my_file_message_0".equals(tag)) {
            return new zp.x1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_file_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT: {
          if("layout/sb_view_my_file_message_component_0".equals(tag)) {
            return new zp.z1_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_file_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYFILEVIDEOMESSAGE: {
          if("layout/sb_view_my_file_video_message_0".equals(tag)) {
            return new zp.a2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_file_video_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT: {
          if("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
            return new zp.c2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_file_video_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYMESSAGESTATUS: {
          if("layout/sb_view_my_message_status_0".equals(tag)) {
            return new zp.e2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_message_status is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYQUOTEDMESSAGE: {
          if("layout/sb_view_my_quoted_message_0".equals(tag)) {
            return new zp.g2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_quoted_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYUSERMESSAGE: {
          if("layout/sb_view_my_user_message_0".equals(tag)) {
            return new zp.i2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_user_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT: {
          if("layout/sb_view_my_user_message_component_0".equals(tag)) {
            return new zp.k2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_my_user_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOGTAG: {
          if("layout/sb_view_ogtag_0".equals(tag)) {
            return new zp.m2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_ogtag is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE: {
          if("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
            return new zp.n2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_admin_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT: {
          if("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
            return new zp.p2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_admin_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE: {
          if("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
            return new zp.r2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_file_image_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT: {
          if("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
            return new zp.t2_2(bindingComponent, view);
          }
          // Last case of the first switch, number 50. Any number above 50 matches nothing here and
          // goes on to the next switch.
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: ", tag));
        }
      }
      // Covers local numbers 51 to 78 with the same return-or-throw pattern. Because every number
      // from 1 to 78 has a case in one of the two switches, a positive number never reaches the
      // final return.
      switch(localizedLayoutId) {
        // Trace: R.layout.sb_view_open_channel_file_message gives 51. The first switch has no case
        // for 51, so control arrives here, the tag "layout/sb_view_open_channel_file_message_0" is
        // compared, and a zp.u2_2 is returned when it matches.
        case  LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE: {
          if("layout/sb_view_open_channel_file_message_0".equals(tag)) {
            return new zp.u2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_file_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT: {
          if("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
            return new zp.w2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_file_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE: {
          if("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
            return new zp.x2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_file_video_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT: {
          if("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
            return new zp.z2_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELOGTAG: {
          if("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
            return new zp.b3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_ogtag is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELSETTINGS: {
          if("layout/sb_view_open_channel_settings_0".equals(tag)) {
            return new zp.d3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE: {
          if("layout/sb_view_open_channel_user_message_0".equals(tag)) {
            return new zp.f3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_user_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT: {
          if("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
            return new zp.h3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_open_channel_user_message_component is invalid. Received: ", tag));
        }
        // The other_* cases mirror the my_* cases in the first switch. Each variant still has its
        // own layout name, tag and binding class, and no case is shared.
        case  LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE: {
          if("layout/sb_view_other_file_image_message_0".equals(tag)) {
            return new zp.i3(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_file_image_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT: {
          if("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
            return new zp.k3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_file_image_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERFILEMESSAGE: {
          if("layout/sb_view_other_file_message_0".equals(tag)) {
            return new zp.l3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_file_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT: {
          if("layout/sb_view_other_file_message_component_0".equals(tag)) {
            return new zp.n3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_file_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE: {
          if("layout/sb_view_other_file_video_message_0".equals(tag)) {
            return new zp.o3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_file_video_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT: {
          if("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
            return new zp.q3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_file_video_message_component is invalid. Received: ", tag));
        }
        // Quoted-message layouts follow the same rule: only
        // "layout/sb_view_other_quoted_message_0" is accepted, and any other non-null tag throws.
        case  LAYOUT_SBVIEWOTHERQUOTEDMESSAGE: {
          if("layout/sb_view_other_quoted_message_0".equals(tag)) {
            return new zp.s3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_quoted_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERUSERMESSAGE: {
          if("layout/sb_view_other_user_message_0".equals(tag)) {
            return new zp.u3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_user_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT: {
          if("layout/sb_view_other_user_message_component_0".equals(tag)) {
            return new zp.w3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_other_user_message_component is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWSEARCHBAR: {
          if("layout/sb_view_search_bar_0".equals(tag)) {
            return new zp.y3_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_search_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWSEARCHRESULTPREVIEW: {
          if("layout/sb_view_search_result_preview_0".equals(tag)) {
            return new zp.a4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_search_result_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWSELECTCHANNELTYPE: {
          if("layout/sb_view_select_channel_type_0".equals(tag)) {
            return new zp.c4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_select_channel_type is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWSINGLEMENUITEM: {
          if("layout/sb_view_single_menu_item_0".equals(tag)) {
            return new zp.e4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_single_menu_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWSTATUSFRAME: {
          if("layout/sb_view_status_frame_0".equals(tag)) {
            return new zp.g4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_status_frame is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWTIMELINEMESSAGE: {
          if("layout/sb_view_time_line_message_0".equals(tag)) {
            return new zp.h4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_time_line_message is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT: {
          if("layout/sb_view_time_line_message_component_0".equals(tag)) {
            return new zp.j4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_time_line_message_component is invalid. Received: ", tag));
        }
        // Trace: R.layout.sb_view_toast gives 75, so this case runs. A view tagged
        // "layout/sb_view_toast_0" gets a new zp.l4_2. A view tagged "layout/sb_view_toast_1"
        // fails the exact match and throws IllegalArgumentException.
        case  LAYOUT_SBVIEWTOAST: {
          if("layout/sb_view_toast_0".equals(tag)) {
            return new zp.l4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_toast is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWUSERLISTITEM: {
          if("layout/sb_view_user_list_item_0".equals(tag)) {
            return new zp.n4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_user_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SBVIEWUSERPREVIEW: {
          if("layout/sb_view_user_preview_0".equals(tag)) {
            return new zp.p4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_user_preview is invalid. Received: ", tag));
        }
        // Number 78, the last constant, is handled in the last case. A new layout added after it
        // needs its own case here or in the first switch.
        case  LAYOUT_SBVIEWUSERPROFILE: {
          if("layout/sb_view_user_profile_0".equals(tag)) {
            return new zp.r4_2(bindingComponent, view);
          }
          throw new IllegalArgumentException(b_2.c("The tag for sb_view_user_profile is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the table returned 0, meaning the resource id was never put in the static
    // block. The view and its tag are then not read at all.
    return null;
  }

  /**
   * Array counterpart of b, with the same lookup and null-tag rule. Empty arrays and unknown
   * layouts return null, and a known layout whose first view has no tag throws RuntimeException.
   * No path here builds a binding.
   */
  @Override
  public final j_2 c(e_2 bindingComponent, View[] views,
      int layoutId) {
    // The empty array is handled before the lookup, so no layoutId check happens. A null array
    // throws NullPointerException on length.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in b; 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    // For an unknown layout the views are never read, and the method returns null below.
    if(localizedLayoutId > 0) {
      // Only element 0 is checked; the other elements are not read. A null first element throws
      // NullPointerException here, but only for a known layout.
      final Object tag = views[0].getTag();
      // Same failure as in b for a known layout with an untagged view. The tag's value is never
      // compared in this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null. This includes a known layout whose first
    // view carries the correct tag, so c never returns a binding.
    return null;
  }
}
