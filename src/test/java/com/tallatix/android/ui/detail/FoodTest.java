/*
 * Drives the home screen's Food tab through AppRunner and checks which fragments appear and what
 * text they show. Each test first calls openFoodTab, which launches to home and selects the tab.
 * It then taps by visible text and polls with runUntil until a condition holds or the time limit
 * passes. The helpers fragment and shows look up the last listed fragment of a class in the
 * support fragment manager, so an assertion about a screen always refers to its newest instance.
 * Polling lambdas that scroll do so on every pass, so each retry brings more rows into view.
 */
package com.tallatix.android.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.detail.filter.ChangeCuisineFragment;
import com.tallatix.android.ui.detail.food.IngredientDetailFragment;
import com.tallatix.android.ui.detail.foodlisting.FoodListingFragment;
import com.tallatix.android.ui.home.vertical.VerticalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The food tab: an ingredient's tile opens the recipes the server finds for it, and another
 * ingredient picked from the list reloads them; "Change cuisine" opens the filter sheet, whose
 * choices list the recipes the server filters.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FoodTest {

  @Test
  public void ingredientTileOpensItsRecipesAndAPickReloadsThem() throws Exception {
    AppRunner runner = openFoodTab();
    RecyclerView feed = feed(runner);
    // The tile may sit below the first screen, so each poll scrolls the feed 300 pixels before
    // looking. The loop ends once the text is laid out or 10 seconds pass.
    assertTrue(runner.runUntil(a -> {
      feed.scrollBy(0, 300);
      return AppRunner.findText(feed, "Tomato") != null;
    }, 10000));
    runner.tap("Tomato");
    // runUntil's result is asserted with a label, so a screen that never appears fails here and
    // names what was awaited.
    assertTrue("ingredient detail", runner.runUntil(a -> shows(a, IngredientDetailFragment.class, "Recipes with Tomato"), 10000));

    runner.tap("Change ingredients");
    assertTrue("ingredient list", runner.runUntil(a -> shows(a, FoodListingFragment.class, "Fish"), 10000));
    // the recipes under the list show "Rice kheer" too: the row is the list's
    AppRunner.tap(fragment(runner.current(), FoodListingFragment.class).getView(), "Rice");
    // Both conditions are needed: the detail must show the newly picked ingredient, and the
    // listing must be gone, so the pick both closed the list and reloaded the recipes.
    assertTrue("reloaded", runner.runUntil(a -> shows(a, IngredientDetailFragment.class, "Recipes with Rice")
        && fragment(a, FoodListingFragment.class) == null, 10000));
    Activity home = runner.current();
    // shows looks only at the last matching fragment, so this checks that the current detail
    // screen no longer shows the first ingredient.
    assertFalse(shows(home, IngredientDetailFragment.class, "Recipes with Tomato"));

    // an ingredient no recipe uses: the server's list is empty and the app shows its error
    runner.tap("Change ingredients");
    assertTrue(runner.runUntil(a -> shows(a, FoodListingFragment.class, "Fish"), 10000));
    // The list view is captured once, and the lambda below scrolls this same RecyclerView, so it
    // must be read while the listing fragment is open.
    View list = fragment(home, FoodListingFragment.class).getView().findViewById(R.id.rec_index);
    assertTrue(runner.runUntil(a -> {
      list.scrollBy(0, 300);
      return AppRunner.findText(list, "Saffron") != null;
    }, 10000));
    AppRunner.tap(list, "Saffron");
    // The error view is found from the activity rather than from the fragment, so it stays
    // reachable after Back removes the detail screen.
    View error = home.findViewById(R.id.full_screen_error_base);
    assertTrue("error", runner.runUntil(a -> error.getVisibility() == View.VISIBLE, 10000));
    assertEquals(home.getString(R.string.something_went_wrong),
        ((TextView) error.findViewById(R.id.txt_error_dialog_title)).getText().toString());

    // Back closes the ingredient's screen and its error with it
    home.onBackPressed();
    assertTrue(runner.runUntil(a -> fragment(a, IngredientDetailFragment.class) == null, 5000));
    // There is no wait before this check, so the error must already be hidden by the time the
    // detail fragment is gone.
    assertEquals(View.GONE, error.getVisibility());
  }

  @Test
  public void changeCuisineFiltersTheRecipes() throws Exception {
    AppRunner runner = openFoodTab();
    runner.tap("Change cuisine");
    assertTrue("filter sheet", runner.runUntil(a -> shows(a, ChangeCuisineFragment.class, "Main course"), 10000));
    Activity home = runner.current();
    View sheet = fragment(home, ChangeCuisineFragment.class).getView();
    // Apply stays disabled until a choice is made; the steps below pick a cuisine, veg and a
    // course before checking it again.
    assertFalse("nothing chosen yet", sheet.findViewById(R.id.btn_apply).isEnabled());

    runner.tap("Select cuisine");
    assertTrue("cuisines", runner.runUntil(a -> shows(a, FoodListingFragment.class, "North Indian"), 10000));
    AppRunner.tap(fragment(home, FoodListingFragment.class).getView(), "North Indian");
    // The cuisine listing closes itself after a pick, and its disappearance marks when the sheet's
    // label has been updated.
    assertTrue(runner.runUntil(a -> fragment(a, FoodListingFragment.class) == null, 10000));
    assertEquals("North Indian", ((TextView) sheet.findViewById(R.id.tv_selected_cuisine)).getText().toString());
    // The veg option and the course button are clicked directly on the sheet's views, and their
    // effect is read at once from btn_apply's enabled state.
    sheet.findViewById(R.id.tv_veg).performClick();
    sheet.findViewById(R.id.rb_button2).performClick();
    assertTrue(sheet.findViewById(R.id.btn_apply).isEnabled());

    // a click right after another is taken once the main looper has run (ButterKnife's debounce)
    assertTrue("filtered recipes", runner.runUntil(a -> {
      // Success is the vertical list whose heading joins all three choices in order: cuisine,
      // course, then food type.
      if (shows(a, VerticalFragment.class, "North Indian, Main course, Veg")) {
        return true;
      }
      // Apply is clicked again on each poll while the sheet remains, because a click too soon
      // after the previous one is dropped. Once the sheet is gone, no further click is sent.
      if (fragment(a, ChangeCuisineFragment.class) != null) {
        sheet.findViewById(R.id.btn_apply).performClick();
      }
      return false;
    }, 10000));
    assertNull(fragment(home, ChangeCuisineFragment.class));
    assertTrue(shows(home, VerticalFragment.class, "Vegetable biryani"));
  }

  private static AppRunner openFoodTab() throws Exception {
    // The two arguments are the language and state picked during onboarding.
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    TabLayout tabs = runner.current().findViewById(R.id.tab_layout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      // String.valueOf turns a null tab text into the string "null" instead of throwing. Every tab
      // titled Food is selected, so with duplicates the last one wins.
      if ("Food".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
        tabs.getTabAt(i).select();
      }
    }
    // The feed's heading marks the tab's list as loaded, and feed relies on this before it climbs
    // to the list.
    assertTrue("food feed", runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), "Popular recipes") != null, 10000));
    return runner;
  }

  /** The food tab's list. */
  private static RecyclerView feed(AppRunner runner) {
    View view = AppRunner.findText(runner.current().getWindow().getDecorView(), "Popular recipes");
    // Climbs parent by parent from the heading to the enclosing RecyclerView with id rec_main.
    while (view.getId() != R.id.rec_main) {
      view = (View) view.getParent();
    }
    return (RecyclerView) view;
  }

  /** Whether the last added screen of the type shows the text. */
  private static boolean shows(Activity activity, Class<? extends Fragment> type, String text) {
    Fragment fragment = fragment(activity, type);
    // A fragment can be added before its view exists, so a null view counts as not showing the
    // text.
    return fragment != null && fragment.getView() != null && AppRunner.findText(fragment.getView(), text) != null;
  }

  private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
    Fragment found = null;
    // The loop keeps overwriting found, so the last listed match is returned. With no match,
    // type.cast(null) returns null.
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        found = fragment;
      }
    }
    return type.cast(found);
  }
}
