/*
 * Shows the comments of one post handed in by the caller, loads them from the API one page at a
 * time, and lets the user post text or sticker comments and delete existing ones. Every request is
 * sent with this activity as its callback, and getApiResponse picks the branch by request code.
 * The paging fields pageNo, isLoading and isLastPage are shared by the scroll listener, the
 * response handler and the error handler. mGetCommentList is the list the adapter shows, so each
 * change to it is followed by a notify call. When a comment is added or deleted, the back button
 * returns the updated post and its position to the caller.
 */
package com.sg.dorsalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.CommentsAdapter;
import com.sg.dorsalio.adapter.MessagesAdapter;
import com.sg.dorsalio.adapter.StickersAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.CommentCallback;
import com.sg.dorsalio.callbacks.MessageCallback;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.callbacks.StickerSelectionCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.CommentActivityBinding;
import com.sg.dorsalio.models.CommentModel;
import com.sg.dorsalio.models.CommentsModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.models.StickersModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

/**
 * The activity itself is handed to ApiCallBack and to the message, sticker and comment adapters,
 * so every click and every network result comes back to the methods below.
 */
public class CommentActivity extends BaseActivity implements ApiResponseErrorCallback, MessageCallback, StickerSelectionCallback, CommentCallback {

    private Context mContext;
    private CommentsAdapter mAdapter;
    private CommentActivityBinding binding;
    /**
     * Page 1 replaces this list with the one in the response. Later pages append to it, and new
     * comments go in at index 0. The adapter holds this same list reference, so the notify calls
     * describe changes made here.
     */
    private ArrayList<CommentModel> mGetCommentList = new ArrayList<>();
    private ArrayList<StickersModel.Sticker> stickersModels = new ArrayList<>();
    /**
     * Each screen keeps its own page counter. initUi sets it back to 1 before the first load, and
     * later pages advance it from the scroll listener.
     */
    private int pageNo = 1;
    private PostModel postModel;
    private LinearLayoutManager layoutManager;
    private Dialog mBottomSheetDialog;
    /**
     * isLastPage starts true, so the scroll listener cannot ask for more until the first response
     * sets it from the page count.
     */
    private boolean isLoading = false, isLastPage = true, isCommented = false;
    /**
     * deleteIndex is the adapter position picked in the option menu, and the delete response reads
     * it later. postPosition is only passed back to the caller as it was received.
     */
    private int PAGE_SIZE = 10, deleteIndex = -1, postPosition = -1;

    @Override
    protected int getLayoutById() {
        return R.layout.comment_activity;
    }

    @Override
    protected void initUi() {
        binding = (CommentActivityBinding) viewBaseBinding;

        // This is -1 when the caller gave no position.
        postPosition = getIntent().getIntExtra("POSITION", -1);
        // The post is dereferenced by getComments right away, so the caller must supply it.
        postModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");

        binding.buttonBack.setOnClickListener(view -> onBackPressed());

        mContext = this;
        setListener();
        pageNo = 1;
        getComments(1);

        // Only the subscriber role gets the predefined-message row and the sticker panel.
        // getStickers also needs the login model's celebInfo.
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
            updatePreDefineMessages();
            getStickers();
        }
    }

    @Override
    public void onBackPressed() {
        // isCommented is set only when a post or delete changed commentCount. In that case the
        // caller gets RESULT_OK with the changed post. Otherwise the default back handling runs
        // and no result data is set.
        if (isCommented) {
            Intent intent = new Intent();
            intent.putExtra("POSITION", postPosition);
            intent.putExtra("POST_MODEL", postModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void updatePreDefineMessages() {
        // The row is filled only when a login model exists and it holds at least one message;
        // otherwise the row stays empty.
        if (DataConstants.getInstance().getLoginResponseModel() != null && DataConstants.getInstance().getLoginResponseModel().messageList.size() > 0) {
            MessagesAdapter adapter = new MessagesAdapter(this, DataConstants.getInstance().getLoginResponseModel().messageList, this);
            binding.recyclerViewMessages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewMessages.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void getComments(int pageNumber) {
        // A non-null courseData selects the course-post endpoints. onMessageClick and
        // doStickerComment make the same choice, so reads and writes use the same family of
        // endpoints.
        if (postModel.courseData != null) {
            // Both branches use the GET_COMMENT code, so the response handler treats course and
            // plain comments the same way.
            ApiConstants.API_INTERFACE.getCoursePostComments(postModel.id, pageNumber).enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_COMMENT, false));
        } else {
            ApiConstants.API_INTERFACE.getComments(postModel.id, pageNumber).enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_COMMENT, false));
        }
    }

    private void getStickers() {
        ApiConstants.API_INTERFACE.getStickers(DataConstants.getInstance().getLoginResponseModel().celebInfo.celebrityId)
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_STICKERS, false));
    }

    private void setListener() {
        // This is kept in a field because the scroll listener queries it.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewComment.setLayoutManager(layoutManager);
        // The spinner stays until the first response or error hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerViewComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (!isLoading && !isLastPage) {
                    // For example, with 10 items and 5 visible starting at position 5, 5 + 5 >= 10
                    // triggers a load. firstVisibleItemPosition is -1 when no item is laid out.
                    // The PAGE_SIZE check stops paging when the first page held fewer than 10
                    // items.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        // pageNo is bumped before the request goes out, so the response handler
                        // reads it as the page just returned. isLoading holds off further requests
                        // until that response or its error arrives.
                        isLoading = true;
                        getComments(++pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.imgStickers.setOnClickListener(view -> {
            if (binding.llStickers.isShown()) {
                binding.llStickers.setVisibility(View.GONE);
            } else {
                binding.llStickers.setVisibility(View.VISIBLE);
            }
        });

        binding.sendButton.setOnClickListener(view -> {
            // Text is trimmed, so input made only of whitespace counts as empty and focus just
            // returns to the box.
            String message = binding.messageInput.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                binding.messageInput.requestFocus();
            } else {
                // Index 0 is passed because this text does not come from the message list. The box
                // is cleared as soon as the request is queued, not when the reply arrives.
                onMessageClick(0, message);
                binding.messageInput.setText("");
            }
        });
    }


    // Request codes: 327 comment list, 328 new comment, 402 stickers, 362 comment deleted
    @Override
    public void getApiResponse(Object responseObject, int requestCode) {
        // The spinner is hidden for every request code.
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode == ApiConstants.GET_COMMENT) {
            BaseResponseModel responseModel = (BaseResponseModel) responseObject;
            // This is cleared before the status check, so a failed status still lets the next
            // scroll try again.
            isLoading = false;
            if (responseModel.status == 1) {
                // A null or empty list leaves isLastPage, the list and the adapter unchanged.
                if (((CommentsModel) responseModel.data).commentModels != null && ((CommentsModel) responseModel.data).commentModels.size() > 0) {
                    // pageNo is the page just requested. For example, with pages = 3, loading page
                    // 3 sets this to true and the scroll listener stops asking.
                    isLastPage = pageNo == ((CommentsModel) responseModel.data).pages;
                    if (pageNo == 1) {
                        // Page 1 swaps in the response's list and builds a new adapter. This is
                        // also the path taken after posting the first comment on an empty post.
                        mGetCommentList = ((CommentsModel) responseModel.data).commentModels;
                        mAdapter = new CommentsAdapter(this, mGetCommentList, this);
                        binding.recyclerViewComment.setAdapter(mAdapter);
                        isLoading = false;
                    } else {
                        if (mAdapter != null) {
                            for (CommentModel commentModel : ((CommentsModel) responseModel.data).commentModels) {
                                mGetCommentList.add(commentModel);
                                // After an add the size is at least 1, so this always yields the
                                // last index, size - 1.
                                mAdapter.notifyItemInserted(mGetCommentList.size() == 0 ? 0 : mGetCommentList.size() - 1);
                                isLoading = false;
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                showToast(responseModel.errorMsg);
            }

        } else if (requestCode == ApiConstants.POST_COMMENT) {
            BaseResponseModel responseModel = (BaseResponseModel) responseObject;
            if (responseModel.status == 1) {
                // The count goes up either way. With comments already shown, the new one is
                // inserted at the top. With none shown yet, there is no adapter, so page 1 is
                // reloaded instead.
                if (mGetCommentList.size() > 0) {
                    // The list is non-empty only after a page 1 response has built mAdapter, so
                    // the adapter exists here.
                    mGetCommentList.add(0, (CommentModel) responseModel.data);
                    mAdapter.notifyItemInserted(0);
                    binding.recyclerViewComment.smoothScrollToPosition(0);
                    postModel.commentCount++;
                    isCommented = true;
                } else {
                    postModel.commentCount++;
                    isCommented = true;
                    // pageNo is reset so the reload goes through the page 1 branch, which creates
                    // the adapter.
                    pageNo = 1;
                    getComments(pageNo);
                }
            } else {
                showToast(getString(R.string.please_try_again));
            }
        } else if (requestCode == ApiConstants.GET_STICKERS) {
            BaseResponseModel responseModel = (BaseResponseModel) responseObject;
            if (responseModel.status == 1) {
                // Stickers are appended to whatever the list already holds; initUi asks for them
                // once.
                stickersModels.addAll(((StickersModel) responseModel.data).stickers);
                updateAllSticker();
            } else {
                showToast(getString(R.string.please_try_again));
            }
        } else if (requestCode == ApiConstants.DELETE_COMMENT) {
            BaseResponseModel responseModel = (BaseResponseModel) responseObject;
            // deleteIndex >= 0 means an option menu was opened. The index is not reset after the
            // removal.
            if (responseModel.status == 1 && deleteIndex >= 0) {
                mGetCommentList.remove(deleteIndex);
                mAdapter.notifyItemRemoved(deleteIndex);
                mAdapter.notifyDataSetChanged();
                showToast(((ResultModel) responseModel.data).message);
                // The count is never taken below zero.
                if (postModel.commentCount > 0) {
                    postModel.commentCount--;
                    isCommented = true;
                }

            } else {
                showToast(responseModel.errorMsg);
            }
        }
    }

    private void updateAllSticker() {
        // The panel is filled only when at least one sticker arrived.
        if (stickersModels.size() > 0) {
            StickersAdapter adapter = new StickersAdapter(this, stickersModels, this);
            binding.recyclerViewStickers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewStickers.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // For request codes other than GET_COMMENT, an error only hides the spinner, with no
        // message to the user.
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode == ApiConstants.GET_COMMENT) {
            isLoading = false;
            // Gives back the page the failed request had advanced, so the next scroll asks again.
            if (pageNo > 1) pageNo--;
        }
    }

    @Override
    public void onMessageClick(int index, String message) {
        if (postModel.courseData != null) {
            // The comment is sent with type "text". The reply comes back under POST_COMMENT, like
            // sticker comments.
            ApiConstants.API_INTERFACE.doCoursePostComments(postModel.id, RequestGenerator.doCommentObject("text", message)).enqueue(new ApiCallBack<>(this, this, ApiConstants.POST_COMMENT, false));
        } else {
            ApiConstants.API_INTERFACE.doComments(postModel.id, RequestGenerator.doCommentObject("text", message)).enqueue(new ApiCallBack<>(this, this, ApiConstants.POST_COMMENT, false));
        }
    }

    private void doStickerComment(StickersModel.Sticker sticker) {
        if (postModel.courseData != null) {
            ApiConstants.API_INTERFACE.doCourseStickerComments(postModel.id, sticker.id).enqueue(new ApiCallBack<>(this, this, ApiConstants.POST_COMMENT, true));
        } else {
            ApiConstants.API_INTERFACE.doStickerComments(postModel.id, sticker.id).enqueue(new ApiCallBack<>(this, this, ApiConstants.POST_COMMENT, true));
        }
    }

    @Override
    public void onStickerClick(int index, StickersModel.Sticker sticker) {
        // The balance is read from shared preferences and is not changed here. For example, a
        // balance of 50 and a price of 30 posts the sticker at once, while a balance of 20 opens
        // the payment sheet.
        if (MySharedPreference.getInstance().getIntData("WALLET_BALANCE") >= sticker.price) {
            doStickerComment(sticker);
        } else {
            // The sheet reports the payment outcome. On true the sticker is posted, on false a
            // toast is shown, and the dialog is closed in both cases.
            PaymentReturnResult returnResult = value -> {
                if (value) {
                    doStickerComment(sticker);
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                mBottomSheetDialog.dismiss();
            };

            // A new sheet is built for each attempt. It is kept in the field so the callback above
            // can close it.
            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, sticker, returnResult);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void onCommentOptionClick(View view, int index, CommentModel comment) {
        // The index is stored before the menu opens, so it keeps this value even if the menu is
        // closed without deleting.
        deleteIndex = index;
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            // The menu item is matched by comparing its title with the localized delete string.
            if (menuItem.getTitle().toString().equals(getString(R.string.delete))) {
                // The reply comes back as DELETE_COMMENT, which removes the row at deleteIndex.
                ApiConstants.API_INTERFACE.deleteComment(postModel.id, comment.id).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DELETE_COMMENT, false));
            }
            return true;
        });
        popup.show();
    }
}
