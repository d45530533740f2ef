/*
 * Shows a paged list of posts, fetched for the category named "Normal", with pull-to-refresh,
 * scroll-triggered paging, likes, comments, paid access and delete. initUi resets the page, loads
 * page 1 and wires the listeners. The refresh and scroll listeners call getVideos, and every feed
 * result or failure comes back through getApiResponse or getApiError. Those two handlers clear the
 * loading flag, set the last-page flag and either replace or extend mPremiumVideosArrayList. The
 * adapter and later callbacks change that same list by position, so every index they use must
 * match the list the adapter currently shows.
 */
package com.sg.dorsalio.activity.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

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
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.PremiumVideosFragmentBinding;
import com.sg.dorsalio.models.CategoryModel;
import com.sg.dorsalio.models.FeedsModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

/**
 * Gets API results through ApiResponseErrorCallback and row events from CommonListAdapter through
 * PostCallback. The list, adapter, paging flags and deleteIndex are shared state between these two
 * paths.
 */
public class PremiumVideosFragment extends BaseFragment implements ApiResponseErrorCallback, PostCallback {
    private PremiumVideosFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private ArrayList<PostModel> mPremiumVideosArrayList = new ArrayList<>();
    private CommonListAdapter mPremiumVideosAdapter;
    /**
     * Static, so every instance of this fragment shares one page counter. initUi and refresh set
     * it back to 1 before loading.
     */
    private static int pageNo = 1;
    private boolean isLoading = false;
    /**
     * Starts true, so scrolling cannot request more pages until the first feed response sets it
     * from the server's page count.
     */
    private boolean isLastPage = true;
    /**
     * The scroll listener only pages once the list holds at least this many rows, so a first page
     * shorter than this never triggers more loads.
     */
    private int PAGE_SIZE = 10;
    /**
     * Position on which Delete was picked in the options menu; the delete response removes this
     * index, so it must still match the list when that response arrives.
     */
    private int deleteIndex = -1;
    /**
     * Holds the payment sheet last opened, so the payment callback can dismiss it after a result.
     */
    private Dialog mBottomSheetDialog;

    public static PremiumVideosFragment newInstance() {
        return new PremiumVideosFragment();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.premium_videos_fragment;
    }

    @Override
    protected void initUi(View view) {
        binding = (PremiumVideosFragmentBinding) viewDataBinding;
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Must be reset before the first request, because a previous instance may have left the
        // shared static counter on a later page.
        pageNo = 1;
        getVideos(pageNo);
        setListener();
    }

    /**
     * Looks for the category whose name is "Normal", ignoring case, in the login response. It
     * sends one request with that category id and returns. If categories exist but none matches,
     * no request is sent. The fixed id below is used only when the category list is empty.
     */
    private void getVideos(int pageNo) {
        if (DataConstants.getInstance().getLoginResponseModel().categories.size() > 0) {
            for (CategoryModel categoryModel : DataConstants.getInstance().getLoginResponseModel().categories) {
                if (categoryModel.category.equalsIgnoreCase("Normal")) {
                    ApiConstants.API_INTERFACE.getPremiumVideos(pageNo, categoryModel.id)
                            .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.PAID_VIDEO_FEED, false));
                    return;
                }
            }
            return;
        }

        ApiConstants.API_INTERFACE.getPremiumVideos(pageNo, "5faab0b204dcd03ab83f280c") // "5faab0b204dcd03ab83f280c" is Normal category id static hard core value
                .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.PAID_VIDEO_FEED, false));
    }

    private void setListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            getVideos(pageNo);
            // The request is sent first. The spinner is cleared in both getApiResponse and
            // getApiError.
            binding.refreshLayout.setRefreshing(true);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // Loads the next page when the last row is visible. Example: 10 rows, first
                    // visible 4, 6 visible gives 4 + 6 >= 10, so page 2 is requested.
                    // firstVisibleItemPosition is -1 while the list is empty, so that case is
                    // excluded.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                        // isLoading stays true until this page's response or failure arrives, so
                        // more scroll events cannot raise pageNo again in the meantime.
                        pageNo++;
                        isLoading = true;
                        getVideos(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Runs for every request code, including likes and deletes, so any finished call hides the
        // spinner and the refresh indicator.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.PAID_VIDEO_FEED) {
            isLoading = false;
            BaseResponseModel<FeedsModel> baseResponseModel = ((BaseResponseModel<FeedsModel>) response);
            if (baseResponseModel.status == 1) {
                if (baseResponseModel.data.posts != null && baseResponseModel.data.posts.size() > 0) {
                    // Example: with pages = 3, loading page 3 sets this to true and stops further
                    // scroll loads. An empty or null posts list leaves the flag and the list as
                    // they were.
                    isLastPage = pageNo == baseResponseModel.data.pages;
                    // Page 1 replaces both the list and the adapter, which is how a
                    // pull-to-refresh discards earlier pages. Later pages are appended to the
                    // existing list.
                    if (pageNo == 1) {
                        mPremiumVideosArrayList = baseResponseModel.data.posts;
                        mPremiumVideosAdapter = new CommonListAdapter(getActivity(), mPremiumVideosArrayList, this);
                        binding.recyclerView.setAdapter(mPremiumVideosAdapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else if (mPremiumVideosAdapter != null) {
                        for (PostModel item : baseResponseModel.data.posts) {
                            mPremiumVideosArrayList.add(item);
                            // The item has just been added, so size() - 1 is its index. The size()
                            // == 0 branch cannot happen here.
                            mPremiumVideosAdapter.notifyItemInserted(mPremiumVideosArrayList.size() == 0 ? 0 : mPremiumVideosArrayList.size() - 1);
                            isLoading = false;
                        }
                        mPremiumVideosAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(baseResponseModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel<ResultModel> baseResponseModel = ((BaseResponseModel<ResultModel>) response);
            // deleteIndex >= 0 is only known once Delete has been picked in the options menu.
            if (baseResponseModel.status == 1 && deleteIndex >= 0) {
                // Removes the list entry first, then notifies the adapter at the same index so the
                // adapter and the list stay in step.
                mPremiumVideosArrayList.remove(deleteIndex);
                mPremiumVideosAdapter.notifyItemRemoved(deleteIndex);
                mPremiumVideosAdapter.notifyDataSetChanged();
                showToast(baseResponseModel.data.message);
            } else {
                showToast(baseResponseModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        // Only feed failures touch paging state. Other failures just hide the spinners and show a
        // toast.
        if (requestCode == ApiConstants.PAID_VIDEO_FEED) {
            isLoading = false;
            // Steps back the page that was advanced in onScrolled, so the next scroll asks for the
            // same page again. Page 1 is never decremented.
            if (pageNo > 1) pageNo--;
        }
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPostClick(int position, PostModel postModel) {
        // Three cases. A paid post the user is subscribed to opens directly. A paid, unpurchased
        // post for a SUBSCRIBER role opens the payment sheet. Everything else opens directly.
        if (postModel.isPaid && postModel.isSubscribed) {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            mContext.startActivity(intent);
        } else if (postModel.isPaid && (!postModel.isPurchased) && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {

            // On success, marks the post purchased and refreshes its row in place before opening
            // it. Either way the sheet is dismissed afterwards.
            PaymentReturnResult paymentReturnResult = new PaymentReturnResult() {
                @Override
                public void result(boolean isSuccess) {
                    if (isSuccess) {
                        postModel.isPurchased = true;
                        mPremiumVideosArrayList.set(position, postModel);
                        mPremiumVideosAdapter.notifyItemChanged(position);
                        Intent intent = new Intent(getContext(), LandingActivity.class);
                        intent.putExtra("POST_MODEL", postModel);
                        startActivity(intent);
                    } else {
                        showToast(mContext.getString(R.string.please_try_again));
                    }
                    mBottomSheetDialog.dismiss();

                }
            };

            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, postModel, paymentReturnResult);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        } else {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            mContext.startActivity(intent);
        }
    }

    /**
     * Likes are one-way here: a post already liked is ignored.
     */
    @Override
    public void onLikeClick(int position, PostModel postModel) {
        if (!postModel.isLiked) {
            // Updates the row optimistically right after sending the request. getApiResponse has
            // no GET_LIKE branch, so a failed like leaves the local count raised and only shows
            // the error toast.
            ApiConstants.API_INTERFACE.likePost(postModel.id)
                    .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));
            postModel.isLiked = true;
            postModel.likeCount = postModel.likeCount + 1;
            mPremiumVideosArrayList.set(position, postModel);
            mPremiumVideosAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCommentClick(int position, PostModel postModel) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        // The position travels to CommentActivity and back, so onActivityResult can write the
        // updated post into the same row.
        intent.putExtra("POSITION", position);
        startActivityForResult(intent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }

    @Override
    public void onShareClick(int position, PostModel postModel) {

    }

    @Override
    public void onPostOptionClick(View view, int position, PostModel postModel) {
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.getMenuInflater().inflate(R.menu.post_menu, menu.getMenu());
        // Compares the menu item's title with the delete string to decide the action. Any other
        // item does nothing but close the menu.
        menu.setOnMenuItemClickListener(item -> {

            if (item.getTitle().toString().equals(getString(R.string.delete))) {
                // Stored only when Delete is picked, so just opening another menu does not move
                // the row a pending delete response will remove.
                deleteIndex = position;
                ApiConstants.API_INTERFACE.deletePost(postModel.id)
                        .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DELETE_POST, false));
            }
            return true;
        });
        menu.show();
    }

    @Override
    public void onBuyCourseClick(int position, PostModel postModel, String type) {
    }

    @Override
    public void onDownloadPdfClick(int position, PostModel postModel, String type) {

    }

    /**
     * Opens the payment sheet with only the post id and price. On success it opens
     * LandingActivity, passing the post under the "home_details" key rather than "POST_MODEL".
     */
    public void openPaymentOption(PostModel postModel) {
        PaymentReturnResult paymentReturnResult = new PaymentReturnResult() {
            @Override
            public void result(boolean isSuccess) {
                if (isSuccess) {
                    Intent intent = new Intent(mContext, LandingActivity.class);
                    intent.putExtra("home_details", postModel);
                    mContext.startActivity(intent);
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                mBottomSheetDialog.dismiss();

            }
        };

        mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, postModel.id, postModel.price, paymentReturnResult);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result that carries data from the comment screen started in
        // onCommentClick.
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("POSITION", -1);
            PostModel postModel = (PostModel) data.getSerializableExtra("POST_MODEL");
            // A missing POSITION extra gives -1, so nothing is replaced. The position must still
            // be valid in the current list.
            if (position > -1) {
                mPremiumVideosArrayList.set(position, postModel);
                mPremiumVideosAdapter.notifyItemChanged(position);
                mPremiumVideosAdapter.notifyDataSetChanged();
            }
        }
    }
}
