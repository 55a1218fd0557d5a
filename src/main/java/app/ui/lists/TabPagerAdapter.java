/*
 * Supplies the three main tabs to a ViewPager: positions 0 and 1 are WorkListFragment instances
 * told their position through an "index" argument, and position 2 is a SettingsFragment. Titles
 * come from string resources in a map keyed by position, whose size also fixes the page count.
 * Fragments made by getItem are tracked by position so destroyItem can tear them down and
 * getItemPosition can find them, while instantiateItem keeps a short list of recent fragments and
 * destroys the views of older ones.
 */
package app.ui.lists;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.screens.SettingsFragment;
import app.screens.WorkListFragment;
import com.elrinia.coloringbook.R;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final Activity activity;

    /**
     * Position to fragment made by getItem; entries leave only in destroyItem.
     */
    public final SparseArray<Object> fragments;
    /**
     * Fragments in the order instantiateItem returned them, capped at three; the same fragment may
     * appear more than once.
     */
    public final ArrayList recentFragments;
    public final LinkedHashMap titles;

    public TabPagerAdapter(FragmentManager fragmentManager, FragmentActivity fragmentActivity) {
        super(fragmentManager);
        this.fragments = new SparseArray();
        this.recentFragments = new ArrayList();
        this.titles = new LinkedHashMap();
        this.activity = fragmentActivity;
        this.titles.put(0, fragmentActivity.getResources().getString(R.string.tab_works));
        this.titles.put(1, fragmentActivity.getResources().getString(R.string.tab_favourites));
        this.titles.put(2, fragmentActivity.getResources().getString(R.string.tab_settings));
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        super.destroyItem(viewGroup, position, obj);
        // A WorkListFragment gets onDestroy called directly; other fragments are only dropped from
        // the map.
        if (this.fragments.get(position) != null) {
            Object fragment = this.fragments.get(position);
            if (fragment instanceof WorkListFragment) {
                ((WorkListFragment) fragment).onDestroy();
            }
            this.fragments.remove(position);
        }
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        Fragment fragment;
        if (position == 2) {
            fragment = new SettingsFragment();
            // SparseArray.append is tuned for keys larger than all existing ones and behaves like
            // put otherwise.
            this.fragments.append(position, fragment);
        } else {
            fragment = new WorkListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            fragment.setArguments(bundle);
            this.fragments.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returns the fragment's index in the map, or -1 (POSITION_UNCHANGED) when it is absent;
        // with keys 0 to 2 all present, the index equals the position.
        return this.fragments.indexOfValue(obj);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        String title = (String) this.titles.get(position);
        // Pads the title with one space on each side, e.g. "Tab" becomes " Tab ".
        return new SpannableStringBuilder(" " + title + " ");
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, position);
        // Keep at most three recent fragments; older ones drop their views.
        if (this.recentFragments.size() >= 3) {
            ((Fragment) this.recentFragments.remove(0)).onDestroyView();
        }
        // E.g. on a fourth call the first fragment returned has onDestroyView called, leaving the
        // last three.
        this.recentFragments.add(fragment);
        return fragment;
    }
}
