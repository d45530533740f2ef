/*
 * Lists coin transactions with a date line, a signed coin amount and a transaction id, choosing
 * wording and color from each transaction's action. Credits and refunds show as gains in green;
 * any other action shows as a spend in pink with the buy-on wording. Dates are formatted by
 * Utils.getTransactionDateFormat.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.databinding.TransactionItemViewBinding;
import com.sg.dorsalio.models.OrderHistoryModel;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {

    private ArrayList<OrderHistoryModel.TransactionModel> mArrayList = new ArrayList<>();
    private Context mContext;

    public TransactionsAdapter(Context mContext, ArrayList<OrderHistoryModel.TransactionModel> mArrayList) {
        this.mContext = mContext;
        this.mArrayList = mArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransactionItemViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.transaction_item_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionsAdapter.ViewHolder holder, int position) {
        OrderHistoryModel.TransactionModel model = mArrayList.get(position);

        // equalsIgnoreCase lets "Credit" or "CREDIT" match; txnAction must not be null, since the
        // method is called on it.
        if (model.txnAction.equalsIgnoreCase("credit")) {
            // The date line reads tField, then the localized "on" word, then the formatted
            // creation date.
            holder.binding.dateTimeOrder.setText(String.format("%s %s %s", model.tField, mContext.getString(R.string.on), Utils.getTransactionDateFormat(model.createdAt)));
            // For action "Credit" with 50 coins this gives "Credit:   + 50 " followed by the coins
            // label; the action is shown as it arrived, not lower-cased.
            holder.binding.detailOrder.setText(String.format("%s:   + %s %s", model.txnAction, Integer.valueOf(model.coin), mContext.getString(R.string.coins)));
            holder.binding.detailOrder.setTextColor(ContextCompat.getColor(mContext, R.color.green_medal));
        } else if (model.txnAction.equalsIgnoreCase("refund")) {
            holder.binding.dateTimeOrder.setText(String.format("%s %s %s", model.tField, mContext.getString(R.string.on), Utils.getTransactionDateFormat(model.createdAt)));
            holder.binding.detailOrder.setText(String.format("%s:   + %s %s", model.txnAction, Integer.valueOf(model.coin), mContext.getString(R.string.coins)));
            holder.binding.detailOrder.setTextColor(ContextCompat.getColor(mContext, R.color.green_medal));
        } else {
            holder.binding.dateTimeOrder.setText(String.format("%s %s %s", model.tField, mContext.getString(R.string.buy_on), Utils.getTransactionDateFormat(model.createdAt)));
            holder.binding.detailOrder.setText(String.format("%s:   - %s %s", model.txnAction, Integer.valueOf(model.coin), mContext.getString(R.string.coins)));
            holder.binding.detailOrder.setTextColor(ContextCompat.getColor(mContext, R.color.pink_medal));
        }

        // Set outside the branches so every row shows its transaction id.
        holder.binding.detailOrderId.setText(String.format("%s: %s", mContext.getString(R.string.txn_id), model.id));
    }

    private void loadImage(ImageView view, final String url) {
        Glide.with(mContext).load(url).into(view);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TransactionItemViewBinding binding;

        public ViewHolder(TransactionItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
