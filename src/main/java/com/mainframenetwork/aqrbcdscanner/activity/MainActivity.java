/*
 * Hosts the launcher's swipeable pages. onCreate loads the page titles from resources and hands
 * them, with the fragment manager, to the pager's adapter. onActivityResult forwards every
 * activity result to each attached fragment.
 */
package com.mainframenetwork.aqrbcdscanner.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mainframenetwork.aqrbcdscanner.R;

import app.history.HistoryPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: the five pages (scan, create, history, settings, remove ads), one swipe apart.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Copied into an ArrayList, the type the adapter's constructor takes.
        ArrayList<String> titles = new ArrayList<>(
                Arrays.asList(getResources().getStringArray(R.array.page_titles)));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager(), titles));
    }

    /**
     * The billing library starts its purchase flow on this activity, so its result is handed on
     * to the fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets every result, so each must ignore request codes that are
        // not its own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
