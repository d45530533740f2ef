/*
 * Shows a paged list of incoming video call requests and lets the user accept, reject, start and
 * end them. initUi sets up the list and its scroll listener, then loads page one. Every server
 * reply arrives in getApiResponse and is handled by its request id: it fills or extends the list,
 * or reloads from page one after a reject or an end. Accepting opens the scheduling screen and
 * starting opens the call screen, both for a result, and onActivityResult reloads the list or
 * sends the end request when they return. pageNo, isLoading, isLastPage and totalPages are shared
 * by the scroll listener and the reply handlers, so a scroll does not ask for a page while another
 * is loading.
 */
package com.sg.dorsalio.activity.videoCall;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.VideoChatViewActivity;
import com.sg.dorsalio.adapter.VideoRequestAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.VideoRequestCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.databinding.ActivityVideoCallRequestedBinding;
import com.sg.dorsalio.models.VideoCallListModel;
import com.sg.dorsalio.models.VideoCallModel;

import java.util.ArrayList;

public class VideoCallRequestedActivity extends BaseActivity implements ApiResponseErrorCallback, VideoRequestCallback {

    private ActivityVideoCallRequestedBinding binding;
    private VideoRequestAdapter videoRequestAdapter;
    /**
     * Backing list for the adapter; page one replaces it with the server's list, and later pages
     * append to it.
     */
    private ArrayList<VideoCallModel> videoCallModels = new ArrayList();
    private LinearLayoutManager layoutManager;
    /**
     * Set before a scroll-triggered page request and cleared when its reply or error arrives;
     * while set, scrolling loads nothing.
     */
    private boolean isLoading = false;
    /**
     * Starts true, so scrolling loads nothing until the first non-empty reply sets it from the
     * page count.
     */
    private boolean isLastPage = true;
    /**
     * Static, so one value is shared by every instance of this activity; initUi resets it to 1.
     */
    private static int pageNo = 1;
    /**
     * Rows per page; the next page loads only once the last fully visible row index plus one
     * reaches this.
     */
    private int PAGE_SIZE = 10;
    /**
     * Page count from the last non-empty reply, compared against pageNo before loading more.
     */
    private int totalPages = 1;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_video_call_requested;
    }

    @Override
    protected void initUi() {
        // Casts the base binding to this layout's binding type for typed view access.
        binding = (ActivityVideoCallRequestedBinding) viewBaseBinding;

        binding.buttonBack.setOnClickListener((view) -> finish());

        setListener();

        // Reset here because the static pageNo may still hold a page from an earlier instance.
        pageNo = 1;

        getVideoRequests(pageNo);
    }

    private void setListener() {

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.rvVideoRequested.setLayoutManager(layoutManager);

        // Stays visible until the first list reply or error hides it.
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.rvVideoRequested.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // Load the next page once the end of the list has been reached
                if (!isLoading
                        && !isLastPage
                        && (firstVisibleItemPosition + visibleItemCount) == totalItemCount
                        && pageNo <= totalPages) {

                    // Example: with 10 rows, first visible 6 and 4 children on screen, 6 + 4
                    // equals 10; a last fully visible row of 9 gives 9 + 1 >= 10, so page 2 is
                    // requested. A list of fewer than PAGE_SIZE rows never passes this check.
                    if ((lastCompletelyVisibleItemPosition + 1) >= PAGE_SIZE) {

                        // Advanced before the request so the reply handler tests isLastPage
                        // against the page just asked for.
                        pageNo++;

                        isLoading = true;

                        getVideoRequests(pageNo);
                    }
                }
            }
        });

    }

    private void getVideoRequests(int pageNo) {

        // Tagged with GET_VIDEO_CALL_REQUEST, the id that getApiResponse and getApiError branch
        // on.
        ApiConstants.API_INTERFACE.getVideoCallRequest(pageNo).enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_VIDEO_CALL_REQUEST, true));

    }

    @Override
    public void getApiResponse(Object responseBody, int requestId) {

        if (requestId == ApiConstants.GET_VIDEO_CALL_REQUEST) {

            // The cast's type is chosen by the request id; each id expects its own data model.
            BaseResponseModel<VideoCallListModel> response = (BaseResponseModel<VideoCallListModel>) responseBody;

            binding.progressBar.setVisibility(View.GONE);

            isLoading = false;

            // A status of 1 means success; any other status shows the server's message and the
            // empty-state view.
            if (response.status == 1) {

                if (response.data.videoCallModels.size() > 0) {

                    totalPages = response.data.pages;

                    // Example: with 3 pages and pageNo 3, isLastPage becomes true and scrolling
                    // stops loading.
                    isLastPage = pageNo == response.data.pages;

                    // Page one replaces the list and builds a new adapter, so a reload after a
                    // reject, end or scheduling drops any pages loaded earlier.
                    if (pageNo == 1) {

                        binding.noDataFound.setVisibility(View.GONE);

                        videoCallModels = response.data.videoCallModels;

                        videoRequestAdapter = new VideoRequestAdapter(VideoCallRequestedActivity.this, videoCallModels, this);

                        binding.rvVideoRequested.setAdapter(videoRequestAdapter);

                        isLoading = false;

                    } else {

                        // Later pages append each row and report an insert at the new last index.
                        if (videoRequestAdapter != null) {

                            for (VideoCallModel videoCallModel : response.data.videoCallModels) {

                                videoCallModels.add(videoCallModel);

                                videoRequestAdapter
                                        .notifyItemInserted(videoCallModels.size() == 0 ? 0 : videoCallModels.size() - 1);

                                isLoading = false;
                            }

                            // After the loop, the whole list is refreshed once more.
                            videoRequestAdapter.notifyDataSetChanged();

                        }
                    }

                } else {

                    // An empty page one, such as the reload after the last request is rejected,
                    // clears the rows; a later empty page keeps them. Either shows the empty-state
                    // view.
                    if (pageNo == 1 && videoRequestAdapter != null) {
                        videoCallModels.clear();
                        videoRequestAdapter.notifyDataSetChanged();
                    }
                    binding.noDataFound.setVisibility(View.VISIBLE);
                }

            } else {

                showToast(response.errorMsg);

                binding.noDataFound.setVisibility(View.VISIBLE);
            }

        } else if (requestId == ApiConstants.REJECT_VIDEO_CALL) {

            // A successful reject reloads from page one, so the rejected row is gone once the
            // server drops it.
            BaseResponseModel<Object> response = (BaseResponseModel<Object>) responseBody;

            if (response.status == 1) {

                pageNo = 1;

                getVideoRequests(pageNo);

            } else {

                showToast(response.errorMsg);
            }

        } else if (requestId == ApiConstants.END_VIDEO_CALL) {

            // A successful end also reloads the list from page one.
            BaseResponseModel<Object> response = (BaseResponseModel<Object>) responseBody;

            if (response.status == 1) {

                pageNo = 1;

                getVideoRequests(pageNo);

            } else {

                showToast(response.errorMsg);
            }

        } else if (requestId == ApiConstants.START_VIDEO_CALL) {

            BaseResponseModel<VideoCallModel> response = (BaseResponseModel<VideoCallModel>) responseBody;

            if (response.status == 1) {

                // The call screen gets the model the server returned and opens for a result that
                // onActivityResult handles.
                Intent videoIntent = new Intent(VideoCallRequestedActivity.this, VideoChatViewActivity.class);
                videoIntent.putExtra("videoModel", response.data);
                startActivityForResult(videoIntent, AppConstants.RequestCode.START_VIDEO_CALL);

            } else {

                showToast(response.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestId) {

        // Any failed request, including reject or start, shows the empty-state view over the list.
        // A failed list load hides its progress bar and gives back the page it had advanced.
        showToast(throwable.getMessage());

        binding.noDataFound.setVisibility(View.VISIBLE);

        binding.progressBar.setVisibility(View.GONE);

        // Example: a failed load of page 3 sets pageNo back to 2, so the next scroll to the end
        // asks for page 3 again.
        if (requestId == ApiConstants.GET_VIDEO_CALL_REQUEST) {
            isLoading = false;
            if (pageNo > 1) pageNo--;
        }

    }

    @Override
    public void onRequestAccept(int position, VideoCallModel videoCallModel) {

        // No server call is made here; the scheduling screen gets the model and the row position,
        // and its RESULT_OK reloads the list.
        Intent scheduleCallIntent = new Intent(this, ScheduleVideoCallActivity.class);
        scheduleCallIntent.putExtra("videoModel", videoCallModel);
        scheduleCallIntent.putExtra("position", position);
        startActivityForResult(scheduleCallIntent, AppConstants.RequestCode.SCHEDULE_VIDEO_CALL);

    }

    @Override
    public void onRequestReject(int position, VideoCallModel videoCallModel) {

        // Rejects by the request's _id; the reply is handled under REJECT_VIDEO_CALL.
        ApiConstants.API_INTERFACE.rejectVideoCall(videoCallModel._id).enqueue(new ApiCallBack<>(this, this, ApiConstants.REJECT_VIDEO_CALL, true));

    }

    @Override
    public void onVideoStart(int position, VideoCallModel videoCallModel) {

        // Uses the same endpoint as onVideoEnd; the two differ only in the status object, built
        // from "start".
        ApiConstants.API_INTERFACE.startEndVideoCall(videoCallModel._id,
                RequestGenerator.getStatusVideoCallObject("start"))
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.START_VIDEO_CALL, true));
    }

    /**
     * Not a list callback; onActivityResult calls it when the call screen returns RESULT_OK.
     */
    public void onVideoEnd(VideoCallModel videoCallModel) {

        ApiConstants.API_INTERFACE.startEndVideoCall(videoCallModel._id,
                RequestGenerator.getStatusVideoCallObject("end"))
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.END_VIDEO_CALL, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstants.RequestCode.SCHEDULE_VIDEO_CALL) {

            if (resultCode == RESULT_OK) {

                pageNo = 1;
                getVideoRequests(pageNo);
            }

        } else if (requestCode == AppConstants.RequestCode.START_VIDEO_CALL) {

            if (resultCode == RESULT_OK) {

                // The call screen must return the model under "videoModel" as a Serializable
                // extra; the end request uses its _id.
                VideoCallModel videoCallModel = (VideoCallModel) data.getSerializableExtra("videoModel");
                onVideoEnd(videoCallModel);
            }

        }


    }
}
