/*
 * Turns typed text into a created-history entry and opens the result screen on it. onCreate caches
 * the activity and its application context before any view exists. onCreateView wires the button
 * to create. create reads the field, refuses empty text with a toast, appends the text under the
 * "created" history and opens ResultActivity at display position 0, which is the entry just added.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.ResultActivity;

import app.prefs.AppPrefs;
import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.Navigator;

/**
 * Makes a QR code from typed text and appends it to the created history.
 */
public class CreatorFragment extends Fragment {

    private Activity activity;
    private Context context;
    private EditText input;

    /**
     * Runs from onCreate, when the fragment is attached and getActivity is non-null; the
     * application context is what AppPrefs is fetched with later.
     */
    private void initContext() {
        activity = getActivity();
        context = activity.getApplicationContext();
    }

    private void create() {
        String text = input.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(activity, R.string.empty_text, Toast.LENGTH_SHORT).show();
            return;
        }
        AppPrefs.getInstance(context).appendEntry("created", text);
        // Position 0 in display order is the newest entry, which is the one appended just above;
        // false keeps this activity open beneath the result screen.
        Navigator.getInstance().openActivity(activity, ResultActivity.class, false,
                ResultType.FROM_CREATED, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creator, container, false);
        input = view.findViewById(R.id.create_text);
        view.findViewById(R.id.create_button).setOnClickListener(v -> create());
        return view;
    }
}
