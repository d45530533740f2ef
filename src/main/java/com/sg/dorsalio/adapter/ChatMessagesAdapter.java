/*
 * Renders chat messages as two-sided rows. For each row it reads the viewer's role from shared
 * preferences and compares it with the message's sender to pick the sender layout or the receiver
 * layout. Both layouts show either the text or, for any type other than text, the message string
 * loaded as an image with Glide, plus a formatted time. Only the receiver layout shows the other
 * party's profile picture.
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
import com.sg.dorsalio.databinding.ChatMessageListViewBinding;
import com.sg.dorsalio.models.MessageModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MessageModel> mArrayList = new ArrayList();

    public ChatMessagesAdapter(Context context, ArrayList<MessageModel> list) {
        this.mContext = context;
        this.mArrayList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatMessageListViewBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.chat_message_list_view, parent, false);
        return new ViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MessageModel messageModel = mArrayList.get(position);

        // Read on every bind rather than cached, so a changed role takes effect on the next
        // rebind.
        String role = MySharedPreference.getInstance().getStringData("USER_ROLE");

        // A subscriber sees celebrity messages in the receiver layout and its own in the sender
        // layout; any other role reverses this and puts celebrity messages in the sender layout.
        if (role.equalsIgnoreCase("SUBSCRIBER")) {

            if (messageModel.sender.equalsIgnoreCase("CELEBRITY")) {

                updateReceiverUi(holder, messageModel);

            } else {

                updateSenderUi(holder, messageModel);

            }

        } else if (messageModel.sender.equalsIgnoreCase("CELEBRITY")) {

            updateSenderUi(holder, messageModel);

        } else {

            updateReceiverUi(holder, messageModel);
        }

    }

    private void updateReceiverUi(ViewHolder holder, MessageModel messageModel) {

        // Both layouts are set on every bind because a recycled holder may last have shown the
        // other side.
        holder.binding.rlSender.setVisibility(View.GONE);
        holder.binding.rlReceiver.setVisibility(View.VISIBLE);

        // The profile image comes from senderDate, with the launcher icon as the placeholder while
        // it loads.
        Glide
                .with(mContext)
                .load(messageModel.senderDate.profile)
                .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
                .into(holder.binding.commentUserImage);

        // Any type other than "text", in any case, is treated as an image whose location is the
        // message field.
        if (messageModel.type.equalsIgnoreCase("text")) {

            holder.binding.imgMedia.setVisibility(View.GONE);
            holder.binding.tvUserComment.setVisibility(View.VISIBLE);
            holder.binding.tvUserComment.setText(messageModel.message);

        } else {

            holder.binding.imgMedia.setVisibility(View.VISIBLE);
            holder.binding.tvUserComment.setVisibility(View.GONE);

            loadImage(holder.binding.imgMedia, messageModel.message);

        }

        // createdAt is formatted by Utils.getMessageDteFormat for display.
        holder.binding.tvCommentTime.setText(Utils.getMessageDteFormat(messageModel.createdAt));
    }

    private void updateSenderUi(ViewHolder holder, MessageModel messageModel) {

        holder.binding.rlSender.setVisibility(View.VISIBLE);
        holder.binding.rlReceiver.setVisibility(View.GONE);

        // Uses the same text-or-image rule as updateReceiverUi, applied to the sender layout's
        // views.
        if (messageModel.type.equalsIgnoreCase("text")) {

            holder.binding.imgMediaSender.setVisibility(View.GONE);
            holder.binding.tvSenderComment.setVisibility(View.VISIBLE);
            holder.binding.tvSenderComment.setText(messageModel.message);

        } else {

            holder.binding.imgMediaSender.setVisibility(View.VISIBLE);
            holder.binding.tvSenderComment.setVisibility(View.GONE);

            loadImage(holder.binding.imgMediaSender, messageModel.message);

        }

        holder.binding.tvSenderCommentTime.setText(Utils.getMessageDteFormat(messageModel.createdAt));
    }

    /**
     * Shared by both sides to load a message's image with Glide into the given view.
     */
    private void loadImage(ImageView imageView, String path) {

        Glide.with(mContext).load(path).into(imageView);

    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so the bind methods can reach both layouts of one row.
         */
        private ChatMessageListViewBinding binding;

        public ViewHolder(ChatMessageListViewBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }
    }


}
