/*
 * Plays a bundled video on a loop under a sliding panel that lists public items fetched from the
 * server, with volume and fullscreen buttons on the video. initUi asks for the list, shows the
 * panel block for the stored user role and wires its buttons, keeps the panel arrows in step with
 * its state, then sets up the video through playVideo. onResume starts playback and onPause pauses
 * it. isMute is the single mute setting, read by the prepared listener, the volume button and
 * onResume.
 */
package com.sg.dorsalio.activity.Home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.celebByte.CelebByteAllVideosActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteRequestActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteRequestedActivity;
import com.sg.dorsalio.activity.celebByte.MyCelebByteRequestActivity;
import com.sg.dorsalio.activity.postLanding.VideoLandingActivity;
import com.sg.dorsalio.adapter.CelebyteResponseAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseFragment;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.CelebyteClassFragmentBinding;
import com.sg.dorsalio.models.CelebyteResponseModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class CelebByteFragment extends BaseFragment implements ApiResponseErrorCallback {
    private CelebyteClassFragmentBinding binding;
    private ArrayList<CelebyteResponseModel.CelebyteData> mcelebyteArrayList;
    private CelebyteResponseAdapter mCelebyteListAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Stays null until the video has been prepared; volume changes before then only touch isMute.
     */
    private MediaPlayer mediaPlayer;
    private Boolean isMute=false;

    public static CelebByteFragment newInstance() {
        return new CelebByteFragment();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.celebyte_class_fragment;
    }

    @Override
    protected void initUi(View view) {

        binding = (CelebyteClassFragmentBinding) viewDataBinding;

        // The list request is sent first; its reply fills the panel's horizontal list in
        // getApiResponse.
        setCelebDataOnRecyclerView();
        binding.celebyteDialog.viewAll.setOnClickListener(this);

        // A CELEBRITY role shows the celebrity block and its one button; any other role shows the
        // subscriber block and its two buttons. Only the shown block's buttons get listeners,
        // while view_all is wired for both roles.
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY") ) {

            binding.celebyteDialog.llCelebyteCelebrity.setVisibility(View.VISIBLE);
            binding.celebyteDialog.llCelebyteSubscriber.setVisibility(View.GONE);
            binding.celebyteDialog.llMyCelebyte.setOnClickListener(this);
        } else {
            binding.celebyteDialog.llCelebyteCelebrity.setVisibility(View.GONE);
            binding.celebyteDialog.llCelebyteSubscriber.setVisibility(View.VISIBLE);
            binding.celebyteDialog.llRequestNow.setOnClickListener(this);
            binding.celebyteDialog.llMyCelebyteRequest.setOnClickListener(this);

        }


        binding.activityMain.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // The role is read again on each panel change. Expanded shows the down arrow and
                // hides the top one, collapsed does the reverse, and other states leave the arrows
                // as they are. The top arrow is made INVISIBLE, keeping its space, while the down
                // arrow is made GONE.
                if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")){
                    if ((newState.toString().equalsIgnoreCase("EXPANDED"))) {
                        binding.celebyteDialog.downArrow.setVisibility(View.VISIBLE);

                        binding.celebyteDialog.topArrow.setVisibility(View.INVISIBLE);
                    }

                    else if (newState.toString().equalsIgnoreCase("COLLAPSED")) {

                        binding.celebyteDialog.topArrow.setVisibility(View.VISIBLE);

                        binding.celebyteDialog.downArrow.setVisibility(View.GONE);
                    }
                }else {
                    if ((newState.toString().equalsIgnoreCase("EXPANDED"))) {
                        binding.celebyteDialog.downArrowSubscriber.setVisibility(View.VISIBLE);

                        binding.celebyteDialog.topArrowSubscriber.setVisibility(View.INVISIBLE);
                    }

                    else if (newState.toString().equalsIgnoreCase("COLLAPSED")) {

                        binding.celebyteDialog.topArrowSubscriber.setVisibility(View.VISIBLE);

                        binding.celebyteDialog.downArrowSubscriber.setVisibility(View.GONE);
                    }
                }


            }
        });

        playVideo();
    }


            /**
             * Sets the bundled raw video as the source and wires the prepared, volume and
             * fullscreen handlers; playback itself is started by onResume.
             */
            private void playVideo () {

        // The android.resource scheme with the package name and the raw resource id points the
        // video view at the file packed in the app.
        String uriPath = "android.resource://" + mContext.getPackageName() + "/" + R.raw.ko_low;
        Uri uri = Uri.parse(uriPath);
        binding.videoView.setVideoURI(uri);
        binding.videoView.setOnPreparedListener(mp -> {
            // The player is kept only once the video is prepared, and it gets the mute choice made
            // so far, even one made before it was ready.
            mediaPlayer = mp;
            mp.setVolume(isMute ? 0f : 1f, isMute ? 0f : 1f);
            mp.setLooping(true);

        });
        binding.imgVolume.setOnClickListener((v) -> {
            // The isMute flag and the icon are flipped together. Volume 0 or 1 is applied to both
            // channels once the player is prepared; before that, onPrepared applies the flag.
            if(isMute){
                isMute = false;
                binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_volume_on));

                if (mediaPlayer != null) mediaPlayer.setVolume(1,1);
            }else{
                isMute = true;
                binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_volume_off));

                if (mediaPlayer != null) mediaPlayer.setVolume(0,0);
            }
        });

        binding.fullscreen.setOnClickListener(view -> {
            // The fullscreen screen is told which video to show through CALL_TYPE "CB".
            Intent intent = new Intent(mContext, VideoLandingActivity.class);
            intent.putExtra("CALL_TYPE","CB");
            startActivity(intent);
        });



    }


    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts on every resume. The icon is set from isMute, so it matches the
        // player's volume.
        binding.videoView.start();
        binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, isMute ? R.drawable.ic_volume_off : R.drawable.ic_volume_on));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only while playing avoids calling pause on a video that was never started or has
        // already stopped.
        if (binding.videoView.isPlaying())
            binding.videoView.pause();
    }

    public void setCelebDataOnRecyclerView() {
        Call<BaseResponseModel<CelebyteResponseModel>> call = ApiConstants.API_INTERFACE.getAllCelebyteResponse();
        call.enqueue(new ApiCallBack<BaseResponseModel<CelebyteResponseModel>>(getActivity(), this, ApiConstants.FETCH_PUBLIC_CELEBYTE, false));

    }

    @Override
    public void onClick(View view) {

        // Each button id opens its own screen; ids not listed here do nothing.
        switch (view.getId()) {

            case R.id.ll_request_now:
                startActivity(new Intent(getActivity(), CelebByteRequestActivity.class));
                break;
            case R.id.view_all:
                startActivity(new Intent(getActivity(), CelebByteAllVideosActivity.class));
                break;
            case R.id.ll_my_celebyte:
                startActivity(new Intent(getActivity(), CelebByteRequestedActivity.class));
                break;
            case R.id.ll_my_celebyte_request:
                startActivity(new Intent(getActivity(), MyCelebByteRequestActivity.class));
                break;
        }
    }


    @Override
    public void getApiResponse(Object response, int requestCode) {
        if (requestCode == ApiConstants.FETCH_PUBLIC_CELEBYTE) {
            BaseResponseModel<CelebyteResponseModel> celebyteResponseModel = (BaseResponseModel<CelebyteResponseModel>) response;

            if (celebyteResponseModel.status == 1) {
                // Each successful reply builds a new list, layout manager and adapter, replacing
                // whatever the panel showed before.
                mcelebyteArrayList = new ArrayList<>();

                mcelebyteArrayList.addAll(celebyteResponseModel.data.celebyteData);

                binding.celebyteDialog.postRecycleviewList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                mCelebyteListAdapter = new CelebyteResponseAdapter(getActivity(), mcelebyteArrayList);
                binding.celebyteDialog.postRecycleviewList.setAdapter(mCelebyteListAdapter);
                mCelebyteListAdapter.notifyDataSetChanged();



            } else {
                // On a non-success status the server's error message is shown and the list is left
                // as it was.
                showToast(celebyteResponseModel.errorMsg);
            }
        }

    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {

        // The retry text is followed by the exception's message on a new line.
        showToast(getString(R.string.please_try_again)+"\n"+throwable.getMessage());

    }


}
