/*
 * Runs post uploads inside a started foreground service. Each start intent that carries a
 * serialized PostCreateModel shows an ongoing notification, raises a counter of running uploads
 * and sends the image or video to the server. Images are compressed and posted at once. Videos are
 * first compressed by VideoCompressor into a new file, then sent as either a new post or an accept
 * call. Replies and network errors come back through getApiResponse and getApiError, which call
 * uploadEnded, and the service stops itself when the counter reaches zero.
 */
package com.sg.dorsalio.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanranix.lightcompressorlibrary.CompressionListener
import com.lanranix.lightcompressorlibrary.VideoCompressor
import com.lanranix.lightcompressorlibrary.VideoQuality
import com.lanranix.lightcompressorlibrary.config.Configuration
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.MainActivity
import com.sg.dorsalio.activity.camera.CameraActivity
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.models.PostCreateModel
import com.sg.dorsalio.utils.Utils
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements ApiResponseErrorCallback so the service itself can be passed as the callback to every
 * ApiCallBack it enqueues.
 */
class MyForegroundService : Service(), ApiResponseErrorCallback {

    var tag: String = MyForegroundService::class.java.name
    private val notificationId = 1

    var mContext: Context? = null
    var contentViewBig: RemoteViews? = null
    /**
     * Assigned only in uploadVideo, right before the destination file is created in it.
     */
    private lateinit var outputDirectory: File
    /**
     * Holds the model from the most recent start intent; the notification and both upload branches
     * of uploadPostDirect read this field rather than a parameter.
     */
    private var postCreateModel = PostCreateModel()
    // Uploads started and not yet answered; the service stops when the last one ends.
    private var uploads = 0
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, the main
     * thread, so the delayed uploadEnded calls run there.
     */
    private val mHandler = Handler()
    /**
     * How long a finished upload keeps the service alive after the success toast.
     */
    private val delayInMillis: Long = 3000

    companion object {
        /**
         * Matched against the intent action in onStartCommand; any other action, or a null intent
         * after a restart, only returns START_STICKY.
         */
        const val ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE"
        const val ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE"
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(tag, "Foreground service onCreate().")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            ACTION_STOP_FOREGROUND_SERVICE -> stopForegroundService()
            // The double-bang cannot fail here because a matched non-null action implies a
            // non-null intent.
            ACTION_START_FOREGROUND_SERVICE -> startDataSyncService(intent!!)
        }
        // START_STICKY lets the system recreate the service after it is killed, so onStartCommand
        // may run again with a different intent, or with none.
        return Service.START_STICKY
    }

    /**
     * Binding is not supported; the service is driven only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    private fun startDataSyncService(intent: Intent) {
        mContext = applicationContext
        // A start intent without the POST_CREATE_MODEL extra is ignored: no notification is shown
        // and nothing is counted.
        if (intent.getSerializableExtra("POST_CREATE_MODEL") != null) {
            postCreateModel =
                intent.getSerializableExtra("POST_CREATE_MODEL") as PostCreateModel
            // The notification is built after postCreateModel is replaced, so its text shows the
            // title of the newest post.
            startNewForegroundService()
            // Counted before the media type is checked; for the two handled types, uploadEnded
            // later takes the count back down.
            uploads++
            if (postCreateModel.mediaType == "IMAGE_POST") {
                // An image post must carry imgFile; the double-bang throws if it is null.
                val imgFile = postCreateModel.imgFile!!
                uploadImage(imgFile)
            } else if (postCreateModel.mediaType == "VIDEO_POST") {
                val videoPath = postCreateModel.videoPath!!
                uploadVideo(videoPath)
            }
        }
    }

    private fun uploadImage(imgFile: File) {
        uploadPostDirect(imgFile, "IMAGE_POST")
    }

    private fun uploadVideo(videoPath: String) {
        outputDirectory = CameraActivity.getOutputDirectory(this)
        val file =
            CameraActivity.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4")
        // The compressed video is written to desPath, a timestamp-named .mp4 file in the camera
        // output directory.
        val desPath = file.path
        // A later upload replaces postCreateModel while this video compresses.
        val model = postCreateModel
        // The original video is uploaded when compression fails or is cancelled.
        VideoCompressor.start(mContext, null,
            videoPath,
            desPath, object : CompressionListener {
                // Start and progress events are not shown anywhere, so these stay empty.
                override fun onStart() {

                }

                // Only this branch uploads the compressed file; the other outcomes send the source
                // file at videoPath.
                override fun onSuccess() {
                    uploadVideoAfterCompress(file, model)
                }

                override fun onFailure(failureMessage: String) {
                    uploadVideoAfterCompress(File(videoPath), model)
                }

                override fun onProgress(percent: Float) {

                }

                override fun onCancelled() {
                    uploadVideoAfterCompress(File(videoPath), model)
                }
            }, Configuration(
                VideoQuality.HIGH, true, true
            )
        )
    }

    /**
     * Puts the captured model back into postCreateModel, because uploadPostDirect reads the field
     * rather than a parameter.
     */
    private fun uploadVideoAfterCompress(videoFile: File, model: PostCreateModel) {
        postCreateModel = model
        uploadPostDirect(videoFile, "VIDEO_POST")
    }

    /**
     * Wraps the media file in a multipart part named singlefile and enqueues one API call whose
     * flag tells getApiResponse which branch handles the reply.
     */
    private fun uploadPostDirect(mediaFile: File, postType: String) {
        if (postType == "IMAGE_POST") {
            try {
                // Compresses the image at quality 50, but the multipart part below still carries
                // the original file name.
                val compressedImage = Compressor(this)
                    .setQuality(50)
                    .compressToFile(mediaFile)
                val requestFile = compressedImage.asRequestBody("image/*".toMediaTypeOrNull())
                val body =
                    MultipartBody.Part.createFormData("singlefile", mediaFile.name, requestFile)
                // Flag CREATE_POST sends the reply to the first branch of getApiResponse.
                ApiConstants.API_INTERFACE.createNewPost(
                    body,
                    RequestGenerator.getNewPostObject(
                        postCreateModel.title,
                        postCreateModel.category,
                        postCreateModel.coins
                    )
                ).enqueue(
                    ApiCallBack(
                        this, this, ApiConstants.CREATE_POST, false
                    )
                )
            } catch (e: Exception) {
                // Any failure while compressing or building the image request ends the upload,
                // since no callback would otherwise arrive to end it.
                e.printStackTrace()
                uploadEnded()
            }
        } else if (postType == "VIDEO_POST") {
            // The video is sent as received here; any compression has already happened in
            // uploadVideo.
            val requestFile = mediaFile.asRequestBody("video/*".toMediaTypeOrNull())
            val body =
                MultipartBody.Part.createFormData("singlefile", mediaFile.getName(), requestFile)
            // A non-null celebyteId turns a video upload into an accept call instead of a new
            // post; both share flag CREATE_VIDEO_POST, so one response branch handles either.
            if (postCreateModel.celebyteId != null) {
                ApiConstants.API_INTERFACE.acceptCelebyte(
                    postCreateModel.celebyteId,
                    body,
                    RequestGenerator.getAcceptCelebyteObject(postCreateModel.title)
                ).enqueue(
                    ApiCallBack(
                        this, this, ApiConstants.CREATE_VIDEO_POST, false
                    )
                )
            } else {
                ApiConstants.API_INTERFACE.createNewPost(
                    body,
                    RequestGenerator.getNewPostObject(
                        postCreateModel.title,
                        postCreateModel.category,
                        postCreateModel.coins
                    )
                ).enqueue(
                    ApiCallBack(
                        this, this, ApiConstants.CREATE_VIDEO_POST, false
                    )
                )
            }
        }
    }

    /**
     * Builds the upload notification and promotes the service to the foreground; on Android O and
     * later it first registers the notification channel that the builder refers to.
     */
    @SuppressLint("LaunchActivityFromNotification")
    private fun startNewForegroundService() {
        // Any exception while building the notification or calling startForeground is only
        // printed, and the upload still goes ahead.
        try {
            var channelId: String? = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = "com.sg.celebapp"
                val channel = NotificationChannel(
                    "com.sg.celebapp",
                    "CelebApp",
                    NotificationManager.IMPORTANCE_NONE
                )
                channel.enableLights(false)
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
            val mainActivityIntent = Intent(
                applicationContext,
                MainActivity::class.java
            )
            // The custom big view shows the uploading text and the post title, matching the
            // collapsed title and text set on the builder.
            contentViewBig = RemoteViews(packageName, R.layout.custom_notification)
            contentViewBig!!.setTextViewText(R.id.tv_title, getString(R.string.uploading_post))
            contentViewBig!!.setTextViewText(R.id.tv_content, postCreateModel.title)
            // Tapping the notification opens MainActivity.
            val contentIntent =
                PendingIntent.getActivity(this, 0, mainActivityIntent, 0)
            val notification = NotificationCompat.Builder(this, channelId!!)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.uploading_post))
                .setCustomBigContentView(contentViewBig)
                .setContentText(postCreateModel.title)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_LOW)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .build()
            // Every upload reuses notificationId, so later uploads replace the single notification
            // instead of adding new ones.
            startForeground(notificationId, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * stopForeground(true) removes the notification, and stopSelf() without a start id stops the
     * service whatever the latest start id is.
     */
    private fun stopForegroundService() {
        Log.d(tag, "Stop foreground service.")
        stopForeground(true)
        stopSelf()
    }

    private fun uploadEnded() {
        // Example: with two uploads started, uploads is 2; the first reply brings it to 1 and the
        // service keeps running, and the second brings it to 0, which stops it. The <= check also
        // stops the service if the count goes below zero.
        if (--uploads <= 0) stopForegroundService()
    }

    /**
     * obj is cast to BaseResponseModel, and status 1 is treated as success; any other status ends
     * the upload at once, with no toast.
     */
    override fun getApiResponse(obj: Any, flag: Int) {
        if (flag == ApiConstants.CREATE_POST) {
            val baseResponseModel = obj as BaseResponseModel<*>
            if (baseResponseModel.status == 1) {
                Utils.showToast(mContext, getString(R.string.post_uploaded))
                // On success the upload ends delayInMillis (3000 ms) after the toast, and the
                // service stops if no other upload runs; the response data is not used.
                mHandler.postDelayed({
                    uploadEnded()
                }, delayInMillis)
            } else {
                uploadEnded()
            }
        } else if (flag == ApiConstants.CREATE_VIDEO_POST) {
            // Same handling as CREATE_POST, for both new video posts and accept calls.
            val baseResponseModel = obj as BaseResponseModel<*>
            if (baseResponseModel.status == 1) {
                Utils.showToast(mContext, getString(R.string.post_uploaded))
                mHandler.postDelayed({
                    uploadEnded()
                }, delayInMillis)
            } else {
                uploadEnded()
            }
        }
    }

    /**
     * Ends an upload for any of the three upload flags, so the counter still drops when no reply
     * arrives.
     */
    override fun getApiError(t: Throwable, flag: Int) {
        // A network error ends the upload as a reply would.
        if (flag == ApiConstants.UPLOAD_VIDEO || flag == ApiConstants.CREATE_POST || flag == ApiConstants.CREATE_VIDEO_POST) {
            uploadEnded()
        }
    }
}
