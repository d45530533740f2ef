/*
 * Shows the current user's paged list of request rows without accept or reject actions, plus a
 * play button that opens an accepted request's post. initUi builds the list around an ArrayList
 * shared with the adapter and asks for page 1. Each CELEBYTE_MESSAGES response appends rows, and
 * binding the last row requests the next page. isLoading, isLastPage and the static pageNo control
 * that paging, and getApiError steps pageNo back after a failed fetch.
 */
package com.sg.dorsalio.activity.celebByte;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.CelebMessagesModel;
import com.sg.dorsalio.models.CelebyteRequestModel;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class MyCelebByteRequestActivity extends BaseActivity implements ApiResponseErrorCallback {
    private RecyclerView myMessageRv;
    private TextView  no_Data_Found;
    private CelebyteMessageViewAdapter mCelebyteMessageAdapter;
    /**
     * Shared by reference with the adapter, so appending here and then notifying is how new pages
     * appear.
     */
    private ArrayList<CelebyteRequestModel> mcelebyteArrayList;
    private ImageView button_back;
    private LinearLayoutManager layoutManager;
    /**
     * Becomes true once a non-empty page's number equals the server's page count; an empty page
     * leaves it unchanged.
     */
    private boolean isLastPage = false;
    /**
     * Guards against a second page request while one is still in flight.
     */
    private boolean isLoading = false;
    /**
     * Static, so it belongs to the class and outlives this instance; initUi resets it before the
     * first fetch.
     */
    private static int pageNo = 1;

    @Override
    protected int getLayoutById() {
        return R.layout.mycelebytemessage;
    }

    @Override
    protected void initUi() {
        myMessageRv = findViewById(R.id.my_celebyte_messages_rv);
        no_Data_Found = findViewById(R.id.no_data_found);

        button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mcelebyteArrayList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        myMessageRv.setLayoutManager(layoutManager);
        mCelebyteMessageAdapter = new CelebyteMessageViewAdapter(this, mcelebyteArrayList);
        myMessageRv.setAdapter(mCelebyteMessageAdapter);
        myMessageRv.addOnScrollListener(messagesScroll);

        pageNo = 1;
        // pageNo must be 1 here for the isLastPage check to compare against the page actually
        // requested.
        getCelebyteRequest(pageNo);
    }

    private void getCelebyteRequest(int page_no) {
        // The outcome reaches getApiResponse or getApiError tagged CELEBYTE_MESSAGES.
        ApiConstants.API_INTERFACE.getMyCelebyteMessage(page_no).enqueue(new ApiCallBack<>(this,this,ApiConstants.CELEBYTE_MESSAGES,true));

    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Only the page-fetch code is handled; any other request code is ignored.
        if (requestCode==ApiConstants.CELEBYTE_MESSAGES){
            // Cleared first, so both success and failure responses end the in-flight state.
            isLoading = false;
            BaseResponseModel myCelebyteResponse= (BaseResponseModel) response;
            if (myCelebyteResponse.status==1){
               CelebMessagesModel meCelebyteRequestModel= (CelebMessagesModel) myCelebyteResponse.data;
                if (meCelebyteRequestModel.requestModels.size()>0) {
                    // Example: with pages = 2, loading page 2 sets isLastPage to true and stops
                    // further requests.
                    isLastPage = pageNo == meCelebyteRequestModel.pages;
                    no_Data_Found.setVisibility(View.GONE);
                    mcelebyteArrayList.addAll(meCelebyteRequestModel.requestModels);
                    mCelebyteMessageAdapter.notifyDataSetChanged();
                }else {
                    // An empty page shows the no-data text even when rows from earlier pages are
                    // still listed.
                    no_Data_Found.setVisibility(View.VISIBLE);
                }

            }else {
                // A non-1 status shows the server's error text and the no-data text, without
                // undoing the pageNo increment.
                showToast(myCelebyteResponse.errorMsg);
                no_Data_Found.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        showToast(error.getMessage());
        // Any request failure shows the no-data text, even over rows that were already loaded.
        // The failed page is given back so the next bind of the last row asks for it again.
        no_Data_Found.setVisibility(View.VISIBLE);
        isLoading = false;
        // Example: a failed request for page 2 sets pageNo back to 1, while a failed page 1 stays
        // at 1.
        if (pageNo > 1) pageNo--;
    }

    public class CelebyteMessageViewAdapter extends RecyclerView.Adapter<CelebyteMessageViewAdapter.CelebyteMessageViewHolder> {
        private Context mContext;
        private ArrayList<CelebyteRequestModel> mArrayList;

        public CelebyteMessageViewAdapter(Context mContext, ArrayList<CelebyteRequestModel> mArrayList) {
            this.mContext = mContext;
            this.mArrayList = mArrayList;
        }

        @NonNull
        @Override
        public CelebyteMessageViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebyte_msg, parent, false);

            return new CelebyteMessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CelebyteMessageViewHolder holder, final int position) {
            // A null row skips view setup but still counts toward the last-row paging check.
            CelebyteRequestModel celebyteMessage = mArrayList.get(position);
            if (celebyteMessage != null) {
                // Null fields keep the text a recycled holder showed before.
                if (celebyteMessage.reason != null) {
                    holder.tvMessage.setText(celebyteMessage.reason);
                }
                if (celebyteMessage.subscriber!=null){
                    holder.tv_sender_name.setText(celebyteMessage.subscriber.name);
                    Glide.with(mContext).load(celebyteMessage.subscriber.profile).placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round)).into(holder.img_sender);
                }
                // Status 0 to 3 maps to pending, accepted, rejected and expired, and only 1 shows
                // the play icon. Other values leave the recycled holder's label and icon
                // unchanged.
                if (celebyteMessage.status == 0) {
                    holder.video_status.setText(getString(R.string.pending));
                    holder.video_status.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    holder.imgPlay.setVisibility(View.GONE);
                } else if (celebyteMessage.status == 1) {
                    holder.video_status.setText(getString(R.string.accepted));
                    holder.video_status.setTextColor(ContextCompat.getColor(mContext, R.color.green_medal));
                    holder.imgPlay.setVisibility(View.VISIBLE);
                } else if (celebyteMessage.status == 2) {
                    holder.video_status.setText(getString(R.string.rejected));
                    holder.video_status.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
                    holder.imgPlay.setVisibility(View.GONE);
                } else if (celebyteMessage.status == 3) {
                    holder.video_status.setText(getString(R.string.expired));
                    holder.video_status.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_color));
                    holder.imgPlay.setVisibility(View.GONE);
                }
                if (celebyteMessage.reqDate != null) {
                    holder.tvRequestFor.setText(String.format("%s: %s", getString(R.string.request_for), Utils.getUiDateFormat(celebyteMessage.reqDate)));
                }
                // Set on every row; a tap only opens the post screen for status 1, passing
                // celebytepost as POST_MODEL.
                holder.imgPlay.setOnClickListener(v -> {
                    if (celebyteMessage.status == 1) {
                        Intent intent = new Intent(mContext, LandingActivity.class);
                        intent.putExtra("POST_MODEL", celebyteMessage.celebytepost);
                        startActivity(intent);
                    }
                });
            }

            // binding the last item loads the next page
            if (position == getItemCount() - 1) {
                // Binding the last row while more pages remain and no page is in flight
                // increments pageNo and fetches the next page.
                if (!isLastPage && !isLoading) {
                    isLoading = true;
                    // Pre-increment, so the request is for the following page. Example: after page
                    // 1 is shown, binding its last row asks for page 2.
                    getCelebyteRequest(++pageNo);
                }
            }

        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        /**
         * Holds the row's views, found once per inflated item.
         */
        public class CelebyteMessageViewHolder extends RecyclerView.ViewHolder {
            TextView tvMessage, video_status;
            TextView tvRequestFor;
            ImageView imgPlay,img_sender;
            TextView tv_sender_name;

            public CelebyteMessageViewHolder(View itemView) {
                super(itemView);
                tvMessage = itemView.findViewById(R.id.tv_message);
                video_status = itemView.findViewById(R.id.status_msg);
                tvRequestFor = itemView.findViewById(R.id.tv_request_for);
                imgPlay = itemView.findViewById(R.id.celebyte_play);
                img_sender = itemView.findViewById(R.id.img_sender);
                tv_sender_name = itemView.findViewById(R.id.tv_sender_name);
            }
        }
    }


    /**
     * Both callbacks only call the superclass; paging is triggered from onBindViewHolder.
     */
    private RecyclerView.OnScrollListener messagesScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);


        }
    };
}
