/*
 * Shows the viewers of one broadcast as a paged vertical list. initUi reads the broadcast id from
 * the GoLiveId extra, installs the scroll listener and requests page 1. Each reply reaches
 * getApiResponse, which builds the adapter for page 1 and appends to liveUsers for later pages.
 * The scroll listener, the reply handler and the error handler share pageNo, isLoading and
 * isLastPage: a scroll request raises pageNo and sets isLoading, and the reply or the error clears
 * it, so scrolling does not start another request while one is pending.
 */
package com.sg.dorsalio.activity.goLive;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.LiveSubscribersAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.ActivityLiveSubscriberBinding;
import com.sg.dorsalio.models.LiveSubscribersModel;

import java.util.ArrayList;

public class LiveSubscriberActivity extends BaseActivity implements ApiResponseErrorCallback {

    private ActivityLiveSubscriberBinding binding;
    private LiveSubscribersAdapter subscribersAdapter;
    private ArrayList<LiveSubscribersModel.LiveUser> liveUsers = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener just before a page request and cleared by the reply or the error,
     * so fast scrolling cannot request the same page twice.
     */
    private boolean isLoading = false;

    /**
     * Starts true so scrolling cannot request anything until the first reply says how many pages
     * exist.
     */
    private boolean isLastPage = true;
    /**
     * Scroll paging starts only once the list holds at least this many items, so a first page
     * shorter than 20 never leads to a second request.
     */
    private int PAGE_SIZE = 20;

    /**
     * Static, so one value is shared by every instance of this screen and outlives it; initUi sets
     * it back to 1 before the first request.
     */
    private static int pageNo = 1;
    private String goLiveId = null;

    @Override
    protected void initUi() {
        binding = (ActivityLiveSubscriberBinding) viewBaseBinding;
        binding.buttonBack.setOnClickListener(v -> finish());
        goLiveId = getIntent().getStringExtra("GoLiveId");
        setListener();
        pageNo=1;
        getLiveSubscribers(goLiveId, pageNo);
    }

    /**
     * The goLiveId and pageNo parameters shadow the fields. The request code 358 routes the reply to
     * the matching branch in getApiResponse.
     */
    private void getLiveSubscribers(String goLiveId, int pageNo) {
        ApiConstants.API_INTERFACE.goLiveViewer(goLiveId, pageNo).enqueue(new ApiCallBack<>(this,
                this, ApiConstants.GET_LIVE_SUBSCRIBER, false));
    }

    private void setListener() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvSubscribers.setLayoutManager(layoutManager);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rvSubscribers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    // With 20 items loaded, first visible position 12 and 8 children on screen, 12
                    // + 8 >= 20 and 20 >= PAGE_SIZE, so page 2 is requested. The position check
                    // rules out -1, which is returned when nothing is laid out.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                            && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                        pageNo += 1;
                        isLoading = true;
                        getLiveSubscribers(goLiveId, pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        if (requestCode == ApiConstants.GET_LIVE_SUBSCRIBER) {
            BaseResponseModel responseMode = (BaseResponseModel) response;
            // The spinner is hidden and isLoading cleared on every reply, whatever its status, so
            // scrolling is never left blocked by a finished request.
            binding.progressBar.setVisibility(View.GONE);
            isLoading = false;
            if (responseMode.status == 1) {
                if (((LiveSubscribersModel) responseMode.data).liveSubscriber.size() > 0) {
                    // With pages = 3, isLastPage stays false after pages 1 and 2 and turns true
                    // when page 3 arrives, which stops further scroll requests.
                    isLastPage = (pageNo == ((LiveSubscribersModel) responseMode.data).pages);
                    if (pageNo == 1) {
                        binding.noDataFound.setVisibility(View.GONE);
                        // The response list becomes the adapter's backing list, so later pages
                        // added to liveUsers appear without a new adapter.
                        liveUsers = ((LiveSubscribersModel) responseMode.data).liveSubscriber;
                        subscribersAdapter = new LiveSubscribersAdapter(this, liveUsers);
                        binding.rvSubscribers.setAdapter(subscribersAdapter);
                        isLoading = false;
                    } else {
                        // A later page is appended only if page 1 already created the adapter;
                        // otherwise its items are dropped.
                        if (subscribersAdapter != null) {
                            for (LiveSubscribersModel.LiveUser data : ((LiveSubscribersModel) responseMode.data).liveSubscriber) {
                                liveUsers.add(data);
                                subscribersAdapter.notifyItemInserted(liveUsers.size() == 0 ? 0 : liveUsers.size() - 1);
                                isLoading = false;
                            }
                            subscribersAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An empty page shows the empty-state view even when earlier pages are already
                    // listed, and isLastPage is left unchanged.
                    binding.noDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                showToast(responseMode.errorMsg);
                binding.noDataFound.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        showToast(throwable.getMessage());
        binding.noDataFound.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        isLoading = false;
        // Undoes the scroll listener's increment so the next scroll asks for the same page again;
        // page 1 stays at 1.
        if (pageNo > 1) pageNo--;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_live_subscriber;
    }
}
