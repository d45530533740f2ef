/*
 * Shows one artist's profile: the name and images come from the serialized CeleblistResponseModel
 * passed under Celeb_details, and three post tabs come from a detail request for that artist's id.
 * The follow button opens a popup whose two items send a follow or an unfollow request for the
 * same id. All three replies arrive in getApiResponse and are told apart by request code. A
 * successful follow or unfollow sends the local broadcast updateArtistList, and the detail reply
 * counts posts by media type and builds the ViewPager and its tabs.
 */
package com.sg.dorsalio.activity.multiCeleb;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.CeleblistResponseModel;
import com.sg.dorsalio.models.IndividualArtistModel;
import com.sg.dorsalio.models.IndividualCelebResponseModel;
import com.sg.dorsalio.models.IndividualPostModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CelebDetailsActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener, ApiResponseErrorCallback {

    CircleImageView celeb_circleIMG;
    ImageView celeb_backgroundIMG;
    TextView celeb_name;
    private TabLayout tabLayout_celebitem;
    private ViewPager viewpager_celebitem;
    private Button celeb_fol_unfol_button;
    /**
     * Set once in initUi from the intent; onMenuItemClick reads its id, so the popup depends on
     * initUi having run first.
     */
    private CeleblistResponseModel current;
    ArrayList<IndividualArtistModel> mtempArrayList = new ArrayList<>();
    ArrayList<IndividualPostModel> mPostArrayList = new ArrayList<>();

    @Override
    protected void initUi() {
        Bundle data = getIntent().getExtras();
        celeb_circleIMG = findViewById(R.id.celeb_pp);
        celeb_backgroundIMG = findViewById(R.id.celeb_ppp);

        celeb_name = findViewById(R.id.celeb_nm);
        tabLayout_celebitem = findViewById(R.id.tabs_celebitem);
        viewpager_celebitem = findViewById(R.id.viewpager_celebitem);
        celeb_fol_unfol_button = findViewById(R.id.celeb_fol_unfol_button);

        // The Celeb_details extra must be present, or the calls below fail; both images load the
        // same profile path under one media host.
        current = (CeleblistResponseModel) data.getSerializable("Celeb_details");
        celeb_name.setText(current.name);
        loadImage(celeb_backgroundIMG, "https://media.example/" + current.profile);
        loadImage(celeb_circleIMG, "https://media.example/" + current.profile);
        // The tabs appear only when this request's reply arrives with at least one artist in it.
        loadIndividualArtist(current.id);

        celeb_fol_unfol_button.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(CelebDetailsActivity.this, v);
            popup.setOnMenuItemClickListener(CelebDetailsActivity.this);
            popup.inflate(R.menu.popup_menu);
            popup.show();
        });
    }

    private void loadIndividualArtist(String id) {
        ApiConstants.API_INTERFACE.getIndividualArtistList(RequestGenerator.getIndividualArtist(
                id
        )).enqueue(new ApiCallBack<>(this, this,
                ApiConstants.INDIVIDUAL_ARTIST_DETAIL, true));
    }

    /**
     * Keeps titles in a list parallel to the fragments; addFrag appends to both, so position n
     * gives the nth fragment and its title.
     */
    private static class ViewPagerCelebAdapter extends FragmentPagerAdapter {

        //create a list
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        //constructor of our viewpager Adapter
        public ViewPagerCelebAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public ViewPagerCelebAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Each tab gets its own fragment over the same post list, told apart by its filter name. The
     * tab order is All, Videos, Photos, with the count appended to each label, e.g. "VIDEOS 2".
     */
    private void setupViewPager(ViewPager viewPager, int postCount, int photoCount, int videoCount,
                                ArrayList<IndividualPostModel> mPostArrayList) {
        ViewPagerCelebAdapter adapter = new ViewPagerCelebAdapter(getSupportFragmentManager());
        adapter.addFrag(new CelebPostDetailsFragment("All", mPostArrayList, postCount, photoCount, videoCount), "ALL" + " " + postCount);
        adapter.addFrag(new CelebPostDetailsFragment("Videos", mPostArrayList, postCount, photoCount, videoCount), "VIDEOS" + " " + videoCount);
        adapter.addFrag(new CelebPostDetailsFragment("Photos", mPostArrayList, postCount, photoCount, videoCount), "PHOTOS" + " " + photoCount);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void loadImage(ImageView imageView, String path) {
        super.loadImage(imageView, path);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.celeb_page;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled; any menu id other than follow or unfollow
        // returns false and sends nothing.
        switch (item.getItemId()) {
            case R.id.celeb_follow:
                ApiConstants.API_INTERFACE.submitFollowArtist(RequestGenerator.getsingleArtist(
                        current.id
                )).enqueue(new ApiCallBack<>(this, this,
                        ApiConstants.FOLLOW_ARTIST, true));

                return true;
            case R.id.celeb_unfollow:
                ApiConstants.API_INTERFACE.submitunFollowArtist(RequestGenerator.getsingleArtist(
                        current.id
                )).enqueue(new ApiCallBack<>(this, this,
                        ApiConstants.UNFOLLOW_ARTIST, true));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        if (requestCode == ApiConstants.FOLLOW_ARTIST) {
            BaseResponseModel responseModel = (BaseResponseModel) response;
            if (responseModel.status == 1) {
                showToast("Done");
                // Sent only on success and with no extras, so receivers get just the
                // updateArtistList action; the unfollow branch below does the same.
                Intent intent = new Intent("updateArtistList");
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(intent);
            } else {
                showToast("Please try again!  : " + responseModel.errorMsg);
            }
        }
        //un_follow_artist
        if (requestCode == ApiConstants.UNFOLLOW_ARTIST) {
            BaseResponseModel responseModel = (BaseResponseModel) response;
            if (responseModel.status == 1) {
                showToast("Done");
                Intent intent = new Intent("updateArtistList");
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(intent);
            } else {
                showToast("Please try again!  : " + responseModel.errorMsg);
            }
        }
        if (requestCode == ApiConstants.INDIVIDUAL_ARTIST_DETAIL) {
            BaseResponseModel responseModel = (BaseResponseModel) response;
            if (responseModel.status == 1) {
                // Only the first artist's posts are used; any further artists in the reply are
                // copied but not read.
                ArrayList<IndividualArtistModel> artistModel = new ArrayList<>(((IndividualCelebResponseModel) responseModel.data).artist);
                mtempArrayList = new ArrayList<>();
                mtempArrayList.addAll(artistModel);
                if (artistModel.size() > 0) {
                    mPostArrayList = new ArrayList<>();
                    mPostArrayList.addAll(mtempArrayList.get(0).posts);
                    //seperate  all videos , photos
                    int allPosts  = mPostArrayList.size();
                    int video = 0;
                    int image = 0;
                    // A post counts once for each media type it has, so a post with both videos
                    // and images adds to both counts. For example, three posts (one video-only,
                    // one image-only, one with both) give allPosts 3, video 2 and image 2.
                    for (int i = 0; i< allPosts; i++){
                        int videoCount = mPostArrayList.get(i).videoUrl.size();
                        int photoCount = mPostArrayList.get(i).imageUrl.size();
                        if (videoCount>0){
                            video+=1;
                        }if (photoCount>0){
                            image+=1;
                        }
                    }
                    // The argument order matches setupViewPager's postCount, photoCount,
                    // videoCount, so image feeds the Photos tab and video the Videos tab.
                    setupViewPager(viewpager_celebitem, allPosts, image, video, mPostArrayList);
                    tabLayout_celebitem.setupWithViewPager(viewpager_celebitem);
                }
            } else {
                showToast(responseModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // Transport errors for all three requests show this same message with the throwable's text
        // appended.
        showToast("Please try again! : " + throwable.getMessage());
    }
}
