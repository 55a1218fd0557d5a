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

/**
 * Three fixed tabs. Positions 0 and 1 get a WorkListFragment carrying an "index" argument, and
 * position 2 gets a SettingsFragment.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final Activity activity;

    public final SparseArray<Object> fragments;
    public final ArrayList recentFragments;
    /**
     * Keys are tab positions 0 to 2 in insertion order. getCount follows this map's size, so a new
     * tab needs a title here and a case in getItem.
     */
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
    public final void destroyItem(ViewGroup viewGroup, int i10, Object obj) {
        super.destroyItem(viewGroup, i10, obj);
        // onDestroy is called only for a WorkListFragment, but the entry is removed for any
        // fragment type.
        if (this.fragments.get(i10) != null) {
            Object obj2 = this.fragments.get(i10);
            if (obj2 instanceof WorkListFragment) {
                ((WorkListFragment) obj2).onDestroy();
            }
            this.fragments.remove(i10);
        }
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int i10) {
        Fragment workListFragment;
        if (i10 == 2) {
            workListFragment = new SettingsFragment();
            // Any earlier fragment stored at this position is replaced.
            this.fragments.append(i10, workListFragment);
        } else {
            workListFragment = new WorkListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i10);
            workListFragment.setArguments(bundle);
            this.fragments.append(i10, workListFragment);
        }
        return workListFragment;
    }

    @Override
    public final int getItemPosition(Object obj) {
        return this.fragments.indexOfValue(obj);
    }

    @Override
    public final CharSequence getPageTitle(int i10) {
        String title = (String) this.titles.get(i10);
        // Pads the title with one space on each side, so a title T is shown as " T ".
        return new SpannableStringBuilder(" " + title + " ");
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup viewGroup, int i10) {
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i10);
        // Keep at most three recent fragments; older ones drop their views.
        ArrayList arrayList = this.recentFragments;
        if (arrayList.size() >= 3) {
            ((Fragment) arrayList.remove(0)).onDestroyView();
        }
        // No duplicate check is made, so the same fragment can occupy more than one of the three
        // slots.
        arrayList.add(fragment);
        return fragment;
    }
}
