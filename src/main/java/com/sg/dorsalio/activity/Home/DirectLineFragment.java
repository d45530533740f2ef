/*
 * Runs the direct-line messaging screen in one of two modes, picked from the stored USER_ROLE. A
 * CELEBRITY sees a paged, refreshable list of conversations, each opening MessageActivity. Any
 * other role sees a single paged chat thread with a composer, which goes through a payment sheet
 * first when the wallet balance is below the message cost and the login data has no subscription.
 * Both modes share layoutManager, isLoading, isLastPage and the static pageNo, and every reply
 * returns through getApiResponse or getApiError, where the request code picks the branch. A page-1
 * reply replaces the list and adapter, and later pages append to it.
 */
package com.sg.dorsalio.activity.Home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.MessageActivity;
import com.sg.dorsalio.adapter.ChatMessagesAdapter;
import com.sg.dorsalio.adapter.ConversationAdapter;
import com.sg.dorsalio.adapter.StickersAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseFragment;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.ConversationCallback;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.callbacks.StickerSelectionCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.DirectLineFragmentBinding;
import com.sg.dorsalio.models.ConversationListModel;
import com.sg.dorsalio.models.ConversationModel;
import com.sg.dorsalio.models.MessageListModel;
import com.sg.dorsalio.models.MessageModel;
import com.sg.dorsalio.models.StickersModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

public class DirectLineFragment extends BaseFragment implements ApiResponseErrorCallback, ConversationCallback, StickerSelectionCallback {
    private DirectLineFragmentBinding binding;
    /**
     * Conversation rows for the CELEBRITY mode. A page-1 reply replaces this with the reply's
     * list, and later pages append to it.
     */
    private ArrayList<ConversationModel> conversationModels = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ConversationAdapter conversationAdapter;

    /**
     * isLastPage starts true, so neither scroll listener pages until a reply with rows sets it
     * from the page count.
     */
    private boolean isLoading = false, isLastPage = true;
    /**
     * Scroll paging needs at least 20 loaded rows, so a first page under 20 never leads to a
     * second request.
     */
    private int PAGE_SIZE = 20;
    /**
     * Static, so one counter is shared by every instance and by both modes' paging. Each initUi
     * branch resets it to 1.
     */
    private static int pageNo = 1;

    private ChatMessagesAdapter chatMessagesAdapter;
    /**
     * Chat thread rows. The adapter is built around the page-1 list, and sent messages and later
     * pages are appended in place.
     */
    private ArrayList<MessageModel> mMessagesList = new ArrayList<>();
    /**
     * Each GET_STICKERS reply appends to this list, and nothing in this class clears it.
     */
    private ArrayList<StickersModel.Sticker> stickersModels = new ArrayList<>();
    /**
     * Held so the payment callback in sendMessage can dismiss the sheet that called it.
     */
    private Dialog mBottomSheetDialog;


    public static DirectLineFragment newInstance() {
        return new DirectLineFragment();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutById() {
        return R.layout.direct_line_fragment;
    }

    @Override
    protected void initUi(View view) {
        binding = (DirectLineFragmentBinding) viewDataBinding;

        // One layout manager serves whichever list this role's branch shows. The scroll listeners
        // read it to find the last visible row.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        // The case-insensitive CELEBRITY role gets the conversation list. Any other role gets the
        // chat thread identified by directLineId.
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
            binding.refreshLayoutConversation.setVisibility(View.VISIBLE);
            binding.rlSubscriberChat.setVisibility(View.GONE);

            binding.recyclerViewConversation.setLayoutManager(layoutManager);

            binding.progressBarConversation.setVisibility(View.VISIBLE);
            pageNo = 1;
            getAllConversations(pageNo);

            setConversationListener();
        } else {
            if (DataConstants.getInstance().getLoginResponseModel() != null) {
                // Shows the per-message cost from cached login data, and is skipped when no login
                // data is cached.
                binding.tvCoins.setText(String.format("%s", DataConstants.getInstance().getLoginResponseModel().celebInfo.directLineCost));
            }
            binding.refreshLayoutConversation.setVisibility(View.GONE);
            binding.rlSubscriberChat.setVisibility(View.VISIBLE);

            pageNo = 1;
            // The request is enqueued before setListener attaches the layout manager and shows the
            // spinner. The reply is handled later in getApiResponse.
            getComments(pageNo);
            setListener();
        }
    }

    private void getComments(int pageNo) {
        // With no cached login data or no directLineId no request is sent, so the progress bar
        // shown in setListener stays visible.
        if (DataConstants.getInstance().getLoginResponseModel() != null && DataConstants.getInstance().getLoginResponseModel().directLineId != null) {
            ApiConstants.API_INTERFACE.getMessages(DataConstants.getInstance().getLoginResponseModel().directLineId, pageNo).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_CHAT_MESSAGE, false));
        }
    }

    private void getStickers() {
        // Reads celebInfo from cached login data without a null check, so that data must be
        // present before this is called.
        ApiConstants.API_INTERFACE.getStickers(DataConstants.getInstance().getLoginResponseModel().celebInfo.celebrityId).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_STICKERS, false));
    }



    private void getAllConversations(int pageNo) {
        // Tagged GET_CONVERSATION. The reply does not carry the page number back, so the handler
        // compares the pageNo field with the page count.
        ApiConstants.API_INTERFACE.getConversation(pageNo).enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.GET_CONVERSATION, false));
    }

    private void setConversationListener() {
        // Refresh restarts from page 1, whose reply replaces the conversation list and adapter.
        binding.refreshLayoutConversation.setOnRefreshListener(() -> {
            pageNo = 1;
            getAllConversations(pageNo);
            binding.refreshLayoutConversation.setRefreshing(true);
        });

        binding.recyclerViewConversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // The end-of-list test: for example, 8 visible rows from position 12 with 20
                    // loaded gives 20 >= 20 and loads the next page. The >= 0 check skips
                    // NO_POSITION (-1).
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        pageNo++;
                        isLoading = true;
                        getAllConversations(pageNo);
                        binding.progressBarConversation.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setListener() {
        // Only this branch attaches the shared layout manager to the comment list, so the
        // conversation list in the same layout never gets it.
        binding.recyclerViewComment.setLayoutManager(layoutManager);

        // Shown after getComments was already enqueued in initUi. The GET_CHAT_MESSAGE reply or
        // error hides it.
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

                // here pageno is the current page
                if (!isLoading && !isLastPage) {
                    // Same end-of-list test as the conversation list, but it advances the message
                    // page. Loaded pages are appended after the existing messages.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE) {
                        pageNo++;
                        isLoading = true;
                        getComments(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.llSendMessage.setOnClickListener(v -> {
            // Empty text and text over 250 characters are refused with a toast. The limit counts
            // the untrimmed text, so 251 characters is refused even if some are spaces.
            if (binding.etWriteMsg.getText().toString().isEmpty()) {
                showToast(getString(R.string.please_write_your_message));
            } else if (binding.etWriteMsg.getText().toString().length() > 250) {
                showToast(getString(R.string.you_can_send_upto_250));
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
                // The counter shows the trimmed length, so leading and trailing spaces do not show
                // in it but still count toward the 250 limit on send.
                binding.tvMessageCount.setText(String.format("%s/250", binding.etWriteMsg.getText().toString().trim().length()));
            }
        });
    }


    @Override
    public void getApiResponse(Object responseModel, int requestCode) {
        // Only the conversation views are cleared here, because this request is made only in the
        // CELEBRITY mode.
        if (requestCode == ApiConstants.GET_CONVERSATION) {
            binding.progressBarConversation.setVisibility(View.GONE);
            binding.refreshLayoutConversation.setRefreshing(false);
            isLoading = false;
            BaseResponseModel mModel = (BaseResponseModel) responseModel;
            if (mModel.status == 1) {
                if (((ConversationListModel)mModel.data).conversationModels != null && ((ConversationListModel)mModel.data).conversationModels.size() > 0) {
                    // pages is the server's total page count. For example, pageNo 2 with pages 2
                    // marks the last page. An empty reply leaves isLastPage as it was.
                    isLastPage = pageNo == ((ConversationListModel) mModel.data).pages;
                    if (pageNo == 1) {
                        conversationModels = ((ConversationListModel)mModel.data).conversationModels;
                        conversationAdapter = new ConversationAdapter(getActivity(), conversationModels, this);
                        binding.recyclerViewConversation.setAdapter(conversationAdapter);
                        binding.recyclerViewConversation.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else {
                        if (conversationAdapter != null) {
                            for (ConversationModel conversation : ((ConversationListModel)mModel.data).conversationModels) {
                                conversationModels.add(conversation);
                                conversationAdapter.notifyItemInserted(conversationModels.size() == 0 ? 0 : conversationModels.size() - 1);
                                isLoading = false;
                            }
                            conversationAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                showToast(mModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.GET_CHAT_MESSAGE) {
            binding.progressBar.setVisibility(View.GONE);
            isLoading = false;

            BaseResponseModel mModel = (BaseResponseModel) responseModel;
            if (mModel.status == 1) {
                // An empty thread leaves mMessagesList empty and no adapter is created, so a later
                // send reloads page 1 instead of appending.
                if (((MessageListModel)mModel.data).messageModels != null && ((MessageListModel)mModel.data).messageModels.size() > 0) {
                    isLastPage = pageNo == ((MessageListModel) mModel.data).pages;
                    if (pageNo == 1) {
                        mMessagesList = ((MessageListModel)mModel.data).messageModels;
                        chatMessagesAdapter = new ChatMessagesAdapter(mContext, mMessagesList);
                        binding.recyclerViewComment.setAdapter(chatMessagesAdapter);

                        // The 50 ms delay lets the newly set adapter lay out before scrolling to
                        // the last message at index size - 1.
                        new Handler().postDelayed(() -> binding.recyclerViewComment.smoothScrollToPosition(mMessagesList.size() - 1), 50);

                        isLoading = false;
                    } else {
                        if (chatMessagesAdapter != null) {
                            for (MessageModel message : ((MessageListModel)mModel.data).messageModels) {
                                mMessagesList.add(message);
                                chatMessagesAdapter.notifyItemInserted(mMessagesList.size() == 0 ? 0 : mMessagesList.size() - 1);
                                isLoading = false;
                            }
                            chatMessagesAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                showToast(mModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.SEND_MESSAGE) {
            BaseResponseModel mModel = (BaseResponseModel) responseModel;
            if (mModel.status == 1) {
                ((MainActivity) mContext).updateWallet();
                binding.etWriteMsg.setText("");
                // With messages already shown, the returned message is appended and scrolled into
                // view. With none, no adapter exists yet, so page 1 is fetched to build it.
                if (mMessagesList.size() > 0) {
                    mMessagesList.add((MessageModel) mModel.data);
                    chatMessagesAdapter.notifyItemInserted(mMessagesList.size() - 1);
                    binding.recyclerViewComment.smoothScrollToPosition(mMessagesList.size() - 1);
                } else {
                    pageNo = 1;
                    getComments(pageNo);
                }
            } else {
                showToast(getString(R.string.please_try_again));
            }
        } else if (requestCode == ApiConstants.GET_STICKERS) {
            binding.progressBar.setVisibility(View.GONE);
            BaseResponseModel mModel = (BaseResponseModel) responseModel;
            if (mModel.status == 1) {
                // Appends to any stickers already held. updateAllSticker then rebuilds the sticker
                // row from the whole list.
                stickersModels.addAll(((StickersModel) mModel.data).stickers);

                updateAllSticker();
            } else {
                showToast(getString(R.string.please_try_again));
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // Both modes' indicators are cleared, since only one mode's views are visible.
        // SEND_MESSAGE and GET_STICKERS failures only show the toast.
        if (requestCode == ApiConstants.GET_CONVERSATION || requestCode == ApiConstants.GET_CHAT_MESSAGE) {
            binding.progressBarConversation.setVisibility(View.GONE);
            binding.refreshLayoutConversation.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            isLoading = false;
            // Rolls the counter back so the next scroll retries the same page. For example, a
            // failed page 4 leaves pageNo at 3.
            if (pageNo > 1) pageNo--;
        }
        showToast(getString(R.string.please_try_again) + "\n" + throwable.getMessage());
    }

    private void updateAllSticker() {
        //sticker
        if (stickersModels.size() > 0) {

            // A new adapter is built over the whole list on each call. A horizontal layout manager
            // shows the stickers as one row.
            StickersAdapter mAdapter = new StickersAdapter(mContext, stickersModels, this);
            binding.recyclerViewStickers.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            binding.recyclerViewStickers.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param messageToSend to Send the Message
     */
    public void sendMessage(String messageToSend) {
        // The sheet appears only when the balance is below directLineCost and there is no
        // subscription. For example, balance 5 with cost 10 and no subscription asks for payment,
        // while any subscription sends directly whatever the balance.
        if (MySharedPreference.getInstance().getIntData("WALLET_BALANCE") < DataConstants.getInstance().getLoginResponseModel().celebInfo.directLineCost && DataConstants.getInstance().getLoginResponseModel().subscription == null) {
            PaymentReturnResult mPaymentInterface = isSuccess -> {
                if (isSuccess) {
                    // After a successful payment the same send request goes out, and its reply is
                    // handled under SEND_MESSAGE like an unpaid send.
                    ApiConstants.API_INTERFACE.sendMessage(DataConstants.getInstance().getLoginResponseModel().directLineId, RequestGenerator.doMessageObject("text", messageToSend)).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.SEND_MESSAGE, true));
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                // Dismissed after either outcome, through the field set just below.
                mBottomSheetDialog.dismiss();
            };

            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, DataConstants.getInstance().getLoginResponseModel().directLineId, DataConstants.getInstance().getLoginResponseModel().celebInfo.directLineCost, mPaymentInterface);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        } else {
            // Sent directly when the balance covers the cost or a subscription exists. The reply
            // appends the message or reloads page 1.
            ApiConstants.API_INTERFACE.sendMessage(DataConstants.getInstance().getLoginResponseModel().directLineId, RequestGenerator.doMessageObject("text", messageToSend)).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.SEND_MESSAGE, true));
        }
    }

    @Override
    public void onStickerClick(int position, StickersModel.Sticker sticker) {
    }

    @Override
    public void onConversationClick(int position, ConversationModel model) {
        Intent mIntent = new Intent(mContext, MessageActivity.class);
        // MessageActivity receives the tapped conversation as the CONVERSATION_MODEL extra.
        mIntent.putExtra("CONVERSATION_MODEL", model);
        startActivity(mIntent);
    }

}
