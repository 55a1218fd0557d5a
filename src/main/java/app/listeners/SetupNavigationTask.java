/*
 * Runnable that builds the EnterActivity's home navigation: it appends gallery, explore and studio
 * items to the activity's fragment list and adds that list to the bottom navigation. It also sets
 * the navigation's look and tab listener, and attaches a HomePagerAdapter to the view pager.
 * Selecting a tab moves the pager to that page without animation and then records the adapter's
 * primary item as the current fragment. Each run appends three more items to both lists.
 */
package app.listeners;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.elrinia.coloringbook.EnterActivity;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.tmbottomnavigation.BottomNavigation;

import java.util.ArrayList;

import app.ui.lists.HomePagerAdapter;
import navigation.NavigationItem;
import navigation.NavigationItemLabel;
import androidx.appcompat.content.res.AppCompatResources;

public final class SetupNavigationTask implements Runnable {
  public final EnterActivity activity;

  public SetupNavigationTask(EnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    final EnterActivity activity = this.activity;
    ArrayList<NavigationItem> items = activity.fragmentList;
    Application context = activity.getApplication();
    Drawable icon;
    try {
      // The catch repeats the same lookup, so a NotFoundException there propagates out of run.
      icon = AppCompatResources.getDrawable(context, R.drawable.ic_photo);
    } catch (Resources.NotFoundException e) {
      icon = AppCompatResources.getDrawable(context, R.drawable.ic_photo);
    }
    items.add(new NavigationItem(R.string.gallery, new NavigationItemLabel("gallery", icon)));
    context = activity.getApplication();
    try {
      icon = AppCompatResources.getDrawable(context, R.drawable.ic_compass);
    } catch (Resources.NotFoundException e) {
      icon = AppCompatResources.getDrawable(context, R.drawable.ic_compass);
    }
    items.add(new NavigationItem(R.string.explore, new NavigationItemLabel("explore", icon)));
    context = activity.getApplication();
    try {
      icon = AppCompatResources.getDrawable(context, R.drawable.ic_settings);
    } catch (Resources.NotFoundException e) {
      icon = AppCompatResources.getDrawable(context, R.drawable.ic_settings);
    }
    items.add(new NavigationItem(R.string.studio, new NavigationItemLabel("studio", icon)));
    BottomNavigation bottomNavigation = activity.bottomNavigation;
    int maxItems = 5;
    int currentItems = bottomNavigation.items.size();
    // Only a warning is logged when the limit of 5 would be passed; the items are still added
    // below. Example: 2 existing items plus 3 new ones give 5, so no warning.
    if (items.size() > maxItems) {
      String tag = "AHBottomNavigation";
      String msg = "The items list should not have more than 5 items";
      Log.w(tag, msg);
    } else {
      int MAX_ITEMS = 5;
      if (currentItems + items.size() > MAX_ITEMS) {
        Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
      }
    }
    ArrayList<NavigationItem> navigationItems = bottomNavigation.items;
    // The whole fragment list is appended, including anything it held before this run.
    navigationItems.addAll(items);
    bottomNavigation.createItems();
    activity.bottomNavigation.setForceTint(false);
    BottomNavigation.TitleState titleState = BottomNavigation.TitleState.ALWAYS_SHOW;
    activity.bottomNavigation.setTitleState(titleState);
    activity.bottomNavigation.setTranslucentNavigationEnabled(true);
    // The listener reads activity.pagerAdapter when a tab is selected; that field is assigned at
    // the end of run.
    activity.bottomNavigation.setOnTabSelectedListener(new BottomNavigation.OnTabSelectedListener() {
      @Override
      public void onTabSelected(int position) {
        // If currentFragment is still null after this fallback, the method returns after the page
        // change and it stays null; otherwise it is updated to the new primary item.
        if (activity.currentFragment == null) {
          activity.currentFragment = activity.pagerAdapter.primaryItem;
        }
        activity.viewPager.setCurrentItem(position, false);
        if (activity.currentFragment == null) {
          return;
        }
        activity.currentFragment = activity.pagerAdapter.primaryItem;
      }
    });
    // Keeps up to 3 pages on each side of the current one, so with three tabs every page stays
    // created once it has been made.
    int OFFSCREEN_PAGE_LIMIT = 3;
    activity.viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager);
    activity.pagerAdapter = adapter;
    activity.viewPager.setAdapter(adapter);
    // If primaryItem isn't set yet, the tab listener's fallback fills currentFragment on the first
    // selection.
    activity.currentFragment = activity.pagerAdapter.primaryItem;
  }
}
