/*
 * Renders subscription plans as cards, splitting each package's name and description around "(" to
 * show a short title, a description, a price and the bracketed detail. The second row is styled as
 * the popular plan, and a tick icon mirrors each package's isSelected flag. Taps on the card or on
 * the tick both go to a PackageCallback with the position and package; the adapter does not change
 * selection itself.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.PackageCallback;
import com.sg.dorsalio.databinding.SubscriptionListItemBinding;
import com.sg.dorsalio.models.PackageModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
    private List<PackageModel.Package> list;
    private Context context;
    private PackageCallback callback;

    private int selectedPosition = -1;

    public SubscriptionAdapter(Context context, ArrayList<PackageModel.Package> list, PackageCallback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubscriptionListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.subscription_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionAdapter.ViewHolder holder, int position) {
        PackageModel.Package packageModel = list.get(position);

        // Keeps only the text before the first "(", so "Gold (monthly)" shows "Gold ". packageName
        // must not be null, since contains is called on it.
        if (packageModel.packageName.contains("("))
            holder.binding.tvCoins.setText(String.format("%s", packageModel.packageName.split("\\(")[0]));
        else
            holder.binding.tvCoins.setText(String.format("%s", packageModel.packageName));

        // A null description shows as empty; otherwise only the part before the first "(" is
        // shown, so "Basic (100 coins)" gives "Basic ".
        holder.binding.tvPlanDesc
                .setText(String.format("%s", packageModel.planDescription == null ? "" : packageModel.planDescription.split("\\(")[0]));

        holder.binding.tvActualAmount
                .setText(String.format("%s", packageModel.price));


        // Shows the text between the first "(" and the first ")", so "Pro (500 coins)" gives "500
        // coins". A description without both brackets, or with ")" before "(", shows nothing here.
        String description = packageModel.planDescription == null ? "" : packageModel.planDescription;
        int open = description.indexOf("("), close = description.indexOf(")");
        holder.binding.tvCoinsDesc.setText(String.format("%s", open < 0 || close < open ? "" : description.substring(open + 1, close)));

        // Index 1, the second row, gets the blue border and the popular badge; every other row
        // gets the gray border.
        if (position == 1) {
            holder.binding.rlCustomer
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_blue_border_white_bg));
            holder.binding.tvPopular.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlCustomer
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_border_white_bg));
            // INVISIBLE rather than GONE keeps the badge's space, so each card keeps the same
            // layout whether or not it is the popular one.
            holder.binding.tvPopular.setVisibility(View.INVISIBLE);
        }

        // Both branches set the icon because a recycled holder keeps the previous row's tick.
        if (packageModel.isSelected)
            holder.binding.ivCheckSubscription.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_circular_tick_blue));
        else
            holder.binding.ivCheckSubscription.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_circular_tick_gray));

        holder.binding.cvSubscriptionPlan.setOnClickListener(v -> callback.onPackageClick(position, packageModel));

        // The tick has its own listener, so tapping it reports the same position and package as
        // tapping the card.
        holder.binding.ivCheckSubscription.setOnClickListener(v -> callback.onPackageClick(position, packageModel));
    }


    private String getColoredText(String message) {
        return "<font color='#FB6D3A'><b>" + message + "</b></font>";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SubscriptionListItemBinding binding;

        public ViewHolder(SubscriptionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
