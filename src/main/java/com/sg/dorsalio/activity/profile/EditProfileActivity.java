/*
 * Edit-profile screen that shows the user's current details, lets them change name, gender and
 * photo, and submits the changes as a multipart request. Cached login data fills the form first. A
 * fetch-user call then refreshes it when its response arrives in getApiResponse. A new photo is
 * chosen through pickImage: after a storage permission check, the picker returns under request
 * code 134, the image is cropped to a square, and the crop result is decoded, previewed and kept
 * in imgFile. The update button validates the name and the gender, then updateProfile sends every
 * field plus the optional image. On success the new name and picture are saved to shared
 * preferences and the screen returns to MainActivity.
 */
package com.sg.dorsalio.activity.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.models.FetchUserModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, ApiResponseErrorCallback {

    /**
     * address, city, zipcode, state and country are never filled here. They are only read when the
     * update is sent.
     */
    private EditText name, addressline, city, zipcode, state, country;
    private ImageView back, img_edit;
    private Button update;
    private CircleImageView profile_image;
    private Spinner gender;
    private ArrayList<String> genderValues = new ArrayList<>();
    /**
     * Gender text taken from the spinner, set only in onItemSelected.
     */
    private String gendersel;
    public static String NAME, PROFILEIMAGE, GENDER, ADDRESS, CITY, ZIPCODE, STATE, COUNTRY;
    /**
     * Cropped photo to upload. It stays null until a crop succeeds, and then updateProfile sends
     * no image part.
     */
    private File imgFile;
    private int STORAGE_PERMISSION_CODE = 101;
    private Bitmap imageBitmap;

    /**
     * Wraps a string as a text/plain body for each text field of the multipart update.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_edit_profille;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 134 matches forResult(134) in pickImage. Only the first URI is used, which fits
        // maxSelectable(1). The crop is fixed at 1:1, and its result comes back under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (resultCode == RESULT_OK && requestCode == 134) {
            List<Uri> mSelectedUri = Matisse.obtainResult(data);
            CropImage.activity(mSelectedUri.get(0)).setFixAspectRatio(true).setAspectRatio(1, 1).start(this);

        } else if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            String path = result.getUri().getPath();

            imgFile = new File(new File(path).getAbsolutePath());
            // decodeFile returns null for an unreadable file. The preview then stays unchanged,
            // yet imgFile is already set, so that file would still be uploaded.
            imageBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            if (imageBitmap != null) {
                Glide.with(this).load(imageBitmap).into(profile_image);
            }

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initUi() {

        name = findViewById(R.id.name);
        update = findViewById(R.id.update);
        profile_image = findViewById(R.id.profile_image);
        addressline = findViewById(R.id.address);
        city = findViewById(R.id.city);
        zipcode = findViewById(R.id.zipcode);
        state = findViewById(R.id.state);
        country = findViewById(R.id.country);
        back = findViewById(R.id.profile_back);
        img_edit = findViewById(R.id.img_edit);

        gender = findViewById(R.id.gender);
        // Selection callbacks, including those from the setSelection calls below and in the
        // FETCH_USER response, are what fill gendersel.
        gender.setOnItemSelectedListener(this);


        img_edit.setOnClickListener(v -> {
            pickImage();
        });

        // The fetch runs asynchronously, so the cached login values set below show first. The
        // FETCH_USER response then overwrites the name and gender.
        ApiConstants.API_INTERFACE.fetchuser(MySharedPreference.getInstance().getStringData("USER_ID")).enqueue(new ApiCallBack<FetchUserModel>(EditProfileActivity.this, this, ApiConstants.FETCH_USER,true));
        Glide.with(this)
                .load(MySharedPreference.getInstance().getStringData("USER_PIC"))
                .placeholder(R.drawable.ic_profile)
                .into(profile_image);


        // Gender maps to spinner positions: male to 0, female to 1 and any other non-null value to
        // 2, compared without regard to case. A null gender leaves the spinner's default
        // selection.
        if (DataConstants.getInstance().getLoginResponseModel() != null) {
            name.setText(String.format("%s", DataConstants.getInstance().getLoginResponseModel().userData.name));
            if (DataConstants.getInstance().getLoginResponseModel().userData.gender != null) {
                if (DataConstants.getInstance().getLoginResponseModel().userData.gender.equalsIgnoreCase(getString(R.string.male))) {
                    gender.setSelection(0);
                } else if (DataConstants.getInstance().getLoginResponseModel().userData.gender.equalsIgnoreCase(getString(R.string.female))) {
                    gender.setSelection(1);
                } else {
                    gender.setSelection(2);
                }
            }
        }

        back.setOnClickListener(v -> {
            onBackPressed();
        });

        // An empty name puts an error on the field, and an empty gender shows a toast. Only when
        // both are set does the update request go out.
        update.setOnClickListener(v -> {

            if (name.getText().toString().isEmpty()) {
                name.setError(getString(R.string.enter_your_name));
            } else if (gendersel.isEmpty()) {
                Utils.showToast(this, getString(R.string.please_select_gender));
            } else {
                updateProfile();
            }
        });


    }

    private void pickImage() {
        // The picker opens only when read permission is already granted. Otherwise the permission
        // is requested, and the picker is not opened in this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Allows a single BMP, JPEG or PNG image, with portrait orientation and no preview.
            // The result is delivered under 134.
            Matisse.from(this).choose(MimeType.of(MimeType.BMP, MimeType.JPEG, MimeType.PNG)).countable(false).maxSelectable(1).showSingleMediaType(true).theme(R.style.Matisse_Dracula).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(new GlideEngine()).showPreview(false).forResult(134);
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // When the system says a rationale should be shown, a dialog explains it first. OK
        // requests the permission, and Cancel just closes the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.permission_needed)).setMessage(getString(R.string.permission_is_needed)).setPositiveButton(getString(R.string.ok), (dialog, which) -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE)).setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss()).create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    private void updateProfile() {
        MultipartBody.Part body = null;
        // The image part, named "singlefile", is added only when a crop produced a file. Otherwise
        // null is passed.
        if (imgFile != null) {
            RequestBody requestFile = RequestBody.create(imgFile, MediaType.parse("multipart/form-data"));
            body = MultipartBody.Part.createFormData("singlefile", imgFile.getName(), requestFile);
        }
        // Fields go in this order: name, gender, address, zipcode, city, state, country and image.
        // That order must match the API method's parameters. The reply arrives in getApiResponse
        // with UPDATE_PROFILE.
        ApiConstants.API_INTERFACE.updateUserProfile(toRequestBody(name.getText().toString()), toRequestBody(gendersel), toRequestBody(addressline.getText().toString()), toRequestBody(zipcode.getText().toString()), toRequestBody(city.getText().toString()), toRequestBody(state.getText().toString()), toRequestBody(country.getText().toString()), body).enqueue(new ApiCallBack<FetchUserModel>(EditProfileActivity.this, this, ApiConstants.UPDATE_PROFILE,true));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switching on the view id ensures that only the gender spinner updates gendersel.
        switch (parent.getId()) {
            case R.id.gender:
                gendersel = gender.getSelectedItem().toString();
                break;
        }
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Both API calls share this callback and are told apart by request code.
        if (requestCode == ApiConstants.UPDATE_PROFILE) {
            FetchUserModel updateProfile = (FetchUserModel) response;
            // Status 1 means success. Any other status leaves the screen as it is, with no
            // message.
            if (updateProfile.status == 1) {
                Utils.showToast(this, getString(R.string.profile_updated_successfully));
                // The stored picture and name are replaced, so screens that read USER_PIC and
                // USER_NAME show the new values.
                MySharedPreference.getInstance().setStringData("USER_PIC", updateProfile.data.profileimage);
                MySharedPreference.getInstance().setStringData("USER_NAME", updateProfile.data.name);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity, and finish
                // closes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
        if (requestCode == ApiConstants.FETCH_USER) {
            FetchUserModel fetchUserModel = (FetchUserModel) response;
            if (fetchUserModel.status == 1) {
                // Server values replace those filled from the cached login data, using the same
                // gender-to-position mapping.
                name.setText(fetchUserModel.data.name);
                if (fetchUserModel.data.gender != null) {
                    if (fetchUserModel.data.gender.equalsIgnoreCase(getString(R.string.male))) {
                        gender.setSelection(0);
                    } else if (fetchUserModel.data.gender.equalsIgnoreCase(getString(R.string.female))) {
                        gender.setSelection(1);
                    } else {
                        gender.setSelection(2);
                    }
                }

            }
        }

    }

    @Override
    public void getApiError(Throwable error, int requestCode) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
