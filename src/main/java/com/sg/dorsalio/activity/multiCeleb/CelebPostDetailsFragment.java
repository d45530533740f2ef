/*
 * Shows one tab of an artist's posts, "All", "Videos" or "Photos", as a three-column grid of
 * thumbnails. The tab name, post list and per-type counts come in through the constructor and are
 * also kept in the arguments; initUi restores them if needed, and loadpdata picks which posts to
 * show. For "Videos" and "Photos", only posts with a non-empty video or image list are kept, while
 * the counts decide between the grid and the no-data notice. Tapping a free post opens
 * PostLandingActivity, and a paid post first opens a payment bottom sheet whose result reloads the
 * grid.
 */
package com.sg.dorsalio.activity.multiCeleb;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rd.utils.DensityUtils;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.postLanding.PostLandingActivity;
import com.sg.dorsalio.baseClasses.BaseFragment;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.models.IndividualPostModel;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;

public class CelebPostDetailsFragment extends BaseFragment

{
    RecyclerView mIndiPostRecyclerView;
    IndiPostListAdapter mIndiPostListAdapter;
    TextView nodata_found;

    /**
     * Posts for the whole artist; the "Videos" and "Photos" tabs copy matching posts into new
     * lists and leave this one unchanged.
     */
    ArrayList<IndividualPostModel> dataList;
    /**
     * Counts given by the caller; loadpdata uses them for the empty check rather than counting
     * dataList.
     */
    int all_count;
    int video_count;
    int photo_count;
    /**
     * Latest payment dialog, kept in a field so its result callback can dismiss it.
     */
    Dialog mBottomSheetDialog;
    String dataname;

    /**
     * Used by the system when it recreates the fragment from saved state. initUi then takes the
     * fields back from the arguments.
     */
    public CelebPostDetailsFragment() {
    }

    /**
     * The fields are also kept in the arguments, so they survive the system recreating the
     * fragment from saved state.
     */
    public CelebPostDetailsFragment(String dataname, ArrayList<IndividualPostModel> dataList, int all_count, int photo_count, int video_count) {

        this.dataList = dataList;
       this.dataname = dataname;
        this.all_count = all_count;
        this.photo_count = photo_count;
        this.video_count = video_count;

        // These keys must match the reads in initUi.
        Bundle args = new Bundle();
        args.putString("dataname", dataname);
        args.putSerializable("dataList", dataList);
        args.putInt("all_count", all_count);
        args.putInt("photo_count", photo_count);
        args.putInt("video_count", video_count);
        setArguments(args);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.celebpostdetails;
    }

    @Override
    protected void initUi(View view) {

        nodata_found = view.findViewById(R.id.no_data_found);
        mIndiPostRecyclerView = view.findViewById(R.id.individual_post_recycleview_list);

        // A fragment built by the five-argument constructor already has its fields, so the
        // arguments are read only when dataList is null, as after recreation through the
        // no-argument constructor.
        if (dataList == null && getArguments() != null) {
            dataname = getArguments().getString("dataname");
            dataList = (ArrayList<IndividualPostModel>) getArguments().getSerializable("dataList");
            all_count = getArguments().getInt("all_count");
            photo_count = getArguments().getInt("photo_count");
            video_count = getArguments().getInt("video_count");
        }

      // dataname must be one of the three tab names; any other value matches no case and leaves
      // the grid and the notice as they were.
      loadpdata(dataname);


    }

    private void loadpdata(String datatype) {

       switch (datatype){
           case "All":
               if(all_count >0) {

                   nodata_found.setVisibility(View.GONE);
                   callrecycclerview("All",dataList);
               }else{
                   nodata_found.setVisibility(View.VISIBLE);
               }
               break;
           case "Videos":

               // The count alone decides the notice; the grid then gets only posts whose videoUrl
               // list has at least one entry.
               if(video_count >0) {

                   nodata_found.setVisibility(View.GONE);
                   ArrayList<IndividualPostModel> videoarray = new ArrayList<>();
                   for(int i=0; i< dataList.size(); i++){
                       // A post holding both images and videos appears in both the Videos and the
                       // Photos tab.
                       if(!(dataList.get(i).videoUrl.size()<=0)){
                           videoarray.add(dataList.get(i));
                       }
                   }
                   callrecycclerview("Videos", videoarray);
               }else{
                   nodata_found.setVisibility(View.VISIBLE);
               }
               break;
           case "Photos":

               if(photo_count >0) {

                   ArrayList<IndividualPostModel> photoarray = new ArrayList<>();
                   for(int i=0; i< dataList.size(); i++){
                       if(!(dataList.get(i).imageUrl.size()<=0)){
                           photoarray.add(dataList.get(i));
                       }
                   }

                   nodata_found.setVisibility(View.GONE);
                   callrecycclerview("Photos",photoarray);
               }else{
                   nodata_found.setVisibility(View.VISIBLE);
               }
               break;
           }

    }
    /**
     * Runs again after every paid-dialog result. The spacing decoration is added only on the first
     * run, so the gaps stay the same.
     */
    private void callrecycclerview(String dataname,ArrayList<IndividualPostModel> mArraylist) {
        // A new adapter is built on every call over the list passed in, and its tab name picks how
        // thumbnails are bound.
        mIndiPostRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (mIndiPostRecyclerView.getItemDecorationCount() == 0)
            mIndiPostRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(10), true));
        mIndiPostListAdapter = new IndiPostListAdapter(getActivity(), mArraylist, dataname);
        mIndiPostRecyclerView.setAdapter(mIndiPostListAdapter);
        mIndiPostListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Applies the same spacing rule as in CelebListActivity, here for three columns. With spacing
     * 30 and includeEdge, columns 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30, so each
     * inner gap is 10+20 or 20+10 = 30, matching the outer edges. Without edges, they get 0/20,
     * 10/10 and 20/0.
     */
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

            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
    /**
     * Binds one post per cell: a lock badge for paid posts, a thumbnail chosen by the tab name,
     * and a play icon for video.
     */
    public class IndiPostListAdapter extends RecyclerView.Adapter<IndiPostListAdapter.IndiPostListViewHolder> {

        private Context mContext;
        private ArrayList<IndividualPostModel> mArrayList = new ArrayList<>();
        /**
         * Tab name; inside the adapter it shadows the fragment field of the same name, and the
         * payment callback's reload uses this one.
         */
        private String dataname;

        public IndiPostListAdapter(Context context, ArrayList<IndividualPostModel> postList, String dataname) {
            this.mContext = context;
            this.mArrayList = postList;
            this.dataname = dataname;
        }

        @NonNull
        @Override
        public IndiPostListAdapter.IndiPostListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postlist, parent, false);
            return new IndiPostListAdapter.IndiPostListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull IndiPostListAdapter.IndiPostListViewHolder holder, int position) {


            final IndividualPostModel current = mArrayList.get(position);

            if(current.isPaid){
                holder.mPremium_lock.setVisibility(View.VISIBLE);
            }else{
                holder.mPremium_lock.setVisibility(View.GONE);
            }

           // For "All", a post with an image gets the image thumbnail. If it also has a video, the
           // video branch runs after and replaces it, so a post with image a and video b ends up
           // showing b with the play icon.
           if(dataname == "All"){
               if (current.imageUrl.size() != 0) {
                   holder.photo_celeb_play.setVisibility(View.GONE);
                   loadImage(holder.photo_celeb_thumbnail, "https://media.example/" + current.imageUrl.get(0));
               }

               if (current.videoUrl.size() != 0) {
                   holder.photo_celeb_play.setVisibility(View.VISIBLE);
                   // Glide takes a frame from the video URL as the picture, with a second request
                   // for the same URL as the thumbnail while the main one loads.
                   Glide.with(getContext())
                           .load("https://media.example/" + current.videoUrl.get(0))
                           .thumbnail(Glide.with(getContext()).load("https://media.example/" + current.videoUrl.get(0)))
                           .into(holder.photo_celeb_thumbnail);

               }
            }
           if (dataname == "Videos") {
               if(current.videoUrl.size()>0){
                   holder.photo_celeb_play.setVisibility(View.VISIBLE);
                   loadImage(holder.photo_celeb_thumbnail, "https://media.example/" + current.videoUrl.get(0));
               }

           }
           if (dataname == "Photos") {
               if(current.imageUrl.size()>0){

                   holder.photo_celeb_play.setVisibility(View.GONE);
                   loadImage(holder.photo_celeb_thumbnail, "https://media.example/" + current.imageUrl.get(0));
               }

           }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(current.isPaid){
                        PaymentReturnResult paymentReturnResult = new PaymentReturnResult() {
                            @Override
                            public void result(boolean  result) {

                                if(result) {
                                    Intent intent = new Intent(getContext(), PostLandingActivity.class);
                                    intent.putExtra("Post_details", current);
                                    startActivity(intent);
                                }else{
                                    showToast("Please try again..");
                                }
                                // Runs on both outcomes: whether or not the payment went through,
                                // the grid is rebuilt for the same tab and the dialog is closed.
                                loadpdata(dataname);
                                mBottomSheetDialog.dismiss();

                            }
                        };

                        // The dialog gets the post id, its price and the callback, and it is
                        // placed at the bottom of the window before showing.
                        mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, current.p_id, current.price, paymentReturnResult);
                        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
                        mBottomSheetDialog.show();
                    }
                    else {

                        // Free posts open the landing screen directly, with the post passed as
                        // "Post_details".
                        Intent intent = new Intent(getContext(), PostLandingActivity.class);
                        intent.putExtra("Post_details", current);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        /**
         * Holds the thumbnail, play icon and lock badge views of one cell, looked up once per
         * inflated cell.
         */
        class IndiPostListViewHolder extends RecyclerView.ViewHolder {

            ImageView photo_celeb_thumbnail;
            ImageView photo_celeb_play;
            LinearLayout mPremium_lock;

            public IndiPostListViewHolder(final View itemView) {
                super(itemView);

                photo_celeb_thumbnail = itemView.findViewById(R.id.photo_celeb_thumbnail);
                photo_celeb_play = itemView.findViewById(R.id.photo_celeb_play);
                mPremium_lock = itemView.findViewById(R.id.ll_premium_lock);

            }
        }


    }
}
