/*
 * Lists the user's courses page by page and handles taps on each row: opening, buying, liking,
 * commenting and deleting. initUi sets up the list and asks for page 1, and the scroll listener
 * asks for later pages. getApiResponse and getApiError branch on the request code to fill the
 * list, append to it or remove a deleted row. isLoading and isLastPage gate paging: they are set
 * before a request and cleared or updated by the callbacks. Comment edits return through
 * onActivityResult, which replaces the matching row.
 */
package com.sg.dorsalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.adapter.CommonListAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.callbacks.PostCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.databinding.ActivityMyCoursesBinding;
import com.sg.dorsalio.models.CoursesModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

public class MyCoursesActivity extends BaseActivity implements ApiResponseErrorCallback, PostCallback {

    private ActivityMyCoursesBinding binding;
    private Context mContext;
    private CommonListAdapter myCoursesListAdapter;
    private ArrayList<PostModel> myCoursesArrayList = new ArrayList<>();
    /**
     * Position of the row whose options menu was opened last. The DELETE_POST reply removes this
     * index, and -1 means no menu has been opened yet.
     */
    private int deleteIndex = -1;
    /**
     * Static, so every live instance of this screen shares one counter; initUi resets it to 1.
     */
    private static int pageNo = 1;
    private boolean isLoading = false;
    /**
     * Starts true, so scrolling asks for nothing until the first page response sets it.
     */
    private boolean isLastPage = true;
    private LinearLayoutManager layoutManager;
    /**
     * With fewer than 10 loaded rows, scrolling never asks for another page.
     */
    private int PAGE_SIZE = 10;
    private Dialog mBottomSheetDialog;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_my_courses;
    }

    @Override
    protected void initUi() {
        binding = (ActivityMyCoursesBinding) viewBaseBinding;
        mContext = this;
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvCourses.setLayoutManager(layoutManager);
        binding.buttonBack.setOnClickListener(view -> onBackPressed());
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNo = 1;
        // Passes 1 directly. The response handler reads the static field, which was set to 1 just
        // above.
        getVideos(1);
        setListener();
    }

    private void getVideos(int pageNo) {
        // The parameter shadows the static field, and the reply is matched under GET_MY_COURSES in
        // getApiResponse.
        ApiConstants.API_INTERFACE.getMyCourses(pageNo, "yes")
                .enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_MY_COURSES, false));
    }

    private void setListener() {
        binding.rvCourses.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // With 10 items and 4 visible from position 6, 4 + 6 = 10 >= 10, so the next page
                // is requested; the >= 0 check skips the -1 returned when nothing is laid out.
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                        && totalItemCount >= PAGE_SIZE) {
                    isLoading = true;
                    // Raised before the call so the reply is treated as a later page and appended;
                    // getApiError steps it back if the call fails.
                    pageNo++;
                    getVideos(pageNo);
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int responseCode) {
        binding.progressBar.setVisibility(View.GONE);
        if (responseCode == ApiConstants.GET_MY_COURSES) {
            BaseResponseModel model = (BaseResponseModel) response;
            isLoading = false;
            if (model.status == 1) {

                if (((CoursesModel) model.data).courses != null && ((CoursesModel) model.data).courses.size() > 0) {
                    // With pages = 2, the reply to page 2 sets isLastPage and stops paging.
                    isLastPage = pageNo == ((CoursesModel) model.data).pages;
                    if (pageNo == 1) {
                        // Page 1 replaces both the backing list and the adapter, so another page-1
                        // reply discards any pages appended before it.
                        myCoursesArrayList = ((CoursesModel) model.data).courses;
                        myCoursesListAdapter = new CommonListAdapter(mContext, myCoursesArrayList, this);
                        binding.rvCourses.setAdapter(myCoursesListAdapter);
                        // The list becomes visible only once a page that has rows arrives.
                        binding.rvCourses.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else if (myCoursesListAdapter != null) {
                        for (PostModel postModel : ((CoursesModel) model.data).courses) {
                            myCoursesArrayList.add(postModel);
                            myCoursesListAdapter.notifyItemInserted(myCoursesArrayList.size() == 0 ? 0 :
                                    myCoursesArrayList.size() - 1);
                            isLoading = false;
                        }
                        myCoursesListAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(model.errorMsg);
            }
        } else if (responseCode == ApiConstants.DELETE_POST) {
            BaseResponseModel model = (BaseResponseModel) response;
            if (model.status == 1) {
                // If no menu was ever opened, deleteIndex is -1 and the reply falls through to the
                // error toast below.
                if (deleteIndex >= 0) {
                    myCoursesArrayList.remove(deleteIndex);
                    myCoursesListAdapter.notifyItemRemoved(deleteIndex);
                    myCoursesListAdapter.notifyDataSetChanged();
                    showToast(((ResultModel) model.data).message);
                    return;
                }
            }
            // Reached both on a failed status and when no row index was recorded.
            showToast(model.errorMsg);
        }
    }

    @Override
    public void getApiError(Throwable throwable, int responseCode) {
        binding.progressBar.setVisibility(View.GONE);
        if (responseCode == ApiConstants.GET_MY_COURSES) {
            isLoading = false;
            if (pageNo > 1) pageNo--;
        }
        // Every failed request, not only page loads, shows this toast with the throwable's
        // message.
        showToast(getString(R.string.please_try_again) + "\n" + throwable.getMessage());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPostClick(int position, PostModel postModel) {
        // Checked in order: a paid, subscribed post opens the course. A paid, unpurchased post
        // opens the payment sheet when the stored role is SUBSCRIBER. Every other case opens the
        // course directly.
        if (postModel.isPaid && postModel.isSubscribed) {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            mContext.startActivity(intent);


        } else if (postModel.isPaid && !postModel.isPurchased &&
                MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
            // On success the row is marked purchased and redrawn before the course opens. The
            // sheet is dismissed whatever the outcome.
            PaymentReturnResult paymentReturnResult = status -> {
                if (status) {
                    postModel.isPurchased = true;
                    myCoursesArrayList.set(position, postModel);
                    myCoursesListAdapter.notifyItemChanged(position);
                    Intent intent = new Intent(mContext, LandingActivity.class);
                    intent.putExtra("POST_MODEL", postModel);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                mBottomSheetDialog.dismiss();
            };
            // Kept in the field so the callback above can dismiss it once payment returns.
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
        // Only an unliked post is liked, so a second tap does nothing. The row is updated at once,
        // because getApiResponse has no branch for the GET_LIKE reply.
        if (!postModel.isLiked) {
            ApiConstants.API_INTERFACE.likePost(postModel.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));

            postModel.isLiked = true;
            postModel.likeCount = postModel.likeCount + 1;
            myCoursesArrayList.set(position, postModel);
            myCoursesListAdapter.notifyItemChanged(position);

        }
    }

    @Override
    public void onCommentClick(int position, PostModel postModel) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        intent.putExtra("POSITION", position);
        // The position goes out with the request and comes back in the result, so onActivityResult
        // knows which row to replace.
        startActivityForResult(intent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }

    @Override
    public void onShareClick(int position, PostModel postModel) {

    }

    @Override
    public void onPostOptionClick(View view, int position, PostModel postModel) {
        // Recorded before the menu shows, so the DELETE_POST reply knows which row to remove.
        deleteIndex = position;
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            // The item is matched by its title text against the delete string, not by its id.
            if (item.getTitle().toString().equals(getString(R.string.delete))) {
                ApiConstants.API_INTERFACE.deletePost(postModel.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DELETE_POST, false));
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void onDownloadPdfClick(int position, PostModel postModel, String pdfUrl) {

    }

    @Override
    public void onBuyCourseClick(int position, PostModel postModel, String nonSubscriptionPrice) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and a missing POSITION extra gives -1, which also
        // skips the update.
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null) {
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("POSITION", -1);
                PostModel model = (PostModel) data.getSerializableExtra("POST_MODEL");
                if (position > -1) {
                    // The returned post replaces the row at its original index.
                    myCoursesArrayList.set(position, model);
                    myCoursesListAdapter.notifyItemChanged(position);
                    myCoursesListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
