/*
 * Shows the messages of one conversation handed in through the launching intent, loads them from
 * the server page by page, and sends new text messages. initUi wires the views and asks for page
 * 1, and the scroll listener asks for later pages. Every request comes back through getApiResponse
 * or getApiError, which branch on the request code given to ApiCallBack. The scroll listener and
 * those callbacks share pageNo, isLoading and isLastPage: the listener raises pageNo and sets
 * isLoading before a request, and the callbacks clear isLoading and, when a page fetch fails, step
 * pageNo back.
 */
package com.sg.dorsalio.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.ChatMessagesAdapter;
import com.sg.dorsalio.adapter.StickersAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.StickerSelectionCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.MessageActivityBinding;
import com.sg.dorsalio.models.ConversationModel;
import com.sg.dorsalio.models.MessageListModel;
import com.sg.dorsalio.models.MessageModel;
import com.sg.dorsalio.models.StickersModel;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity implements ApiResponseErrorCallback, StickerSelectionCallback {

    private MessageActivityBinding binding;
    private ConversationModel conversationModel;
    private ArrayList<MessageModel> mMessagesList = new ArrayList<>();
    private ArrayList<StickersModel.Sticker> stickersModels = new ArrayList<>();
    private ChatMessagesAdapter chatMessagesAdapter;
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Each screen keeps its own page counter. initUi resets it to 1, so each newly opened screen
     * starts again from the first page.
     */
    private int pageNo = 1;
    /**
     * Set by the scroll listener before a page request and cleared by both callbacks, so scrolling
     * does not start a second page request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Starts true, so the scroll listener asks for nothing until the first page response sets it
     * from the server's page count.
     */
    private boolean isLastPage = true;
    private LinearLayoutManager layoutManager;
    /**
     * Minimum number of loaded rows before scrolling may ask for another page, so a list with
     * fewer than 20 rows never pages.
     */
    private int PAGE_SIZE = 20;

    @Override
    protected int getLayoutById() {
        return R.layout.message_activity;
    }

    @Override
    protected void initUi() {
        binding = (MessageActivityBinding) viewBaseBinding;
        // The screen depends on this extra. getMessages and sendMessage read
        // conversationModel._id.
        conversationModel = (ConversationModel) getIntent().getSerializableExtra("CONVERSATION_MODEL");
        binding.buttonBack.setOnClickListener(v -> finish());
        setListener();
        pageNo = 1;
        // Passes pageNo, which was just reset to 1. That makes the page-1 branch in
        // getApiResponse rebuild the adapter.
        getMessages(pageNo);
    }

    /**
     * The parameter shadows the pageNo field. The response handler reads the field, not this
     * argument, to decide whether to replace or append.
     */
    private void getMessages(int pageNo) {
        ApiConstants.API_INTERFACE.getMessages(conversationModel._id, pageNo)
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_CHAT_MESSAGE, false));
    }

    private void getStickers() {
        ApiConstants.API_INTERFACE.getStickers(DataConstants.getInstance().getLoginResponseModel().celebInfo.celebrityId)
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_STICKERS, false));
    }


    private void setListener() {

        // Not reversed, so index 0 is at the top and the scroll check below compares against the
        // last position at the bottom.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerViewComment.setLayoutManager(layoutManager);
        // Stays visible until the first response or error, since both callbacks hide it before
        // anything else.
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.recyclerViewComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // Fires once the last row is on screen: with 20 items and 6 visible from position
                // 14, 6 + 14 = 20 >= 20. findFirstVisibleItemPosition returns -1 when nothing is
                // laid out, and the >= 0 check rejects that.
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                    isLoading = true;
                    // The field is raised before the call because getApiResponse reads the field,
                    // not the argument, so the reply is treated as a later page and appended;
                    // getApiError lowers it again if the call fails.
                    pageNo++;
                    getMessages(pageNo);
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.llSendMessage.setOnClickListener(v -> {
            // The limit of 250 counts raw characters, spaces included, while the counter below
            // trims before counting.
            if (binding.etWriteMsg.getText().toString().isEmpty()) {
                showToast("Please write your message...");
            } else if (binding.etWriteMsg.getText().toString().length() > 250) {
                showToast("You can send upto 250 characters in a single message.");
            } else {
                sendMessage(binding.etWriteMsg.getText().toString());
            }
        });


        binding.etWriteMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length, so "  hi " displays 2/250 even though the send check
                // sees 5 characters.
                binding.tvMessageCount.setText(String.format("%s/250",
                        binding.etWriteMsg.getText().toString().trim().length()));
            }
        });
    }

    @Override
    public void getApiResponse(Object response, int responseCode) {
        binding.progressBar.setVisibility(View.GONE);
        // A successful reply with a null or empty message list changes neither the list nor
        // isLastPage.
        if (responseCode == ApiConstants.GET_CHAT_MESSAGE) {//get conversation messages
            BaseResponseModel model = (BaseResponseModel) response;
            isLoading = false;
            if (model.status == 1) {
                if (((MessageListModel) model.data).messageModels != null && ((MessageListModel) model.data).messageModels.size() > 0) {
                    // Page numbers start at 1: with pages = 3, the reply to page 3 sets isLastPage
                    // and stops further scroll requests.
                    isLastPage = pageNo == ((MessageListModel) model.data).pages;
                    if (pageNo == 1) {
                        // The reply's list becomes the backing list and a new adapter replaces any
                        // earlier one, so fetching page 1 again rebuilds the whole screen.
                        mMessagesList = ((MessageListModel) model.data).messageModels;
                        chatMessagesAdapter = new ChatMessagesAdapter(this, mMessagesList);
                        binding.recyclerViewComment.setAdapter(chatMessagesAdapter);
                        // This branch runs only with a non-empty list, so the index is at least 0.
                        binding.recyclerViewComment.smoothScrollToPosition(mMessagesList.size() - 1);
                        isLoading = false;
                    } else if (chatMessagesAdapter != null) {
                        for (MessageModel m : ((MessageListModel) model.data).messageModels) {
                            mMessagesList.add(m);
                            chatMessagesAdapter.notifyItemInserted(mMessagesList.size() == 0 ? 0 : mMessagesList.size() - 1);
                            isLoading = false;
                        }
                        chatMessagesAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(model.errorMsg);
            }

        } else if (responseCode == ApiConstants.SEND_MESSAGE) {//send message
            BaseResponseModel model = (BaseResponseModel) response;
            if (model.status == 1) {
                // The input is cleared only on success, so a failed send keeps the text for
                // another try.
                binding.etWriteMsg.setText("");
                // When rows are already shown, the returned message is appended locally. When none
                // are shown there may be no adapter yet, so page 1 is fetched again to build one.
                if (mMessagesList.size() > 0) {
                    mMessagesList.add((MessageModel) model.data);
                    chatMessagesAdapter.notifyItemInserted(mMessagesList.size() - 1);
                    binding.recyclerViewComment.smoothScrollToPosition(mMessagesList.size() - 1);
                } else {
                    pageNo = 1;
                    getMessages(pageNo);
                }

            } else {
                showToast("Please try again.. ");
            }

        } else if (responseCode == ApiConstants.GET_STICKERS) {
            BaseResponseModel model = (BaseResponseModel) response;
            if (model.status == 1) {
                // addAll appends, so each sticker response adds to the existing list instead of
                // replacing it.
                stickersModels.addAll(((StickersModel) model.data).stickers);
                updateAllSticker();
            } else
                showToast("Please try again.. ");

        }

    }

    private void updateAllSticker() {
        // When no stickers arrived, nothing is set up and the sticker list keeps whatever adapter
        // it had.
        if (stickersModels.size() > 0) {
            StickersAdapter adapter = new StickersAdapter(this, stickersModels, this);
            binding.recyclerViewStickers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.recyclerViewStickers.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getApiError(Throwable throwable, int responseCode) {
        binding.progressBar.setVisibility(View.GONE);
        if (responseCode == ApiConstants.GET_CHAT_MESSAGE) {
            isLoading = false;
            // Undoes the scroll listener's increment so the next scroll asks for the same page
            // again. The counter never drops below 1, and errors from other requests only hide the
            // progress bar.
            if (pageNo > 1) pageNo--;
        }
    }

    public void sendMessage(String message) {
        // Wraps the text as a message of type "text"; the reply is handled under SEND_MESSAGE in
        // getApiResponse.
        ApiConstants.API_INTERFACE.sendMessage(conversationModel._id, RequestGenerator.doMessageObject("text", message))
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.SEND_MESSAGE, true));
    }

    @Override
    public void onStickerClick(int pos, StickersModel.Sticker stickersModel) {

    }
}
