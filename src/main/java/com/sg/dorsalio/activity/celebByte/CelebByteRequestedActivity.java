/*
 * Shows a paged list of request rows fetched from the server and, for a user whose stored role is
 * CELEBRITY, lets pending rows be accepted or rejected. initUi builds the list and asks for page
 * 1. Each CELEBYTE_MESSAGES response appends its rows to the list the adapter shares, and binding
 * the last row requests the next page. The isLoading and isLastPage flags and the static pageNo
 * control that paging. Accepting opens the camera screen with the row id and closes this one.
 * Rejecting sends a request and, on success, marks the row at rejectedPosition with status 2.
 */
package com.sg.dorsalio.activity.celebByte;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.camera.CameraActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.CelebMessagesModel;
import com.sg.dorsalio.models.CelebyteRequestModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;

public class CelebByteRequestedActivity extends BaseActivity implements ApiResponseErrorCallback {
    private RecyclerView myMessageRv;
    private TextView no_Data_Found;
    private CelebyteMessageViewAdapter mCelebyteMessageAdapter;
    /**
     * Owned by the activity and handed to the adapter in initUi, so rows appended here are what
     * the adapter shows after notifyDataSetChanged.
     */
    private ArrayList<CelebyteRequestModel> mcelebyteArrayList;
    private ImageView button_back;
    private LinearLayoutManager layoutManager;
    /**
     * Set from each non-empty page response: true once the page just loaded equals the server's
     * page count, after which no further page is requested. An empty page leaves it unchanged.
     */
    private boolean isLastPage = false;
    /**
     * True from the moment a next page is requested until its response or error arrives, so
     * repeated binds of the last row do not send the same request twice.
     */
    private boolean isLoading = false;
    /**
     * Static, so the value belongs to the class rather than to this instance, and other instances
     * can change it.
     */
    private static int pageNo = 1;
    /**
     * Index of the row whose reject was tapped most recently; read when the CELEBYTE_REJECT
     * response arrives.
     */
    int rejectedPosition = 0;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_celebyte_requested;
    }

    @Override
    protected void initUi() {
        myMessageRv = findViewById(R.id.my_celebyte_messages_rv);
        no_Data_Found = findViewById(R.id.no_data_found);

        button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(v -> {
            finish();
        });

        mcelebyteArrayList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        myMessageRv.setLayoutManager(layoutManager);
        mCelebyteMessageAdapter = new CelebyteMessageViewAdapter(this, mcelebyteArrayList);
        myMessageRv.setAdapter(mCelebyteMessageAdapter);
        myMessageRv.addOnScrollListener(messagesScroll);

        // Resetting is required because pageNo is static and may still hold the page an earlier
        // instance reached.
        pageNo = 1;
        getCelebyteRequest(pageNo);
    }

    private void getCelebyteRequest(int page_no) {
        // Results come back through getApiResponse or getApiError tagged with CELEBYTE_MESSAGES.
        ApiConstants.API_INTERFACE.getMyCelebyteMessage(page_no).enqueue(new ApiCallBack<>(this, this, ApiConstants.CELEBYTE_MESSAGES, true));
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Dispatches on request code; any code other than these two is ignored.
        if (requestCode == ApiConstants.CELEBYTE_MESSAGES) {
            // Cleared before the status check, so every response for this code ends the in-flight
            // state, including failures.
            isLoading = false;
            BaseResponseModel myCelebyteResponse = (BaseResponseModel) response;
            if (myCelebyteResponse.status == 1) {
                CelebMessagesModel meCelebyteRequestModel = (CelebMessagesModel) myCelebyteResponse.data;
                if (meCelebyteRequestModel.requestModels.size() > 0) {
                    // Example: with pages = 3, loading page 3 sets isLastPage to true, while pages
                    // 1 and 2 leave it false.
                    isLastPage = pageNo == meCelebyteRequestModel.pages;
                    no_Data_Found.setVisibility(View.GONE);
                    mcelebyteArrayList.addAll(meCelebyteRequestModel.requestModels);
                    mCelebyteMessageAdapter.notifyDataSetChanged();
                } else {
                    // An empty page shows the no-data text even when earlier pages already filled
                    // the list.
                    no_Data_Found.setVisibility(View.VISIBLE);
                }

            } else {
                showToast(myCelebyteResponse.errorMsg);
                no_Data_Found.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == ApiConstants.CELEBYTE_REJECT) {
            BaseResponseModel myCelebyteResponse = (BaseResponseModel) response;
            if (myCelebyteResponse.status == 1) {
                // The row updated is whichever index the last reject tap stored. Status 2 rebinds
                // as the rejected label with the action bar hidden.
                mcelebyteArrayList.get(rejectedPosition).setStatus(2);
                mCelebyteMessageAdapter.notifyDataSetChanged();
            } else {
                showToast(myCelebyteResponse.errorMsg);
            }
        }


    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        // Failures of either request code, including a failed reject, show the no-data text. A
        // failed page load gives its page back so the next bind of the last row asks for it again.
        showToast(error.getMessage());
        if (requestCode == ApiConstants.CELEBYTE_MESSAGES) {
            isLoading = false;
            // Example: a failed request for page 3 leaves pageNo at 2, so the next request asks
            // for 3 again.
            if (pageNo > 1) pageNo--;
        }
        no_Data_Found.setVisibility(View.VISIBLE);
    }

    /**
     * Binds rows from the list it is given and drives paging through the outer activity's fields
     * and request method.
     */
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
            // A null row skips all view setup but still takes part in the last-row paging check
            // below.
            CelebyteRequestModel celebyteMessage = mArrayList.get(position);
            if (celebyteMessage != null) {
                // Null fields leave whatever text the recycled holder showed before.
                if (celebyteMessage.reason != null) {
                    holder.tvMessage.setText(celebyteMessage.reason);
                }
                if (celebyteMessage.subscriber!=null){
                    holder.tv_sender_name.setText(celebyteMessage.subscriber.name);
                    // Glide shows the launcher icon as a placeholder while the profile image
                    // loads.
                    Glide.with(mContext).load(celebyteMessage.subscriber.profile).placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round)).into(holder.img_sender);
                }
                // Status 0 to 3 maps to pending, accepted, rejected and expired, and only 1 shows
                // the play icon. Any other value leaves the label, colour and icon as the recycled
                // holder had them.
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
                // Set on every row, but only a row with status 1 opens the post screen, passing
                // celebytepost as POST_MODEL.
                holder.imgPlay.setOnClickListener(v -> {
                    if (celebyteMessage.status == 1) {
                        Intent intent = new Intent(mContext, LandingActivity.class);
                        intent.putExtra("POST_MODEL", celebyteMessage.celebytepost);
                        startActivity(intent);
                    }
                });
                //if user role is celebrity, show reject accept actions
                if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY") && celebyteMessage.status == 0) {
                    // A pending row seen by a celebrity swaps the status label for the
                    // accept/reject bar and its divider.
                    holder.ll_action.setVisibility(View.VISIBLE);
                    holder.view_line.setVisibility(View.VISIBLE);
                    holder.video_status.setVisibility(View.GONE);
                    holder.tv_accept.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, CameraActivity.class);
                        intent.putExtra("CELEBYTE_ID", celebyteMessage._id);
                        startActivity(intent);
                        // Finishing after starting the camera removes this list from behind the
                        // camera screen.
                        finish();
                    });

                    holder.tv_reject.setOnClickListener(v -> {
                        // position is the index at bind time, captured by this lambda.
                        rejectedPosition = position;
                        // The result arrives in getApiResponse under CELEBYTE_REJECT.
                        ApiConstants.API_INTERFACE.rejectCelebyteRequests(celebyteMessage._id).enqueue(new ApiCallBack<>(CelebByteRequestedActivity.this, CelebByteRequestedActivity.this, ApiConstants.CELEBYTE_REJECT, true));
                    });
                } else {
                    // Restores the plain status view, which is needed because holders can be
                    // recycled from pending rows that had the action bar visible.
                    holder.ll_action.setVisibility(View.GONE);
                    holder.view_line.setVisibility(View.GONE);
                    holder.video_status.setVisibility(View.VISIBLE);
                }
            }

            // binding the last item loads the next page
            if (position == getItemCount() - 1) {
                // A bind of the last row while more pages remain and no page is in flight
                // increments pageNo and requests the next page.
                if (!isLastPage && !isLoading) {
                    isLoading = true;
                    // Pre-increment, so the request is for the new page. Example: after page 1
                    // loads, the first bind of the last row asks for page 2.
                    getCelebyteRequest(++pageNo);
                }
            }

        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        /**
         * Looks up each row's views once per inflated item so that binding does not repeat the
         * lookups.
         */
        public class CelebyteMessageViewHolder extends RecyclerView.ViewHolder {
            TextView tvMessage, video_status;
            TextView tvRequestFor;
            ImageView imgPlay, img_sender;
            LinearLayout ll_action;
            TextView tv_accept, tv_reject, tv_sender_name;
            View view_line;

            public CelebyteMessageViewHolder(View itemView) {
                super(itemView);
                tvMessage = itemView.findViewById(R.id.tv_message);
                video_status = itemView.findViewById(R.id.status_msg);
                tvRequestFor = itemView.findViewById(R.id.tv_request_for);
                imgPlay = itemView.findViewById(R.id.celebyte_play);
                ll_action = itemView.findViewById(R.id.ll_action);
                tv_accept = itemView.findViewById(R.id.tv_accept);
                tv_reject = itemView.findViewById(R.id.tv_reject);
                view_line = itemView.findViewById(R.id.view_line);
                img_sender = itemView.findViewById(R.id.img_sender);
                tv_sender_name = itemView.findViewById(R.id.tv_sender_name);

            }
        }
    }


    /**
     * Both callbacks only defer to the superclass; next pages are requested from onBindViewHolder
     * instead.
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
