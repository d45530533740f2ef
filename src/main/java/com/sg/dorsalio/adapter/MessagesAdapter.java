/*
 * Lists plain message strings in a RecyclerView using a data-bound row layout and reports taps on
 * a row's card to a MessageCallback. The list passed in is used directly, so changes the caller
 * makes to it show once the adapter is notified.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.MessageCallback;
import com.sg.dorsalio.databinding.MessageItemViewBinding;

import java.util.ArrayList;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    private ArrayList<String> mArrayList = new ArrayList<>();
    private Context mContext;
    private MessageCallback callback;

    public MessagesAdapter(Context mContext, ArrayList<String> mArrayList, MessageCallback callback) {
        this.mContext = mContext;
        this.mArrayList = mArrayList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.message_item_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesAdapter.ViewHolder holder, int position) {
        String message = mArrayList.get(position);
        holder.binding.tvMessage.setText(message);
        // The position and string are captured when the row is bound, so the callback receives the
        // values from that bind.
        holder.binding.cvMessage.setOnClickListener(v -> callback.onMessageClick(position, message));
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private MessageItemViewBinding binding;

        public ViewHolder(MessageItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
