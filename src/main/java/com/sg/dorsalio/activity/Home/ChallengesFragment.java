/*
 * Shows a paged, vertically scrolling list of courses from the API and lets the user open, like,
 * comment on, buy or delete each one. initUi loads page 1 and installs pull-to-refresh and an
 * endless-scroll listener. Every request reports back through getApiResponse or getApiError, where
 * the request code picks the branch. A page-1 reply replaces the list and adapter, and later pages
 * append to the same list. Row callbacks from CommonListAdapter change mChallengesArrayList in
 * place and notify the adapter, or start other screens with the row's PostModel.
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
import com.sg.dorsalio.activity.CoursesDataActivity;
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
import com.sg.dorsalio.databinding.ChallengesClassFragmentBinding;
import com.sg.dorsalio.models.CoursesModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

public class ChallengesFragment extends BaseFragment implements ApiResponseErrorCallback, PostCallback {
    private ChallengesClassFragmentBinding binding;
    /**
     * Backing list shared with the adapter. A page-1 reply replaces it with the reply's own list
     * object, while later pages and row callbacks change it in place, so adapter positions index
     * straight into it.
     */
    private ArrayList<PostModel> mChallengesArrayList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private CommonListAdapter mChallengeListAdapter;
    /**
     * isLastPage starts true, so the scroll listener fetches nothing until a page reply with rows
     * sets it from the page count. isLoading is set only by the scroll path, not by refresh.
     */
    private boolean isLoading = false, isLastPage = true;
    /**
     * Scroll paging is tried only once at least this many rows are loaded, so a first page shorter
     * than 10 never leads to a second request.
     */
    private int PAGE_SIZE = 10;
    /**
     * Static, so one counter is shared by every ChallengesFragment instance. initUi and refresh
     * reset it to 1.
     */
    private static int pageNo = 1;
    /**
     * Held in a field so the payment callback built in onBuyCourseClick can dismiss the sheet it
     * belongs to.
     */
    private Dialog mBottomSheetDialog;
    /**
     * Row on which Delete was picked in the options menu; the delete reply (code 119) removes this
     * index, so it must still point at the same row when that reply arrives.
     */
    private int deleteIndex = -1;

    public static ChallengesFragment newInstance() {
        return new ChallengesFragment();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutById() {
        return R.layout.challenges_class_fragment;
    }

    @Override
    protected void initUi(View view) {
        // The inherited viewDataBinding is cast to the binding class generated for this fragment's
        // layout.
        binding = (ChallengesClassFragmentBinding) viewDataBinding;

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);

        binding.progressBar.setVisibility(View.VISIBLE);
        // The shared counter is reset before the first request, because another instance may have
        // left it above 1.
        pageNo = 1;
        getCourses(pageNo);

        setListener();
    }



    private void getCourses(int pageNo) {
        // The reply does not carry the page number back, so the handlers read the pageNo field to
        // learn which page arrived.
        ApiConstants.API_INTERFACE.getCourses(pageNo).enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.GET_COURSES, false));
    }

    private void setListener() {
        // Refresh restarts from page 1, whose reply replaces the list and adapter. The indicator
        // is cleared in either callback.
        binding.refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            getCourses(pageNo);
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

                // here pageno is the current page
                if (!isLoading && !isLastPage) {
                    // Fires when the last row is in view. For example, 3 visible rows from
                    // position 7 in a 10-row list gives 3 + 7 >= 10. The >= 0 check rules out
                    // NO_POSITION (-1), which is returned while no row is laid out.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        // isLoading stays true until the reply or failure lands, so further scroll
                        // events cannot advance pageNo again in the meantime.
                        pageNo++;
                        isLoading = true;
                        getCourses(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public void getApiResponse(Object responseModel, int requestCode) {
        // Both indicators are cleared for every request code, including like and delete replies.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.GET_COURSES) {
            isLoading = false;
            BaseResponseModel mModel = (BaseResponseModel) responseModel;
            if (mModel.status == 1) {
                // An empty or missing course list changes nothing: an empty page-1 reply keeps the
                // old rows on screen, and isLastPage keeps its previous value.
                if (((CoursesModel)mModel.data).courses != null && ((CoursesModel)mModel.data).courses.size() > 0) {
                    // pages is the server's total page count. For example, pageNo 3 with pages 3
                    // sets isLastPage and stops scroll loading.
                    isLastPage = pageNo == ((CoursesModel) mModel.data).pages;
                    if (pageNo == 1) {
                        // The adapter is built around the reply's own list object, so later
                        // appends to mChallengesArrayList show up in it.
                        mChallengesArrayList = ((CoursesModel)mModel.data).courses;
                        mChallengeListAdapter = new CommonListAdapter(getActivity(), mChallengesArrayList, this);
                        binding.recyclerView.setAdapter(mChallengeListAdapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else {
                        // A later page that arrives while no adapter exists is dropped.
                        if (mChallengeListAdapter != null) {
                            for (PostModel course : ((CoursesModel)mModel.data).courses) {
                                mChallengesArrayList.add(course);
                                // After add() the size is at least 1, so this notifies the index
                                // of the row just added. The notifyDataSetChanged call after the
                                // loop rebinds every row anyway.
                                mChallengeListAdapter.notifyItemInserted(mChallengesArrayList.size() == 0 ? 0 : mChallengesArrayList.size() - 1);
                                isLoading = false;
                            }
                            mChallengeListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                showToast(mModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel mModel = (BaseResponseModel) responseModel;
            // deleteIndex is only >= 0 after Delete was picked in the menu. It is not reset after
            // the row is removed.
            if (mModel.status == 1 && deleteIndex >= 0) {
                mChallengesArrayList.remove(deleteIndex);
                mChallengeListAdapter.notifyItemRemoved(deleteIndex);
                mChallengeListAdapter.notifyDataSetChanged();
                showToast(((ResultModel)mModel.data).message);
            } else {
                showToast(mModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.GET_COURSES) {
            isLoading = false;
            // Rolls the counter back so the next scroll retries the same page. For example, a
            // failure while loading page 3 returns pageNo to 2.
            if (pageNo > 1) pageNo--;
        }
        // Shown for every request code, including failed likes and deletes.
        showToast("Please try again! : " + throwable.getMessage());
    }

    @Override
    public void onPostClick(int position, PostModel model) {
        Intent mIntent = new Intent(mContext, LandingActivity.class);
        mIntent.putExtra("POST_MODEL", model);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onLikeClick(int position, PostModel model) {
        // The like is optimistic: the row is marked liked and its count raised before the server
        // answers. The GET_LIKE reply matches no branch in getApiResponse, so it only clears the
        // indicators. Taps on a post that is already liked do nothing.
        if (!model.isLiked) {
            ApiConstants.API_INTERFACE.likePost(model.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_LIKE, false));
            model.isLiked = true;
            model.likeCount += 1;
            mChallengesArrayList.set(position, model);
            mChallengeListAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onShareClick(int position, PostModel model) {

    }

    @Override
    public void onCommentClick(int position, PostModel model) {
        Intent mIntent = new Intent(mContext, CommentActivity.class);
        mIntent.putExtra("POST_MODEL", model);
        mIntent.putExtra("POSITION", position);
        // onActivityResult reads POSITION and POST_MODEL from the result to replace this row.
        startActivityForResult(mIntent, AppConstants.RequestCode.CALL_FOR_COMMENT);
    }
    @Override
    public void onBuyCourseClick(int position, PostModel model, String type) {
        // A subscribed or already purchased course, a type other than "buy", or a stored role
        // other than SUBSCRIBER opens the course directly. Only a SUBSCRIBER buying a course not
        // yet purchased gets the payment sheet.
        if (model.isSubscribed) {
            // View Course
            Intent mIntent = new Intent(mContext, CoursesDataActivity.class);
            mIntent.putExtra("POST_MODEL", model);
            mContext.startActivity(mIntent);
        } else {
            if (model.isPurchased || !type.equals("buy") || !MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                // View Course
                Intent mIntent = new Intent(mContext, CoursesDataActivity.class);
                mIntent.putExtra("POST_MODEL", model);
                mContext.startActivity(mIntent);
            } else {
                // On success the row is marked purchased and redrawn before the course opens.
                // Either outcome dismisses the sheet through the field.
                PaymentReturnResult mPaymentInterface = isSuccess -> {
                    if (isSuccess) {
                        model.isPurchased = true;
                        mChallengesArrayList.set(position, model);
                        mChallengeListAdapter.notifyItemChanged(position);

                        // View Course
                        Intent mIntent = new Intent(getContext(), CoursesDataActivity.class);
                        mIntent.putExtra("POST_MODEL", model);
                        startActivity(mIntent);

                    } else {
                        showToast(getString(R.string.please_try_again));
                    }
                    mBottomSheetDialog.dismiss();
                };

                mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, model, mPaymentInterface, "Challenges");
                mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
                mBottomSheetDialog.show();
            }
        }
    }

    @Override
    public void onDownloadPdfClick(int position, PostModel model, String type) {

    }

    @Override
    public void onPostOptionClick(View view, int position, PostModel model) {
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            String val = item.getTitle().toString();
            // The chosen item is matched by its shown title against the delete string, so every
            // other menu item does nothing.
            if (val.equals(getString(R.string.delete))) {
                deleteIndex = position;
                ApiConstants.API_INTERFACE.deleteCourse(model.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DELETE_POST, false));
            }
            return true;
        });

        popup.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing POSITION extra gives -1 and skips the update.
        if (requestCode == AppConstants.RequestCode.CALL_FOR_COMMENT && data != null && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("POSITION", -1);
            PostModel mModel = (PostModel) data.getSerializableExtra("POST_MODEL");
            if (position > -1) {
                // The row is swapped for the model object returned in the result, not updated in
                // place.
                mChallengesArrayList.set(position, mModel);
                mChallengeListAdapter.notifyItemChanged(position);
                mChallengeListAdapter.notifyDataSetChanged();
            }
        }
    }
}
