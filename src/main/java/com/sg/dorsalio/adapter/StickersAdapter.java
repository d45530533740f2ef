/*
 * Shows stickers as data-bound rows with an image and a coin price, and reports a tap on a sticker
 * to a StickerSelectionCallback with its position and model. Images are fetched by Glide using the
 * adapter's context.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.StickerSelectionCallback;
import com.sg.dorsalio.databinding.StickerListItemsBinding;
import com.sg.dorsalio.models.StickersModel;

import java.util.ArrayList;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, so its current size sets the item count.
     */
    private ArrayList<StickersModel.Sticker> mArrayList = new ArrayList<>();
    private Context mContext;
    private StickerSelectionCallback callback;

    public StickersAdapter(Context mContext,
                           ArrayList<StickersModel.Sticker> mArrayList,
                           StickerSelectionCallback callback) {
        this.mContext = mContext;
        this.mArrayList = mArrayList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StickerListItemsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sticker_list_items, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersAdapter.ViewHolder holder, int position) {
        StickersModel.Sticker model = mArrayList.get(position);
        // String.valueOf gives the text form of the price, so a price of 25 shows as "25".
        holder.binding.tvCoinsCount.setText(String.valueOf(model.price));
        loadImage(holder.binding.imgSticker, model.sticker);

        // The click handler captures the position and model from this bind.
        holder.binding.llSticker.setOnClickListener(v -> callback.onStickerClick(position, model));
    }

    /**
     * Glide loads the URL asynchronously, and a new load into the same recycled image view
     * replaces the earlier request.
     */
    private void loadImage(ImageView view, final String url) {
        Glide.with(mContext).load(url).into(view);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private StickerListItemsBinding binding;

        public ViewHolder(StickerListItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
