/*
 * Binds PostModel items into common_list_items rows, showing each row either as a social post with
 * like, comment and share buttons or as a priced course or PDF item with buy or download controls.
 * When a course PostModel is passed in, its purchased and subscribed flags decide the lock icon
 * and the image blur for every row, in place of each post's own flags. Each bind reads the stored
 * USER_ROLE preference to pick controls for celebrities and subscribers. Every tap goes to the
 * PostCallback with the row position and its PostModel. A PDF download first needs the storage
 * permission, and sharing runs only when the context is a MainActivity.
 */
package com.sg.dorsalio.adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.callbacks.PostCallback;
import com.sg.dorsalio.databinding.CommonListItemsBinding;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.SharePost;
import com.sg.dorsalio.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.ViewHolder> {
    /**
     * Receives every row action; the adapter itself never changes a PostModel.
     */
    private PostCallback callback;
    /**
     * Used for image loads and drawables; the permission request casts it to MainActivity.
     */
    private Context mContext;
    /**
     * The constructors keep the caller's list itself, so the caller must notify the adapter after
     * changing it.
     */
    private ArrayList<PostModel> mArrayList = new ArrayList<>();
    /**
     * Null for a plain feed; when set, every row is treated as part of this course for locks and
     * image blur.
     */
    private PostModel courseData;
    /**
     * Request code handed to requestPermissions; the activity's permission result arrives with it.
     */
    private static final int PERMISSION_REQ_ID = 22;
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Leaves courseData null, so each row's lock follows its own isPaid, isPurchased and
     * isSubscribed flags.
     */
    public CommonListAdapter(Context context, ArrayList<PostModel> arrayList, PostCallback callback) {
        this.mContext = context;
        this.mArrayList = arrayList;
        this.callback = callback;
    }

    /**
     * Course variant: the lock is shown on every row and opens only if this course is purchased or
     * subscribed.
     */
    public CommonListAdapter(Context context, ArrayList<PostModel> arrayList, PostCallback callback, PostModel course) {
        this.mContext = context;
        this.mArrayList = arrayList;
        this.callback = callback;
        this.courseData = course;
    }

    @NonNull
    @Override
    public CommonListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        CommonListItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.common_list_items, parent, false);
        return new CommonListAdapter.ViewHolder(binding);
    }

    /**
     * Each choice below sets visibility in both branches, because a recycled holder keeps whatever
     * state the previous row left.
     */
    @Override
    public void onBindViewHolder(CommonListAdapter.ViewHolder holder, int position) {
        PostModel myData = mArrayList.get(position);
        if (myData.creator != null) {
            holder.binding.tvCreatorName.setText(myData.creator.name);
            Glide.with(mContext)
                    .load(myData.creator.profile)
                    .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
                    .into(holder.binding.imgCreator);
        }
        // Example: with no course, a post with isPaid true and isPurchased and isSubscribed both
        // false gets the closed lock. A post with isPaid false hides the lock block entirely.
        if (courseData != null) {
            holder.binding.llPremiumLock.setVisibility(View.VISIBLE);
            if (courseData.isPurchased || courseData.isSubscribed) {
                holder.binding.imgLock.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lock_open));
            } else {
                holder.binding.imgLock.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lock_close));
            }
        } else {
            if (myData.isPaid) {
                holder.binding.llPremiumLock.setVisibility(View.VISIBLE);
                if (myData.isPurchased || myData.isSubscribed) {
                    holder.binding.imgLock.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lock_open));
                } else {
                    holder.binding.imgLock.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lock_close));
                }
            } else {
                holder.binding.llPremiumLock.setVisibility(View.GONE);
            }
        }

        // A row counts as a priced item when it has a course name or is a PDF. This hides the
        // social buttons and shows the price. The PDF test is skipped when courseName is set.
        if (myData.courseName != null || myData.mediaType.equalsIgnoreCase("pdf")) {
            holder.binding.btnLike.setVisibility(View.GONE);
            holder.binding.btnComment.setVisibility(View.GONE);
            holder.binding.btnShare.setVisibility(View.GONE);
            holder.binding.llPrice.setVisibility(View.VISIBLE);
            // btnBuy shows only on video rows and the PDF block only on PDF rows; each is hidden
            // otherwise, since the view may be recycled from another kind of row.
            if (myData.mediaType.equalsIgnoreCase("video")) {
                holder.binding.btnBuy.setVisibility(View.VISIBLE);
                // The buy label appears only when the post is neither purchased nor subscribed and
                // the user is not a CELEBRITY.
                if (!myData.isPurchased && !myData.isSubscribed && !MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
                    holder.binding.tvBuyCourse.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvBuyCourse.setVisibility(View.GONE);
                }
            } else {
                holder.binding.btnBuy.setVisibility(View.GONE);
            }
            if (myData.mediaType.equalsIgnoreCase("pdf")) {
                holder.binding.linPdf.setVisibility(View.VISIBLE);
                // The same test as the buy label picks the download button style: yellow while
                // still locked, gradient once unlocked or for celebrities.
                if (!myData.isPurchased && !myData.isSubscribed && !MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
                    holder.binding.tvDownloadPdf.setBackgroundResource(R.drawable.button_bg_yellow);
                } else {
                    holder.binding.tvDownloadPdf.setBackgroundResource(R.drawable.button_bg_gradient);
                }
            } else {
                holder.binding.linPdf.setVisibility(View.GONE);
            }
            // Example: courseName "Yoga" with caption "Day 1" shows "Yoga: Day 1". Caption alone
            // shows "Day 1". An empty caption falls through to the course name alone.
            if ((myData.caption != null && !myData.caption.isEmpty()) && (myData.courseName != null && !myData.courseName.isEmpty())) {
                holder.binding.tvPostCaption.setText(String.format("%s: %s", myData.courseName, myData.caption));
            } else if (myData.caption != null && !myData.caption.isEmpty()) {
                holder.binding.tvPostCaption.setText(String.format("%s", myData.caption));
            } else {
                holder.binding.tvPostCaption.setText(String.format("%s", myData.courseName));
            }
            // Shows the price followed by the R.string.coins text, separated by a space.
            holder.binding.tvCoins.setText(String.format("%s %s", myData.price, mContext.getString(R.string.coins)));
        } else {
            // On social rows the caption view is hidden, not left blank, when the caption is null
            // or empty.
            holder.binding.btnLike.setVisibility(View.VISIBLE);
            holder.binding.btnComment.setVisibility(View.VISIBLE);
            holder.binding.btnShare.setVisibility(View.VISIBLE);
            holder.binding.llPrice.setVisibility(View.GONE);
            holder.binding.btnBuy.setVisibility(View.GONE);
            holder.binding.linPdf.setVisibility(View.GONE);
            if ((myData.caption != null && !myData.caption.isEmpty())) {
                holder.binding.tvPostCaption.setText(myData.caption);
                holder.binding.tvPostCaption.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvPostCaption.setVisibility(View.GONE);
            }
        }

        // The options popup is shown only to CELEBRITY users; its click handler below is attached
        // either way.
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
            holder.binding.btnPopup.setVisibility(View.VISIBLE);
        } else {
            holder.binding.btnPopup.setVisibility(View.GONE);
        }
        // Counts go through %s, so they print however the model's fields render as text.
        holder.binding.tvLikeCount.setText(String.format("%s", myData.likeCount));
        holder.binding.tvCommentCount.setText(String.format("%s", myData.commentCount));
        if (myData.isLiked) {
            holder.binding.imgLike.setImageResource(R.drawable.ic_liked_n);
        } else {
            holder.binding.imgLike.setImageResource(R.drawable.ic_like_n);
        }
        // Audio posts are tested by category name before mediaType, so they always show the image
        // view with a play icon. This requires at least one mediaContent entry. Only course videos
        // show the trailer overlay.
        holder.binding.rlShowTrailer.setVisibility(View.GONE);
        if (myData.category != null && myData.category.categoryName != null && myData.category.categoryName.equalsIgnoreCase("audio")) {
            holder.binding.imgPlay.setVisibility(View.VISIBLE);
            loadFullImage(holder.binding.imgPost, myData.mediaContent.get(0));
            holder.binding.imgVideoPost.setVisibility(View.GONE);
            holder.binding.imgPost.setVisibility(View.VISIBLE);
        } else if (myData.mediaType.equalsIgnoreCase("video")) {
            loadImage(holder.binding.imgVideoPost, myData.videoThumbnail);
            holder.binding.imgVideoPost.setVisibility(View.VISIBLE);
            holder.binding.imgPost.setVisibility(View.GONE);
            if (myData.courseName != null) {
                holder.binding.imgPlay.setVisibility(View.GONE);
                holder.binding.rlShowTrailer.setVisibility(View.VISIBLE);
            } else {
                holder.binding.imgPlay.setVisibility(View.VISIBLE);
                holder.binding.rlShowTrailer.setVisibility(View.GONE);
            }
        } else if (myData.mediaType.equalsIgnoreCase("pdf")) {
            // PDF rows show a trailer: if trailertype is "video", the video thumbnail with a play
            // icon; otherwise trailercontent is loaded as a plain image.
            if (myData.trailertype.equalsIgnoreCase("video")) {
                loadImage(holder.binding.imgVideoPost, myData.videoThumbnail);
                holder.binding.imgPlay.setVisibility(View.VISIBLE);
            } else {
                loadImage(holder.binding.imgVideoPost, myData.trailercontent);
                holder.binding.imgPlay.setVisibility(View.GONE);
            }
            holder.binding.imgVideoPost.setVisibility(View.VISIBLE);
            holder.binding.imgPost.setVisibility(View.GONE);
        } else {
            // Image posts in a course viewed by a SUBSCRIBER show full only when the course is
            // unlocked. Outside a course, a paid post shows full to a subscribed SUBSCRIBER and
            // blurred when not purchased. Example: isPaid true, isSubscribed false, isPurchased
            // true fails both tests and falls to the full image, as do all other roles.
            holder.binding.imgPlay.setVisibility(View.GONE);
            if (courseData != null && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                if (courseData.isPurchased || courseData.isSubscribed) {
                    loadFullImage(holder.binding.imgPost, myData.mediaContent.get(0));
                    holder.binding.imgVideoPost.setVisibility(View.GONE);
                    holder.binding.imgPost.setVisibility(View.VISIBLE);
                } else {
                    // The blurred version goes into imgVideoPost with a centre crop, while full
                    // images use imgPost sized by aspect ratio.
                    loadBlurryImage(holder.binding.imgVideoPost, myData.mediaContent.get(0));
                    holder.binding.imgVideoPost.setVisibility(View.VISIBLE);
                    holder.binding.imgPost.setVisibility(View.GONE);
                }
            } else if (myData.isPaid && myData.isSubscribed && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                loadFullImage(holder.binding.imgPost, myData.mediaContent.get(0));
                holder.binding.imgVideoPost.setVisibility(View.GONE);
                holder.binding.imgPost.setVisibility(View.VISIBLE);
            } else if (myData.isPaid && !myData.isPurchased && MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("SUBSCRIBER")) {
                loadBlurryImage(holder.binding.imgVideoPost, myData.mediaContent.get(0));
                holder.binding.imgVideoPost.setVisibility(View.VISIBLE);
                holder.binding.imgPost.setVisibility(View.GONE);
            } else {
                loadFullImage(holder.binding.imgPost, myData.mediaContent.get(0));
                holder.binding.imgVideoPost.setVisibility(View.GONE);
                holder.binding.imgPost.setVisibility(View.VISIBLE);
            }
        }
        // The listeners capture the position and model at bind time, and are replaced on every
        // bind.
        holder.binding.btnPopup.setOnClickListener(view -> callback.onPostOptionClick(holder.binding.btnPopup, position, myData));
        holder.binding.imgPost.setOnClickListener(view -> callback.onPostClick(position, myData));
        holder.binding.imgVideoPost.setOnClickListener(view -> callback.onPostClick(position, myData));
        holder.binding.btnLike.setOnClickListener(view -> callback.onLikeClick(position, myData));
        holder.binding.btnComment.setOnClickListener(view -> callback.onCommentClick(position, myData));
        holder.binding.tvBuyCourse.setOnClickListener(view -> callback.onBuyCourseClick(position, myData, "buy"));
        holder.binding.tvViewCourse.setOnClickListener(view -> callback.onBuyCourseClick(position, myData, "view"));
        holder.binding.tvDownloadPdf.setOnClickListener(view -> {
            // If the permission is missing, a request is made and this tap does nothing more; the
            // user has to tap again after granting.
            if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID)) {
                callback.onDownloadPdfClick(position, myData, "downloadPdf");
            }
        });
        holder.binding.btnShare.setOnClickListener(view -> {
            shareImage(myData);
        });
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request with REQUESTED_PERMISSIONS and returns false straight away, without waiting for the
     * answer.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((MainActivity) mContext, REQUESTED_PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    /*
     * Sharing the Post with others...
     * */
    private void shareImage(PostModel postData) {
        // With any other context the share tap does nothing.
        if (mContext instanceof MainActivity) {
            SharePost.getInstance().ShareMyPost(((MainActivity) mContext), postData);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Keeps the generated binding so that binding a row reaches its views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CommonListItemsBinding binding;

        public ViewHolder(CommonListItemsBinding itemsBinding) {
            super(itemsBinding.getRoot());
            this.binding = itemsBinding;
        }
    }

    /*
     * Loading the Post Image or Thumbnail...
     * */
    private void loadImage(ImageView imageView, String mUrl) {
        // Centre-cropped load with the below_shadow placeholder. It also serves as the fallback
        // when loadFullImage fails.
        Glide.with(mContext)
                .load(mUrl)
                .placeholder(R.drawable.below_shadow)
                .centerCrop()
                .into(imageView);
    }

    /*
     * Loading the full Post Image...
     * */
    private void loadFullImage(ImageView imageView, String mUrl) {
        //using Picasso to find Actual Image Dimension...
        Picasso.get().load(mUrl).into(new Target() {
            // Example: a device 1080 px wide and an 800×600 bitmap give 1080 * 600 / 800 = 810 px
            // height. The multiplication happens before the integer division.
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                //Height for the device width, keeping the bitmap's aspect ratio
                int height = Utils.deviceDimensions(mContext).x * bitmap.getHeight() / bitmap.getWidth();
                // These are RelativeLayout params, so the image view's parent must be a
                // RelativeLayout for them to apply.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap);
            }

            // On failure the same URL is retried through Glide's centre-cropped load.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                loadImage(imageView, mUrl);
            }

            // No placeholder is set, so the view keeps its previous image until the bitmap
            // arrives.
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
    }

    /*
     * Loading blurry image for locked paid Posts...
     * */
    private void loadBlurryImage(ImageView imageView, String mUrl) {
        // BlurTransformation takes radius 100 and sampling 3, so the image is scaled down by 3
        // before it is blurred.
        Glide.with(mContext)
                .load(mUrl)
                .centerCrop()
                .transform(new BlurTransformation(100, 3))
                .into(imageView);
    }
}
