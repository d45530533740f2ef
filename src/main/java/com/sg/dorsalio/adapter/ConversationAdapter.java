/*
 * Lists conversations, one row per conversation_list_view item, with the sender's name and avatar,
 * the last message and its formatted time. A text message shows in a text view; any other type
 * treats the message as an image URL. A tap on the row's info area is passed to the
 * ConversationCallback with the position and the ConversationModel.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.ConversationCallback;
import com.sg.dorsalio.databinding.ConversationListViewBinding;
import com.sg.dorsalio.models.ConversationModel;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ConversationModel> mArrayList = new ArrayList<>();
    private ConversationCallback mCallback;

    /**
     * The list is kept by reference; the caller must notify the adapter after changing it.
     */
    public ConversationAdapter(Context context, ArrayList<ConversationModel> arrayList, ConversationCallback callback) {
        this.mContext = context;
        this.mArrayList = arrayList;
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public ConversationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConversationListViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.conversation_list_view, parent, false);
        return new ConversationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ConversationAdapter.ViewHolder holder, int position) {
        ConversationModel myData = mArrayList.get(position);

        // subscriber and lastMessage are read without null checks, so every model must carry both.
        holder.binding.tvSenderName.setText(myData.subscriber.name);
        Glide.with(mContext)
                .load(myData.subscriber.profile)
                .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
                .into(holder.binding.imgSender);

        // Any type other than "text" (case ignored) is treated as an image. Both views are toggled
        // because the row may be recycled.
        if (myData.lastMessage.type.equalsIgnoreCase("text")) {
            holder.binding.imgMedia.setVisibility(View.GONE);
            holder.binding.tvSenderComment.setVisibility(View.VISIBLE);
            holder.binding.tvSenderComment.setText(myData.lastMessage.message);
        } else {
            holder.binding.imgMedia.setVisibility(View.VISIBLE);
            holder.binding.tvSenderComment.setVisibility(View.GONE);
            loadImage(holder.binding.imgMedia, myData.lastMessage.message);
        }
        // createdAt is turned into display text by Utils.getMessageDteFormat.
        holder.binding.tvCommentTime.setText(Utils.getMessageDteFormat(myData.lastMessage.createdAt));
        // The position and model are captured when the row is bound.
        holder.binding.rlConversationInfo.setOnClickListener(view -> {
            mCallback.onConversationClick(position, myData);
        });
    }

    /**
     * Plain Glide load with no placeholder or crop, so the image keeps the view's own scale type.
     */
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
        private ConversationListViewBinding binding;

        public ViewHolder(ConversationListViewBinding itemsBinding) {
            super(itemsBinding.getRoot());
            this.binding = itemsBinding;
        }
    }
}
