/*
 * Lists report reasons as checkable rows and sends each row tap, with its ReportModel and
 * position, to a SelectionCallback. The check state comes only from each model's isSelected flag,
 * and the adapter never changes that flag itself, so a changed flag appears only once the row is
 * bound again.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.SelectionCallback;
import com.sg.dorsalio.databinding.SelectionAdapterBinding;
import com.sg.dorsalio.models.ReportModel;

import java.util.ArrayList;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

    private ArrayList<ReportModel> list;
    private Context context;
    private SelectionCallback selectionCallback;

    public SelectionAdapter(Context context, ArrayList<ReportModel> list, SelectionCallback callback) {
        this.list = list;
        this.context = context;
        this.selectionCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectionAdapterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.selection_adapter, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionAdapter.ViewHolder holder, int position) {
        ReportModel model = list.get(position);

        holder.binding.tvTagName.setText(model.reportReason);

        // Both branches set the box explicitly because a recycled holder keeps the check state of
        // the row it showed before.
        if (model.isSelected)
            holder.binding.checkBox.setChecked(true);
        else
            holder.binding.checkBox.setChecked(false);

        // Taps are taken on the rl_tag container, and the position passed is the one from this
        // bind.
        holder.binding.rlTag.setOnClickListener(v -> selectionCallback.setItemSelection(model, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SelectionAdapterBinding binding;

        public ViewHolder(SelectionAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
