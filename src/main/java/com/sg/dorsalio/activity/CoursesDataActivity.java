/*
 * Lists the posts inside one course, taken from the POST_MODEL extra, and loads them page by page
 * with the same scroll-driven counter used for comments. A buy bar with the price appears for
 * users who have not purchased the course and are not celebrities. Payment through the bottom
 * sheet marks the course as purchased and reloads page 1. Opening a post depends on courseInfo
 * from the latest loaded page, the purchase flag and the user role. Comments open CommentActivity
 * for a result, which replaces the changed post in the list. Likes update the list at once, and
 * deletes update it when the server replies.
 */
package com.sg.dorsalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sg.dorsalio.databinding.ActivityCoursesDataBinding;
import com.sg.dorsalio.models.CoursesModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

/**
 * The activity is the PostCallback for CommonListAdapter and the callback for every API request it
 * sends.
 */
public class CoursesDataActivity extends BaseActivity implements ApiResponseErrorCallback, PostCallback {


    private Context mContext;
    private ActivityCoursesDataBinding binding;
    private CommonListAdapter mCourseListAdapter;
    /**
     * This is the course itself: its id keys each page request, and its isPurchased flag changes
     * after a successful payment.
     */
    private PostModel basePostModel;
    private ArrayList<PostModel> mCourseArrayList = new ArrayList<>();
    /**
     * Each screen keeps its own page counter. It is reset to 1 before each fresh load.
     */
    private int pageNo = 1;
    private LinearLayoutManager layoutManager;
    private Dialog mBottomSheetDialog;
    /**
     * isLastPage starts true, which blocks scroll paging until the first page response sets it.
     */
    private boolean isLoading = false, isLastPage = true;
    /**
     * This stays null until a non-empty page arrives. onPostClick reads it, and posts can only be
     * clicked once a page has filled the list.
     */
    private CoursesModel.CourseInfo courseInfo = null;
    private int PAGE_SIZE = 10, deleteIndex = -1;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_courses_data;
    }

    @Override
    protected void initUi() {
        binding = (ActivityCoursesDataBinding) viewBaseBinding;
        mContext = this;
        basePostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvCourses.setLayoutManager(layoutManager);
        binding.buttonBack.setOnClickListener(view -> onBackPressed());
        binding.progressBar.setVisibility(View.VISIBLE);

        // Without the extra, nothing is requested, no listener is attached, and the spinner stays
        // visible.
        if (basePostModel != null) {
            // The bar is hidden for a purchased course or the celebrity role. Otherwise it shows
            // the price followed by the coins label.
            if (basePostModel.isPurchased || MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
                binding.rlBuyCourse.setVisibility(View.GONE);
            } else {
                binding.rlBuyCourse.setVisibility(View.VISIBLE);
                binding.tvBuyCourse.setText(String.format("%s %s", basePostModel.price, getString(R.string.coins)));
            }

            pageNo = 1;
            getVideos(1);
            setListener();
        }
    }

    private void getVideos(int pageNumber) {
        ApiConstants.API_INTERFACE.getAllPostFromCourse(basePostModel.id, pageNumber).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_COURSES_POST, false));
    }

    private void setListener() {
        binding.rvCourses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (!isLoading && !isLastPage) {
                    // This is the same trigger as in the comment screen. The user must be scrolled
                    // to the end, at least one item must be laid out, and the first page must have
                    // held at least PAGE_SIZE items.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        isLoading = true;
                        getVideos(++pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.rlBuyCourse.setOnClickListener(view -> {
            BuyCourse();
        });
    }

    private void BuyCourse() {
        // Only a subscriber who has not purchased the course gets the sheet; for anyone else a tap
        // does nothing.
        if (!basePostModel.isPurchased && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
            PaymentReturnResult returnResult = value -> {
                if (value) {
                    // After payment the course is marked purchased on this screen and page 1 is
                    // reloaded, which builds a new adapter with the updated basePostModel.
                    basePostModel.isPurchased = true;
                    binding.rlBuyCourse.setVisibility(View.GONE);
                    pageNo = 1;
                    getVideos(1);
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                mBottomSheetDialog.dismiss();
            };

            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, basePostModel, returnResult, "Challenges");
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
    }

    // Request codes: 360 course posts, 119 post deleted
    @Override
    public void getApiResponse(Object responseObject, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode == ApiConstants.GET_COURSES_POST) {
            BaseResponseModel responseModel = (BaseResponseModel) responseObject;
            isLoading = false;
            if (responseModel.status == 1) {
                if (((CoursesModel) responseModel.data).courses != null && ((CoursesModel) responseModel.data).courses.size() > 0) {
                    courseInfo = ((CoursesModel) responseModel.data).courseInfo;
                    // For example, with pages = 2, a response to page 2 sets this to true and ends
                    // paging.
                    isLastPage = pageNo == ((CoursesModel) responseModel.data).pages;
                    if (pageNo == 1) {
                        // Page 1, including the reload after a purchase, replaces the list and the
                        // adapter. Later pages append and notify.
                        mCourseArrayList = ((CoursesModel) responseModel.data).courses;
                        mCourseListAdapter = new CommonListAdapter(mContext, mCourseArrayList, this, basePostModel);
                        binding.rvCourses.setAdapter(mCourseListAdapter);
                        binding.rvCourses.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else {
                        if (mCourseListAdapter != null) {
                            for (PostModel postModel : ((CoursesModel) responseModel.data).courses) {
                                mCourseArrayList.add(postModel);
                                mCourseListAdapter.notifyItemInserted(mCourseArrayList.size() == 0 ? 0 : mCourseArrayList.size() - 1);
                                isLoading = false;
                            }
                            mCourseListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                showToast(responseModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel responseModel = (BaseResponseModel) responseObject;
            // A row is removed only on status 1 with a stored index. The toast with errorMsg is
            // shown whatever the status.
            if (responseModel.status == 1 && deleteIndex >= 0) {
                mCourseArrayList.remove(deleteIndex);
                mCourseListAdapter.notifyItemRemoved(deleteIndex);
                mCourseListAdapter.notifyDataSetChanged();
            }
            showToast(responseModel.errorMsg);
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode == ApiConstants.GET_COURSES_POST) {
            isLoading = false;
            if (pageNo > 1) pageNo--;
        }
        // Every error shows a toast with the throwable's message appended, not only errors for
        // page loads.
        showToast(getString(R.string.please_try_again) + throwable.getMessage());
    }

    @Override
    public void onDownloadPdfClick(int position, PostModel postModel, String type) {

    }

    @Override
    public void onPostClick(int position, PostModel postModel) {
        // A subscribed course opens the post directly. Otherwise a purchased course, or any role
        // other than subscriber, also opens it. For example, a celebrity who is not subscribed
        // goes straight in, and a subscriber without a purchase gets the payment sheet.
        if (courseInfo.isSubscribed) {
            Intent intent = new Intent(mContext, LandingActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            mContext.startActivity(intent);
        } else {
            if (basePostModel.isPurchased || !MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                Intent intent = new Intent(mContext, LandingActivity.class);
                intent.putExtra("POST_MODEL", postModel);
                mContext.startActivity(intent);
            } else {
                BuyCourse();
            }
        }
    }

    @Override
    public void onLikeClick(int position, PostModel postModel) {
        // The like is applied on screen before the server replies, and a post already liked is
        // ignored. getApiResponse has no branch for GET_LIKE, so the reply only hides the spinner.
        if (!postModel.isLiked) {
            ApiConstants.API_INTERFACE.likeCoursePost(postModel.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));
            postModel.isLiked = true;
            postModel.likeCount++;
            mCourseArrayList.set(position, postModel);
            mCourseListAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCommentClick(int position, PostModel postModel) {
        // CommentActivity sends this position and an updated copy of the post back only when
        // comments changed.
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        intent.putExtra("POSITION", position);
        startActivityForResult(intent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }

    @Override
    public void onShareClick(int position, PostModel postModel) {

    }

    @Override
    public void onPostOptionClick(View view, int index, PostModel postModel) {
        // The index is kept for the DELETE_POST response, which removes that row.
        deleteIndex = index;
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getTitle().toString().equals(getString(R.string.delete))) {
                ApiConstants.API_INTERFACE.deletePost(postModel.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DELETE_POST, false));
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void onBuyCourseClick(int position, PostModel postModel, String string) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK arrives only when the comment screen changed the count. A plain back press
        // returns no data, so this branch is skipped.
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null && resultCode == Activity.RESULT_OK) {
            int postPosition = data.getIntExtra("POSITION", -1);
            PostModel postModel = (PostModel) data.getSerializableExtra("POST_MODEL");
            if (postPosition > -1) {
                // The list item is replaced with the returned copy, which carries the new
                // commentCount.
                mCourseArrayList.set(postPosition, postModel);
                mCourseListAdapter.notifyItemChanged(postPosition);
                mCourseListAdapter.notifyDataSetChanged();
            }

        }
    }
}
