/*
 * Binds celebyte items to list cells, each showing an image and, for video items, a play icon.
 * Tapping a cell opens LandingActivity with that item, but only when the item has media content.
 */
package com.sg.dorsalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.databinding.CelebyteResponseItemViewBinding;
import com.sg.dorsalio.models.CelebyteResponseModel;

import java.util.ArrayList;
import java.util.List;

public class CelebyteResponseAdapter extends RecyclerView.Adapter<CelebyteResponseAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this default with the caller's list reference, so changes the
     * caller makes appear here once the adapter is notified.
     */
    private List<CelebyteResponseModel.CelebyteData> list = new ArrayList<>();

    public CelebyteResponseAdapter(Context context, ArrayList<CelebyteResponseModel.CelebyteData> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public CelebyteResponseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CelebyteResponseItemViewBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.celebyte_response_item_view, parent, false);

        return new CelebyteResponseAdapter.ViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CelebyteResponseAdapter.ViewHolder holder, int position) {

        CelebyteResponseModel.CelebyteData celebyteData = list.get(position);

        // The thumbnail comes first; without one, the first media entry is loaded instead; with
        // neither, no image load is started.
        if (celebyteData.videoThumbnail != null && !celebyteData.videoThumbnail.isEmpty()) {

            Glide.with(context).load(celebyteData.videoThumbnail).centerCrop().into(holder.binding.celebyteImage);

        } else if (celebyteData.mediaContent.size() > 0) {

            Glide.with(context).load(celebyteData.mediaContent.get(0)).centerCrop().into(holder.binding.celebyteImage);
        }

        // The comparison ignores case, so "Video" or "VIDEO" also shows the play icon.
        if (celebyteData.mediaType.equalsIgnoreCase("video")) {

            holder.binding.celebytePlay.setVisibility(View.VISIBLE);

        } else {

            holder.binding.celebytePlay.setVisibility(View.GONE);
        }

        holder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Items without media content ignore taps; otherwise the whole data object goes to
                // LandingActivity under "POST_MODEL", so putExtra requires it to be Serializable
                // or Parcelable.
                if (celebyteData.mediaContent.size() > 0) {

                    Intent postIntent = new Intent(context, LandingActivity.class);
                    postIntent.putExtra("POST_MODEL", celebyteData);
                    context.startActivity(postIntent);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the cell's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CelebyteResponseItemViewBinding binding;

        public ViewHolder(CelebyteResponseItemViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }

}
