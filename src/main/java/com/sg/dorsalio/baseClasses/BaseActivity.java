/*
 * Base for the app's activities. It blocks screen captures, gives the activity the context
 * returned by LocaleManager.setLocale, inflates the subclass layout through data binding and then
 * hands off to initUi. It also offers shared helpers for dialogs, toasts, the keyboard, Glide
 * image loading and a payment sheet. onCreate runs in a fixed order: secure flag, super.onCreate,
 * binding, title reset, then initUi, so subclasses can use viewBaseBinding from initUi on. A
 * failure while the framework restores state sends the user back to the splash screen instead of
 * crashing.
 */
package com.sg.dorsalio.baseClasses;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.SplashActivity;
import com.sg.dorsalio.utils.language.LocaleManager;

import jp.wasabeef.glide.transformations.BlurTransformation;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Returns the layout resource that onCreate inflates through DataBindingUtil; the binding
     * produced from it is kept in viewBaseBinding.
     */
    protected abstract int getLayoutById();


    /**
     * Called once at the end of onCreate, after the layout is set and the title is reset, so views
     * and viewBaseBinding are ready to use.
     */
    protected abstract void initUi();


    /**
     * Static, so one progress dialog is shared by every activity. A new call dismisses the earlier
     * dialog before it replaces the reference.
     */
    private static ProgressDialog dialog;

    protected ViewDataBinding viewBaseBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The secure flag is set before super.onCreate and before any layout, so the window is
        // protected from its first frame.
        Window window = getWindow();
        // in activity which you don't want to allow screen captures
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // If restoring state fails, the app relaunches from the splash screen and this activity
        // closes without building its layout.
        try {

            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }
        viewBaseBinding = DataBindingUtil.setContentView(this, getLayoutById());
        resetTitles();
        initUi();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context passed on here is the one the activity's resources resolve through,
        // including the title label that resetTitles loads.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }


    /**
     * Reads this activity's label from the manifest and sets it as the title. A labelRes of 0
     * means there is no label resource, so the title is left unchanged. A missing component is
     * only logged.
     */
    protected void resetTitles() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            if (info.labelRes != 0) {
                setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Uses the same recovery as onCreate: if restoring state throws, the exception is logged
        // and the splash screen is started with flags that clear the activities above it.
        try {
            super.onRestoreInstanceState(savedInstanceState);

        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    protected int getColorFromResource(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }

    protected Drawable getDrawableFromResource(@DrawableRes int drawable) {
        return ContextCompat.getDrawable(this, drawable);
    }

    protected String getStringFromResource(int id) {
        return getResources().getString(id);
    }


    public void showToast(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses any dialog still held in the static field, then shows a new one that cannot be
     * cancelled, has a transparent background and uses the progress_dialog layout. Because it
     * cannot be cancelled, dismissDialog must be called. If the window token is no longer valid,
     * show() throws BadTokenException and the rest of the setup is skipped silently.
     */
    public void createProgressDialog(Context mContext) {
        try {
            if (dialog != null) dialog.dismiss();
            dialog = new ProgressDialog(mContext);
            dialog.show();
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.progress_dialog);
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Skips the dismiss while this activity is finishing. Because the field is static, this closes
     * whichever dialog was created last, from any activity.
     */
    public void dismissDialog() {
        if (!BaseActivity.this.isFinishing() && dialog != null)
            dialog.dismiss();
    }

    /**
     * Toggles rather than only opens, so if the soft keyboard is already showing, this call can
     * hide it.
     */
    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(
                viewBaseBinding.getRoot().getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
    }

    protected void loadImage(ImageView imageView, String url) {
        Glide.with(this).load(url).centerCrop().into(imageView);
    }

    protected void loadBlurryImage(ImageView imageView, String url) {
        // 99 is the blur radius given to BlurTransformation, which is applied after the centre
        // crop.
        Glide.with(this).load(url).centerCrop().transform(new BlurTransformation(99)).into(imageView);
    }

    /**
     * Each call inflates the payment_bottom_sheet layout without a parent and shows it in a new
     * bottom sheet.
     */
    protected void loadPaymentDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.payment_bottom_sheet, null));
        bottomSheetDialog.show();
    }

    /**
     * Empty default, so subclasses registered as click listeners only need to override this when
     * they handle clicks.
     */
    @Override
    public void onClick(View view) {

    }


}
