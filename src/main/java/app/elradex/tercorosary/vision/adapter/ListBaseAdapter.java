/*
 * Binds a list of strings to a RecyclerView, one inflated list_item row per string, with the row
 * view itself cast to TextView on bind.
 */
package app.elradex.tercorosary.vision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.elradex.tercorosary.R;

import java.util.List;

/**
 * Shows each string of the list in a row of its own.
 */
public class ListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<String> list;

    public ListBaseAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // list_item root must be a TextView or the cast in onBindViewHolder fails.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so later changes to it show only after the adapter is
        // notified.
        return list.size();
    }
}
