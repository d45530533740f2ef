/*
 * Shows a paged list of PDF courses, lets the user delete one, and downloads and opens a PDF once
 * the user may have it. initUi loads page 1 and wires pull-to-refresh, infinite scroll and a
 * download-complete receiver. Page and delete replies come back through getApiResponse, keyed by
 * request code, and failures come back through getApiError. The pageNo, isLoading and isLastPage
 * fields tie the scroll listener to those replies. A download click goes to downloadPdf, which
 * enqueues a DownloadManager request and stores its id; the receiver matches that id and passes it
 * to getDownloadedAttachment and then openDownloadedAttachment, which launches a viewer.
 */
package com.sg.dorsalio.activity.Home;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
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
import com.sg.dorsalio.databinding.PdfClassFragmentBinding;
import com.sg.dorsalio.models.CoursesModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * Serves both as the reply target passed to ApiCallBack and as the row callback passed to
 * CommonListAdapter, so row actions and API replies both land in this class.
 */
public class PdfFragment extends BaseFragment implements ApiResponseErrorCallback, PostCallback {
    private PdfClassFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private boolean isLoading = false;
    /**
     * Starts true, so scrolling requests no page until the first page reply sets it from the
     * server's page count.
     */
    private boolean isLastPage = true;
    /**
     * Static, so every instance of this class shares one counter; initUi and pull-to-refresh set
     * it back to 1.
     */
    private static int pageNo = 1;
    private CommonListAdapter mPdfListAdapter;
    private ArrayList<PostModel> mPdfArrayList = new ArrayList<>();
    /**
     * Set when Delete is picked in the options menu and read when the delete response arrives, so
     * only the row most recently picked for deletion is removed.
     */
    private int deleteIndex = -1;
    /**
     * Minimum item count before scrolling may ask for another page; a list shorter than this never
     * pages on, even when isLastPage is false.
     */
    private int PAGE_SIZE = 10;
    private Dialog mBottomSheetDialog;
    DownloadManager downloadManager;

    public static PdfFragment newInstance() {
        return new PdfFragment();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.pdf_class_fragment;
    }

    @Override
    protected void initUi(View root) {
        binding = (PdfClassFragmentBinding) viewDataBinding;
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNo = 1;
        // A non-empty page 1 reply builds a new adapter in getApiResponse, replacing whatever list
        // was shown before.
        getPdf(pageNo);
        setListener();
    }

    private void setListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            getPdf(pageNo);
            // getApiResponse and getApiError both turn this spinner off again.
            binding.refreshLayout.setRefreshing(true);
        });
        // Registered on every setListener call, which runs from initUi, and unregistered in
        // onDestroyView, so each view holds one receiver for the broadcast.
        mContext.registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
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
                // this does not fire again while a page is in flight.
                if (!isLoading && !isLastPage) {
                    // Fires when the last visible row reaches the end of the list. For example,
                    // with 10 items and rows 6 to 9 on screen, 4 + 6 = 10 >= 10, so page 2 is
                    // requested; a first position of -1 (nothing laid out) blocks the request.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount
                            && pastVisiblesItems >= 0 && totalItemCount >= PAGE_SIZE) {
                        pageNo++;
                        isLoading = true;
                        getPdf(pageNo);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The GET_PDF request code sent here is what getApiResponse and getApiError branch on to tell
     * a page reply from a delete reply.
     */
    private void getPdf(int page) {
        ApiConstants.API_INTERFACE.getPdfCourses(page)
                .enqueue(new ApiCallBack<>(getContext(), this, ApiConstants.GET_PDF, false));

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Both spinners are cleared for every reply, whether it is a page or a delete.
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        if (requestCode == ApiConstants.GET_PDF) {
            isLoading = false;
            BaseResponseModel<CoursesModel> mResponseModel = (BaseResponseModel<CoursesModel>) response;
            if (mResponseModel.status == 1) {
                // A null or empty course list changes nothing, so the current rows, adapter and
                // isLastPage stay as they were.
                if (mResponseModel.data.courses != null && mResponseModel.data.courses.size() > 0) {
                    // For example, if pages is 3, the reply to the request for pageNo 3 sets this
                    // to true and scrolling stops asking for more.
                    isLastPage = pageNo == mResponseModel.data.pages;
                    if (pageNo == 1) {
                        // Page 1 adopts the reply's list as the backing list and wraps it in a
                        // fresh adapter, so a refresh drops rows appended from later pages.
                        mPdfArrayList = mResponseModel.data.courses;
                        mPdfListAdapter = new CommonListAdapter(getActivity(),
                                mPdfArrayList, this);
                        binding.recyclerView.setAdapter(mPdfListAdapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;
                    } else if (mPdfListAdapter != null) {
                        for (PostModel course : mResponseModel.data.courses) {
                            mPdfArrayList.add(course);
                            // Announces each appended row at the list's last index, which is the
                            // row just added.
                            mPdfListAdapter.notifyItemInserted(mPdfArrayList.size() == 0 ? 0 : mPdfArrayList.size() - 1);
                            isLoading = false;
                        }
                        mPdfListAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(mResponseModel.errorMsg);
            }
        } else if (requestCode == ApiConstants.DELETE_POST) {
            BaseResponseModel<ResultModel> mResponseModel = (BaseResponseModel<ResultModel>) response;
            // deleteIndex stays -1 until Delete is picked, so a success reply with no recorded row
            // falls to the else branch and shows errorMsg.
            if (mResponseModel.status == 1 && deleteIndex >= 0) {
                // Removes by the position recorded when Delete was picked, so it relies on the
                // list keeping the same order until the reply arrives.
                mPdfArrayList.remove(deleteIndex);
                mPdfListAdapter.notifyItemRemoved(deleteIndex);
                mPdfListAdapter.notifyDataSetChanged();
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
        if (requestCode == ApiConstants.GET_PDF) {
            isLoading = false;
            // Undoes the scroll listener's increment, so the next scroll asks for the same page
            // again; pageNo never drops below 1.
            if (pageNo > 1) pageNo--;
        }
        showToast(getString(R.string.please_try_again) + " : " + t.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(onDownloadComplete);
    }


    @Override
    public void onPostClick(int position, PostModel postModel) {
        // Opens the post with its model under POST_MODEL and makes no purchase check, unlike the
        // download path.
        Intent intent = new Intent(mContext, LandingActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        mContext.startActivity(intent);
    }

    @Override
    public void onLikeClick(int position, PostModel postModel) {

    }

    @Override
    public void onCommentClick(int position, PostModel postModel) {

    }

    @Override
    public void onShareClick(int position, PostModel postModel) {

    }

    @Override
    public void onBuyCourseClick(int position, PostModel postModel, String type) {

    }

    @Override
    public void onDownloadPdfClick(int position, PostModel postModel, String type) {
        // A purchased or subscribed course downloads at once, as does any course for a user whose
        // stored role is CELEBRITY (case-insensitive); every other case goes to payment or to the
        // course screen.
        if(postModel.isPurchased || postModel.isSubscribed || MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")){
            downloadPdf(postModel);
        }else {
            // Only the downloadPdf action type on an unpurchased course can lead to paying in
            // place; every other type opens CoursesDataActivity.
            if(!postModel.isPurchased && type.equals("downloadPdf")){
                // A SUBSCRIBER pays in a bottom sheet; any other role is sent to the course screen
                // instead.
                if(MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                    PaymentReturnResult result = isSuccess -> {
                        if (isSuccess) {
                            // On success the row is marked purchased and redrawn, so the next tap
                            // takes the direct-download branch.
                            postModel.isPurchased = true;
                            mPdfArrayList.set(position, postModel);
                            mPdfListAdapter.notifyItemChanged(position);
                            downloadPdf(postModel);
                        } else {
                            showToast(getString(R.string.please_try_again));
                        }
                        // The sheet is dismissed on both outcomes.
                        mBottomSheetDialog.dismiss();
                    };
                    mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, postModel, result);
                    mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
                    mBottomSheetDialog.show();
                }else{
                    Intent intent = new Intent(mContext, CoursesDataActivity.class);
                    intent.putExtra("POST_MODEL", postModel);
                    mContext.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(mContext, CoursesDataActivity.class);
                intent.putExtra("POST_MODEL", postModel);
                mContext.startActivity(intent);
            }

        }
    }

    @Override
    public void onPostOptionClick(View view, int position, PostModel postModel) {
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            // Matches the item by its shown title against the delete string, so only that entry
            // sends a request; any other item just closes the menu.
            if (item.getTitle().toString().equals(getString(R.string.delete))) {
                // Recorded when Delete is picked, so the delete reply can find the row even though
                // the request carries only the id.
                deleteIndex = position;
                ApiConstants.API_INTERFACE.deletePdf(postModel.id)
                        .enqueue(new ApiCallBack<>(mContext, this,
                                ApiConstants.DELETE_POST, false));
            }
            // Returning true marks the click as handled.
            return true;
        });

        popup.show();
    }

    ProgressDialog progressBar;
    /**
     * Holds the id of the latest enqueued download; a newer download overwrites it, so only the
     * latest one is opened when it completes.
     */
    private long downloadID;
    /**
     * The completion broadcast is not limited to this fragment's downloads, so the id check keeps
     * it to the one stored in downloadID.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Defaults to -1 when the broadcast carries no id extra.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == id) {
                getDownloadedAttachment(mContext, id);
            }
        }
    };

    private void downloadPdf(PostModel postModel) {

        // Non-cancelable spinner that stays up until getDownloadedAttachment dismisses it for the
        // matching download.
        progressBar = new ProgressDialog(mContext);
        progressBar.setCancelable(false);
        progressBar.setMessage(getString(R.string.download_in_progress) + "...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();

        // Takes the first media entry as the PDF address.
        Uri uri = Uri.parse(postModel.mediaContent.get(0).toString());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(postModel.name);
        request.setDescription(postModel.caption);
        request.setVisibleInDownloadsUi(true);
        // Saves to Downloads/<app name>/PDF/<course name>.pdf in public external storage.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mContext.getString(R.string.app_name) + "/PDF/" + postModel.name + ".pdf");
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is stored so onDownloadComplete can match its broadcast to this
        // download.
        downloadID = downloadManager.enqueue(request);

    }

    private void getDownloadedAttachment(@NonNull Context context, final long downloadId) {
        // The spinner is dismissed before the status check, so it closes whether or not the
        // download succeeded.
        progressBar.dismiss();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // A query filtered by one id yields at most one row; with none, nothing opens.
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            // Only a successful download with a local URI is opened; any other status ends with
            // just the spinner gone.
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
            }
        }
        cursor.close();
    }

    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {
            // Get Content Uri.
            if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                // FileUri - Convert it to contentUri.
                File file = new File(attachmentUri.getPath());
                // A file URI is turned into a content URI through the app's FileProvider, because
                // newer Android versions refuse to pass file URIs to other apps in an intent.
                attachmentUri = FileProvider.getUriForFile(mContext, context.getString(R.string.app_provider), file);
            }
            Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
            openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
            // Gives the chosen viewer temporary read access to the content URI.
            openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(openAttachmentIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, getString(R.string.unable_to_open_file), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
