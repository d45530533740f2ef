/*
 * Shows the public celebytes from one API call in a three-column grid. initUi wires the back
 * button and enqueues the fetch under FETCH_PUBLIC_CELEBYTE, and ApiCallBack reports back through
 * getApiResponse or getApiError. When the status is 1, the returned items are copied into a list,
 * and the grid layout manager, spacing decoration and adapter are attached. Any other status, or a
 * failed call, shows the no-data label and a toast instead. The inner decoration works out offsets
 * for each item so that every column gets the same width.
 */
package com.sg.dorsalio.activity.celebByte;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.utils.DensityUtils;
import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.CelebyteResponseAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.CelebyteResponseModel;

import java.util.ArrayList;

import retrofit2.Call;

public class CelebByteAllVideosActivity extends BaseActivity implements ApiResponseErrorCallback {
    private RecyclerView myMessageRv;
    private CelebyteResponseAdapter mCelebyteListAdapter;
    private ArrayList<CelebyteResponseModel.CelebyteData> mcelebyteArrayList;

    private TextView no_Data_Found;
    private ImageView button_back;
    String celeb_id;

    @Override
    protected int getLayoutById() {
        return R.layout.viewallcelebyte;
    }

    @Override
    protected void initUi() {
        myMessageRv = findViewById(R.id.my_celebyte_messages_rv);
        no_Data_Found = findViewById(R.id.no_data_found);
        button_back = findViewById(R.id.button_back);

        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Call<BaseResponseModel<CelebyteResponseModel>> call = ApiConstants.API_INTERFACE.getAllCelebyteResponse();
        // The activity is passed as both context and callback target, and the request code is how
        // getApiResponse recognises this reply.
        call.enqueue(new ApiCallBack<BaseResponseModel<CelebyteResponseModel>>(this, this, ApiConstants.FETCH_PUBLIC_CELEBYTE, false));


    }

    @Override
    public void getApiResponse(Object response, int apiCallCode) {
        // Replies with any other request code are ignored.
        if (apiCallCode == ApiConstants.FETCH_PUBLIC_CELEBYTE) {
            BaseResponseModel<CelebyteResponseModel> model = (BaseResponseModel<CelebyteResponseModel>) response;
            if (model.status == 1) {
                mcelebyteArrayList = new ArrayList<>();
                mcelebyteArrayList.addAll(model.data.celebyteData);
                myMessageRv.setLayoutManager(new GridLayoutManager(this,3));
                // The 10 dp gap is converted to pixels, and edge spacing is on, so the outer
                // margins match the inner gaps.
                myMessageRv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(10), true));
                mCelebyteListAdapter = new CelebyteResponseAdapter(this, mcelebyteArrayList);
                myMessageRv.setAdapter(mCelebyteListAdapter);
                mCelebyteListAdapter.notifyDataSetChanged();
            } else {
                // The grid is left without an adapter, so only the label is visible.
                no_Data_Found.setVisibility(View.VISIBLE);
                showToast(model.errorMsg);
            }
        }
    }


    @Override
    public void getApiError(Throwable t, int apiCallCode) {
        // The error path is the same for every request code: the label plus the throwable's
        // message.
        no_Data_Found.setVisibility(View.VISIBLE);
        showToast(t.getMessage());
    }


    // Adds spacing between items in a multi-column grid layout manager
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view without an
            // adapter position, and Java's % then gives column -1.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Left and right offsets for each column add up to spacing + spacing/spanCount.
                // That keeps item widths equal and outer edges at the full gap. With spanCount 3
                // and spacing 30: column 0 gets left 30, right 10; column 1 gets 20, 20; column 2
                // gets 10, 30. Each gap between neighbours is 10+20 or 20+10 = 30. The product is
                // computed before the integer division, so truncation happens once.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap. Every row gets a bottom gap, so the vertical
                // spacing also equals spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the offsets for each column add up to spacing -
                // spacing/spanCount, and the outer sides get 0. With spanCount 3 and spacing 30:
                // column 0 gets left 0, right 20; column 1 gets 10, 10; column 2 gets 20, 0. Each
                // inner gap is still 30.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Rows after the first get a top gap and no row gets a bottom gap, so there is no
                // space above the grid or below it.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
