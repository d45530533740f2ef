/*
 * Runs the main screen shown after login: a navigation drawer, an eight-page pager driven by
 * bottom tabs, a horizontal strip of followed artists, a bottom sheet for phone OTP verification,
 * the coin balance and a live-status badge. Drawer items, tab taps and back presses all go through
 * loadHomeFragment, which reads and writes the static navItemIndex and CURRENT_TAG and then
 * switches the pager page, toolbar title, checked menu item and create-post button. Network
 * replies come back through getApiResponse and are told apart by request id. initUi wires the
 * views once, onResume refreshes the wallet and starts live polling for subscribers, and onPause
 * stops that polling.
 */
package com.sg.dorsalio.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.Home.CelebByteFragment;
import com.sg.dorsalio.activity.Home.ChallengesFragment;
import com.sg.dorsalio.activity.Home.DirectLineFragment;
import com.sg.dorsalio.activity.Home.HomeNewsFeedFragment;
import com.sg.dorsalio.activity.Home.PdfFragment;
import com.sg.dorsalio.activity.Home.PhotosFragment;
import com.sg.dorsalio.activity.Home.PremiumVideosFragment;
import com.sg.dorsalio.activity.Home.VideoCallFragment;
import com.sg.dorsalio.activity.camera.CameraActivity;
import com.sg.dorsalio.activity.goLive.ConCallActivity;
import com.sg.dorsalio.activity.goLive.GoLiveActivity;
import com.sg.dorsalio.activity.multiCeleb.CelebDetailsActivity;
import com.sg.dorsalio.activity.multiCeleb.CelebListActivity;
import com.sg.dorsalio.activity.profile.ProfileActivity;
import com.sg.dorsalio.activity.register.SocialLoginActivity;
import com.sg.dorsalio.activity.settings.SettingActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.baseClasses.GoLiveUpdate;
import com.sg.dorsalio.baseClasses.WalletCoinBalance;
import com.sg.dorsalio.callbacks.ConfirmDialogCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.constants.SharedPrefsConstants;
import com.sg.dorsalio.databinding.ActivityMainBinding;
import com.sg.dorsalio.dialogs.ConfirmDialog;
import com.sg.dorsalio.models.CeleblistResponseModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Receives API results as ApiResponseErrorCallback and the logout confirmation as
 * ConfirmDialogCallback; the content layout comes from getLayoutById and is cast to
 * ActivityMainBinding in initUi.
 */
public class MainActivity extends
        BaseActivity implements ApiResponseErrorCallback, ConfirmDialogCallback {
    private static final String TAG_HOME = "home";
    private static final String TAG_ACCOUNTBALANCE = "accountbalance";
    private static final String TAG_FREEVIDEOS = "freevideos";
    private static final String TAG_PREMIUMVIDEOS = "premiumvideos";
    private static final String TAG_VIDEO_CALL = "videoCall";
    private static final String TAG_NEWSFEED = "newsfeed";
    private static final String TAG_CELEBYTE = "celebyte";
    private static final String TAG_DIRECTLINE = "directline";
    private static final String TAG_PHOTOS = "photos";
    private static final String TAG_CAUGHTONCAMERA = "caughtoncamera";
    private static final String TAG_PDF = "pdf";
    private static final String TAG_TOPFANS = "topfans";
    private static final String TAG_SETTINGS = "settings";
    private static final String TAG_LOGOUT = "logout";
    /**
     * Permissions needed before a live session or conference call opens; isAllPermissionGranted
     * checks them and checkAllPermission asks for them through Dexter.
     */
    private static final String[] REQUESTED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so one value is shared by every instance of this activity. It holds 0 for account
     * balance, 1 to 8 for the pager pages, 9 for settings and 10 for logout; initUi resets it to
     * 1.
     */
    public static int navItemIndex = 1;
    public static String CURRENT_TAG = TAG_HOME;
    /**
     * Dial code picked in the spinner; it is prefixed to the typed number when an OTP is
     * requested.
     */
    String isdsel;
    /**
     * Two-entry dial-code list filled by an instance initializer; the spinner adapter shows it and
     * onNothingSelected falls back to its first entry.
     */
    ArrayList<String> isd = new ArrayList<String>() {
        {
            add("91");
            add("92");
        }
    };
    DrawerLayout mMainDarwer;
    NavigationView mNavigationView;
    Toolbar toolbar;
    private AppBarConfiguration mAppBarConfiguration;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private View navHeader;
    private TextView navHeaderTitle, navHeaderEmail, coin_text;
    private ImageView navHeaderProfile;
    private Context mContext;
    private Handler mHandler;
    private RecyclerView homeRecycleviewListCelebList;
    ArrayList<CeleblistResponseModel> mcelebArrayList = new ArrayList<>();
    CelebListViewAdapter mCelebListAdapter;
    /**
     * Always true here, so a back press on any page other than home returns to home before the
     * activity itself is left.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    TextView dialogNumber;
    private Button Dialog_Submit, Dialog_Verify;
    private ImageView dialog_back, dialog_remove;
    Dialog firstTimeLoginDialog;
    /**
     * Tab icons indexed by tab position. This array, tabLabels and the page order in
     * setupViewPager must stay in the same order and have the same length, because createTabIcons
     * reads index i for each tab.
     */
    private int[] tabIcons = {
            R.drawable.ic_menu_home_n, R.drawable.ic_menu_challenge,
            R.drawable.ic_menu_videos_n, R.drawable.ic_menu_video_call_n,
            R.drawable.ic_menu_celebyte_n, R.drawable.ic_menu_directline_n,
            R.drawable.ic_menu_photos_n, R.drawable.ic_menu_pdf};

    /**
     * Tab label string resources, read in parallel with tabIcons; entry i names pager page i.
     */
    private int[] tabLabels = {
            R.string.menu_home, R.string.menu_freevideos, R.string.menu_premiumvideos,
            R.string.menu_video_call, R.string.menu_celebyte, R.string.menu_directline,
            R.string.menu_photos, R.string.pdf};
    LinearLayout sendOTP;
    LinearLayout verifyOTP;
    TextView resendotp;

    BottomSheetDialog mBottomSheetDialog;
    /**
     * Full number with dial code, set on Submit and reused by Resend and Verify, so both of those
     * send whatever Submit last stored.
     */
    String Mobile;
    /**
     * Created in updateGoLiveStatus and cancelled in onPause; it stays null until the first
     * subscriber resume.
     */
    private Timer goLiveTimer;
    private ActivityMainBinding binding;

    /**
     * Builds the screen once. It first sets up the OTP sheet, then the drawer header, navigation,
     * pager and tabs, the coin and live buttons and the create-post button, and finally sends the
     * FCM token to the server.
     */
    @Override
    protected void initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        mMainDarwer = findViewById(R.id.drawer_layout);
        mNavigationView = findViewById(R.id.nav_view);
        viewPager = findViewById(R.id.viewpager);

        toolbar = findViewById(R.id.toolbar);
        coin_text = findViewById(R.id.icon_coin_text);
        setSupportActionBar(toolbar);
        mContext = MainActivity.this;

        // The sheet holds two panes, sentOTP for typing the number and verifyOTP for typing the
        // code. Only one of them is visible at a time; the back arrow and the OTP_SENT reply
        // switch between them.
        mBottomSheetDialog = new BottomSheetDialog(this);

        View sheetView = getLayoutInflater().inflate(R.layout.phone_dialog, null);

        mBottomSheetDialog.setContentView(sheetView);

        // The phone verification sheet opens only for a user whose phone is not yet verified.
        if (!MySharedPreference.getInstance().getBooleanData(SharedPrefsConstants.USER_VERIFIED))
            mBottomSheetDialog.show();

        verifyOTP = sheetView.findViewById(R.id.verifyOTP);
        sendOTP = sheetView.findViewById(R.id.sentOTP);


        Spinner isdSpinner = sheetView.findViewById(R.id.isd);
        ArrayAdapter isdAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.isd);
        isdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        isdSpinner.setAdapter(isdAdapter);
        isdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id check keeps the listener specific to this spinner; position i indexes isd
                // directly, so position 1 selects "92".
                if (adapterView.getId() == R.id.isd) {
                    MainActivity.this.isdsel = MainActivity.this.isd.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no selection, the first dial code is used so that isdsel still holds a
                // value.
                MainActivity.this.isdsel = MainActivity.this.isd.get(0);
            }
        });


        dialog_back = sheetView.findViewById(R.id.dialog_back);
        // Returns from the code pane to the number pane and hides the arrow again; the OTP_SENT
        // reply shows the arrow.
        dialog_back.setOnClickListener(view -> {
            verifyOTP.setVisibility(View.GONE);
            sendOTP.setVisibility(View.VISIBLE);
            dialog_back.setVisibility(View.GONE);
        });

        dialogNumber = sheetView.findViewById(R.id.tv_dialogNumber);

        dialog_remove = sheetView.findViewById(R.id.dialog_cancel);
        dialog_remove.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });

        resendotp = sheetView.findViewById(R.id.resendotp);
        // Sends a new OTP to the number stored by the last Submit. The reply arrives as OTP_SENT,
        // the same as for Submit.
        resendotp.setOnClickListener(view -> {
            ApiConstants.API_INTERFACE.sentOtpOnPhone(RequestGenerator.getSentPhoneOtpObject(Mobile)).enqueue(new ApiCallBack<BaseResponseModel>(this, this, ApiConstants.OTP_SENT, true));
        });

        Dialog_Submit = sheetView.findViewById(R.id.submit);
        Dialog_Submit.setOnClickListener(view -> {
            EditText mobileInput = sheetView.findViewById(R.id.mobile);
            // String concatenation with no separator, so dial code "91" and input "9876543210"
            // give "919876543210", and the same value is shown in the sheet.
            Mobile = isdsel + mobileInput.getText();
            dialogNumber.setText("OTP sent to- " + Mobile);
            ApiConstants.API_INTERFACE.sentOtpOnPhone(RequestGenerator.getSentPhoneOtpObject(Mobile)).enqueue(new ApiCallBack<BaseResponseModel>(this, this, ApiConstants.OTP_SENT, true));

        });

        Dialog_Verify = sheetView.findViewById(R.id.verify);
        // Sends the stored number together with the typed code. Only a reply with status 1 at
        // VERIFY_MOB marks the user verified and closes the sheet.
        Dialog_Verify.setOnClickListener(view -> {
            EditText otpInput = sheetView.findViewById(R.id.otp);
            ApiConstants.API_INTERFACE.verifyOtpPhone(RequestGenerator.getVerifyPhoneOtpObject(Mobile, otpInput.getText().toString())).enqueue(new ApiCallBack<BaseResponseModel>(this, this, ApiConstants.VERIFY_MOB, true));
        });


        // This runs on every dismissal of the sheet; the warning shows only while the phone is
        // still not verified, so not after a successful verify at id 405.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            if (!MySharedPreference.getInstance().getBooleanData(SharedPrefsConstants.USER_VERIFIED))
                Utils.showToast(MainActivity.this, "Mobile not verified...");
        });


        // viewBaseBinding is filled by the base class; the appBarMain and contentmain bindings
        // below depend on it being set before this cast.
        binding = (ActivityMainBinding) viewBaseBinding;
        navHeader = mNavigationView.getHeaderView(0);
        navHeaderTitle = navHeader.findViewById(R.id.nav_header_title);
        navHeaderEmail = navHeader.findViewById(R.id.nav_header_subtitle);
        navHeaderProfile = navHeader.findViewById(R.id.nav_header_icon);
        homeRecycleviewListCelebList = findViewById(R.id.home_recycleviewList_celebList);

        // Created on the UI thread, so the Runnables posted in loadHomeFragment run on that thread
        // after the current work finishes.
        mHandler = new Handler();

        loadNavHeader();
        setUpNavigationView();

        // Resets the shared static navigation state so that a new instance starts on the home
        // page, whatever an earlier instance left in it.
        navItemIndex = 1;
        CURRENT_TAG = TAG_HOME;
        loadHomeFragment(navItemIndex);

        // setUpBottomView must run first, because it creates one tab per pager page and
        // createTabIcons then fills the custom view of each of those tabs.
        setUpBottomView();
        createTabIcons();

        // The last saved balance is shown at once; onResume calls updateWallet, which fetches the
        // current value and overwrites both fields.
        int balance = MySharedPreference.getInstance().getIntData("WALLET_BALANCE");
        try {
            // Reaching the drawer's coin count takes a chain of menu item, action view and child
            // view; a failure anywhere in that chain is printed, and the toolbar count below is
            // still set.
            TextView coinView = mNavigationView.getMenu().findItem(R.id.nav_account_balance).getActionView().findViewById(R.id.nav_total_coin);
            coinView.setText(String.format("%s", balance));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.appBarMain.iconCoinText.setText(String.format("%s", balance));

        binding.appBarMain.iconCoin.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, AccountBalanceActivity.class)));

        binding.appBarMain.rlGoLive.setOnClickListener(v -> {
            // When a permission is missing, isAllPermissionGranted starts the permission request
            // and returns false, so nothing opens and the user has to tap again after granting.
            if (isAllPermissionGranted(REQUESTED_PERMISSIONS)) {
                startActivity(new Intent(MainActivity.this, GoLiveActivity.class)
                        .putExtra("CALL_TYPE", "GoLive"));
            }
        });

        binding.appBarMain.rlConCall.setOnClickListener(v -> {
            if (isAllPermissionGranted(REQUESTED_PERMISSIONS)) {
                startActivity(new Intent(MainActivity.this, ConCallActivity.class)
                        .putExtra("CALL_TYPE", "ConCall"));
            }
        });

        // Here the role comes from the login response model, while updateFabVisibility reads
        // "USER_ROLE" from shared preferences; the create-post button opens the camera screen.
        if (DataConstants.getInstance().getLoginResponseModel()
                .userData.role.equalsIgnoreCase("CELEBRITY")) {
            binding.appBarMain.contentmain.fabCreatePost.setVisibility(View.VISIBLE);
            binding.appBarMain.contentmain.fabCreatePost.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, CameraActivity.class)));
        } else {
            binding.appBarMain.contentmain.fabCreatePost.setVisibility(View.GONE);
        }

        Glide.with(MainActivity.this)
                .load(DataConstants.getInstance().getLoginResponseModel().celebInfo.profileimage)
                .placeholder(ContextCompat.getDrawable(this, R.mipmap.ic_launcher_round))
                .into(binding.appBarMain.imgCeleb);
        // The welcome dialog shows after a sign-up, and showFirstTimeLoginDialog clears the flag,
        // so it appears only once.
        if (MySharedPreference.getInstance().getBooleanData("SIGN_UP"))
            showFirstTimeLoginDialog();

        // A failure here is reported to getApiError like any other request, and its message is
        // shown as a toast.
        ApiConstants.API_INTERFACE.updateFcmToken(RequestGenerator.getFcmTokenObject(MySharedPreference.getInstance()
                .getStringData("FIREBASE_TOKEN")))
                .enqueue(new ApiCallBack<BaseResponseModel>(this, this, ApiConstants.UPDATE_FCM_TOKEN, false));
    }

    /**
     * Asks for all REQUESTED_PERMISSIONS at once. When a rationale is due, the token continues the
     * request, so the system prompt still appears.
     */
    private void checkAllPermission() {
        Dexter.withContext(this)
                .withPermissions(REQUESTED_PERMISSIONS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Returns true for null or empty input. At the first permission that is not granted, it starts
     * the request for the whole set and returns false without checking the rest.
     */
    public boolean isAllPermissionGranted(final String... permissions) {
        if (permissions != null) {
            for (String per : permissions) {
                if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    checkAllPermission();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fills the drawer header from saved user fields; only the placeholder image differs between
     * the celebrity role and other roles. Tapping the header opens the profile screen.
     */
    private void loadNavHeader() {
        String name = MySharedPreference.getInstance().getStringData("USER_NAME");
        String emailId = MySharedPreference.getInstance().getStringData("USER_EMAIL");
        navHeaderTitle.setText(name);
        navHeaderEmail.setText(emailId);
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
            Glide.with(MainActivity.this)
                    .load(MySharedPreference.getInstance().getStringData("USER_PIC"))
                    .placeholder(ContextCompat.getDrawable(this, R.mipmap.ic_launcher_round))
                    .into(navHeaderProfile);
        } else {
            Glide.with(MainActivity.this)
                    .load(MySharedPreference.getInstance().getStringData("USER_PIC"))
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_profile))
                    .into(navHeaderProfile);
        }

        navHeader.setOnClickListener(v -> {
            Intent profile = new Intent(MainActivity.this, ProfileActivity.class);
            startActivity(profile);
        });

    }

    // Reloads the followed artist list once after an "updateArtistList" broadcast.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setCelebDataOnRecyclerView();
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMessageReceiver);
        }
    };

    /**
     * Fetches the followed artists; the reply is handled at FETCH_FOLLOWED_ARTIST in
     * getApiResponse.
     */
    private void setCelebDataOnRecyclerView() {
        ApiConstants.API_INTERFACE.getfollowedArtistList()
                .enqueue(new ApiCallBack<BaseResponseModel<List<CeleblistResponseModel>>>(this, this, ApiConstants.FETCH_FOLLOWED_ARTIST, true));
    }

    /**
     * Dispatches on requestId. For the three ids it handles, it acts only when status is 1; any
     * other requestId, such as UPDATE_FCM_TOKEN, is ignored here.
     */
    @Override
    public void getApiResponse(Object callBackData, int requestId) {
        // A non-empty list replaces the adapter data and sets up a horizontal list. An empty list
        // opens the artist chooser and registers mMessageReceiver, so that an "updateArtistList"
        // broadcast fetches the list again once.
        if (requestId == ApiConstants.FETCH_FOLLOWED_ARTIST) {
            BaseResponseModel<List<CeleblistResponseModel>> model = (BaseResponseModel<List<CeleblistResponseModel>>) callBackData;
            if (model.status == 1) {
                // Copies model.data into a fresh list, which also replaces any list a previous
                // adapter held.
                ArrayList<CeleblistResponseModel> celebList = new ArrayList<>(model.data);
                if (celebList.size() > 0) {
                    mcelebArrayList = new ArrayList<>();
                    mcelebArrayList.addAll(celebList);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    homeRecycleviewListCelebList.setLayoutManager(mLayoutManager);
                    mCelebListAdapter = new CelebListViewAdapter(this, mcelebArrayList);
                    homeRecycleviewListCelebList.setAdapter(mCelebListAdapter);
                    mCelebListAdapter.notifyDataSetChanged();
                } else {
                    // The receiver unregisters itself in onReceive, so one broadcast causes
                    // exactly one reload.
                    startActivity(new Intent(MainActivity.this, CelebListActivity.class));
                    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mMessageReceiver,
                            new IntentFilter("updateArtistList"));
                }
            } else {
                showToast(model.errorMsg);
            }
        } else if(requestId==ApiConstants.OTP_SENT){
            // Only status is read, so the generic type in this cast does not matter for the OTP
            // replies.
            BaseResponseModel<List<CeleblistResponseModel>> model = (BaseResponseModel<List<CeleblistResponseModel>>) callBackData;
            if(model.status==1){
                // A successful send switches the sheet to the code pane and shows the back arrow
                // for returning to the number pane.
                sendOTP.setVisibility(View.GONE);
                dialog_back.setVisibility(View.VISIBLE);
                verifyOTP.setVisibility(View.VISIBLE);
            }
        } else if(requestId==ApiConstants.VERIFY_MOB){
            BaseResponseModel<List<CeleblistResponseModel>> model = (BaseResponseModel<List<CeleblistResponseModel>>) callBackData;
            if(model.status==1){
                // The flag is saved before dismiss, so the dismiss listener sees it and shows no
                // warning.
                MySharedPreference.getInstance().setBooleanData("USER_VERIFIED", true);
                Utils.showToast(this,getString(R.string.verification_successfully));
                mBottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * Any failed request, whatever its id, shows only the error message; the screen state stays as
     * it was.
     */
    @Override
    public void getApiError(Throwable error, int requestId) {
        showToast(error.getMessage());
    }

    /**
     * Builds the welcome dialog anew each time and dismisses any earlier one first, so at most one
     * is on screen. It fills the width, sits at the top on a transparent window, and closes on a
     * tap inside it or outside.
     */
    private void showFirstTimeLoginDialog() {
        if (firstTimeLoginDialog != null) {
            firstTimeLoginDialog.dismiss();
        }
        firstTimeLoginDialog = new Dialog(this);
        firstTimeLoginDialog.setContentView(R.layout.dialog_first_time_login);
        firstTimeLoginDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT); //set layout
        firstTimeLoginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //set transparent background
        firstTimeLoginDialog.getWindow().setGravity(Gravity.TOP);
        firstTimeLoginDialog.setCanceledOnTouchOutside(true);
        firstTimeLoginDialog.show();
        // Clearing the flag right after show means the dialog will not return on the next start,
        // even if it is never tapped.
        MySharedPreference.getInstance().setBooleanData("SIGN_UP", false);

        LinearLayout firstLogin = firstTimeLoginDialog.findViewById(R.id.ll_first_login_main);
        ImageView imgLoginBanner = firstTimeLoginDialog.findViewById(R.id.iv_first_time_login);
        // Glide scales the drawables to fixed pixel sizes, 1080 by 600 for the banner and 100 by
        // 100 for the coin.
        Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.rounded_first_login))
                .override(1080, 600).into(imgLoginBanner);

        ImageView imgCoin = firstTimeLoginDialog.findViewById(R.id.img_coin);
        Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.ic_coin))
                .override(100, 100).into(imgCoin);

        firstLogin.setOnClickListener(v -> firstTimeLoginDialog.dismiss());


    }

    @Override
    protected void loadImage(ImageView imageView, String laucherUrl) {
        super.loadImage(imageView, laucherUrl);
    }

    /**
     * Tab i gets label tabLabels[i] and icon tabIcons[i]. A tab count above the length of those
     * arrays would throw an ArrayIndexOutOfBoundsException.
     */
    private void createTabIcons() {
        LinearLayout tabLinear;
        for (int i = 0; i < binding.appBarMain.contentmain.bottomBar.tabsBottom.getTabCount(); i++) {
            tabLinear = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_tab, null);
            TextView tabLabel = tabLinear.findViewById(R.id.nav_tab_text);
            ImageView tabIcon = tabLinear.findViewById(R.id.nav_tab_icon);
            tabLabel.setText(getResources().getString(tabLabels[i]));
            tabIcon.setImageResource(tabIcons[i]);
            binding.appBarMain.contentmain.bottomBar.tabsBottom.getTabAt(i).setCustomView(tabLinear);
        }
    }

    private void setUpBottomView() {
        // Links the tabs to the pager before the adapter exists; TabLayout follows the adapter
        // change and creates one tab per page once setupViewPager sets the adapter.
        binding.appBarMain.contentmain.bottomBar.tabsBottom.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
        // Tab position p sets navItemIndex to p + 1 and loads that index; for example tab 2 gives
        // index 3, and loadHomeFragment then shows pager page 2, the premium videos.
        binding.appBarMain.contentmain.bottomBar.tabsBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        navItemIndex = 1;
                        loadHomeFragment(1);
                        break;
                    case 1:
                        navItemIndex = 2;
                        loadHomeFragment(2);
                        break;
                    case 2:
                        navItemIndex = 3;
                        loadHomeFragment(3);
                        break;
                    case 3:
                        navItemIndex = 4;
                        loadHomeFragment(4);
                        break;
                    case 4:
                        navItemIndex = 5;
                        loadHomeFragment(5);
                        break;
                    case 5:
                        navItemIndex = 6;
                        loadHomeFragment(6);
                        break;
                    case 6:
                        navItemIndex = 7;
                        loadHomeFragment(7);
                        break;
                    case 7:
                        navItemIndex = 8;
                        loadHomeFragment(8);
                        break;
                    case 8:
                        navItemIndex = 9;
                        loadHomeFragment(9);
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Page order defines both the tab order and the pager positions used in loadHomeFragment,
     * where index n shows page n - 1. Behaviour 1 is the resume-only-current-fragment mode of
     * FragmentPagerAdapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
        viewPagerAdapter.addFragment(new HomeNewsFeedFragment(), getString(R.string.menu_home));
        viewPagerAdapter.addFragment(new ChallengesFragment(), getString(R.string.menu_freevideos));
        viewPagerAdapter.addFragment(new PremiumVideosFragment(), getString(R.string.menu_premiumvideos));
        viewPagerAdapter.addFragment(new VideoCallFragment(), getString(R.string.menu_video_call));
        viewPagerAdapter.addFragment(new CelebByteFragment(), getString(R.string.menu_celebyte));
        viewPagerAdapter.addFragment(new DirectLineFragment(), getString(R.string.menu_directline));
        viewPagerAdapter.addFragment(new PhotosFragment(), getString(R.string.menu_photos));
        viewPagerAdapter.addFragment(new PdfFragment(), getString(R.string.pdf));
        viewPager.setAdapter(viewPagerAdapter);
    }


    /**
     * Maps each drawer item to a navItemIndex value and passes it to loadHomeFragment; unknown ids
     * fall back to home. The drawer toggle ties the toolbar's menu button to the drawer.
     */
    private void setUpNavigationView() {
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    case R.id.nav_home:
                        navItemIndex = 1;
                        break;
                    case R.id.nav_freevideos:
                        navItemIndex = 2;
                        break;
                    case R.id.nav_premiumvideos:
                        navItemIndex = 3;
                        break;
                    case R.id.nav_video_call:
                        navItemIndex = 4;
                        break;
                    case R.id.nav_celebyte:
                        navItemIndex = 5;
                        break;
                    case R.id.nav_directline:
                        navItemIndex = 6;
                        break;
                    case R.id.nav_photos:
                        navItemIndex = 7;
                        break;
                    case R.id.nav_pdf:
                        navItemIndex = 8;
                        break;
                    case R.id.nav_setting:
                        navItemIndex = 9;
                        break;
                    case R.id.nav_account_balance:
                        navItemIndex = 0;
                        break;
                    case R.id.nav_logout:
                        navItemIndex = 10;
                        break;
                    default:
                        navItemIndex = 1;
                }

                // Whichever branch runs, the next line leaves the item checked.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                menuItem.setChecked(true);
                loadHomeFragment(navItemIndex);
                return true;
            }
        });
        // The overridden callbacks only call through; syncState makes the toolbar icon match the
        // drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mMainDarwer, toolbar,
                R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mMainDarwer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    /**
     * If a fragment is registered under the current tag, it only closes the drawer and returns.
     * Otherwise it posts the switch as a Runnable, closes the drawer and refreshes the options
     * menu. The parameter chooses the case, while MainActivity.navItemIndex, which callers set to
     * the same value, picks the menu item to check by position.
     */
    public void loadHomeFragment(int navItemIndex) {
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            mMainDarwer.closeDrawers();
            return;
        }
        // Cases 1 to 8 set CURRENT_TAG, the title and pager page n - 1 and update the create-post
        // button. Cases 0, 9 and 10 open another screen or the logout dialog and leave CURRENT_TAG
        // unchanged.
        Runnable mPendingRunnable = () -> {
            switch (navItemIndex) {
                case 0:
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    startActivity(new Intent(MainActivity.this, AccountBalanceActivity.class));
                    mMainDarwer.closeDrawers();
                    break;
                case 1:
                    CURRENT_TAG = TAG_HOME;
                    toolbar.setTitle(getString(R.string.menu_home));
                    // getItem takes a position in the drawer menu, not an item id, so this relies
                    // on the drawer's item order matching these indices.
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(0);
                    updateFabVisibility(true);
                    break;
                case 2:
                    CURRENT_TAG = TAG_FREEVIDEOS;
                    toolbar.setTitle(getString(R.string.menu_freevideos));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(1);
                    updateFabVisibility(true);
                    break;
                case 3:
                    CURRENT_TAG = TAG_PREMIUMVIDEOS;
                    toolbar.setTitle(getString(R.string.menu_premiumvideos));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(2);
                    updateFabVisibility(true);
                    break;
                case 4:
                    CURRENT_TAG = TAG_VIDEO_CALL;
                    toolbar.setTitle(getString(R.string.menu_video_call));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(3);
                    updateFabVisibility(false);
                    break;
                case 5:
                    CURRENT_TAG = TAG_CELEBYTE;
                    toolbar.setTitle(getString(R.string.menu_celebyte));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(4);
                    updateFabVisibility(false);
                    break;
                case 6:
                    CURRENT_TAG = TAG_DIRECTLINE;
                    toolbar.setTitle(getString(R.string.menu_directline));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(5);
                    updateFabVisibility(false);
                    break;
                case 7:
                    CURRENT_TAG = TAG_PHOTOS;
                    toolbar.setTitle(getString(R.string.menu_photos));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(6);
                    updateFabVisibility(true);
                    break;
                case 8:
                    CURRENT_TAG = TAG_PDF;
                    toolbar.setTitle(getString(R.string.pdf));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(7);
                    updateFabVisibility(false);
                    break;
                // Settings opens as its own activity, so the pager page and title stay as they
                // were.
                case 9:
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                    mMainDarwer.closeDrawers();
                    break;
                // Passing this as the callback with id LOGOUT sends the dialog's button choice to
                // onPositiveClick or onNegativeClick.
                case 10:
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    new ConfirmDialog(MainActivity.this, getStringFromResource(R.string.logout_msg),
                            getString(R.string.cancel), getString(R.string.logout), this, AppConstants.LOGOUT).show();
                    mMainDarwer.closeDrawers();
                    break;
                default:
                    CURRENT_TAG = TAG_HOME;
                    toolbar.setTitle(getString(R.string.menu_home));
                    mNavigationView.getMenu().getItem(MainActivity.navItemIndex).setChecked(true);
                    viewPager.setCurrentItem(0);
                    updateFabVisibility(true);
            }
        };
        // The Runnable runs on a later pass of the UI thread's loop, after closeDrawers and
        // invalidateOptionsMenu below have run.
        mHandler.post(mPendingRunnable);
        mMainDarwer.closeDrawers();
        invalidateOptionsMenu();
    }

    /**
     * The button shows only when the saved role is a celebrity and the page allows it; those pages
     * are home, free videos, premium videos and photos.
     */
    private void updateFabVisibility(Boolean isVisible) {
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
            if (isVisible)
                binding.appBarMain.contentmain.fabCreatePost.setVisibility(View.VISIBLE);
            else
                binding.appBarMain.contentmain.fabCreatePost.setVisibility(View.GONE);
        } else {
            binding.appBarMain.contentmain.fabCreatePost.setVisibility(View.GONE);
        }
    }


    /**
     * A back press first closes an open drawer, then returns from any other page to home, and only
     * on home leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (mMainDarwer.isDrawerOpen(GravityCompat.START)) {
            mMainDarwer.closeDrawers();
            return;
        }
        // CURRENT_TAG is compared by reference; it is only ever assigned from the TAG constants,
        // so it matches TAG_HOME exactly when home was the last page set.
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 1 && CURRENT_TAG != TAG_HOME) {
                navItemIndex = 1;
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment(navItemIndex);
                return;
            }
        }
        super.onBackPressed();
    }


    /**
     * Holds the pages and their titles in two parallel lists, both filled by addFragment; page
     * count is the list size.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        /**
         * The behaviour flag is passed straight to FragmentPagerAdapter; setupViewPager uses this
         * constructor.
         */
        public ViewPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mFragmentTitleList.get(position);
        }
    }


    /**
     * Inner class so that item clicks can reach the pager, CURRENT_TAG, loadImage and
     * mMessageReceiver of the enclosing activity.
     */
    private class CelebListViewAdapter extends RecyclerView.Adapter<CelebListViewAdapter.CelebListViewViewHolder> {

        private Context mContext;
        private ArrayList<CeleblistResponseModel> mArrayList;

        public CelebListViewAdapter(Context context, ArrayList<CeleblistResponseModel> list) {
            this.mContext = context;
            this.mArrayList = list;
        }

        @NonNull
        @Override
        public CelebListViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_celeblist, parent, false);
            return new CelebListViewViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull CelebListViewViewHolder holder, int position) {
            final CeleblistResponseModel current = mArrayList.get(position);
            // Splits on runs of whitespace and shows only the first word, so a name such as "First
            // Middle Last" is shown as "First".
            String substrings[] = current.name.split("\\s+");
            holder.tv_celebname.setText(substrings[0]);
            // The stored profile value is a path appended to a fixed host prefix before it is
            // loaded.
            MainActivity.this.loadImage(holder.iv_celebmage, "https://media-host.example/" + current.profile);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the CelebByte page is current, instantiateItem returns the fragment
                    // already attached at the current position, and that fragment reloads its list
                    // instead of a details screen opening.
                    if (CURRENT_TAG == TAG_CELEBYTE) {
                        CelebByteFragment celebByteFragment = (CelebByteFragment) viewPager
                                .getAdapter()
                                .instantiateItem(viewPager, viewPager.getCurrentItem());
                        celebByteFragment.setCelebDataOnRecyclerView();
                    } else {
                        // The model goes in as an extra, so it has to be Parcelable or
                        // Serializable. The receiver registered next reloads the strip once after
                        // an "updateArtistList" broadcast.
                        Intent i = new Intent(MainActivity.this, CelebDetailsActivity.class);
                        i.putExtra("Celeb_details", current);
                        startActivity(i);
                        LocalBroadcastManager.getInstance(getApplicationContext())
                                .registerReceiver(
                                        mMessageReceiver, new IntentFilter("updateArtistList")
                                );
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        public class CelebListViewViewHolder extends RecyclerView.ViewHolder {
            TextView tv_celebname;
            ImageView iv_celebmage;

            public CelebListViewViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_celebname = itemView.findViewById(R.id.celeb_name);
                iv_celebmage = itemView.findViewById(R.id.celeb_thumb);
            }
        }
    }

    /**
     * Refreshes the balance on every resume; only subscribers get the live-status polling, which
     * onPause stops.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateWallet();
        // A missing login model or role would throw here, so this relies on login data being set
        // before the screen resumes.
        if (DataConstants.getInstance().getLoginResponseModel()
                .userData.role.equalsIgnoreCase("SUBSCRIBER")) {
            updateGoLiveStatus();
        }
    }

    /**
     * WalletCoinBalance runs the lookup and passes the coin count to the lambda, which saves it
     * and then writes it to the toolbar and to the drawer item.
     */
    public void updateWallet() {
        new WalletCoinBalance(MainActivity.this, coin -> {
            MySharedPreference.getInstance().setIntData("WALLET_BALANCE", coin);
            coin_text.setText(String.valueOf(coin));
            // The drawer value is read back from the saved preference, so both views show the same
            // saved number.
            try {
                TextView coinView = mNavigationView.getMenu().findItem(R.id.nav_account_balance).getActionView().findViewById(R.id.nav_total_coin);
                coinView.setText(String.format("%s", MySharedPreference.getInstance().getIntData("WALLET_BALANCE")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).execute();
    }

    // Polls the live status every 30 seconds and updates the live badge.
    private void updateGoLiveStatus() {
        // Each resume creates a new Timer that starts at once and repeats every 30000 ms, that is
        // 30 seconds; onPause cancels it. The task only starts the GoLiveUpdate call, and the
        // badge is updated from its callback.
        goLiveTimer = new Timer();
        goLiveTimer.scheduleAtFixedRate
                (new TimerTask() {
                     public void run() {
                         new GoLiveUpdate(MainActivity.this, status -> {
                             if (status) {
                                 binding.appBarMain.tvLive.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                                 binding.appBarMain.rlGoLive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_bg_online));
                                 binding.appBarMain.tvLive.setText(getString(R.string.live_now));
                                 binding.appBarMain.imgLiveBlink.setVisibility(View.VISIBLE);
                             } else {
                                 binding.appBarMain.tvLive.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                 binding.appBarMain.rlGoLive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_bg));
                                 binding.appBarMain.tvLive.setText(getString(R.string.live));
                                 binding.appBarMain.imgLiveBlink.setVisibility(View.GONE);
                             }
                         }).execute();
                     }
                 },
                        0, 30000);
    }

    /**
     * Cancelling stops later runs of the polling task; a GoLiveUpdate call already started can
     * still finish and update the badge.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (goLiveTimer != null) {
            goLiveTimer.cancel();
        }
    }

    /**
     * Dismissing the logout dialog needs no action.
     */
    @Override
    public void onNegativeClick(int cid) {

    }

    /**
     * Logout clears all saved preferences, opens the login screen and finishes every activity
     * below this one in the same task, so back does not return to signed-in screens.
     */
    @Override
    public void onPositiveClick(int cid) {
        if (cid == AppConstants.LOGOUT) {
            MySharedPreference.getInstance().clearSharedPrefs();
            startActivity(new Intent(this, SocialLoginActivity.class));
            this.finishAffinity();
        }
    }

    /**
     * The base class inflates this layout; initUi casts the binding it produces to
     * ActivityMainBinding.
     */
    @Override
    protected int getLayoutById() {
        return R.layout.activity_main;
    }
}
