/*
 * Shows the saved scan and creation history as a list with two tabs: scanned (currentTab 0) and
 * created (1). The parallel lists results, dates and colors are filled from AppPrefs, where each
 * tab's entries are stored oldest first. They are then reversed so the newest entry shows at the
 * top. The adapter holds these same results and dates objects, so every reload clears and refills
 * them in place and then calls updateViews. Deleting one entry or all entries rewrites the stored
 * lists of the current tab, and becoming visible in the pager reloads the current tab.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.ResultActivity;

import app.history.HistoryAdapter;
import app.prefs.AppPrefs;

import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.DialogHelper;
import app.qr.scanner.utils.Navigator;
import app.qr.scanner.utils.ResultParser;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Shown newest first; index i of results, dates and colors describes the same entry, so all
     * three must be changed together.
     */
    private ArrayList<String> results;
    private ArrayList<String> dates;
    private ArrayList<String> colors;
    private HistoryAdapter adapter;
    private Activity activity;
    private Context context;
    private ImageButton deleteAllButton;
    private TextView scannedTabButton, createdTabButton;
    /**
     * 0 for the scanned tab, 1 for the created tab; it picks which AppPrefs keys every load,
     * delete and clear uses.
     */
    private int currentTab = 0;


    /**
     * Removes the entry at a display position from the current tab, in memory and in storage. Each
     * list is stored oldest first, so it is reversed before saving and reversed back for display.
     * For example, stored [a, b, c] is shown as [c, b, a]; deleting position 0 leaves [b, a],
     * which is saved as [a, b] and shown as [b, a] again.
     */
    private void removeItem(int position) {

        if (currentTab == 0 ) {
            // For scanned
            AppPrefs.getInstance(context).putStringList("result_list_of_scanned",null);
            results.remove(position);
            Collections.reverse(results);
            AppPrefs.getInstance(context).putStringList("result_list_of_scanned",results);
            Collections.reverse(results);

            AppPrefs.getInstance(context).putStringList("date_list_of_scanned",null);
            dates.remove(position);
            Collections.reverse(dates);
            AppPrefs.getInstance(context).putStringList("date_list_of_scanned", dates);
            Collections.reverse(dates);

            AppPrefs.getInstance(context).putStringList("color_list_of_scanned",null);
            colors.remove(position);
            Collections.reverse(colors);
            AppPrefs.getInstance(context).putStringList("color_list_of_scanned", colors);
            Collections.reverse(colors);

        } else {
            // For created
            AppPrefs.getInstance(context).putStringList("result_list_of_created",null);
            results.remove(position);
            Collections.reverse(results);
            AppPrefs.getInstance(context).putStringList("result_list_of_created",results);
            Collections.reverse(results);

            AppPrefs.getInstance(context).putStringList("date_list_of_created",null);
            dates.remove(position);
            Collections.reverse(dates);
            AppPrefs.getInstance(context).putStringList("date_list_of_created", dates);
            Collections.reverse(dates);

            AppPrefs.getInstance(context).putStringList("color_list_of_created",null);
            colors.remove(position);
            Collections.reverse(colors);
            AppPrefs.getInstance(context).putStringList("color_list_of_created", colors);
            Collections.reverse(colors);
        }

        updateViews();
    }

    /**
     * Drops every entry of the current tab; writing null removes each stored list.
     */
    private void clearAll() {

        if (currentTab == 0) {
            // For scanned
            AppPrefs.getInstance(context).putStringList("result_list_of_scanned",null);
            results.clear();
            AppPrefs.getInstance(context).putStringList("date_list_of_scanned",null);
            dates.clear();
            AppPrefs.getInstance(context).putStringList("color_list_of_scanned",null);
            colors.clear();
        } else {
            // For created
            AppPrefs.getInstance(context).putStringList("result_list_of_created",null);
            results.clear();
            AppPrefs.getInstance(context).putStringList("date_list_of_created",null);
            dates.clear();
            AppPrefs.getInstance(context).putStringList("color_list_of_created",null);
            colors.clear();
        }
        updateViews();
    }

    private void setupListeners() {

        // Positions passed to these callbacks are display positions, counted newest first.
        adapter.setItemActionListener(new HistoryAdapter.ItemActionListener() {
            @Override
            public void onItemClick(final int position) {

                ResultParser.parse(results.get(position));

                if(currentTab==0){
                    // ResultActivity receives the source tab and the display position of the
                    // chosen entry.
                    Navigator.getInstance().openActivity(activity, ResultActivity.class, false,ResultType.FROM_SCANNED, position);
                }
                else{
                    Navigator.getInstance().openActivity(activity, ResultActivity.class, false,ResultType.FROM_CREATED, position);

                }

            }

            @Override
            public void onDeleteClick(final int position) {

                // The entry is removed only after the user confirms the dialog.
                DialogHelper.showDialog(activity, null,
                        getString(R.string.delete_message_item), getString(R.string.yes),
                        getString(R.string.no), true, new DialogHelper.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                removeItem(position);
                            }
                        });
            }

            @Override
            public void onItemLongClick(int adapterPosition) {

            }


        });

        // Switching tab highlights the chosen button, then reloads that tab's three lists in place
        // and reverses them to newest first.
        scannedTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scannedTabButton.setBackgroundColor(getContext().getColor(R.color.colorPrimary));
                createdTabButton.setBackgroundColor(getContext().getColor(R.color.grey));

                currentTab = 0;
                results.clear();
                results.addAll(AppPrefs.getInstance(context).getStringList("result_list_of_scanned"));
                Collections.reverse(results);
                dates.clear();
                dates.addAll(AppPrefs.getInstance(context).getStringList("date_list_of_scanned"));
                Collections.reverse(dates);
                colors.clear();
                colors.addAll(AppPrefs.getInstance(context).getStringList("color_list_of_scanned"));
                Collections.reverse(colors);
                updateViews();
            }
        });

        createdTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scannedTabButton.setBackgroundColor(getContext().getColor(R.color.grey));
                createdTabButton.setBackgroundColor(getContext().getColor(R.color.colorPrimary));

                currentTab = 1;
                results.clear();
                results.addAll(AppPrefs.getInstance(context).getStringList("result_list_of_created"));
                Collections.reverse(results);
                dates.clear();
                dates.addAll(AppPrefs.getInstance(context).getStringList("date_list_of_created"));
                Collections.reverse(dates);
                colors.clear();
                colors.addAll(AppPrefs.getInstance(context).getStringList("color_list_of_created"));
                Collections.reverse(colors);
                updateViews();
            }
        });

        // Asks for confirmation before clearing the whole current tab.
        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogHelper.showDialog(activity, null,
                        getString(R.string.delete_message_all), getString(R.string.yes),
                        getString(R.string.no), true, new DialogHelper.ConfirmCallback() {

                            @Override
                            public void onConfirm() {
                                clearAll();
                            }
                        });
            }
        });
    }


    /**
     * Keeps the application context, which AppPrefs and the adapter use; AppPrefs holds on to the
     * first context it is given.
     */
    private void initContext() {
        activity = getActivity();
        context = activity.getApplicationContext();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.noResultView);
        deleteAllButton = view.findViewById(R.id.deleteAll);
        scannedTabButton =  view.findViewById(R.id.scanned_res_btn);
        createdTabButton =  view.findViewById(R.id.created_res_btn);
    }

    /**
     * Creates the lists and hands results and dates to the adapter before filling them. Because
     * the adapter keeps these same objects, later code must refill them rather than replace them.
     * This load reads the scanned tab, currentTab's initial value.
     */
    public void setupAdapter(){

        results = new ArrayList<>();
        dates = new ArrayList<>();
        colors = new ArrayList<>();

        adapter = new HistoryAdapter(context, results, dates);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        results.addAll(AppPrefs.getInstance(context).getStringList("result_list_of_scanned"));
        Collections.reverse(results);
        dates.addAll(AppPrefs.getInstance(context).getStringList("date_list_of_scanned"));
        Collections.reverse(dates);
        colors.addAll(AppPrefs.getInstance(context).getStringList("color_list_of_scanned"));
        Collections.reverse(colors);
        updateViews();
    }

    /**
     * Shows the empty view and hides the list and the delete-all button when the current tab has
     * no entries, and does the reverse otherwise; then it redraws every row.
     */
    public void updateViews() {

        if (results.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            deleteAllButton.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The context is needed before onCreateView, where setupAdapter reads the stored lists.
        initContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_history, container, false);

        // Views must be bound before setupAdapter, which attaches to recyclerView and calls
        // updateViews. The adapter must exist before setupListeners registers its listener.
        bindViews(view);
        setupAdapter();
        setupListeners();


        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            results.clear();
            dates.clear();
            colors.clear();
            if(currentTab==0){
                results.addAll(AppPrefs.getInstance(context).getStringList("result_list_of_scanned"));
                dates.addAll(AppPrefs.getInstance(context).getStringList("date_list_of_scanned"));
                colors.addAll(AppPrefs.getInstance(context).getStringList("color_list_of_scanned"));
            }
            else{
                results.addAll(AppPrefs.getInstance(context).getStringList("result_list_of_created"));
                dates.addAll(AppPrefs.getInstance(context).getStringList("date_list_of_created"));
                colors.addAll(AppPrefs.getInstance(context).getStringList("color_list_of_created"));
            }
            // Reversal comes after loading, turning the stored oldest-first order into newest
            // first.
            Collections.reverse(results);
            Collections.reverse(dates);
            Collections.reverse(colors);
            updateViews();
        }
    }


}
