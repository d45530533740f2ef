/*
 * Shows a paged list of posts from the category that the login data names "News Feed", with the
 * same row actions as the home feed. initUi requests page 1, and scrolling near the end requests
 * the next page, with isLoading blocking overlapping requests. getApiResponse replaces the list
 * when pageNo is 1 and appends otherwise, and it sets isLastPage from the server's page count.
 * getApiError rolls the counter back so the failed page is asked for again. Delete, like and
 * payment work on the list shared with the adapter, while comments open CommentActivity without a
 * result coming back.
 */
package com.sg.dorsalio.activity.Home;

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
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.NewsfeedFragmentBinding;
import com.sg.dorsalio.models.CategoryModel;
import com.sg.dorsalio.models.FeedsModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

public class NewsFeedFragment extends BaseFragment
        implements ApiResponseErrorCallback, PostCallback {

    private NewsfeedFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private CommonListAdapter mAdapter;
    private ArrayList<PostModel> mNewsFeedArrayList = new ArrayList<>();
    /**
     * isLastPage is set from the server's page count on every non-empty response. isLoading is set
     * true while a page request is in flight and cleared by its reply or failure.
     */
    private boolean isLoading = false, isLastPage = true;
    /**
     * Minimum number of rows before scroll paging is considered. With fewer rows the next page is
     * never requested.
     */
    private int PAGE_SIZE = 10;
    /**
     * This instance's page counter, which also decides in getApiResponse whether to replace or
     * append.
     */
    private int pageNo = 1;

    /**
     * Holds the payment sheet that is showing, so its result callback can dismiss it.
     */
    private Dialog mBottomSheetDialog;
    /**
     * Set when Delete is picked in a post's menu. The delete response removes the row at this index.
     */
    private int deleteIndex = -1;

    public static NewsFeedFragment newInstance() {
        return new NewsFeedFragment();
    }

    /**
     * Casts the base class's binding to this layout's type. It must run before setListener,
     * because the listeners use binding and layoutManager.
     */
    @Override
    protected void initUi(View view) {
        binding = (NewsfeedFragmentBinding) viewDataBinding;

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);

        pageNo = 1;
        // Calls the helper with 1 directly, matching the counter that was just reset.
        getNewsFeed(1);

        setListener();

    }

    private void getNewsFeed(int pageNo) {
        // Categories come from the stored login response. An empty list sends the fixed category
        // id instead.
        if (DataConstants.getInstance().getLoginResponseModel().categories.size() > 0) {
            for (CategoryModel categoryModel: DataConstants.getInstance().getLoginResponseModel().categories) {
                // The name is matched ignoring case, and the break means only the first matching
                // category is requested.
                if (categoryModel.category.equalsIgnoreCase("News Feed")) {
                    ApiConstants.API_INTERFACE.getNewsFeed(pageNo, categoryModel.id)
                            .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.FETCH_NEWS_FEED, false));
                    break;
                }
            }
        } else {
            // no categories available, fall back to the fixed news feed category id
            ApiConstants.API_INTERFACE.getNewsFeed(pageNo, "5faab0cc04dcd03ab83f280e")
                    .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.FETCH_NEWS_FEED, false));
        }
    }

    private void setListener() {

        binding.refreshLayout.setOnRefreshListener(
                () -> {
                    // Resetting to 1 makes the reply replace the list instead of appending to it.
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
                    // 4 rows visible from position 6 of 10 gives 4 + 6 = 10 >= 10, and 10 >=
                    // PAGE_SIZE, so page 2 is requested.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        pageNo++;
                        // Set before the request, so further scroll events while it is in flight
                        // do not request the same page again.
                        isLoading = true;
                        getNewsFeed(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        // Both indicators are cleared on every reply, including like replies, which no branch
        // below handles.
        binding.refreshLayout.setRefreshing(false);

        if (requestCode == ApiConstants.FETCH_NEWS_FEED) {
            isLoading = false;
            BaseResponseModel baseResponseModel = (BaseResponseModel) response;
            if (baseResponseModel.status == 1) {
                if (((FeedsModel) baseResponseModel.data).posts != null && ((FeedsModel) baseResponseModel.data).posts.size() > 0) {

                    // pageNo is read when the reply arrives. With pages = 3, replies for pages 1
                    // and 2 leave isLastPage false, and the reply for page 3 sets it true. An
                    // empty posts list leaves the previous value.
                    isLastPage = pageNo == ((FeedsModel) baseResponseModel.data).pages;

                    if (pageNo == 1) {
                        // The first page replaces the list, and a new adapter is built on it.
                        mNewsFeedArrayList = ((FeedsModel) baseResponseModel.data).posts;
                        mAdapter = new CommonListAdapter(getActivity(), mNewsFeedArrayList, this);
                        binding.recyclerView.setAdapter(mAdapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else if (mAdapter != null) {
                        for (PostModel model : ((FeedsModel) baseResponseModel.data).posts) {
                            mNewsFeedArrayList.add(model);
                            // Reports the row just added at the end of the list, which is size
                            // minus one.
                            mAdapter.notifyItemInserted(mNewsFeedArrayList.size() == 0 ? 0 : mNewsFeedArrayList.size() - 1);
                            isLoading = false;
                        }
                        // Redraws the whole list after the appends.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Any status other than 1 shows the server's error text.
                showToast(baseResponseModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel baseResponseModel = (BaseResponseModel) response;
            // A negative deleteIndex means Delete was never picked, so no row is removed.
            if (baseResponseModel.status == 1 && deleteIndex >= 0) {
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

    @Override
    public void getApiError(Throwable t, int requestCode) {
        // Hides the progress bar and the refresh spinner; a failed feed page is given back so the
        // next scroll asks for it again.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.FETCH_NEWS_FEED) {
            isLoading = false;
            // For example, if a scroll raised the counter from 2 to 3 and that request failed, it
            // drops back to 2, and the next qualifying scroll asks for page 3 again. Page 1 is
            // never lowered.
            if (pageNo > 1) pageNo--;
        }
        showToast(getString(R.string.please_try_again));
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
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * There are three cases. A paid, subscribed post opens directly. A paid, unpurchased post
     * opens the payment sheet when the stored USER_ROLE equals SUBSCRIBER, ignoring case. Every
     * other post opens directly.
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
                    // Marks the shared row as purchased and redraws it, so a later tap skips the
                    // payment sheet.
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

    @Override
    public void onLikeClick(int position, PostModel model) {
        // Updates the row at once without waiting for the reply. Taps on an already liked post do
        // nothing, so the count rises only once.
        if (!model.isLiked) {
            ApiConstants.API_INTERFACE.likePost(model.id)
                    .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));
            model.isLiked = true;
            model.likeCount += 1;
            mNewsFeedArrayList.set(position, model);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Starts CommentActivity without a request code, so no result comes back to update this row.
     */
    @Override
    public void onCommentClick(int position, PostModel model) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", model);
        mContext.startActivity(intent);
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

    @Override
    protected int getLayoutById() {
        return R.layout.newsfeed_fragment;
    }
}
