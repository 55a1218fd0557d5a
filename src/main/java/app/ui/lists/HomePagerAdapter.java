/*
 * Hands the pager a fixed set of page fragments created once in the constructor, and remembers the
 * page currently in front as primaryItem.
 */
package app.ui.lists;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.screens.LazyLoadFragment;
import app.screens.MoreFragment;
import app.screens.GalleryFragment;
import app.screens.TabsFragment;

/**
 * Pager with three fixed pages; page index follows list order: GalleryFragment, MoreFragment,
 * TabsFragment.
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<LazyLoadFragment> fragments;
    /**
     * Set in setPrimaryItem before the superclass call; it is null until the pager first reports a
     * primary page.
     */
    public LazyLoadFragment primaryItem;

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList<>();
        this.fragments.add(new GalleryFragment());
        this.fragments.add(new MoreFragment());
        this.fragments.add(new TabsFragment());
    }

    @Override
    public final Fragment getItem(int position) {
        // The same prebuilt instance is returned each time, and a position outside 0..2 throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        // Compared by reference, so repeated calls for the same page leave the field as it is.
        if (this.primaryItem != obj) {
            this.primaryItem = (LazyLoadFragment) obj;
        }
        super.setPrimaryItem(viewGroup, i, obj);
    }
}
