/*
 * Builds a home screen with a banner pager and a vertical list of categories, each holding a
 * horizontal row of posts. initUi looks up the views and enqueues the home-feed request, and each
 * pull-to-refresh enqueues it again. getApiResponse rebuilds the category list and, when banners
 * exist, the slider; getApiError only stops the spinner and shows the message. Tapping a post
 * opens LandingActivity, except for a paid, unpurchased post when the stored role is SUBSCRIBER,
 * which first shows a payment bottom sheet whose result reloads the feed.
 */
package com.sg.dorsalio.activity.Home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.activity.register.LoginActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseFragment;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.CategoriesModel;
import com.sg.dorsalio.models.HomeFeedModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

/**
 * ApiCallBack is built with this fragment as its handler, so both the success and the error path
 * of the feed request land in the two callback methods below.
 */
public class HomeFragment extends BaseFragment implements ApiResponseErrorCallback {

    private TabLayout homeSlidertabindicator;
    private ViewPager homeSlidingViewpager;
    /**
     * Replaced by a new adapter on every successful feed answer.
     */
    CategoryRecyclerViewAdapter mCategoryAdapter;
    private RecyclerView mHomeRecycleviewCatlist;
    /**
     * Holds the latest payment sheet so its result callback can dismiss it; one field serves every
     * row, so opening another sheet replaces the reference.
     */
    Dialog mBottomSheetDialog;

    SwipeRefreshLayout pullToRefresh;
    private ArrayList<CategoriesModel> mcatArrayList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initUi(View view) {
        homeSlidingViewpager = view.findViewById(R.id.home_imageslider_pager);

        homeSlidertabindicator = view.findViewById(R.id.home_imagetabDots);

        mHomeRecycleviewCatlist = view.findViewById(R.id.home_recycleview_catlist);

        // Only enqueues the request; pullToRefresh is assigned just below, and both result
        // handlers call setRefreshing on it.
        setCategoryDataOnRecyclerView();
        pullToRefresh = view.findViewById(R.id.pullToRefresh);
        // The spinner shows from first load and is cleared when the 323 request answers or fails.
        pullToRefresh.setRefreshing(true);
        pullToRefresh.setOnRefreshListener(() -> {
            pullToRefresh.setRefreshing(true);
            // Each swipe enqueues a fresh request, and every successful answer rebuilds the list
            // from scratch.
            setCategoryDataOnRecyclerView();
        });
    }


    /**
     * Each call fires a new home-feed request tagged FETCH_HOMEPAFE; getApiResponse only acts on
     * that tag.
     */
    final void setCategoryDataOnRecyclerView() {
        ApiConstants.API_INTERFACE.getHomePageData().
                enqueue(new ApiCallBack(mContext, this, ApiConstants.FETCH_HOMEPAFE, false));
    }

    @Override
    public void getApiResponse(Object response, int code) {
        // Answers with any other tag are ignored, so they leave the spinner as it is.
        if (code == ApiConstants.FETCH_HOMEPAFE) {
            // The cast relies on ApiCallBack handing over a BaseResponseModel for this tag, with a
            // HomeFeedModel in data when status is 1.
            BaseResponseModel baseResponseModel = (BaseResponseModel) response;
            pullToRefresh.setRefreshing(false);

            if (baseResponseModel.status == 1) {
                // A new layout manager and adapter on every success, so a refresh replaces the
                // whole list rather than merging into it.
                mHomeRecycleviewCatlist.setLayoutManager(new LinearLayoutManager(getActivity(),
                        RecyclerView.VERTICAL, false));
                mCategoryAdapter = new CategoryRecyclerViewAdapter(getActivity(),
                        ((HomeFeedModel) baseResponseModel.data).categories);
                mHomeRecycleviewCatlist.setAdapter(mCategoryAdapter);
                mCategoryAdapter.notifyDataSetChanged();

                // With no banners the pager keeps whatever adapter it had before, or none on the
                // first load.
                if (((HomeFeedModel) baseResponseModel.data).banners.size() > 0) {
                    SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), ((HomeFeedModel)
                            baseResponseModel.data).banners);
                    homeSlidingViewpager.setAdapter(sliderAdapter);
                    // The second argument makes the dot tabs follow later adapter changes; one dot
                    // per banner page.
                    homeSlidertabindicator.setupWithViewPager(homeSlidingViewpager, true);
                }
            } else if(baseResponseModel.code == 500){
                MySharedPreference.getInstance().clearSharedPrefs();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                Objects.requireNonNull(getActivity()).finishAffinity();
            }else{
                // Any other failed status shows the server's errorMsg.
                showToast(baseResponseModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable t, int code) {
        // Runs for a failure of any request, whatever its code, and shows the throwable's message.
        pullToRefresh.setRefreshing(false);
        showToast(t.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutById() {
        return R.layout.home_fragment;
    }

    /**
     * One row per category, each with its own nested horizontal list of posts.
     */
    private class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.CategoryRecyclerViewHolder> {

        /**
         * The initial empty list is replaced by the constructor argument, which is the categories
         * list taken from the feed answer.
         */
        private ArrayList<CategoriesModel> mArrayList = new ArrayList<>();
        private Context mContext;

        public CategoryRecyclerViewAdapter(Context mContext, ArrayList<CategoriesModel> mArrayList) {
            this.mContext = mContext;
            this.mArrayList = mArrayList;
        }

        @NonNull
        @Override
        public CategoryRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            return new CategoryRecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryRecyclerViewHolder holder, int position) {

            CategoriesModel current = mArrayList.get(position);
            holder.tvCategory.setText(current.categoryName);
            // categoryData is read without a null check; an empty list shows the no-data label
            // above an empty row.
            ArrayList<PostModel> subFeedArrayList = current.categoryData;
            if (subFeedArrayList.size() > 0)
                holder.no_dataFound.setVisibility(View.GONE);
            else
                holder.no_dataFound.setVisibility(View.VISIBLE);
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous category's posts.
            SubCategoryViewAdapter subCategoryViewAdapter=new SubCategoryViewAdapter(mContext,subFeedArrayList);

            holder.mHomerecycleviewListcelebitems.setHasFixedSize(true);
            holder.mHomerecycleviewListcelebitems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.mHomerecycleviewListcelebitems.setAdapter(subCategoryViewAdapter);
            // Keeps the inner horizontal list from passing nested scrolls to an enclosing
            // scrolling parent.
            holder.mHomerecycleviewListcelebitems.setNestedScrollingEnabled(false);

            holder.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Map the category name to the section opened in MainActivity
                    int LOADCATEGORY=-1;
                    // Exact, case-sensitive match on the displayed name; a name not listed here
                    // leaves LOADCATEGORY at -1, which matches no case below, so More does
                    // nothing.
                    switch (current.categoryName){
                        case "Premium Photos":LOADCATEGORY=2;
                        break;

                        case "Photos":LOADCATEGORY=1;
                        break;

                        case "Premium Videos":LOADCATEGORY=0;
                        break;

                        case "Videos":LOADCATEGORY=3;
                        break;

                        case "Caught on Camera":LOADCATEGORY=4;
                        break;

                        case "Exclusive":LOADCATEGORY=5;
                        break;
                    }

                    // Worked mapping: "Photos" gives 1 and "Premium Photos" gives 2, both loading
                    // 2; "Premium Videos" gives 0 and loads 5; "Videos" gives 3 and loads 6;
                    // "Caught on Camera" and "Exclusive" give 4 and 5 and load 7. The casts
                    // require the host activity to be MainActivity.
                    switch (LOADCATEGORY){
                        case 0:
                            ((MainActivity)getActivity()).loadHomeFragment(5);
                            break;
                        case 1:
                            case 2:
                                ((MainActivity)getActivity()).loadHomeFragment(2);
                                break;
                        case 3:
                            ((MainActivity)getActivity()).loadHomeFragment(6);
                            break;
                        case 4:
                        case 5:
                            ((MainActivity)getActivity()).loadHomeFragment(7);
                            break;
                    }

                }
            });



        }



        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {

            TextView tvCategory;
            Button btnMore;
            RecyclerView mHomerecycleviewListcelebitems;
            TextView no_dataFound;


            public CategoryRecyclerViewHolder(@NonNull View itemView) {
                super(itemView);

                tvCategory = itemView.findViewById(R.id.tvCategory);
                btnMore = itemView.findViewById(R.id.btnMore);
                mHomerecycleviewListcelebitems = itemView.findViewById(R.id.rvSubcategory);
                no_dataFound = itemView.findViewById(R.id.no_data_found);
            }
        }
    }

    /**
     * Fills one thumbnail cell per post inside a category row.
     */
    class SubCategoryViewAdapter extends RecyclerView.Adapter<SubCategoryViewAdapter.SubCategoryViewHolder>{
        private Context mContext;
        private ArrayList<PostModel> mArrayList;
        public SubCategoryViewAdapter(Context mContext, ArrayList<PostModel> mArrayList) {
            this.mContext = mContext;
            this.mArrayList = mArrayList;
        }
        @NonNull
        @Override
        public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subcategory, viewGroup, false);
            return new SubCategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int i) {
            PostModel model = mArrayList.get(i);
            // Video posts show the play overlay and video thumbnail and never the lock, even when
            // paid.
            if (model.mediaType.equalsIgnoreCase("video")){
                holder.ivThumb_play.setVisibility(View.VISIBLE);
                holder.ivThumb_v.setVisibility(View.VISIBLE);
                holder.ivThumb_p.setVisibility(View.GONE);
                holder.ivLock_premium.setVisibility(View.GONE);
                loadImage(holder.ivThumb_v,model.videoThumbnail);
            } else{
                // The lock and a blurred first image appear only for a paid, unpurchased post
                // while the stored USER_ROLE equals SUBSCRIBER, ignoring case; with an empty
                // mediaContent no image is loaded.
                if(model.isPaid && !model.isPurchased && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")){
                    holder.ivLock_premium.setVisibility(View.VISIBLE);
                    if (model.mediaContent.size() >0){
                        loadBlurryImage(holder.ivThumb_p, model.mediaContent.get(0));
                    }

                }else{
                    holder.ivLock_premium.setVisibility(View.GONE);
                    if (model.mediaContent.size() >0){
                        loadImage(holder.ivThumb_p, model.mediaContent.get(0));
                    }
                }
                // Set after the branch so a recycled cell that last showed a video switches back
                // to the photo layout.
                holder.ivThumb_play.setVisibility(View.GONE);
                holder.ivThumb_v.setVisibility(View.GONE);
                holder.ivThumb_p.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(view -> {
                // Same test as the lock above, but applied here to video posts as well, so a paid,
                // unpurchased video also opens the payment sheet.
                if(model.isPaid && !model.isPurchased && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                        PaymentReturnResult callback = new PaymentReturnResult() {
                            @Override
                            public void result(boolean isSuccess) {
                                if (isSuccess) {
                                    Intent intent = new Intent(getContext(), LandingActivity.class);
                                    intent.putExtra("POST_MODEL", model);
                                    startActivity(intent);
                                } else {
                                    showToast(getString(R.string.please_try_again));
                                }

                                // Runs on success and on failure: the feed is reloaded so purchase
                                // state is fetched again, then the sheet held in the field is
                                // dismissed.
                                setCategoryDataOnRecyclerView();
                                mBottomSheetDialog.dismiss();
                            }
                        };
                        mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, model,
                                callback);
                        // Gravity is set on the dialog's window before show so the sheet appears
                        // at the bottom of the screen.
                        mBottomSheetDialog.getWindow().
                                setGravity(Gravity.BOTTOM);
                        mBottomSheetDialog.show();

                }
                else{
                    // Free posts, purchased posts and any role other than SUBSCRIBER go straight
                    // to LandingActivity with the post under "POST_MODEL".
                    Intent intent = new Intent(getContext(), LandingActivity.class);
                    intent.putExtra("POST_MODEL", model);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

            ImageView ivThumb_p, ivThumb_v, ivThumb_play;

            ImageView ivLock_premium;

            public SubCategoryViewHolder(@NonNull final View row) {
                super(row);

                ivThumb_p = row.findViewById(R.id.ivThumb_p);
                ivThumb_v = row.findViewById(R.id.ivThumb_v);
                ivThumb_play = row.findViewById(R.id.ivThumb_play);
                ivLock_premium = row.findViewById(R.id.ic_lock_premium);

            }
        }
    }

    /**
     * One pager page per banner post, each a single image that opens either the banner's link or
     * the post.
     */
    private class SliderAdapter extends PagerAdapter {

        private Context mContext;
        private ArrayList<PostModel> mArrayList;
        private LayoutInflater inflater;

        public SliderAdapter(Context mContext, ArrayList<PostModel> mArrayList) {
            this.mContext = mContext;
            this.mArrayList = mArrayList;
            inflater = LayoutInflater.from(mContext);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);
            // An exception while filling the page is only printed; the page is still added,
            // possibly without an image.
            try {
                ImageView imageView = imageLayout.findViewById(R.id.slider_imageview);
                PostModel model=mArrayList.get(position);

                // Video banners load videoThumbnail but only when mediaContent is non-empty, so a
                // video with no media items shows no image.
                if (model.mediaType.equalsIgnoreCase("video")){
                    if (model.mediaContent.size() >0) {
                        loadImage(imageView, mArrayList.get(position).videoThumbnail);
                    }
                }else {
                    if (model.mediaContent.size() >0) {
                        loadImage(imageView, mArrayList.get(position).mediaContent.get(0));
                    }
                }

                imageView.setOnClickListener(view -> {
                    // A non-empty link is opened with ACTION_VIEW in whatever app handles that
                    // URI; otherwise the banner post opens in LandingActivity.
                    if(model.link!=null && !model.link.isEmpty()){
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(model.link));
                        startActivity(i);
                    }else {
                        Intent intent = new Intent(mContext, LandingActivity.class);
                        intent.putExtra("POST_MODEL", model);
                        mContext.startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The inflated view itself is returned as the page key, which isViewFromObject
            // compares by equality and destroyItem removes.
            container.addView(imageLayout, 0);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object
                object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mArrayList.size();
        }

        /**
         * With restoreState empty and saveState returning null, pages are rebuilt only from
         * mArrayList.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
