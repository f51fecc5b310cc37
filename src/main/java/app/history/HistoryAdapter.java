/*
 * Binds history entries to list rows: each row shows the first line of a stored result cut to fit,
 * an icon for its parsed type, and its date. The results and dates lists are the caller's own
 * objects and are read at bind time, so the caller changes them in place and then notifies the
 * adapter. Row taps, delete-button taps and long presses are forwarded with the row's adapter
 * position to the one ItemActionListener set through setItemActionListener. With no listener set,
 * they are ignored.
 */
package app.history;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mainframenetwork.aqrbcdscanner.R;

import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.ResultParser;
import app.qr.scanner.utils.ScanResult;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemViewHolder> {

    private ArrayList<String> results;
    private ArrayList<String> dates;
    private HistoryAdapter.ItemActionListener itemListener;

    public HistoryAdapter(Context context,ArrayList<String> results,ArrayList<String> dates) {

        this.results = results;
        this.dates = dates;

    }

    @Override
    public int getItemCount() {

        // The count follows results; dates must be at least as long, since onBindViewHolder reads
        // the same index from both.
        return results.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Log.d("ARRRR", String.valueOf(results.size()));
        Log.d("ARRRR", String.valueOf(dates.size()));
        String result = results.get(position);
        String date = dates.get(position);
        // ResultParser supplies both the display text and the type that picks the icon.
        ScanResult parsedResult = ResultParser.parse(result);
        String displayText = parsedResult.getText();

        // Only the first line is shown, cut to fit the row
        String[] lines = displayText.split("\n");
        String resultText = lines[0];
        String mainTitle = resultText;

        // Lines longer than 26 characters keep their first 25 and gain "...": a 30-character line
        // becomes 28 characters, while a line of exactly 26 is shown whole.
        if (resultText.length() > 26) {
            mainTitle = resultText.substring(0, 25) + "...";
        }

        // The TEXT type, and any type without its own icon, uses the plain-text icon.
        if (parsedResult.getType() == ResultType.TEXT) {
            holder.iconView.setImageResource(R.drawable.ic_plain_text);
        } else if (parsedResult.getType() == ResultType.WEB) {
            holder.iconView.setImageResource(R.drawable.ic_web);
        } else if (parsedResult.getType() == ResultType.VIDEO) {
            holder.iconView.setImageResource(R.drawable.ic_video);
        } else if (parsedResult.getType() == ResultType.CALL) {
            holder.iconView.setImageResource(R.drawable.ic_call);
        } else if (parsedResult.getType() == ResultType.EMAIL) {
            holder.iconView.setImageResource(R.drawable.ic_email);
        } else if (parsedResult.getType() == ResultType.BARCODE) {
            holder.iconView.setImageResource(R.drawable.ic_barcode);
        } else if (parsedResult.getType() == ResultType.WIFI) {
            holder.iconView.setImageResource(R.drawable.ic_wifi);
        } else if (parsedResult.getType() == ResultType.SMS) {
            holder.iconView.setImageResource(R.drawable.ic_sms);
        } else if (parsedResult.getType() == ResultType.CONTACT) {
            holder.iconView.setImageResource(R.drawable.ic_contact);
        } else if (parsedResult.getType() == ResultType.LOCATION) {
            holder.iconView.setImageResource(R.drawable.ic_location);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_plain_text);
        }

        holder.resultText.setText(mainTitle);
        holder.dateText.setText(date);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history, viewGroup, false);

        return new ItemViewHolder(itemView, type);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView resultText;
        private TextView dateText;
        private ImageButton deleteButton;
        private ImageView iconView;
        private LinearLayout layout;

        /**
         * Listeners are set once per holder and read the position at click time, so they stay
         * correct after the holder is rebound to another row.
         */
        public ItemViewHolder(View itemView, int type) {

            super(itemView);
            resultText = itemView.findViewById(R.id.result);
            dateText = itemView.findViewById(R.id.date);
            deleteButton = itemView.findViewById(R.id.deleteButton);
            iconView = itemView.findViewById(R.id.actionIcon);
            layout = itemView.findViewById(R.id.item_history_layout);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // We forward all the clicks :)
                    if (itemListener != null) {
                        // getAdapterPosition gives RecyclerView.NO_POSITION when the holder no
                        // longer has a position.
                        itemListener.onItemClick(getAdapterPosition());
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Forward to the fragment layer
                    if (itemListener != null) {
                        itemListener.onDeleteClick(getAdapterPosition());
                    }
                }
            });

            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Forward the click
                    if (itemListener != null) {
                        itemListener.onItemLongClick(getAdapterPosition());
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }

    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setItemActionListener(HistoryAdapter.ItemActionListener itemActionListener) {
        itemListener = itemActionListener;
    }

    /**
     * Callbacks receive adapter positions, which index the results and dates lists in their
     * current order.
     */
    public interface ItemActionListener {

        void onItemClick(int adapterPosition);

        void onDeleteClick(int adapterPosition);

        void onItemLongClick(int adapterPosition);
    }

}
