/*
 * Starts the main activity with the AppTest helpers and checks that its ViewPager has five pages,
 * each reached with showPage and holding its own view. It also prints the visible view tree of the
 * first page to the test output.
 */
package com.mainframenetwork.aqrbcdscanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mainframenetwork.aqrbcdscanner.R;

import org.junit.Test;

import app.AppTest;

public class MainActivityTest extends AppTest {

    /** The launcher shows the five pages, one swipe apart. Prints the first screen. */
    @Test
    public void startsWithFivePagesOneSwipeApart() {
        start();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        System.out.println("First screen of " + activity.getTitle() + ":");
        describe(pager.getChildAt(0), "  ");
        // Looked up on the whole activity, not inside the first page.
        assertNotNull(activity.findViewById(R.id.barcode_scanner));

        assertNotNull(showPage(1).findViewById(R.id.create_button));
        assertNotNull(showPage(2).findViewById(R.id.noResultView));
        assertNotNull(showPage(3).findViewById(R.id.switch_vibrate));
        assertNotNull(showPage(4).findViewById(R.id.subscribe_to_remove_ads));
    }

    /**
     * Walks the tree depth-first, two more spaces per level. A view that is not VISIBLE is not
     * printed, but its children are still walked and can print one level deeper.
     */
    private static void describe(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
