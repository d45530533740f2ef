/*
 * Queries the device MediaStore once, in the constructor, and shows the results newest first as
 * thumbnails. Without an id the query returns images and videos; with an id it returns videos
 * only. The first time position 0 is bound, that item is reported to the MediaCallback as if
 * tapped, so a default item is selected without user input. Each later tap reports its item in the
 * same way.
 */
package com.sg.dorsalio.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.MediaCallback;
import com.sg.dorsalio.databinding.MediaItemViewBinding;
import com.sg.dorsalio.models.MediaModel;

import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    private ArrayList<MediaModel> list;
    private Context context;
    /**
     * Makes the automatic pick of position 0 happen once per adapter, even when that row is bound
     * again after scrolling.
     */
    private Boolean isFirstLoaded = true;
    /**
     * Non-null limits the query to videos; null allows images and videos.
     */
    private String celebyteId = null;
    private MediaCallback callback;

    public MediaAdapter(Activity mContext, MediaCallback mediaCallback, String id) {
        this.context = mContext;
        // celebyteId decides the media query, so it must be set before loading
        this.celebyteId = id;
        // The query runs on the constructing thread, and the list is never reloaded afterwards.
        this.list = getAllMediaPath(mContext);
        this.callback = mediaCallback;
    }

    @NonNull
    @Override
    public MediaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.media_item_view, parent, false);
        return new MediaAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapter.ViewHolder holder, int position) {
        MediaModel myData = list.get(position);
        // thumbnail(0.1f) first shows a version at a tenth of the size while the full one loads;
        // results are cached on disk.
        Glide.with(context)
                .load(myData.mediaUri)
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_sticker)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imgPic);
        // Example: on the first bind of position 0 the flag turns false and the newest item goes
        // to onPictureClick. Binding row 0 again later triggers nothing.
        if (position == 0 && isFirstLoaded) {
            isFirstLoaded = false;
            callback.onPictureClick(myData);
        }
        // The stored MEDIA_TYPE column tells video rows, which get the play icon.
        if (myData.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            holder.binding.imgPlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgPlay.setVisibility(View.GONE);
        }
        // A tap reports the item; choosing what to do with it is up to the callback.
        holder.binding.imgPic.setOnClickListener(view -> {
            callback.onPictureClick(myData);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private MediaItemViewBinding binding;

        public ViewHolder(MediaItemViewBinding itemsBinding) {
            super(itemsBinding.getRoot());
            this.binding = itemsBinding;
        }
    }

    private ArrayList<String> getAllShownImagesPath(Activity activity) {
        ArrayList<String> listOfAllPhotos = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media._ID};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int column_id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        while (cursor.moveToNext()) {
            listOfAllPhotos.add(String.valueOf(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(column_id))));
        }
        return listOfAllPhotos;
    }

    /**
     * Builds the MediaModel list from the external Files table, keeping each row's ID, content URI
     * and media type.
     */
    private ArrayList<MediaModel> getAllMediaPath(Activity activity) {
        ArrayList<MediaModel> listOfAllPhotos = new ArrayList<>();
        String[] project = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE
        };
        String selection;
        // Example: with an id, the selection is a single MEDIA_TYPE equality for video; without
        // one, it is an OR of the image and video types.
        if (celebyteId != null) { // When Celebyte  is not Null only video
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else { // When Celebyte  is Null image and video
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        // The Files table covers every file type, so the selection is what limits the rows to
        // media.
        Uri queryUri = MediaStore.Files.getContentUri("external");

        CursorLoader cursorLoader = new CursorLoader(
                context,
                queryUri,
                project,
                selection,
                null, // Selection args (none).
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC" // Sort order.
        );
        // loadInBackground runs the query directly here, not through a LoaderManager. The cursor is
        // closed once its rows are read.
        Cursor cursor = cursorLoader.loadInBackground();
        // getColumnIndexOrThrow throws if the column is missing from the projection, instead of
        // returning -1.
        int column_id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
        int media_type = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);
        while (cursor.moveToNext()) {
            // The content URI is the Files URI with the row's _ID appended. The stored media type
            // is what onBindViewHolder compares to MEDIA_TYPE_VIDEO.
            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), cursor.getString(column_id));
            listOfAllPhotos.add(new MediaModel(cursor.getString(column_id), uri, cursor.getInt(media_type)));
        }
        cursor.close();
        return listOfAllPhotos;
    }
}
