/*
 * Fills one row per VideoCallModel in the list the caller passes in. The row is inflated with data
 * binding, and the ViewHolder keeps that binding. onBindViewHolder first fills the informational
 * views: reason, sender name and avatar, a status label and colour chosen by the numeric status,
 * the request time, the call duration and the selected weekday. It then reads USER_ROLE from
 * MySharedPreference and uses it with the status to pick which action controls are shown. Those
 * controls send clicks to the VideoRequestCallback with the row position and model. A role and
 * status pair with no matching branch falls through to a layout with only the status shown.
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
import com.sg.dorsalio.callbacks.VideoRequestCallback;
import com.sg.dorsalio.databinding.VideoRequestItemViewBinding;
import com.sg.dorsalio.models.VideoCallModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class VideoRequestAdapter extends RecyclerView.Adapter<VideoRequestAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list object. getItemCount and
     * onBindViewHolder therefore read the caller's list directly, and changes to it show only
     * after the usual RecyclerView notify calls.
     */
    private ArrayList<VideoCallModel> mArrayList = new ArrayList<>();
    private VideoRequestCallback mCallback;

    public VideoRequestAdapter(Context context, ArrayList<VideoCallModel> videoCallModels, VideoRequestCallback callback){
        this.mContext = context;
        this.mArrayList = videoCallModels;
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout params resolve.
        VideoRequestItemViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.video_request_item_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes straight into the held list, so the list must not shrink between
        // getItemCount and binding.
        final VideoCallModel videoCallModel = mArrayList.get(position);
        if(videoCallModel.reason != null){
            holder.binding.tvMessage.setText(videoCallModel.reason);
        }
        if(videoCallModel.subscriber != null){
            holder.binding.tvSenderName.setText(videoCallModel.subscriber.name);
            // Glide shows the round launcher icon as a placeholder until the subscriber's profile
            // image loads into imgSender.
            Glide.with(mContext)
                    .load(videoCallModel.subscriber.profile)
                    .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
                    .into(holder.binding.imgSender);
        }
        // Status codes 0 to 6 map to the pending, scheduled, started, ended, rejected, expired and
        // completed strings. Pending is black, scheduled is green_medal, and codes 2 to 6 share
        // inactive_color. Any other code leaves the label text and colour as they were.
        if(videoCallModel.status == 0){
            holder.binding.statusMsg.setText(mContext.getString(R.string.pending));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }else if(videoCallModel.status == 1){
            holder.binding.statusMsg.setText(mContext.getString(R.string.scheduled));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.green_medal));
        }else if(videoCallModel.status == 2){
            holder.binding.statusMsg.setText(mContext.getString(R.string.started));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
        }else if(videoCallModel.status == 3){
            holder.binding.statusMsg.setText(mContext.getString(R.string.ended));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
        }else if(videoCallModel.status == 4){
            holder.binding.statusMsg.setText(mContext.getString(R.string.rejected));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
        }else if(videoCallModel.status == 5){
            holder.binding.statusMsg.setText(mContext.getString(R.string.expired));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
        }else if(videoCallModel.status == 6){
            holder.binding.statusMsg.setText(mContext.getString(R.string.completed));
            holder.binding.statusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
        }
        if(videoCallModel.createdAt != null){
            // Gives, for example, the request_on string, a colon, then createdAt as reformatted by
            // Utils.getUiDateTimeFormat.
            holder.binding.tvRequestOn.setText(String.format("%s: %s", mContext.getString(R.string.request_on), Utils.getUiDateTimeFormat(videoCallModel.createdAt)));
        }
        if(videoCallModel.duration != null){
            // duration is printed as given between the call_duration label and the minutes string.
            // For example, a duration of "15" gives "<call_duration>: 15 <minutes>".
            holder.binding.tvCallDuration.setText(String.format("%s: %s %s", mContext.getString(R.string.call_duration), videoCallModel.duration, mContext.getString(R.string.minutes)));
        }
        // The day is matched case-insensitively against the seven English weekday names and shown
        // with the matching localized string. A value that matches none of them leaves
        // tvRequestFor visible with its text unchanged.
        if(videoCallModel.day != null){
           holder.binding.tvRequestFor.setVisibility(View.VISIBLE);
           if(videoCallModel.day.equalsIgnoreCase("MONDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.monday)));
           }else if(videoCallModel.day.equalsIgnoreCase("TUESDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.tuesday)));
           }else if(videoCallModel.day.equalsIgnoreCase("WEDNESDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.wednesday)));
           }else if(videoCallModel.day.equalsIgnoreCase("THURSDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.thursday)));
           }else if(videoCallModel.day.equalsIgnoreCase("FRIDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.friday)));
           }else if(videoCallModel.day.equalsIgnoreCase("SATURDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.saturday)));
           }else if(videoCallModel.day.equalsIgnoreCase("SUNDAY")){
               holder.binding.tvRequestFor.setText(String.format("%s: %s", mContext.getString(R.string.selected_day), mContext.getString(R.string.sunday)));
           }
        }else{
            holder.binding.tvRequestFor.setVisibility(View.GONE);
        }
        // The role is read again for each branch, and the branches are tried in order. A CELEBRITY
        // with status 0 gets accept and reject. A CELEBRITY with status 1 gets a start button. A
        // SUBSCRIBER with status 1 sees only the schedule. A SUBSCRIBER with status 2 gets a join
        // button.
        if(MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")
                && videoCallModel.status == 0){
            holder.binding.llAction.setVisibility(View.VISIBLE);
            holder.binding.viewLine.setVisibility(View.VISIBLE);
            holder.binding.rlStart.setVisibility(View.GONE);
            holder.binding.statusMsg.setVisibility(View.GONE);
            // Both listeners capture the position and model from this bind and pass them to the
            // callback unchanged.
            holder.binding.tvAccept.setOnClickListener(v -> {
                mCallback.onRequestAccept(position, videoCallModel);
            });
            holder.binding.tvReject.setOnClickListener(v -> {
                mCallback.onRequestReject(position, videoCallModel);
            });
        }else if(MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")
                && videoCallModel.status == 1){
            holder.binding.llAction.setVisibility(View.GONE);
            holder.binding.viewLine.setVisibility(View.VISIBLE);
            holder.binding.rlStart.setVisibility(View.VISIBLE);
            holder.binding.statusMsg.setVisibility(View.GONE);
            holder.binding.tvStart.setVisibility(View.VISIBLE);
            if(videoCallModel.scheduleDate != null){
                holder.binding.tvScheduleTime.setText(String.format("%s: %s", mContext.getString(R.string.scheduled_on), Utils.getUiDateTimeFormat(videoCallModel.scheduleDate)));
            }
            // The celebrity's start button and the subscriber's join button both call
            // onVideoStart.
            holder.binding.tvStart.setOnClickListener(v -> {
                mCallback.onVideoStart(position, videoCallModel);
            });
        }else if(MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")
                && videoCallModel.status == 1){
            holder.binding.llAction.setVisibility(View.GONE);
            holder.binding.viewLine.setVisibility(View.VISIBLE);
            holder.binding.rlStart.setVisibility(View.VISIBLE);
            holder.binding.statusMsg.setVisibility(View.VISIBLE);
            // The start button is hidden, so a subscriber sees the scheduled time and the status
            // label but cannot act before the call is started.
            holder.binding.tvStart.setVisibility(View.GONE);
            if(videoCallModel.scheduleDate != null){
              holder.binding.tvScheduleTime.setText(String.format("%s: %s", mContext.getString(R.string.scheduled_on), Utils.getUiDateTimeFormat(videoCallModel.scheduleDate)));
            }
        }else if(MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")
                && videoCallModel.status == 2){
            holder.binding.llAction.setVisibility(View.GONE);
            holder.binding.viewLine.setVisibility(View.VISIBLE);
            holder.binding.rlStart.setVisibility(View.VISIBLE);
            holder.binding.statusMsg.setVisibility(View.VISIBLE);
            // This is the only branch that sets tvStart's text, relabelling the same start button
            // as join_now.
            holder.binding.tvStart.setText(String.format("%s", mContext.getString(R.string.join_now)));
            holder.binding.tvStart.setVisibility(View.VISIBLE);
            if(videoCallModel.scheduleDate != null){
                holder.binding.tvScheduleTime.setText(String.format("%s: %s", mContext.getString(R.string.scheduled_on), Utils.getUiDateTimeFormat(videoCallModel.scheduleDate)));
            }
            holder.binding.tvStart.setOnClickListener(v -> {
                mCallback.onVideoStart(position, videoCallModel);
            });
        }else{
            // The fallback hides the action area, the divider and the start row, which a recycled
            // row may still show.
            holder.binding.llAction.setVisibility(View.GONE);
            holder.binding.viewLine.setVisibility(View.GONE);
            holder.binding.rlStart.setVisibility(View.GONE);
            holder.binding.statusMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads url into img through Glide with no placeholder, unlike the avatar load in
     * onBindViewHolder.
     */
    private void loadImage(ImageView img, String url) {
        Glide.with(mContext).load(url).into(img);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches each view as a field instead of
     * looking it up by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private VideoRequestItemViewBinding binding;

        public ViewHolder(VideoRequestItemViewBinding videoRequestItemViewBinding) {
            super(videoRequestItemViewBinding.getRoot());
            this.binding = videoRequestItemViewBinding;
        }
    }
}
