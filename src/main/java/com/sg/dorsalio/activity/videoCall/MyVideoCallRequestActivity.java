/*
 * Shows the user's video call requests as a paged list and starts calls from it. `initUi` attaches
 * the scroll listener and then loads page 1. The listener asks for later pages, and
 * `getApiResponse` either replaces the list on page 1 or appends to it. Starting a call requests a
 * connection, opens the chat screen for a result, and reloads page 1 when that screen returns
 * `RESULT_OK`. The static `pageNo` together with `isLoading`, `isLastPage` and `totalPages` gate
 * when another page may be fetched.
 */
package com.sg.dorsalio.activity.videoCall;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sg.dorsalio.databinding.ActivityMyVideoRequestBinding;
import com.sg.dorsalio.models.VideoCallListModel;
import com.sg.dorsalio.models.VideoCallModel;

import java.util.ArrayList;

public class MyVideoCallRequestActivity extends BaseActivity implements ApiResponseErrorCallback, VideoRequestCallback {

    private ActivityMyVideoRequestBinding binding;
    private ArrayList<VideoCallModel> videoCallModels = new ArrayList<>();
    private VideoRequestAdapter requestAdapter;
    /**
     * Static, so the value is shared by every instance and survives the activity. That is why
     * `initUi` and the reload path reset it to 1.
     */
    private static int pageNo = 1;
    private LinearLayoutManager layoutManager;
    private boolean isLoading = false;
    /**
     * Starts true, so scrolling asks for nothing until the first page's reply sets the real value.
     */
    private boolean isLastPage = true;
    private int PAGE_SIZE = 10;
    /**
     * Taken from the server's page count on each non-empty reply.
     */
    private int totalPages = 1;

    @Override
    public void onRequestAccept(int pos, VideoCallModel videoRequest) {

    }

    @Override
    public void onRequestReject(int pos, VideoCallModel videoRequest) {

    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_my_video_request;
    }

    @Override
    protected void initUi() {
        binding = (ActivityMyVideoRequestBinding) viewBaseBinding;
        binding.buttonBack.setOnClickListener(v -> finish());
        setListener();
        // Without this reset, a second opening of the screen would start from the page an earlier
        // instance had reached.
        pageNo = 1;
        getMyVideo(pageNo);
    }

    private void getMyVideo(int pageNo) {
        ApiConstants.API_INTERFACE.getVideoCallRequest(pageNo)
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_MY_VIDEO_CALL, true));
    }

    private void setListener() {

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvVideoRequest.setLayoutManager(layoutManager);
        // Stays visible until the first list reply or error hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rvVideoRequest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 10 items loaded, the first visible at position 5 and 5 children on
                // screen, 5+5 equals 10. If position 9 is fully visible, 9+1 >= 10, so page 2 is
                // requested.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!isLoading && !isLastPage) {
                    // Fires only when the last item is on screen; the PAGE_SIZE check keeps a
                    // first page shorter than 10 items from asking for more. isLoading is set
                    // before the request, so repeated scroll events do not send another page
                    // until the reply arrives.
                    if ((firstVisibleItemPosition + visibleItemCount == totalItemCount) &&
                            pageNo <= totalPages) {
                        if ((lastCompletelyVisibleItemPosition + 1) >= PAGE_SIZE) {
                            pageNo = pageNo + 1;
                            isLoading = true;
                            getMyVideo(pageNo);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void getApiResponse(Object data, int requestCode) {
        if(requestCode == ApiConstants.GET_MY_VIDEO_CALL){
            BaseResponseModel<VideoCallListModel> baseModel = (BaseResponseModel<VideoCallListModel>) data;
            binding.progressBar.setVisibility(View.GONE);
            isLoading = false;
            if (baseModel.status == 1) {
                // An empty page changes neither `totalPages` nor `isLastPage`. It only shows the
                // no-data view.
                if (baseModel.data.videoCallModels.size() > 0) {
                    totalPages = baseModel.data.pages;
                    // Example: the server reports 3 pages and page 3 has just arrived.
                    // `isLastPage` becomes true and the scroll listener stops asking for more.
                    isLastPage = pageNo == baseModel.data.pages;
                    if (pageNo == 1) {
                        binding.noDataFound.setVisibility(View.GONE);
                        // Page 1 replaces both the list and the adapter, so a reload discards any
                        // appended pages.
                        videoCallModels = baseModel.data.videoCallModels;
                        requestAdapter = new VideoRequestAdapter(this, videoCallModels, MyVideoCallRequestActivity.this);
                        binding.rvVideoRequest.setAdapter(requestAdapter);
                        isLoading = false;
                    } else {
                        if (requestAdapter != null) {
                            // Each item is announced as inserted at the new last index. A full
                            // refresh follows the loop.
                            for (VideoCallModel videoCallModel : baseModel.data.videoCallModels) {
                                videoCallModels.add(videoCallModel);
                                requestAdapter.notifyItemInserted(videoCallModels.size() == 0 ? 0 : videoCallModels.size() - 1);
                                isLoading = false;
                            }
                            requestAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    binding.noDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                showToast(baseModel.errorMsg);
                binding.noDataFound.setVisibility(View.VISIBLE);
            }
        }else if(requestCode == ApiConstants.START_VIDEO_CALL){
            BaseResponseModel<VideoCallModel> model = (BaseResponseModel<VideoCallModel>) data;
            if (model.status==1) {
                Intent intent = new Intent(this, VideoChatViewActivity.class);
                intent.putExtra("videoModel", model.data);
                startActivity(intent);
            }else {
                showToast(model.errorMsg);
            }
        }else if(requestCode == ApiConstants.CONNECT_VIDEO_CALL){
            BaseResponseModel<VideoCallModel> model = (BaseResponseModel<VideoCallModel>) data;
            if (model.status==1) {
                Intent intent = new Intent(this, VideoChatViewActivity.class);
                intent.putExtra("videoModel", model.data);
                // Opened for a result so that `onActivityResult` can reload the list when the call
                // screen reports `RESULT_OK`.
                startActivityForResult(intent, AppConstants.RequestCode.START_VIDEO_CALL);
            }else {
                showToast(model.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        // Any failed request, not only the list load, also shows the no-data view. A failed list
        // load hides its progress bar and gives back the page it had advanced.
        showToast(error.getMessage());
        binding.noDataFound.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode == ApiConstants.GET_MY_VIDEO_CALL) {
            isLoading = false;
            if (pageNo > 1) pageNo--;
        }
    }

    @Override
    public void onVideoStart(int pos, VideoCallModel videoRequest) {
        // The reply arrives in `getApiResponse` as `CONNECT_VIDEO_CALL`, which opens the chat
        // screen.
        ApiConstants.API_INTERFACE.connectVideoCall(videoRequest._id)
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.CONNECT_VIDEO_CALL, true));
    }

    /**
     * Sends the status "end" for the request. No branch in `getApiResponse` matches
     * `END_VIDEO_CALL`, so a successful reply shows nothing.
     */
    public void onVideoEnd(VideoCallModel videoRequest) {
        ApiConstants.API_INTERFACE.acceptVideoCall(videoRequest._id, RequestGenerator.getStatusVideoCallObject("end"))
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.END_VIDEO_CALL, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Starts again from page 1 so the list reflects the finished call. Any other result leaves
        // the list as it is.
        if(requestCode == AppConstants.RequestCode.START_VIDEO_CALL && resultCode == RESULT_OK){
            pageNo = 1;
            getMyVideo(pageNo);
        }
    }
}
