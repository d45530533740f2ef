/*
 * Shows a paged feed of photo posts for one category and handles likes, comments, deletion and
 * paid access for each post. initUi loads page 1 and wires pull-to-refresh and infinite scroll.
 * Replies come back to getApiResponse keyed by request code, and failures come back to
 * getApiError. pageNo, isLoading and isLastPage tie the scroll listener to those replies. A paid
 * post that a SUBSCRIBER has not bought opens a payment bottom sheet first, and edits made on the
 * comment screen return through onActivityResult, which replaces the row.
 */
package com.sg.dorsalio.activity.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sg.dorsalio.databinding.PhotosFragmentBinding;
import com.sg.dorsalio.models.CategoryModel;
import com.sg.dorsalio.models.FeedsModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

public class PhotosFragment extends BaseFragment implements ApiResponseErrorCallback, PostCallback {
    private PhotosFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private CommonListAdapter mAdapter;
    private ArrayList<PostModel> mPhotosArrayList = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * Starts true, so scrolling requests no further page until a reply sets it from the server's
     * page count.
     */
    private boolean isLastPage = true;
    /**
     * Static, so every instance of this class shares one counter; initUi and refresh set it back
     * to 1.
     */
    private static int pageNo = 1;
    private Dialog mBottomSheetDialog;
    private int PAGE_SIZE = 10;
    /**
     * Row picked for deletion, recorded in onPostOptionClick and read when the delete reply
     * arrives; it is -1 until then.
     */
    private int deleteIndex = -1;

    public static PhotosFragment newInstance() {
        return new PhotosFragment();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.photos_fragment;
    }

    @Override
    protected void initUi(View root) {
        binding = (PhotosFragmentBinding) viewDataBinding;
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNo = 1;
        getPhotos(pageNo);
        setListener();
    }

    @Override
    public void onClick(View view) {

    }

    private void getPhotos(int page) {
        // Uses the id of the first category named Normal (case-insensitive) from the stored login
        // response; if categories exist but none is named Normal, no request is sent.
        if (DataConstants.getInstance().getLoginResponseModel().categories.size() > 0) {
            for (CategoryModel categoryModel : DataConstants.getInstance().getLoginResponseModel().categories) {
                if (categoryModel.category.equalsIgnoreCase("Normal")) {
                    ApiConstants.API_INTERFACE.getPhotos(page, categoryModel.id)
                            .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.PHOTO_FEED, false));
                    break;
                }
            }
        } else {
            // No categories known: use the default category id
            ApiConstants.API_INTERFACE.getPhotos(page, "5faab0b204dcd03ab83f280c")
                    .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.PHOTO_FEED, false));
        }
    }

    private void setListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            getPhotos(pageNo);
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
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // isLoading is set before a page request and cleared by its reply or failure, so
                // only one page request is in flight at a time.
                if (!isLoading && !isLastPage) {
                    // For example, with 20 items and rows 15 to 19 on screen, 5 + 15 = 20 >= 20
                    // triggers the next page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount
                            && pastVisiblesItems >= 0 && totalItemCount >= PAGE_SIZE) {
                        pageNo++;
                        isLoading = true;
                        // The page number is raised before the request is sent, and getApiError
                        // lowers it again if the request fails.
                        getPhotos(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Every reply, whether feed, delete or like, hides both spinners.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.PHOTO_FEED) {
            isLoading = false;
            BaseResponseModel<FeedsModel> mResponseModel = (BaseResponseModel<FeedsModel>) response;
            if (mResponseModel.status == 1) {
                // A null or empty post list leaves the current rows, adapter and isLastPage
                // untouched.
                if (mResponseModel.data.posts != null && mResponseModel.data.posts.size() > 0) {
                    // For example, when pages is 2, the reply to the request for pageNo 2 sets
                    // this to true and scroll loading stops.
                    isLastPage = pageNo == mResponseModel.data.pages;
                    if (pageNo == 1) {
                        // Page 1 adopts the reply's list and a new adapter, so a refresh discards
                        // pages appended earlier.
                        mPhotosArrayList = mResponseModel.data.posts;
                        mAdapter = new CommonListAdapter(getActivity(),
                                mPhotosArrayList, this);
                        binding.recyclerView.setAdapter(mAdapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else if (mAdapter != null) {
                        for (PostModel post : mResponseModel.data.posts) {
                            mPhotosArrayList.add(post);
                            // Announces each appended post at the list's last index, which is the
                            // post just added.
                            mAdapter.notifyItemInserted(mPhotosArrayList.size() == 0 ? 0 : mPhotosArrayList.size() - 1);
                            isLoading = false;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(mResponseModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel<ResultModel> mResponseModel = (BaseResponseModel<ResultModel>) response;
            // Request code 119 is the delete reply; deleteIndex is the row on which Delete was
            // picked last.
            if (mResponseModel.status == 1 && deleteIndex >= 0) {
                mPhotosArrayList.remove(deleteIndex);
                mAdapter.notifyItemRemoved(deleteIndex);
                mAdapter.notifyDataSetChanged();
                showToast(mResponseModel.data.message);
            } else {
                showToast(mResponseModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable t, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.PHOTO_FEED) {
            isLoading = false;
            // Undoes the scroll listener's increment, so the failed page is requested again on the
            // next scroll.
            if (pageNo > 1) pageNo--;
        }
        showToast(getString(R.string.please_try_again));
    }

    /**
     * Builds a payment sheet from the post's id and price. On success it opens LandingActivity
     * with the post under home_details; on either outcome the sheet is dismissed.
     */
    public void openPaymentOption(PostModel postModel) {
        PaymentReturnResult result = new PaymentReturnResult() {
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
        mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, postModel.id, postModel.price, result);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    @Override
    public void onPostClick(int position, PostModel postModel) {
        // A paid, subscribed post opens directly; an unpurchased paid post asks a SUBSCRIBER to
        // pay first; every other case, free posts included, opens directly.
        if (postModel.isPaid && postModel.isSubscribed) {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            mContext.startActivity(intent);
        } else if (postModel.isPaid && !postModel.isPurchased && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
            PaymentReturnResult paymentReturnResult = isSuccess -> {
                if (isSuccess) {
                    // Marks the row purchased and redraws it before opening the post, so a later
                    // tap skips the payment branch and opens directly.
                    postModel.isPurchased = true;
                    mPhotosArrayList.set(position, postModel);
                    mAdapter.notifyItemChanged(position);
                    Intent intent = new Intent(getContext(), LandingActivity.class);
                    intent.putExtra("POST_MODEL", postModel);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_try_again));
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
        // Only an unliked post sends a like. The flag and count change locally right after the
        // request is queued, and the GET_LIKE reply matches neither branch of getApiResponse, so
        // it only hides the spinners.
        if (!postModel.isLiked) {
            ApiConstants.API_INTERFACE.likePost(postModel.id)
                    .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));
            postModel.isLiked = true;
            postModel.likeCount++;
            mPhotosArrayList.set(position, postModel);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCommentClick(int position, PostModel postModel) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        intent.putExtra("POSITION", position);
        // The position travels with the post so onActivityResult can put the returned model back
        // in the same row.
        startActivityForResult(intent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }

    @Override
    public void onShareClick(int position, PostModel postModel) {

    }

    @Override
    public void onBuyCourseClick(int position, PostModel postModel, String type) {

    }

    @Override
    public void onDownloadPdfClick(int position, PostModel postModel, String type) {

    }

    @Override
    public void onPostOptionClick(View view, int position, PostModel postModel) {
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            // Matches the item by its shown title, so only the delete entry sends a request.
            if (item.getTitle().toString().equals(getString(R.string.delete))) {
                deleteIndex = position;
                // The reply uses the DELETE_POST code, so getApiResponse removes the row at
                // deleteIndex on success.
                ApiConstants.API_INTERFACE.deletePost(postModel.id)
                        .enqueue(new ApiCallBack<>(mContext, this,
                                ApiConstants.DELETE_POST, false));
            }
            return true;
        });

        popup.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data from the comment screen is applied.
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("POSITION", -1);
            PostModel postModel = (PostModel) data.getSerializableExtra("POST_MODEL");
            // A missing POSITION extra gives -1 and is ignored; otherwise the returned post
            // replaces the row at that index.
            if (position > -1) {
                mPhotosArrayList.set(position, postModel);
                mAdapter.notifyItemChanged(position);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
