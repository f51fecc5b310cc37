/*
 * Checks the history page against stored lists: order, icons, line cutting, empty state, tab
 * switching, opening an entry, single and bulk deletion, and reloading on swipe. storeTab writes
 * the three parallel lists kept per tab, oldest first. row lays the list out so its rows exist
 * before they are read. Dialogs are answered through their buttons.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.ResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.AppTest;
import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.Navigator;

import java.util.Arrays;

public class HistoryTest extends AppTest {

    /**
     * Dates are "date " plus the text, so a row's date can be matched to its entry; every colour
     * is black, so ResultActivity can parse it.
     */
    private void storeTab(String tab, String... results) {
        String[] dates = new String[results.length];
        String[] colors = new String[results.length];
        for (int i = 0; i < results.length; i++) {
            dates[i] = "date " + results[i];
            colors[i] = "#000000";
        }
        store("result_list_of_" + tab, results);
        store("date_list_of_" + tab, dates);
        store("color_list_of_" + tab, colors);
    }

    private View history() {
        start();
        return showPage(2);
    }

    private static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand because findViewHolderForAdapterPosition only
        // finds rows that have been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // Compares the drawable's resource id, which the shadow records when the drawable is
        // loaded from a resource.
        return shadowOf(((ImageView) row.findViewById(R.id.actionIcon)).getDrawable())
                .getCreatedFromResId();
    }

    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Presses the given button, then drains the looper so the dialog's effects, such as the
        // list refresh, run before the asserts.
        dialog.getButton(button).performClick();
        idle();
    }

    /** Newest first, icon per type, first line cut after 26 characters, date. */
    @Test
    public void listsNewestFirstWithIconsAndCutLines() {
        String line26 = "abcdefghijklmnopqrstuvwxyz";
        String line30 = "123456789 123456789 123456789 ";
        // Stored oldest first, so position 0 is "12345678" and position 5 is the two-line text;
        // each type should map to its own icon.
        storeTab("scanned", line30 + "\nsecond line", line26, "tel:+123456",
                "https://youtu.be/x", "https://example.com", "12345678");
        View page = history();

        assertEquals(View.VISIBLE, page.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.noResultView).getVisibility());
        // All digits, so BARCODE wins before zxing's type is consulted.
        assertEquals(R.drawable.ic_barcode, icon(row(page, 0)));
        assertEquals(R.drawable.ic_web, icon(row(page, 1)));
        // youtu.be in the URI makes the entry VIDEO rather than WEB.
        assertEquals(R.drawable.ic_video, icon(row(page, 2)));
        assertEquals(R.drawable.ic_call, icon(row(page, 3)));
        assertEquals(R.drawable.ic_plain_text, icon(row(page, 4)));
        // 26 characters fit exactly, so the line is shown whole.
        assertEquals(line26, text(row(page, 4), R.id.result));
        // The 30-character first line becomes its first 25 characters plus "...", and the second
        // line is not shown.
        assertEquals(line30.substring(0, 25) + "...", text(row(page, 5), R.id.result));
        assertEquals("date 12345678", text(row(page, 0), R.id.date));
    }

    /** With nothing stored, only the empty text shows. */
    @Test
    public void emptyHistoryShowsEmptyText() {
        View page = history();
        assertEquals(View.VISIBLE, page.findViewById(R.id.noResultView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        // Delete all is hidden too, since there is nothing to delete.
        assertEquals(View.GONE, page.findViewById(R.id.deleteAll).getVisibility());
    }

    /** The created tab shows the created entries and is highlighted; back to scanned. */
    @Test
    public void tabsSwitchListsAndHighlight() {
        storeTab("scanned", "scanned one");
        storeTab("created", "created one", "created two");
        View page = history();
        // Switching to created reloads the list, so position 0 shows "created two", the newer of
        // the two.
        page.findViewById(R.id.created_res_btn).performClick();

        assertEquals("created two", text(row(page, 0), R.id.result));
        // The active tab button takes the primary colour and the other turns grey.
        assertEquals(activity.getColor(R.color.colorPrimary), ((ColorDrawable)
                page.findViewById(R.id.created_res_btn).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.grey), ((ColorDrawable)
                page.findViewById(R.id.scanned_res_btn).getBackground()).getColor());

        page.findViewById(R.id.scanned_res_btn).performClick();
        assertEquals("scanned one", text(row(page, 0), R.id.result));
    }

    /** A tapped entry opens the result screen with its text, date and QR code. */
    @Test
    public void tappedEntryOpensResultScreen() throws Exception {
        storeTab("scanned", "oldest", "older", "newer", "newest");
        // Position 1 in display order is "newer": with four entries the result screen reads index
        // 4 - 1 - 1 = 2.
        row(history(), 1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ResultType.FROM_SCANNED, intent.getSerializableExtra(Navigator.EXTRA_TYPE));
        // The captured intent is replayed into a new ResultActivity, because Robolectric records
        // started activities without launching them.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup()
                .get();
        assertEquals("newer", text(result.getWindow().getDecorView(), R.id.result_text));
        assertEquals("date newer", text(result.getWindow().getDecorView(), R.id.result_date));

        Bitmap qr = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.result_qr))
                .getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Reading the bitmap back with zxing's reader shows that the QR image encodes the stored
        // raw text.
        assertEquals("newer", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /** A confirmed delete removes the entry from all three lists; "no" removes nothing. */
    @Test
    public void deletesOneEntryAfterConfirming() {
        storeTab("scanned", "a", "b", "c");
        View page = history();
        // Row 0 is the newest entry, "c".
        row(page, 0).findViewById(R.id.deleteButton).performClick();
        // No leaves all three lists as they were.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("a", "b", "c"), stored("result_list_of_scanned"));

        row(page, 0).findViewById(R.id.deleteButton).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Yes removes "c" from the results, dates and colours alike, and the list then shows "b"
        // first.
        assertEquals(Arrays.asList("a", "b"), stored("result_list_of_scanned"));
        assertEquals(Arrays.asList("date a", "date b"), stored("date_list_of_scanned"));
        assertEquals(2, stored("color_list_of_scanned").size());
        assertEquals("b", text(row(page, 0), R.id.result));
    }

    /** Delete all clears the current tab only. */
    @Test
    public void deleteAllClearsCurrentTabOnly() {
        storeTab("scanned", "kept");
        storeTab("created", "x", "y");
        View page = history();
        page.findViewById(R.id.created_res_btn).performClick();
        // Delete all acts on the tab selected at that moment, here the created tab.
        page.findViewById(R.id.deleteAll).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);

        assertEquals(0, stored("result_list_of_created").size());
        // The created date list is gone as a key, while the result list reads back as empty.
        assertNull(prefs().getString("date_list_of_created"));
        assertEquals(Arrays.asList("kept"), stored("result_list_of_scanned"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.noResultView).getVisibility());
    }

    /** An entry stored while History is off screen shows once History is swiped to. */
    @Test
    public void reloadsWhenSwipedTo() {
        start();
        // With page 1 showing, the neighbouring history page may already be built, so the entry
        // only appears if the history page reloads when swiped to.
        showPage(1);
        storeTab("scanned", "new entry");
        View page = showPage(2);
        assertEquals("new entry", text(row(page, 0), R.id.result));
    }
}
