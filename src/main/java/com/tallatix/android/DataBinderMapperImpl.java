/*
 * Turns a layout resource id and an inflated, tagged view into the matching ViewDataBinding
 * object. A static table maps each known layout id to a dense number from 1 to 84. getDataBinder
 * looks the layout up in that table, checks that the view carries a tag, and then picks one of two
 * factory methods by splitting the numbers into blocks of 50. Each factory compares the tag with
 * the one string expected for that layout and either builds the binding or throws. Layouts not in
 * the table give null, and collectDependencies names one further mapper from the data binding
 * library.
 */
package com.tallatix.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseLayoutBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonPasswordBindingImpl;
import app.databinding.CardBinding;
import app.databinding.CarouselBinding2;
import app.databinding.CityDistrictBindingImpl;
import app.databinding.CityFragmentBindingImpl;
import app.databinding.CommentBinding;
import app.databinding.CommentFormBinding;
import app.databinding.CommentItemBindingImpl;
import app.databinding.CommonTabBinding;
import app.databinding.CommonToolbarBinding;
import app.databinding.CountBinding;
import app.databinding.CloseBannerBinding;
import app.databinding.ContactFormBindingImpl;
import app.databinding.ContactFormBinding2;
import app.databinding.BreakingNewsBinding;
import app.databinding.BriefNewsBinding;
import app.databinding.AdItemBindingImpl;
import app.databinding.DotIndicatorBinding;
import app.databinding.FollowItemBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeHeaderBinding;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.HoroscopeBinding;
import app.databinding.HoroscopeBindingImpl;
import app.databinding.IconItemBindingImpl;
import app.databinding.ImageTextButtonBinding;
import app.databinding.LanguageListBinding;
import app.databinding.ListBinding;
import app.databinding.MosaicBinding;
import app.databinding.MovieItemBindingImpl;
import app.databinding.NewPasswordBinding;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.NewsDetailBinding2;
import app.databinding.NewsHeaderBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.OnBoardingBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OtpBinding;
import app.databinding.OverlayBinding;
import app.databinding.PanchangDateBinding;
import app.databinding.PanchangHeaderBindingImpl;
import app.databinding.PasswordFormBinding;
import app.databinding.PasswordOtpBinding;
import app.databinding.PreferenceBinding;
import app.databinding.PrefTagsBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileBindingImpl2;
import app.databinding.ProfileInfoBinding;
import app.databinding.PropertyItemBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RegionSelectBinding;
import app.databinding.RelatedItemBinding;
import app.databinding.RelativeContainerBinding;
import app.databinding.ResendEmailBinding;
import app.databinding.RightPanelBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.SecondaryViewModelBindingImpl;
import app.databinding.SettingItemBinding;
import app.databinding.ShareBarBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.StoryNavBinding;
import app.databinding.SubmissionSuccessBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.TextLayoutBinding;
import app.databinding.TextPairBindingImpl;
import app.databinding.TextRowBinding2;
import app.databinding.ToolbarListBinding;
import app.databinding.TopNewsGridBinding;
import app.databinding.TopNewsGridBinding2;
import app.databinding.TopNewsGridBinding3;
import app.databinding.TopNewsItemBinding;
import app.databinding.VerificationEmailBindingImpl;
import app.databinding.VideoCardBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;

/**
 * Holds no instance state; all lookups go through the static layoutIds table, so one instance can
 * serve every inflation call and instances are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is an R.layout id and value is that layout's position from 1 to 84 in the switch
   * statements below. Zero is never stored as a value, because SparseIntArray.get returns 0 for a
   * missing key and the dispatch code treats 0 as "not ours". The initial capacity of 84 equals
   * the number of put calls, so filling the table needs no internal regrowth.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(84);

  static {
    // Values must stay unique, run without gaps from 1 upward, and match the case labels in
    // createBindingGroupOne and createBindingGroupTwo exactly. If a number is reused, two layouts
    // reach the same case and the second one fails its tag check. A layout added here also needs a
    // case in the group its number falls into, or getDataBinder returns null for it.
    layoutIds.put(R.layout.activity_base_drawer, 1);
    layoutIds.put(R.layout.activity_on_boarding, 2);
    layoutIds.put(R.layout.activity_onboard, 3);
    layoutIds.put(R.layout.common_toolbar, 4);
    layoutIds.put(R.layout.detail_action_view, 5);
    layoutIds.put(R.layout.detail_header_view, 6);
    layoutIds.put(R.layout.dialog_font_size_change, 7);
    layoutIds.put(R.layout.dot_layout, 8);
    layoutIds.put(R.layout.fragment_change_password, 9);
    layoutIds.put(R.layout.fragment_city_detail, 10);
    layoutIds.put(R.layout.fragment_city_district_sel, 11);
    layoutIds.put(R.layout.fragment_comments, 12);
    layoutIds.put(R.layout.fragment_common_tab, 13);
    layoutIds.put(R.layout.fragment_common_vertical, 14);
    layoutIds.put(R.layout.fragment_detail, 15);
    layoutIds.put(R.layout.fragment_edit_profile, 16);
    layoutIds.put(R.layout.fragment_feedback, 17);
    layoutIds.put(R.layout.fragment_feedback_success, 18);
    layoutIds.put(R.layout.fragment_forgotpass, 19);
    layoutIds.put(R.layout.fragment_home, 20);
    layoutIds.put(R.layout.fragment_horoscope, 21);
    layoutIds.put(R.layout.fragment_horoscope_main, 22);
    layoutIds.put(R.layout.fragment_language_selection, 23);
    layoutIds.put(R.layout.fragment_mail_confirmation, 24);
    layoutIds.put(R.layout.fragment_mail_verification_pending, 25);
    layoutIds.put(R.layout.fragment_new_pass, 26);
    layoutIds.put(R.layout.fragment_news_detail, 27);
    layoutIds.put(R.layout.fragment_notification, 28);
    layoutIds.put(R.layout.fragment_otp, 29);
    layoutIds.put(R.layout.fragment_pass_confirm, 30);
    layoutIds.put(R.layout.fragment_post_query, 31);
    layoutIds.put(R.layout.fragment_preference_settings, 32);
    layoutIds.put(R.layout.fragment_profile, 33);
    layoutIds.put(R.layout.fragment_profileinfo, 34);
    layoutIds.put(R.layout.fragment_recent_search, 35);
    layoutIds.put(R.layout.fragment_search, 36);
    layoutIds.put(R.layout.fragment_search_result, 37);
    layoutIds.put(R.layout.fragment_signin, 38);
    layoutIds.put(R.layout.fragment_signup, 39);
    layoutIds.put(R.layout.fragment_splash_screen, 40);
    layoutIds.put(R.layout.fragment_state_selection, 41);
    layoutIds.put(R.layout.fragment_welcome_note, 42);
    // Entries 43 to 50 still fall in the first block of fifty. (50 - 1) / 50 is 0, so every number
    // up to and including 50 is handled by createBindingGroupOne.
    layoutIds.put(R.layout.home_headlines_layout, 43);
    layoutIds.put(R.layout.item_auto_mosaic_carousel, 44);
    layoutIds.put(R.layout.item_banner_ad, 45);
    layoutIds.put(R.layout.item_brief_news_ad, 46);
    layoutIds.put(R.layout.item_brief_news_list, 47);
    layoutIds.put(R.layout.item_comment, 48);
    layoutIds.put(R.layout.item_horizontal_divider, 49);
    layoutIds.put(R.layout.item_horoscope_list_item, 50);
    // Number 51 is where the second block starts. (51 - 1) / 50 is 1, so this layout and every
    // later one are built by createBindingGroupTwo.
    layoutIds.put(R.layout.item_mosaic_carousel, 51);
    layoutIds.put(R.layout.item_preference, 52);
    layoutIds.put(R.layout.item_review, 53);
    layoutIds.put(R.layout.item_search_count, 54);
    layoutIds.put(R.layout.item_settings, 55);
    layoutIds.put(R.layout.item_top_news_gallery_grid, 56);
    layoutIds.put(R.layout.item_top_news_grid, 57);
    layoutIds.put(R.layout.layout_catalog_wall_menu, 58);
    layoutIds.put(R.layout.layout_detail_description, 59);
    layoutIds.put(R.layout.layout_food_listing, 60);
    layoutIds.put(R.layout.layout_news_group, 61);
    layoutIds.put(R.layout.layout_next_story, 62);
    layoutIds.put(R.layout.layout_push_notification, 63);
    layoutIds.put(R.layout.layout_recent_search, 64);
    layoutIds.put(R.layout.layout_recycler_view, 65);
    layoutIds.put(R.layout.layout_right_drawer, 66);
    layoutIds.put(R.layout.layout_webview, 67);
    layoutIds.put(R.layout.layout_webview_cricket_widget, 68);
    layoutIds.put(R.layout.navigation_bottom_bar, 69);
    layoutIds.put(R.layout.preference_selected_list_item, 70);
    layoutIds.put(R.layout.right_drawer_list_child, 71);
    layoutIds.put(R.layout.right_drawer_list_parent, 72);
    layoutIds.put(R.layout.selection_layout, 73);
    layoutIds.put(R.layout.view_catalog_wall_menu_item, 74);
    layoutIds.put(R.layout.view_detail_related, 75);
    layoutIds.put(R.layout.view_festival, 76);
    layoutIds.put(R.layout.view_mobile_email_selector, 77);
    layoutIds.put(R.layout.view_news_header, 78);
    layoutIds.put(R.layout.view_news_item, 79);
    layoutIds.put(R.layout.view_news_item_left_thumbnail, 80);
    layoutIds.put(R.layout.view_panchang, 81);
    layoutIds.put(R.layout.view_password, 82);
    layoutIds.put(R.layout.view_property, 83);
    // This is the highest number in the table. (84 - 1) / 50 is 1, so the dispatch in
    // getDataBinder needs only two groups. Numbers from 101 onward would give a group index of 2,
    // which no case in that switch handles, so those lookups would return null.
    layoutIds.put(R.layout.view_top_news_small_tile, 84);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add call that follows, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The result is null when the layout id is not in
   * layoutIds. For example, an id from another module makes get return 0, the test below fails,
   * and the method falls through to the final return. A registered layout whose view has no tag
   * throws a RuntimeException. A tag that does not match the expected string throws an
   * IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent DefaultComponent, View view, int layoutId) {
    // get returns 0 for unknown keys. That is why every stored value is 1 or more and why the next
    // test uses greater than zero.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so an untagged
      // view from an unregistered layout still gives null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag is an error here, not a null result, because a registered layout is expected
      // to carry its tag string on the root view. Passing a view inflated by other means for a
      // registered layout id stops at this point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers numbers 1 to 50. For example, number 20 gives (20 - 1) / 50 = 19 / 50 = 0
        // in integer division, so fragment_home is built by createBindingGroupOne.
        case 0:  {
          return createBindingGroupOne(DefaultComponent, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100, of which 51 to 84 are in use. For example, number 67
        // gives 66 / 50 = 1, so layout_webview is built by createBindingGroupTwo.
        case 1:  {
          return createBindingGroupTwo(DefaultComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not registered, or when the group index matches neither case.
    // Callers get null rather than an exception in both situations.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. A null or empty array
   * returns null before any table lookup, and the array must hold at least one element before
   * views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent DefaultComponent, View[] views, int layoutId) {
    // Checking both null and length 0 first means views[0] below cannot throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: an unknown id gives 0 and leads to the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other elements of the array are not
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a registered layout with an untagged first view throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * Handles numbers 1 to 50. The switch matches the number from layoutIds. Inside each case, the
   * tag must equal the exact string for that layout, or the method throws. A number outside 1 to
   * 50 matches no case and returns null. The component and view are passed unchanged to the
   * binding constructor.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Cases follow the numbering in the static block. Case 1 is activity_base_drawer, so the tag
      // must be exactly layout/activity_base_drawer_0 before a RightPanelBinding is returned. The
      // class built for each layout is fixed by this switch, not by any likeness between the class
      // name and the layout name.
      case 1: {
        // Calling equals on the literal instead of on the tag means a tag of any type, including a
        // non-String object, simply fails the comparison rather than throwing a
        // ClassCastException. The comparison is case-sensitive and needs the whole string,
        // including the _0 suffix.
        if ("layout/activity_base_drawer_0".equals(tag)) {
          return new RightPanelBinding(component, view);
        }
        // The message includes the tag that was received, so a layout given the wrong tag can be
        // traced from the exception text alone. The same pattern repeats in every case below.
        throw new IllegalArgumentException("The tag for activity_base_drawer is invalid. Received: " + tag);
      }
      // Number 2 is activity_on_boarding, which yields BaseLayoutBinding. Number 3,
      // activity_onboard, is a separate layout with its own tag and its own binding class, so the
      // two must not be merged.
      case 2: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new BaseLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new OnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/detail_action_view_0".equals(tag)) {
          return new ShareBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_action_view is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/detail_header_view_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_header_view is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/dialog_font_size_change_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_font_size_change is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/dot_layout_0".equals(tag)) {
          return new DotIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dot_layout is invalid. Received: " + tag);
      }
      // Number 9 builds ButtonPasswordBindingImpl. Classes ending in Impl sit beside plain binding
      // classes in this switch; each case simply calls the constructor of the class written in it.
      case 9: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new ButtonPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // Number 10 is fragment_city_detail and returns NewsDetailBinding2, while number 27,
      // fragment_news_detail, returns NewsDetailBindingImpl. These are two different classes, so
      // changing one case does not affect the other.
      case 10: {
        if ("layout/fragment_city_detail_0".equals(tag)) {
          return new NewsDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_city_district_sel_0".equals(tag)) {
          return new CityDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_district_sel is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_common_tab_0".equals(tag)) {
          return new CommonTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_tab is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_common_vertical_0".equals(tag)) {
          return new CityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_vertical is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new ContactFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_feedback_success_0".equals(tag)) {
          return new SubmissionSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_success is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_forgotpass_0".equals(tag)) {
          return new PasswordOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgotpass is invalid. Received: " + tag);
      }
      // Worked trace: a view inflated from fragment_home with tag layout/fragment_home_0 maps to
      // 20 in layoutIds, goes to group 0, and returns a new HomeFragmentBindingImpl. The same view
      // with any other tag throws an IllegalArgumentException naming fragment_home.
      case 20: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Numbers 21 and 22 are two different layouts, fragment_horoscope and
      // fragment_horoscope_main. They build HoroscopeBinding and HoroscopeBindingImpl
      // respectively, so each tag must match its own case.
      case 21: {
        if ("layout/fragment_horoscope_0".equals(tag)) {
          return new HoroscopeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_horoscope_main_0".equals(tag)) {
          return new HoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope_main is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_language_selection_0".equals(tag)) {
          return new LanguageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_mail_confirmation_0".equals(tag)) {
          return new VerificationEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_confirmation is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_mail_verification_pending_0".equals(tag)) {
          return new ResendEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_verification_pending is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_new_pass_0".equals(tag)) {
          return new NewPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_pass is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new ButtonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new OtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_pass_confirm_0".equals(tag)) {
          return new ImageTextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_confirm is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_post_query_0".equals(tag)) {
          return new CommentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_query is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_preference_settings_0".equals(tag)) {
          return new PreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_settings is invalid. Received: " + tag);
      }
      // Number 33, fragment_profile, returns ProfileBindingImpl2. Number 16,
      // fragment_edit_profile, returns ProfileBinding2, and number 66 in the second group returns
      // ProfileBindingImpl. All three are separate classes.
      case 33: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_profileinfo_0".equals(tag)) {
          return new ProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profileinfo is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_recent_search_0".equals(tag)) {
          return new SearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_search is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new HomeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_state_selection_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state_selection is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_welcome_note_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_note is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/home_headlines_layout_0".equals(tag)) {
          return new BreakingNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_headlines_layout is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_auto_mosaic_carousel_0".equals(tag)) {
          return new CarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_mosaic_carousel is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_banner_ad_0".equals(tag)) {
          return new RelativeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_brief_news_ad_0".equals(tag)) {
          return new AdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brief_news_ad is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_brief_news_list_0".equals(tag)) {
          return new BriefNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brief_news_list is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_horizontal_divider_0".equals(tag)) {
          return new OverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_divider is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can see, since (50 - 1) / 50 is still 0. Number 51
      // onward is sent to createBindingGroupTwo instead.
      case 50: {
        if ("layout/item_horoscope_list_item_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that no case above matches. Given the dispatch in getDataBinder,
    // that happens only if the table and these case labels fall out of step.
    return null;
  }

  /**
   * Handles numbers 51 to 84 with the same tag-check-then-construct rule as createBindingGroupOne.
   * Its case labels must be exactly the numbers from the static block that fall in the second
   * block of fifty. A number in that block with no case here returns null.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is item_mosaic_carousel. It is distinct from number 44,
      // item_auto_mosaic_carousel, which builds CarouselBinding2 in the first group; here the tag
      // must end in mosaic_carousel_0 without the auto prefix.
      case 51: {
        if ("layout/item_mosaic_carousel_0".equals(tag)) {
          return new MosaicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mosaic_carousel is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_preference_0".equals(tag)) {
          return new PrefTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_review_0".equals(tag)) {
          return new MovieItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_search_count_0".equals(tag)) {
          return new CountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_count is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_settings_0".equals(tag)) {
          return new SettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      // Numbers 56, 57 and 58 build TopNewsGridBinding, TopNewsGridBinding2 and
      // TopNewsGridBinding3. Number 58 belongs to layout_catalog_wall_menu, so its tag is
      // layout/layout_catalog_wall_menu_0, not a top news tag.
      case 56: {
        if ("layout/item_top_news_gallery_grid_0".equals(tag)) {
          return new TopNewsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_news_gallery_grid is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_top_news_grid_0".equals(tag)) {
          return new TopNewsGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_news_grid is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/layout_catalog_wall_menu_0".equals(tag)) {
          return new TopNewsGridBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_catalog_wall_menu is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/layout_detail_description_0".equals(tag)) {
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_description is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/layout_food_listing_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_listing is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/layout_news_group_0".equals(tag)) {
          return new VideoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_group is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_next_story_0".equals(tag)) {
          return new StoryNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_story is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/layout_push_notification_0".equals(tag)) {
          return new NotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_notification is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/layout_recent_search_0".equals(tag)) {
          return new TextRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_search is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/layout_recycler_view_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/layout_right_drawer_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_right_drawer is invalid. Received: " + tag);
      }
      // Numbers 67 and 68 are two web view layouts with separate binding classes. A view tagged
      // for one and passed with the other's layout id fails the equals check and throws.
      case 67: {
        if ("layout/layout_webview_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/layout_webview_cricket_widget_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_cricket_widget is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/navigation_bottom_bar_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bottom_bar is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/preference_selected_list_item_0".equals(tag)) {
          return new CloseBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_selected_list_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/right_drawer_list_child_0".equals(tag)) {
          return new TextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for right_drawer_list_child is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/right_drawer_list_parent_0".equals(tag)) {
          return new IconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_drawer_list_parent is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/selection_layout_0".equals(tag)) {
          return new RegionSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/view_catalog_wall_menu_item_0".equals(tag)) {
          return new SecondaryViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_catalog_wall_menu_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/view_detail_related_0".equals(tag)) {
          return new RelatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_related is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/view_festival_0".equals(tag)) {
          return new PanchangHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_festival is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/view_mobile_email_selector_0".equals(tag)) {
          return new ContactFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_email_selector is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/view_news_header_0".equals(tag)) {
          return new NewsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_header is invalid. Received: " + tag);
      }
      // Numbers 79 and 80 differ only in the left_thumbnail suffix of their tags. Because equals
      // needs an exact match, a tag of layout/view_news_item_0 is rejected when the layout id is
      // view_news_item_left_thumbnail.
      case 79: {
        if ("layout/view_news_item_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/view_news_item_left_thumbnail_0".equals(tag)) {
          return new NewsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_item_left_thumbnail is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/view_panchang_0".equals(tag)) {
          return new PanchangDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_panchang is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/view_password_0".equals(tag)) {
          return new PasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_password is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/view_property_0".equals(tag)) {
          return new PropertyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_property is invalid. Received: " + tag);
      }
      // Number 84 is the highest value in layoutIds and the last case here. A new layout numbered
      // 85 would also land in this method, because (85 - 1) / 50 = 1, and would need a case of its
      // own.
      case 84: {
        if ("layout/view_top_news_small_tile_0".equals(tag)) {
          return new TopNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_news_small_tile is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in the second block that has no case above, which gives the caller
    // null rather than an exception.
    return null;
  }
}
