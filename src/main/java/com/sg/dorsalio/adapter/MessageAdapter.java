/*
 * Renders a chat list in a RecyclerView, picking one of three row layouts from each Message's type
 * and filling it with the sender name and either text or an image. getItemViewType passes the type
 * to onCreateViewHolder, and onBindViewHolder routes each message to the holder's setters, which
 * cope with layouts that lack some views. Sender names are colored by hashing them into a palette
 * loaded once from resources.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.models.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context mContext;
    private List<Message> mMessages;
    /**
     * Read once in the constructor and indexed by getUsernameColor, so it must hold at least one
     * color or the modulo divides by zero.
     */
    private int[] mUsernameColors;

    public MessageAdapter(Context context, List<Message> messages) {
        mContext = context;
        mMessages = messages;
        mUsernameColors = context.getResources().getIntArray(R.array.username_colors);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = -1;
        switch (viewType) {
            case Message.TYPE_MESSAGE:
                layout = R.layout.item_message;
                break;
            case Message.TYPE_LOG:
                layout = R.layout.item_log;
                break;
            case Message.TYPE_ACTION:
                layout = R.layout.item_action;
                break;
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Message message = mMessages.get(position);
        holder.setUsername(message.getUsername());

        // A chat model of type "link" means the message body is an image URL shown as a sticker;
        // anything else, including a null chat model, is shown as text.
        if (message.getGoLiveChatModel() != null && message.getGoLiveChatModel().type.equals("link"))
            holder.setSticker(message.getMessage());
        else
            holder.setMessage(message.getMessage());
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mMessages.get(position).getType();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mUsernameView;
        private TextView mMessageView;
        private ImageView mStickerImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout has no view with that id, which
            // is why every setter checks its view first.
            mUsernameView = itemView.findViewById(R.id.username);
            mMessageView = itemView.findViewById(R.id.message);
            mStickerImg = itemView.findViewById(R.id.img_sticker);
        }

        public void setUsername(String username) {
            if (null == mUsernameView) return;
            mUsernameView.setText(username);
            mUsernameView.setTextColor(getUsernameColor(username));
        }

        public void setMessage(String message) {
            if (null == mMessageView) return;
            mMessageView.setText(message);
            // Rows are recycled, so showing text also restores the text view and hides any sticker
            // left from an earlier bind; setSticker does the reverse.
            mMessageView.setVisibility(View.VISIBLE);
            if (mStickerImg != null) mStickerImg.setVisibility(View.GONE);
        }

        public void setSticker(String url) {
            if (null == mStickerImg) return;

            Glide.with(mContext).load(url).into(mStickerImg);
            mStickerImg.setVisibility(View.VISIBLE);

            if (null != mMessageView) mMessageView.setVisibility(View.GONE);
        }

        private int getUsernameColor(String username) {
            // Since (hash << 5) - hash equals hash * 31, each step computes hash * 31 + code
            // point, wrapping on int overflow. For "a": 97 + 224 - 7 = 314, and with a five-color
            // palette 314 % 5 = 4. An empty name keeps hash 7.
            int hash = 7;
            for (int i = 0, len = username.length(); i < len; i++) {
                hash = username.codePointAt(i) + (hash << 5) - hash;
            }
            // A negative hash gives a negative remainder, and abs maps it into 0..length-1.
            int index = Math.abs(hash % mUsernameColors.length);
            return mUsernameColors[index];
        }


    }
}
