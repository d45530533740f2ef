/*
 * Shows a paged, vertical feed of posts and handles what the user does with each post: open, like,
 * comment, delete, or pay before opening. initUi resets the page counter and asks for page 1.
 * getApiResponse then replaces the list on page 1 or appends later pages, and sets isLastPage from
 * the reported page count. The scroll listener asks for the next page near the bottom, and
 * pull-to-refresh starts again from page 1. Replies are told apart by request code. pageNo,
 * isLoading and isLastPage are shared by the listener and the reply handlers, and deleteIndex
 * carries the chosen row from the options menu to the delete reply.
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
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.CaughtOnCameraFragmentBinding;
import com.sg.dorsalio.models.CategoryModel;
import com.sg.dorsalio.models.FeedsModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

import retrofit2.Call;

public class CaughtOnCamFragment extends BaseFragment implements ApiResponseErrorCallback, PostCallback {

    private CaughtOnCameraFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is built over this same list object, so rows added, removed or replaced here
     * must be followed by the matching adapter notification.
     */
    private ArrayList<PostModel> mCocArrayList = new ArrayList<>();
    /**
     * Being static, this counter is shared by every instance of this fragment; initUi and refresh
     * set it back to 1 before asking.
     */
    private static int pageNo = 1;


    private boolean isLoading = false;
    private boolean isLastPage = true;

    private CommonListAdapter mAdapter;
    /**
     * Paging by scroll needs at least this many items loaded, so a first page shorter than 10
     * never triggers a next request.
     */
    private int PAGE_SIZE = 10;
    private Dialog mBottomSheetDialog;
    /**
     * -1 means no row has been picked for deletion yet.
     */
    private int deleteIndex = -1;

    public static CaughtOnCamFragment newInstance() {
        return new CaughtOnCamFragment();
    }

    @Override
    protected void initUi(View view) {

        binding = (CaughtOnCameraFragmentBinding) viewDataBinding;
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNo = 1;
        getCaughtOnCam(pageNo);
        setListener();


    }

    /**
     * The argument is the page number. It looks for the first login category whose name equals
     * "Exclusive" ignoring case and sends that category's id. If the category list has entries but
     * none matches, no request is sent.
     */
    private void getCaughtOnCam(int offset) {

        if (DataConstants.getInstance().getLoginResponseModel().categories.size()>0) {
            for (CategoryModel categoryModel :DataConstants.getInstance().getLoginResponseModel().categories ) {

                if (categoryModel.category.equalsIgnoreCase("Exclusive")) {
                    Call<BaseResponseModel<FeedsModel>> call = ApiConstants.API_INTERFACE.getCaughtOnCam(offset, categoryModel.id);
                    // The reply comes back to this fragment's getApiResponse or getApiError tagged
                    // with CAUGHT_ON_CAM.
                    call.enqueue(new ApiCallBack<BaseResponseModel<FeedsModel>>(getContext(), this, ApiConstants.CAUGHT_ON_CAM, false));
                    break;

                }

            }

        }else {
            // When the login response has no categories, this fixed id is sent in place of a
            // looked-up one.
            Call<BaseResponseModel<FeedsModel>> call = ApiConstants.API_INTERFACE.getCaughtOnCam(offset, "5faab0c104dcd03ab83f280d");
            call.enqueue(new ApiCallBack<BaseResponseModel<FeedsModel>>(getContext(), this, ApiConstants.CAUGHT_ON_CAM, false));
        }


    }

    private void setListener() {

        // Resetting to page 1 makes the reply replace the list and adapter instead of appending.
        binding.refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            getCaughtOnCam(pageNo);
            binding.refreshLayout.setRefreshing(true);
        });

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

                // Both flags gate the next request. isLoading is set while a page request is in
                // flight and cleared by its reply or failure, and isLastPage starts true, so paging
                // stays off until the first page reports more pages.
                if (!isLoading && !isLastPage) {
                    // Example: 4 visible rows starting at position 6 with 10 loaded gives 4 + 6 >=
                    // 10, and 10 >= PAGE_SIZE, so page 2 is requested. The >= 0 check skips the -1
                    // that RecyclerView returns when no row is shown.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                            && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                        // pageNo is raised before the request because the reply handler reads it
                        // to decide between replace and append and to compare against the page
                        // count.
                        pageNo = pageNo + 1;
                        isLoading = true;
                        getCaughtOnCam(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }

            }

        });

    }

    @Override
    public void getApiResponse(Object response, int requestCode) {

        // Both spinners are cleared on every reply, whatever its request code.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);

        if (requestCode == ApiConstants.CAUGHT_ON_CAM) {
            isLoading = false;
            BaseResponseModel<FeedsModel> feedsModelBaseResponseModel = (BaseResponseModel<FeedsModel>) response;
            if (feedsModelBaseResponseModel.status == 1) {
                // An empty or null post list leaves isLastPage and the current items untouched.
                if (feedsModelBaseResponseModel.data.posts != null && feedsModelBaseResponseModel.data.posts.size() > 0) {

                    // Example: with pages = 3, replies for pages 1 and 2 keep paging on, and the
                    // reply for page 3 sets isLastPage so scrolling stops asking.
                    isLastPage = pageNo == feedsModelBaseResponseModel.data.pages;

                    if (pageNo == 1) {
                        // Page 1 swaps in the reply's list object and a new adapter, discarding
                        // earlier rows.
                        mCocArrayList = feedsModelBaseResponseModel.data.posts;
                        mAdapter = new CommonListAdapter(getActivity(), mCocArrayList, this);
                        binding.recyclerView.setAdapter(mAdapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else if (mAdapter != null) {
                        // Later pages are appended one post at a time, each followed by an insert
                        // notification for the last position.
                        for (PostModel post : feedsModelBaseResponseModel.data.posts) {
                            mCocArrayList.add(post);
                            mAdapter.notifyItemInserted(mCocArrayList.size() == 0 ? 0 : mCocArrayList.size() - 1);
                            isLoading = false;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(feedsModelBaseResponseModel.errorMsg);
            }

        } else if (requestCode == ApiConstants.DELETE_POST) {
            // The row is removed only after the server reports success, so a failed delete leaves
            // the list as it was.
            BaseResponseModel<ResultModel> resultModelBaseResponseModel = (BaseResponseModel<ResultModel>) response;
            // Removal happens only on success and only if a row was chosen through the options
            // menu. deleteIndex holds the position captured when Delete was picked.
            if (resultModelBaseResponseModel.status == 1 && deleteIndex >= 0) {

                mCocArrayList.remove(deleteIndex);
                mAdapter.notifyItemRemoved(deleteIndex);
                mAdapter.notifyDataSetChanged();
                showToast(resultModelBaseResponseModel.data.message);

            } else {
                showToast(resultModelBaseResponseModel.errorMsg);
            }
        }

    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.CAUGHT_ON_CAM) {
            isLoading = false;
            // A failed page request rolls the counter back, so the next scroll asks for the same
            // page again; page 1 is never lowered.
            if (pageNo > 1) pageNo--;
        }
        showToast(getString(R.string.please_try_again)+"\n"+throwable.getMessage());

    }

    @Override
    protected int getLayoutById() {
        return R.layout.caught_on_camera_fragment;
    }

    /**
     * Shows the payment sheet for a post. On success it opens the post screen with the post under
     * "home_details", on failure it shows a retry toast, and it closes the sheet in both cases.
     */
    public void openPaymentOption(PostModel postModel) {
        PaymentReturnResult paymentReturnResult = isSuccess -> {

            if (isSuccess) {
                Intent intent = new Intent(mContext, LandingActivity.class);
                intent.putExtra("home_details", postModel);
                mContext.startActivity(intent);
            } else {
                showToast(getString(R.string.please_try_again));
            }
            mBottomSheetDialog.dismiss();
        };
        mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, postModel.id, postModel.price, paymentReturnResult);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPostClick(int position, PostModel postModel) {

        // Three cases: a paid post the user is subscribed to opens at once; a paid, unpurchased
        // post opens the payment sheet only when the stored role is SUBSCRIBER; any other post
        // opens at once.
        if (postModel.isPaid && postModel.isSubscribed) {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            mContext.startActivity(intent);
        } else if (postModel.isPaid &&  !postModel.isPurchased && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {

            PaymentReturnResult paymentReturnResult = isSuccess -> {
                if (isSuccess) {
                    // After a payment succeeds, the row is marked purchased and redrawn before the
                    // post screen opens.
                    postModel.isPurchased = true;
                    mCocArrayList.set(position, postModel);
                    mAdapter.notifyItemChanged(position);
                    Intent intent = new Intent(getContext(), LandingActivity.class);
                    intent.putExtra("POST_MODEL", postModel);
                    startActivity(intent);

                } else {
                    showToast("Please try again..");
                }
                mBottomSheetDialog.dismiss();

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


    @Override
    public void onLikeClick(int position, PostModel postModel) {
        // The like is shown at once, without waiting for the reply; an already-liked post is left
        // alone. getApiResponse has no branch for GET_LIKE, so its reply only clears the spinners.
        if (!postModel.isLiked) {
            ApiConstants.API_INTERFACE.likePost(postModel.id).enqueue(new ApiCallBack<BaseResponseModel<PostModel>>(mContext, this, ApiConstants.GET_LIKE, false));
            postModel.isLiked = true;
            postModel.likeCount = postModel.likeCount + 1;
            mCocArrayList.set(position, postModel);
            mAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void onCommentClick(int position, PostModel postModel) {

        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        intent.putExtra("POSITION", position);
        // The comment screen is expected to send back POSITION and POST_MODEL, which
        // onActivityResult uses to update that row.
        startActivityForResult(intent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }

    @Override
    public void onPostOptionClick(View v, int position, PostModel postModel) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            String action = item.getTitle().toString();
            // The chosen item is matched by its title text against the delete string, so any other
            // menu item does nothing.
            if (action.equals(getString(R.string.delete))) {
                // The position is stored when Delete is picked, because the delete response
                // arrives later through getApiResponse with no position of its own.
                deleteIndex = position;
                ApiConstants.API_INTERFACE.deletePost(postModel.id).enqueue(new ApiCallBack<BaseResponseModel<ResultModel>>(mContext, this, ApiConstants.DELETE_POST, false));
            }
            return true;
        });
        popup.show();
    }


    @Override
    public void onShareClick(int position, PostModel postModel) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is applied. A missing POSITION reads as -1 and is skipped.
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null && resultCode == Activity.RESULT_OK) {

            int position = data.getIntExtra("POSITION", -1);
            PostModel postModel = (PostModel) data.getSerializableExtra("POST_MODEL");

            if (position > -1) {
                mCocArrayList.set(position, postModel);
                mAdapter.notifyItemChanged(position);
                mAdapter.notifyDataSetChanged();
            }

        }

    }


    @Override
    public void onDownloadPdfClick(int position, PostModel postModel, String type) {

    }

    @Override
    public void onBuyCourseClick(int position, PostModel postModel, String tag) {

    }

}
