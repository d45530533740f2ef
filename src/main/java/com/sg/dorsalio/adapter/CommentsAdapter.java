/*
 * Shows comments with the author's name, avatar, text or image, and time. Each row has an options
 * button that is visible only when the stored role is CELEBRITY. A tap on it passes the button
 * view, the row position and the comment to CommentCallback.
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
import com.sg.dorsalio.callbacks.CommentCallback;
import com.sg.dorsalio.databinding.CommentsListViewBinding;
import com.sg.dorsalio.models.CommentModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CommentModel> mArrayList = new ArrayList();
    /**
     * Receives option-button taps; the adapter does not act on a comment itself.
     */
    private CommentCallback callback;

    public CommentsAdapter(Context context, ArrayList<CommentModel> list, CommentCallback callback) {
        this.mContext = context;
        this.mArrayList = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CommentsListViewBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.comments_list_view, parent, false);
        return new ViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CommentModel commentModel = mArrayList.get(position);

        holder.binding.tvUserName.setText(commentModel.user.name);

        // The author's profile image loads with the launcher icon as the placeholder.
        Glide
                .with(mContext)
                .load(commentModel.user.profile)
                .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
                .into(holder.binding.commentUserImage);

        // Any type other than "text", in any case, is treated as an image whose location is the
        // comment field.
        if (commentModel.type.equalsIgnoreCase("text")) {

            holder.binding.imgMedia.setVisibility(View.GONE);
            holder.binding.tvUserComment.setVisibility(View.VISIBLE);
            holder.binding.tvUserComment.setText(commentModel.comment);

        } else {

            holder.binding.imgMedia.setVisibility(View.VISIBLE);
            holder.binding.tvUserComment.setVisibility(View.GONE);

            loadImage(holder.binding.imgMedia, commentModel.comment);

        }

        // Read on every bind, so a changed role takes effect on the next rebind.
        String role = MySharedPreference.getInstance().getStringData("USER_ROLE");

        // The comparison ignores case; any other role, including an empty one, hides the button.
        if (role.equalsIgnoreCase("CELEBRITY")) {

            holder.binding.btnPopup.setVisibility(View.VISIBLE);
        } else {
            holder.binding.btnPopup.setVisibility(View.GONE);
        }

        holder.binding.tvCommentTime.setText(Utils.getMessageDteFormat(commentModel.createdAt));

        // The listener is set on every bind, even when the button is hidden, and replaces the one
        // from the row this holder showed before.
        holder.binding.btnPopup.setOnClickListener(v -> callback.onCommentOptionClick(holder.binding.btnPopup, position, commentModel));

    }

    /**
     * Loads a comment image with Glide into the given view, with no placeholder.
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
         * Kept so onBindViewHolder can reach the row's views directly.
         */
        private CommentsListViewBinding binding;

        public ViewHolder(CommentsListViewBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }
    }


}
