/*
 * Shows the live session's subscribers, one live_subscriber_item_view row each, with name and
 * avatar. It has no click handling and simply reflects the list it was given.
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
import com.sg.dorsalio.databinding.LiveSubscriberItemViewBinding;
import com.sg.dorsalio.models.LiveSubscribersModel;

import java.util.ArrayList;

public class LiveSubscribersAdapter extends RecyclerView.Adapter<LiveSubscribersAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<LiveSubscribersModel.LiveUser> mArrayList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference; updates need a notify call from the caller.
     */
    public LiveSubscribersAdapter(Context context, ArrayList<LiveSubscribersModel.LiveUser> list) {
        this.mContext = context;
        this.mArrayList = list;
    }

    @NonNull
    @Override
    public LiveSubscribersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through data binding, and the RecyclerView attaches it.
        LiveSubscriberItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.live_subscriber_item_view, parent, false);
        return new LiveSubscribersAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LiveSubscribersAdapter.ViewHolder holder, int position) {
        LiveSubscribersModel.LiveUser myData = mArrayList.get(position);
        // A null entry leaves the row unbound, so a recycled row keeps the previous subscriber's
        // name and avatar.
        if (myData != null) {
            holder.binding.tvSubscriberName.setText(myData.subscriber.name);
            // The launcher icon stays in place until the profile image loads.
            Glide.with(mContext)
                    .load(myData.subscriber.profile)
                    .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
                    .into(holder.binding.imgSubscriber);
        }
    }

    private void loadImage(ImageView imageView, String mUrl) {
        Glide.with(mContext)
                .load(mUrl)
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LiveSubscriberItemViewBinding binding;

        public ViewHolder(LiveSubscriberItemViewBinding itemsBinding) {
            super(itemsBinding.getRoot());
            this.binding = itemsBinding;
        }
    }
}
