/*
 * Shows purchasable packages as data-bound rows with a two-line description and a price, and
 * passes taps on the price to a PackageCallback with the row position and package.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.PackageCallback;
import com.sg.dorsalio.databinding.PackageListItemBinding;
import com.sg.dorsalio.models.PackageModel;

import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewHolder> {
    private List<PackageModel.Package> list;
    private Context context;
    private PackageCallback callback;

    public PackagesAdapter(Context context, List<PackageModel.Package> packageModelList, PackageCallback callback) {
        this.list = packageModelList;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PackageListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.package_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PackagesAdapter.ViewHolder holder, int position) {
        PackageModel.Package packageModel = list.get(position);

        // The "\n" in the format splits the text into two lines, and the second line ends with the
        // localized coins label.
        holder.binding.tvCoins.setText(String.format("%s\n%s %s",
                packageModel.planDescription, packageModel.planDescription, context.getString(R.string.coins)));

        // Formatting with "%s" turns the price into its string form, so a null price shows as
        // "null".
        holder.binding.tvPrice.setText(String.format("%s", packageModel.price));

        // Only the price view takes taps; the handler captures the position and package from this
        // bind.
        holder.binding.tvPrice.setOnClickListener(v -> callback.onPackageClick(position, packageModel));
    }


    private String getColoredText(String message) {
        return "<font color='#FB6D3A'><b>" + message + "</b></font>";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private PackageListItemBinding binding;

        public ViewHolder(PackageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
