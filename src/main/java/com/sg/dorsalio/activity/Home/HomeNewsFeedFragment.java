/*
 * Shows a list of posts fetched in one request from the home feed endpoint, drawn by a
 * CommonListAdapter that sends row taps back through the PostCallback methods here. initUi sets up
 * the list and makes the first request, and setListener wires pull-to-refresh and scroll paging.
 * Every API reply comes back to getApiResponse or getApiError and is told apart by its request
 * code. The fragment and the adapter share mNewsFeedArrayList, so each change to that list is
 * followed by a notify call. Some paid posts pass through a payment bottom sheet before
 * LandingActivity opens, and comment edits come back through onActivityResult.
 */
package com.sg.dorsalio.activity.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.CommentActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.adapter.CommonListAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseFragment;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.callbacks.PostCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.databinding.HomeNewsFeedFragmentBinding;
import com.sg.dorsalio.models.HomeNewsModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

/**
 * Shows the home feed as one list. The response with request code 322 replaces the whole list, and
 * code 119 removes the post on which Delete was picked last.
 */
public class HomeNewsFeedFragment extends BaseFragment
        implements ApiResponseErrorCallback, PostCallback {

    private HomeNewsFeedFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private CommonListAdapter mAdapter;
    private ArrayList<PostModel> mNewsFeedArrayList = new ArrayList<>();
    /**
     * Both must be false before the scroll listener will ask for another page.
     */
    private boolean isLoading = false, isLastPage = true;
    /**
     * Minimum number of rows before scroll paging is considered. With 8 rows, the totalItemCount
     * check in onScrolled never passes.
     */
    private int PAGE_SIZE = 10;
    /**
     * Static, so all instances of this class share one counter. initUi and pull-to-refresh reset
     * it to 1.
     */
    private static int pageNo = 1;

    /**
     * Holds the payment sheet that is showing, so its result callback can dismiss it.
     */
    private Dialog mBottomSheetDialog;
    /**
     * Set when Delete is picked in a post's menu. The delete response removes whatever row this
     * index points at when it arrives.
     */
    private int deleteIndex = -1;

    public static HomeNewsFeedFragment newInstance() {
        return new HomeNewsFeedFragment();
    }

    /**
     * Casts the base class's binding to this layout's type. It must run before setListener,
     * because the listeners use binding and layoutManager.
     */
    @Override
    protected void initUi(View view) {
        binding = (HomeNewsFeedFragmentBinding) viewDataBinding;

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        // Stays visible until the first reply or failure hides it in getApiResponse or
        // getApiError.
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNo = 1;
        getNewsFeed(1);

        setListener();

    }
    
    /**
     * This fragment is passed as the callback, so the reply arrives in getApiResponse under
     * FETCH_NEWS_FEED.
     */
    private void getNewsFeed(int pageNo) {
        // the home feed endpoint is not paged, so the page number is not sent
        ApiConstants.API_INTERFACE.getHomeNewsFeed()
                .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.FETCH_NEWS_FEED, false));
    }

    private void setListener() {

        // The refresh spinner is turned off again in getApiResponse or getApiError.
        binding.refreshLayout.setOnRefreshListener(
                () -> {
                    // Resets the shared counter, so later scroll paging starts again from page 2.
                    pageNo = 1;
                    getNewsFeed(1);
                    binding.refreshLayout.setRefreshing(true);
                }
        );

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

                if (!isLoading && !isLastPage) {
                    // The last row is on screen when the visible rows reach the end. For example,
                    // 5 rows visible from position 15 of 20 gives 5 + 15 = 20 >= 20.
                    // firstVisibleItemPosition is -1 when no row is laid out, which the >= 0 check
                    // rejects.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        pageNo++;
                        getNewsFeed(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Both indicators are cleared on every reply, including like replies, which no branch
        // below handles.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);

        if (requestCode == ApiConstants.FETCH_NEWS_FEED) {
            HomeNewsModel homeNewsModel = (HomeNewsModel) response;
            // A status of 1 means success. A null or empty posts list leaves the current list and
            // adapter as they are.
            if (homeNewsModel.status == 1) {
                if (homeNewsModel.posts != null && homeNewsModel.posts.size() > 0) {
                    // Replaces the list and builds a new adapter on it, so the positions passed to
                    // the row callbacks index into this new list.
                    mNewsFeedArrayList = homeNewsModel.posts;
                    mAdapter = new CommonListAdapter(getActivity(), mNewsFeedArrayList, this);
                    binding.recyclerView.setAdapter(mAdapter);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Any status other than 1 shows the server's error text.
                showToast(homeNewsModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel baseResponseModel = (BaseResponseModel) response;
            // A negative deleteIndex means Delete was never picked, so no row is removed.
            if (baseResponseModel.status == 1 && deleteIndex >= 0) {
                // Removes by index. This relies on the list not changing between picking Delete
                // and getting the response.
                mNewsFeedArrayList.remove(deleteIndex);
                // Removes the row, then redraws the whole list.
                mAdapter.notifyItemRemoved(deleteIndex);
                mAdapter.notifyDataSetChanged();
                // On success the data payload is cast to ResultModel for the message shown.
                showToast(((ResultModel) baseResponseModel.data).message);
            } else {
                // Also reached on a success status when deleteIndex is negative, and the server's
                // errorMsg is shown then.
                showToast(baseResponseModel.errorMsg);
            }
        }
    }

    /**
     * Treats a failure of any request code the same way, adding the throwable's message on a
     * second line.
     */
    @Override
    public void getApiError(Throwable t, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        showToast(getString(R.string.please_try_again) + "\n" + t.getMessage());
    }

    /**
     * On a successful payment this opens LandingActivity with the post under "home_details", a
     * different key from the "POST_MODEL" used in onPostClick.
     */
    public void openPaymentOption(PostModel postModel) {

        PaymentReturnResult paymentReturnResult = new PaymentReturnResult() {
            @Override
            public void result(boolean status) {

                if (status) {
                    Intent intent = new Intent(mContext, LandingActivity.class);
                    intent.putExtra("home_details", postModel);
                    mContext.startActivity(intent);
                } else {
                    showToast(getString(R.string.please_try_again));
                }

                // Runs after both outcomes, so the sheet closes whether payment succeeded or
                // failed.
                mBottomSheetDialog.dismiss();

            }
        };

        mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, postModel.id, postModel.price, paymentReturnResult);
        // The gravity is set before show so the sheet opens at the bottom.
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * There are three cases. A paid, subscribed post opens directly. A paid, unpurchased post
     * opens the payment sheet when the stored USER_ROLE equals SUBSCRIBER, ignoring case. Every
     * other post opens directly. For example, a paid post with isSubscribed and isPurchased false
     * goes to payment for role "subscriber", but opens directly for any other role.
     */
    @Override
    public void onPostClick(int position, PostModel model) {
        if (model.isPaid && model.isSubscribed) {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", model);
            mContext.startActivity(intent);
        } else if (model.isPaid && !model.isPurchased &&
                MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
            PaymentReturnResult paymentReturnResult = status -> {
                if (status) {
                    // Marks the shared row as purchased and redraws it. A second tap then fails
                    // the !isPurchased check and opens the post directly.
                    model.isPurchased = true;
                    mNewsFeedArrayList.set(position, model);
                    mAdapter.notifyItemChanged(position);
                    Intent intent = new Intent(getContext(), LandingActivity.class);
                    intent.putExtra("POST_MODEL", model);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                mBottomSheetDialog.dismiss();
            };

            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, model, paymentReturnResult);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        } else {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", model);
            mContext.startActivity(intent);
        }
    }

    /**
     * Updates the row at once without waiting for the reply, which getApiResponse does not
     * examine. Taps on an already liked post do nothing, so the count rises only once.
     */
    @Override
    public void onLikeClick(int position, PostModel model) {
        if (!model.isLiked) {
            ApiConstants.API_INTERFACE.likePost(model.id)
                    .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));
            model.isLiked = true;
            model.likeCount += 1;
            mNewsFeedArrayList.set(position, model);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCommentClick(int position, PostModel model) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", model);
        intent.putExtra("POSITION", position);
        // POSITION travels with the post so the edited model can be put back into the same row in
        // onActivityResult.
        startActivityForResult(intent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }

    @Override
    public void onShareClick(int position, PostModel model) {
    }

    @Override
    public void onPostOptionClick(View view, int position, PostModel model) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(mContext, view);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(item -> {
            // Delete is matched by comparing the item title with the string resource. Other items
            // do nothing but are still consumed by returning true.
            if (item.getTitle().toString().equals(getString(R.string.delete))) {
                // Recorded before the request, so the delete reply knows which row to remove.
                deleteIndex = position;
                ApiConstants.API_INTERFACE.deletePost(model.id)
                        .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DELETE_POST, false));
            }
            return true;
        });
        //displaying the popup
        popup.show();
    }

    @Override
    public void onBuyCourseClick(int position, PostModel model, String type) {
    }

    @Override
    public void onDownloadPdfClick(int position, PostModel model, String type) {
    }

    /**
     * Acts only on the comment request code, with RESULT_OK, non-null data and a POSITION of 0 or
     * more. It then replaces that row with the returned model.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                int position = data.getIntExtra("POSITION", -1);
                PostModel model = (PostModel) data.getSerializableExtra("POST_MODEL");
                if (position > -1) {
                    mNewsFeedArrayList.set(position, model);
                    mAdapter.notifyItemChanged(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.home_news_feed_fragment;
    }
}
