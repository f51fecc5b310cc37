/*
 * Supplies the pages of the main pager: positions 0 to 4 each get a new scanner, creator, history,
 * settings or remove-ads fragment, and any other position gets null. The page count is the size of
 * the titles list. BEHAVIOR_SET_USER_VISIBLE_HINT keeps setUserVisibleHint calls reaching the
 * pages, and HistoryFragment relies on those calls to reload its lists.
 */
package app.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragments.CreatorFragment;
import app.fragments.HistoryFragment;
import app.fragments.RemoveAdsFragment;
import app.fragments.ScannerFragment;
import app.fragments.SettingsFragment;

import java.util.ArrayList;

public class HistoryPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titles;

    public HistoryPagerAdapter(FragmentManager fm,ArrayList<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
    }


    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new ScannerFragment();
        } else if (position == 1) {
            return new CreatorFragment();
        } else if (position == 2) {
            return new HistoryFragment();
        } else if (position == 3) {
            return new SettingsFragment();
        } else if (position == 4) {
            return new RemoveAdsFragment();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {

        return titles.size();
    }

}
