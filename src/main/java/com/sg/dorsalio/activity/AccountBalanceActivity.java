/*
 * Three fields carry the paging state between the scroll listener, getOrderHistory and the two
 * callbacks: getOrderHistory sets isLoading, getApiResponse or getApiError clears it, and
 * getApiResponse decides isLastPage from the page count the server reports. The listener asks for
 * a page only while neither flag is set, so a new page is requested only after the previous answer
 * or error. The balance has its own path: the stored value is shown first, then WalletCoinBalance
 * hands the fetched value to showBalance.
 */
package com.sg.dorsalio.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.TransactionsAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.baseClasses.WalletCoinBalance;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.SharedPrefsConstants;
import com.sg.dorsalio.databinding.ActivityAccountBalanceBinding;
import com.sg.dorsalio.models.OrderHistoryModel;
import com.sg.dorsalio.utils.MySharedPreference;

import java.util.ArrayList;

/**
 * The coin balance and the paged transaction history. The cached balance shows at once and is
 * replaced by the server's; history pages load while the list's end is on screen.
 */
public class AccountBalanceActivity extends BaseActivity implements ApiResponseErrorCallback {

    private ActivityAccountBalanceBinding binding;
    private TransactionsAdapter transactionsAdapter;
    private final ArrayList<OrderHistoryModel.TransactionModel> transactions = new ArrayList<>();
    /**
     * Number of the page last requested; the listener pre-increments it, so after page 1 arrives
     * the next request is for page 2, and getApiResponse compares this number with the total.
     */
    private int pageNo = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void initUi() {
        binding = (ActivityAccountBalanceBinding) viewBaseBinding;
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        showBalance(MySharedPreference.getInstance().getIntData(SharedPrefsConstants.WALLET_BALANCE));
        new WalletCoinBalance(this, this::showBalance).execute();

        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        transactionsAdapter = new TransactionsAdapter(this, transactions);
        binding.rvTransactions.setAdapter(transactionsAdapter);
        binding.rvTransactions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Also called after each layout, so a first page shorter than the screen pulls the
                // next one.
                if (!isLoading && !isLastPage && !recyclerView.canScrollVertically(1)) {
                    getOrderHistory(++pageNo);
                }
            }
        });

        getOrderHistory(pageNo);
    }

    private void showBalance(int coin) {
        binding.tvBalance.setText(String.format("%s %s", coin, getString(R.string.coins)));
    }

    private void getOrderHistory(int page) {
        // Set before enqueueing so that a scroll callback arriving while the request is out does
        // not ask for another page.
        isLoading = true;
        // Only the first page blocks the screen with the progress dialog.
        ApiConstants.API_INTERFACE.getOrderHistory(page)
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.FETCH_ORDERHISTORY, page == 1));
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        if (requestCode == ApiConstants.FETCH_ORDERHISTORY) {
            isLoading = false;
            BaseResponseModel<OrderHistoryModel> model = (BaseResponseModel<OrderHistoryModel>) response;
            if (model.status == 1) {
                // Example: with pages = 3, pages 1 and 2 leave paging open and page 3 closes it;
                // with pages = 0 the first page already closes it.
                isLastPage = pageNo >= model.data.pages;
                transactions.addAll(model.data.transactions);
                transactionsAdapter.notifyDataSetChanged();
            } else {
                // A failed status stops all further paging, so the listener does not ask again.
                isLastPage = true;
                showToast(model.errorMsg);
            }
            // Checked after every answer, so the empty message shows only while no page has added
            // any transaction.
            binding.tvNoData.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        isLoading = false;
        showToast(throwable.getMessage());
    }
}
