/*
 * Runs a CameraX screen where the user takes a photo, records a video or picks media from a
 * gallery grid, and sends the result into a post-creation chain. Photos, whether captured or
 * picked, go through UCrop and then to CreatePostActivity. Videos go to VideoTrimmerActivity, and
 * when either activity returns RESULT_OK under AppConstants.CALL_FOR_POST this activity passes
 * RESULT_OK back and finishes. startCamera rebinds the preview plus one capture use case chosen by
 * isPhotoView, and refreshes cameraControl and cameraInfo, which torch, pinch and volume-key zoom
 * then use. The recording flag and a one-hour CountDownTimer tie together the video button, tab
 * switching and back navigation.
 */
package com.sg.dorsalio.activity.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.core.VideoCapture
import androidx.camera.core.impl.VideoCaptureConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import com.lanranix.lightcompressorlibrary.VideoHelper
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.post.CreatePostActivity
import com.sg.dorsalio.adapter.MediaAdapter
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.callbacks.MediaCallback
import com.sg.dorsalio.constants.AppConstants
import com.sg.dorsalio.databinding.ActivityCameraBinding
import com.sg.dorsalio.models.MediaModel
import com.sg.dorsalio.models.PostDetailModel
import com.yalantis.ucrop.UCrop

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Checked together by allPermissionsGranted; the camera starts and the gallery grid loads only
 * when every entry is granted, and the same array is requested with code 101.
 */
private val REQUIRED_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * Implements MediaCallback so the gallery MediaAdapter can report taps through onPictureClick;
 * initUi casts viewBaseBinding to ActivityCameraBinding, so the base class must have bound
 * R.layout.activity_camera by then.
 */
class CameraActivity : BaseActivity(), MediaCallback {
    lateinit var previewView: PreviewView
    private lateinit var imagePreview: Preview
    // Rebuilt by startCamera only while isPhotoView is true, so takePicture relies on a photo-mode
    // bind having happened.
    private lateinit var imageCapture: ImageCapture
    // Rebuilt by startCamera only in video mode; starting and stopping a recording use whichever
    // instance the last video-mode bind created.
    lateinit var videoCapture: VideoCapture
    private var imageAnalysis: ImageAnalysis? = null
    // Toggled by changeCameraFacing and read when startCamera builds the CameraSelector, so a flip
    // takes effect on the next bind.
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    // Obtained once in initUi; startCamera both blocks on it and adds a main-thread listener to
    // it.
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var mContext: Context
    // cameraControl and cameraInfo are assigned only inside startCamera's bind listener and
    // replaced on every rebind; torch, zoom and the observers all go through them.
    private lateinit var cameraControl: CameraControl
    private lateinit var cameraInfo: CameraInfo
    // Single background thread that receives the photo and video save callbacks; those callbacks
    // post back to previewView for any UI work or activity launch.
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private lateinit var outputDirectory: File
    private var postDetailModel: PostDetailModel? = null
    // When non-null, the screen runs in a video-only mode where the photo tab is hidden and image
    // selections are refused with a toast; the value is also forwarded to VideoTrimmerActivity and
    // MediaAdapter.
    var celebyteId: String? = null
    private var challengeType: String? = null
    private var callFor: String? = null
    lateinit var binding: ActivityCameraBinding

    // Volume-key zoom position on CameraX's 0 to 1 linear scale, kept separate from the pinch zoom
    // ratio below.
    private var linearZoom = 0f
    // Last zoom ratio reported by the zoom observer; pinch gestures scale from this value.
    private var currentZoomRatio = 0F
    // Set by onPictureClick and consumed by the Next button wired in fetchGalleryMedia.
    private var selectedMediaModel: MediaModel? = null

    override fun getLayoutById(): Int {
        return R.layout.activity_camera
    }

    // Sets up state, applies the launch intent and configures tab visibility, then either starts
    // the camera or asks for permissions, and finally wires all buttons.
    override fun initUi() {
        mContext = this@CameraActivity
        binding = viewBaseBinding as ActivityCameraBinding

        previewView = binding.previewView

        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext)

        outputDirectory = getOutputDirectory(mContext)

        // Runs after mContext and outputDirectory are assigned, since the image path crops into
        // outputDirectory and the video path hands mContext to VideoPathAsync.
        handleGalleryIntent()
        callFor = intent.getStringExtra("CALL_FOR")
        celebyteId = intent.getStringExtra("CELEBYTE_ID")
        // The tab indexes come from the companion constants; in celebyte mode only the photo tab
        // is hidden, and the other two stay visible in both branches.
        if (celebyteId != null) {
            (binding.tabLayout.getTabAt(GALLERY)?.view as ViewGroup).visibility = View.VISIBLE
            (binding.tabLayout.getTabAt(PHOTO)?.view as ViewGroup).visibility = View.GONE
            (binding.tabLayout.getTabAt(VIDEO)?.view as ViewGroup).visibility = View.VISIBLE
        } else {
            (binding.tabLayout.getTabAt(GALLERY)?.view as ViewGroup).visibility = View.VISIBLE
            (binding.tabLayout.getTabAt(PHOTO)?.view as ViewGroup).visibility = View.VISIBLE
            (binding.tabLayout.getTabAt(VIDEO)?.view as ViewGroup).visibility = View.VISIBLE
        }

        // With the permissions already held the camera starts straight away; otherwise the same
        // setup is repeated from onRequestPermissionsResult once the user answers.
        if (allPermissionsGranted()) {
            previewView.post {
                startCamera()
            }

            fetchGalleryMedia()
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, 101
            )
        }

        // Photo capture is wired here as well as in the PHOTO tab handler, so the button works
        // before any tab selection, while isPhotoView still defaults to true.
        binding.photoButton.setOnClickListener {
            takePicture()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    GALLERY -> {
                        // Tab switches are ignored while recording so the running capture is not
                        // unbound. The video tab does not restart the camera while recording.
                        if (!recording) {
                            binding.rlGalleryPreview.visibility = View.VISIBLE
                            binding.rlCameraPreview.visibility = View.GONE
                        }
                    }
                    PHOTO -> {
                        if (!recording) {
                            binding.rlGalleryPreview.visibility = View.GONE
                            binding.rlCameraPreview.visibility = View.VISIBLE
                            binding.photoButton.visibility = View.VISIBLE
                            binding.videoButton.visibility = View.GONE
                            binding.rlTimer.visibility = View.GONE
                            // Setting this flag makes the following startCamera bind ImageCapture
                            // instead of VideoCapture.
                            isPhotoView = true

                            previewView.post {
                                startCamera()
                            }

                            binding.photoButton.setOnClickListener {
                                takePicture()
                            }
                        }
                    }
                    // Unlike the other tabs, the view switch here happens even while recording;
                    // only the rebind is skipped, so the active VideoCapture stays bound.
                    VIDEO -> {
                        binding.rlGalleryPreview.visibility = View.GONE
                        binding.rlCameraPreview.visibility = View.VISIBLE
                        binding.photoButton.visibility = View.GONE
                        binding.videoButton.visibility = View.VISIBLE
                        isPhotoView = false
                        if (!recording) {
                            previewView.post {
                                startCamera()
                            }
                        }
                        // The click handler is reassigned on every VIDEO selection and toggles
                        // between starting and stopping based on recording.
                        binding.videoButton.setOnClickListener {
                            if (recording) {
                                videoCapture.stopRecording()
                                binding.videoButton.isSelected = false
                                recording = false
                                // The CountDownTimer is cancelled first, so it stops ticking, and
                                // onFinish then resets the button and the flag.
                                timer.cancel()
                                timer.onFinish()
                            } else {
                                // recordVideo starts writing to a new .mp4; once the file is
                                // saved, its callback opens the trimmer.
                                recordVideo()
                                binding.videoButton.isSelected = true
                                recording = true
                                startTimer()
                                // These buttons are hidden during the recording; flipping the lens
                                // calls startCamera, which unbinds every use case, including the
                                // running VideoCapture.
                                binding.imgPickFromGallery.visibility = View.GONE
                                binding.facingBackButton.visibility = View.GONE
                            }

                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.cameraTorchButton.setOnClickListener {
            toggleTorch()
        }

        binding.imgPickFromGallery.setOnClickListener {
            pickImageFromGallery()
        }

        binding.facingBackButton.setOnClickListener {
            changeCameraFacing()
        }

        binding.cameraCloseButton.setOnClickListener {
            onBackPressed()
        }
    }

    // Wires the gallery grid and its Next button; it is called only from paths where all
    // permissions are granted.
    private fun fetchGalleryMedia() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Three-column grid; the adapter receives this activity as its MediaCallback, along with
        // the celebyte id.
        binding.rvGallery.layoutManager = GridLayoutManager(this, 3)
        binding.rvGallery.adapter = MediaAdapter(this, this, celebyteId)

        binding.imgNext.setOnClickListener {
            // Next does nothing until a grid item has been tapped. mediaType 1 goes to cropping,
            // which is refused in celebyte mode; any other type is resolved to a path and sent to
            // the trimmer only if the file exists.
            if (selectedMediaModel != null) {
                if (selectedMediaModel!!.mediaType == 1) {
                    if (celebyteId != null) {
                        showToast(getString(R.string.please_select_video))
                    } else {
                        CropImage(
                            VideoHelper.getMediaPath(
                                this@CameraActivity, selectedMediaModel!!.mediaUri
                            )
                        )
                    }
                } else {
                    val path = VideoHelper.getMediaPath(this, selectedMediaModel!!.mediaUri)
                    if (File(path).exists()) {
                        val `in` = Intent(this, VideoTrimmerActivity::class.java)
                        `in`.putExtra("EXTRA_PATH", path)
                        `in`.putExtra("CELEBYTE_ID", celebyteId)
                        startActivityForResult(`in`, AppConstants.CALL_FOR_POST)

                    } else {
                        showToast(getString(R.string.please_select_proper_video))
                    }
                }
            }

        }
    }

    // Stores the tapped item and previews it, type 1 as an image through Glide and type 3 in the
    // VideoView; for any other type only the selection is stored.
    override fun onPictureClick(mediaModel: MediaModel) {
        selectedMediaModel = mediaModel
        if (mediaModel.mediaType == 1) {
            // thumbnail(0.1f) shows a tenth-size version first while the full image loads.
            Glide.with(this).load(mediaModel.mediaUri).thumbnail(0.1f).placeholder(R.drawable.ic_sticker).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(binding.imgSelectedImage)
            binding.imgSelectedImage.visibility = View.VISIBLE
            binding.rlVideoView.visibility = View.GONE
        } else if (mediaModel.mediaType == 3) {
            binding.videoView.setVideoURI(mediaModel.mediaUri)
            binding.rlVideoView.visibility = View.VISIBLE
            binding.imgSelectedImage.visibility = View.GONE
            // These listeners are set again on each tap, replacing those of the previous item.
            binding.videoView.setOnPreparedListener {
                // Seeks 1000 ms in, so the paused view shows the frame at one second.
                binding.videoView.seekTo(1000)

                binding.imgPlay.setOnClickListener {
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                        binding.imgPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_white_play
                            )
                        )
                    } else {
                        binding.videoView.start()
                        binding.imgPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_white_pause
                            )
                        )
                    }
                }
            }
            // When playback ends, the icon returns to play, so the next tap on imgPlay starts the
            // video again.
            binding.videoView.setOnCompletionListener {
                binding.videoView.pause()
                binding.imgPlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_white_play
                    )
                )
            }
        }
    }

    // A running recording is stopped before leaving; timer.onFinish calls stopRecording a second
    // time and clears the recording flag.
    override fun onBackPressed() {
        if (recording) {
            videoCapture.stopRecording()
            timer.cancel()
            timer.onFinish()
        }
        super.onBackPressed()
    }

    // Handles media passed in by the launcher: an image URI string is cropped immediately, while a
    // video URI string is resolved to a path off the main thread.
    private fun handleGalleryIntent() {
        if (intent.getStringExtra("FROM_GALLERY_IMAGE_POST") != null) {
            val uri: Uri = Uri.parse(intent.getStringExtra("FROM_GALLERY_IMAGE_POST") as String)
            val path = VideoHelper.getMediaPath(this@CameraActivity, uri)
            CropImage(path)
        } else if (intent.getStringExtra("FROM_GALLERY_VIDEO_POST") != null) {
            val uri: Uri = Uri.parse(intent.getStringExtra("FROM_GALLERY_VIDEO_POST") as String)
            VideoPathAsync(mContext, uri).execute()
        }
    }

    // Assigned by startTimer when recording starts; the stop paths cancel it and call onFinish
    // directly.
    lateinit var timer: CountDownTimer

    // Set on start and cleared on stop or by onFinish; while it is true, GALLERY and PHOTO tab
    // selections are ignored and a back press stops the capture first.
    var recording = false

    // Counts down one hour (3,600,000 ms) in one-second ticks and shows the time left; reaching
    // zero calls onFinish, which stops the recording, so a recording lasts at most one hour.
    fun startTimer() {
        timer = object : CountDownTimer(3600 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Despite its name, this holds whole seconds; for example, 3,540,000 ms left gives
                // 3540, shown as "59:0" because neither part is zero-padded.
                val millis: Long = millisUntilFinished / 1000

                binding.tvTimer.text =
                    String.format("%s:%s", millis / 60, millis % 60)

                // The timer row is shown on the first tick and hidden again only when the PHOTO
                // tab is selected.
                binding.rlTimer.visibility = View.VISIBLE
            }

            // Also called directly, after cancel, when the user stops a recording or presses back.
            override fun onFinish() {
                videoCapture.stopRecording()
                binding.videoButton.isSelected = false
                recording = false
            }

        }
        timer.start()
    }

    // Chooses which capture use case startCamera builds and binds; it is set by the PHOTO and
    // VIDEO tab handlers.
    private var isPhotoView = true

    // Flips between the back and front lens and rebinds; startCamera unbinds every use case bound
    // before.
    private fun changeCameraFacing() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
        else CameraSelector.LENS_FACING_BACK

        previewView.post {
            startCamera()
        }
    }

    // Opens a system chooser for both images and videos; the pick returns with REQUEST_GALLERY and
    // is routed by its path in onActivityResult.
    private fun pickImageFromGallery() {
        val intent = Intent()
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "image/*", "video/*"
            )
        )
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                intent, getString(R.string.select_media)
            ), AppConstants.REQUEST_GALLERY
        )
    }

    // Answer to the request with code 101: all three permissions must be granted, otherwise the
    // activity shows a toast and closes.
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (allPermissionsGranted()) {
                outputDirectory = getOutputDirectory(this)
                previewView.post {
                    startCamera()
                }

                fetchGalleryMedia()
            } else {
                Toast.makeText(
                    this, getString(R.string.permissions_not_grant), Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            this, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Every branch requires RESULT_OK; cancelled or failed results are ignored and leave the
    // screen as it is.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // CALL_FOR_POST is used for both the trimmer and CreatePostActivity, so a finished
            // post in either flow closes this screen with RESULT_OK for its caller.
            if (requestCode == AppConstants.CALL_FOR_POST) {
                setResult(RESULT_OK)
                finish()
            } else if (requestCode == AppConstants.REQUEST_GALLERY) {
                // Gallery picks are classified by path: a path containing ".mp4" goes to the
                // trimmer, and any other path goes to the cropper, except in celebyte mode, which
                // accepts only video.
                val uri = data!!.data
                val path = VideoHelper.getMediaPath(this, uri!!)
                // For example, "/x/clip.mp4" goes to the trimmer while "/x/photo.jpg" is cropped;
                // an .mp4 path whose file is missing leads to no action at all.
                if (path.contains(".mp4")) {
                    if (File(path).exists()) {
                        val `in` = Intent(this@CameraActivity, VideoTrimmerActivity::class.java)
                        `in`.putExtra("EXTRA_PATH", path)
                        `in`.putExtra("CELEBYTE_ID", celebyteId)
                        startActivityForResult(`in`, AppConstants.CALL_FOR_POST)
                    }
                } else if (celebyteId != null) {
                    showToast(getString(R.string.please_select_video))
                } else {
                    CropImage(path)
                }
            } else if (requestCode == AppConstants.REQUEST_TAKE_GALLERY_VIDEO) {
                //video
                val uri = data!!.data
                val path = VideoHelper.getMediaPath(this, uri!!)
                if (File(path).exists()) {
                    val `in` =
                        Intent(
                            this@CameraActivity, VideoTrimmerActivity::class.java
                        )
                    `in`.putExtra("EXTRA_PATH", path)
                    `in`.putExtra("CELEBYTE_ID", celebyteId)
                    startActivityForResult(`in`, AppConstants.CALL_FOR_POST)
                } else {
                    showToast(getString(R.string.please_select_proper_video))
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // UCrop result: the cropped file's URI is handed to CreatePostActivity, and a
                // missing output is ignored.
                if (data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        goToEditImage(
                            resultUri
                        )
                    }
                }
            } else if (requestCode == PICK_REQUEST) {
                // PICK_REQUEST results are always treated as images and cropped.
                val uri = data!!.data
                val path = VideoHelper.getMediaPath(this, uri!!)
                CropImage(path)
            }
        }
    }

    // Needs videoCapture from a video-mode bind; the output file comes from createFile, and the
    // save callback arrives on executor.
    fun recordVideo() {
        val videoFile = createFile(
            outputDirectory, FILENAME, VIDEO_EXTENSION
        )
        videoCapture.startRecording(videoFile, executor,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(file: File) {
                    // Hops to the main thread before starting the trimmer activity, because the
                    // callback runs on executor.
                    previewView.post {
                        val path = file.absolutePath
                        if (File(path).exists()) {
                            val `in` = Intent(this@CameraActivity, VideoTrimmerActivity::class.java)
                            `in`.putExtra("EXTRA_PATH", path)
                            `in`.putExtra("CELEBYTE_ID", celebyteId)
                            startActivityForResult(`in`, AppConstants.CALL_FOR_POST)
                        } else {
                            showToast(getString(R.string.please_select_proper_video))
                        }
                    }
                }

                // Errors are reported as a long toast posted to the main thread.
                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    val msg = "Video capture failed: $message"
                    previewView.post {
                        Toast.makeText(
                            this@CameraActivity, msg, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    // Reads the current torch LiveData value and flips it; the icon follows through
    // setTorchStateObserver rather than being set here.
    private fun toggleTorch() {
        val torchState = cameraInfo.torchState.value
        if (torchState == TorchState.ON) {
            cameraControl.enableTorch(false)
        } else {
            cameraControl.enableTorch(true)
        }
    }

    // Overload used for freshly captured photos, where the source is already a file URI; the crop
    // result returns through onActivityResult with UCrop.REQUEST_CROP.
    private fun CropImage(imageUri: Uri) {
        UCrop.of(
            imageUri, Uri.fromFile(
                createFile(
                    outputDirectory, FILENAME, PHOTO_EXTENSION
                )
            )
        ).withMaxResultSize(1080, 1080).start(this)
    }

    // Overload for resolved file-system paths from the gallery or the launch intent; both
    // overloads write a new .jpg in outputDirectory, capped at 1080 by 1080.
    private fun CropImage(imagePath: String) {
        val file = File(imagePath)
        val destinationFile = createFile(
            outputDirectory, FILENAME, PHOTO_EXTENSION
        )
        UCrop.of(
            Uri.fromFile(
                file
            ), Uri.fromFile(destinationFile)
        ).withMaxResultSize(1080, 1080).start(this)
    }

    // Sends the cropped image URI as a string, with CALL_FOR set to IMAGE_POST; its RESULT_OK
    // finishes this activity through the CALL_FOR_POST branch.
    private fun goToEditImage(uri: Uri) {
        val intent = Intent(this, CreatePostActivity::class.java)
        intent.putExtra("CALL_FOR", "IMAGE_POST")
        intent.putExtra("imgPath", uri.toString())
        startActivityForResult(intent, AppConstants.CALL_FOR_POST)
    }

    // Needs imageCapture from a photo-mode bind; the JPEG goes to a new file in outputDirectory.
    fun takePicture() {
        val photoFile = createFile(
            outputDirectory, FILENAME, PHOTO_EXTENSION
        )

        val outputOptions = OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions, executor, object : OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    val msg = "Photo capture failed: ${exc.message}"
                    previewView.post {
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    previewView.post {
                        // Uses the photoFile captured by the closure, so the saved image is
                        // cropped from its known location.
                        val uri = Uri.fromFile(photoFile)
                        CropImage(uri)
                    }
                }
            })
    }

    // Unbinds everything, then rebuilds Preview and one capture use case before binding them to
    // this activity's lifecycle; any exception while building is printed, and the camera stays
    // unbound.
    fun startCamera() {
        try {
            // get() blocks until the provider is ready; because it has already returned, the
            // listener below runs as soon as the main executor picks it up.
            val cameraProvider = cameraProviderFuture.get()
            cameraProvider.unbindAll()

            val imagePreviewBuilder = Preview.Builder()
            imagePreview = imagePreviewBuilder.apply {
                setTargetAspectRatio(AspectRatio.RATIO_4_3)
                // Needs previewView.display; every caller defers startCamera through
                // previewView.post.
                setTargetRotation(previewView.display.rotation)
            }.build()

            // Only the use case for the current mode is rebuilt, so the other lateinit field keeps
            // an older instance or stays uninitialised.
            if (isPhotoView) {
                val imageCaptureConfig = ImageCapture.Builder()
                imageCapture = imageCaptureConfig.apply {
                    setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                }.build()
            } else {
                val videoCaptureConfig = VideoCaptureConfig.Builder()
                videoCapture = videoCaptureConfig.apply {
                    setTargetAspectRatio(AspectRatio.RATIO_4_3)
                }.build()
            }

            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

            cameraProviderFuture.addListener(Runnable {

                // Binding happens on the main executor, attaching the preview plus either
                // imageCapture or videoCapture to match what was just built.
                val cameraProvider = cameraProviderFuture.get()
                // Bind use cases to camera
                val camera =
                    cameraProvider.bindToLifecycle(this, cameraSelector, imagePreview, if (isPhotoView) imageCapture else videoCapture)

                // Texture view mode is set before the surface provider is created from the new
                // camera's info.
                previewView.preferredImplementationMode = PreviewView.ImplementationMode.TEXTURE_VIEW
                imagePreview.setSurfaceProvider(previewView.createSurfaceProvider(camera.cameraInfo))

                // Refreshed on every bind so torch and zoom act on the current lens; the three
                // setup calls then register the observers and the touch listener for this camera.
                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo
                setTorchStateObserver()
                setZoomStateObserver()
                setUpPinchToZoom()

            }, ContextCompat.getMainExecutor(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Keeps the torch icon in step with the camera's torch LiveData, observed for this activity's
    // lifecycle.
    private fun setTorchStateObserver() {
        cameraInfo.torchState.observe(this, Observer {
            if (it == TorchState.ON) {
                binding.cameraTorchButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_flash_on)
                )
            } else {
                binding.cameraTorchButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_flash_off)
                )
            }
        })
    }

    // Feeds currentZoomRatio for pinch zoom; the linear value is only logged.
    private fun setZoomStateObserver() {
        cameraInfo.zoomState.observe(this, Observer {
            currentZoomRatio = it.zoomRatio
            Log.d(TAG, it.linearZoom.toString())
        })
    }

    // Each pinch step multiplies the last observed ratio by the gesture's scale factor; for
    // example, ratio 2.0 with factor 1.1 asks for 2.2.
    private fun setUpPinchToZoom() {
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = currentZoomRatio * detector.scaleFactor
                cameraControl.setZoomRatio(scale)
                return true
            }
        }
        val scaleDetector = ScaleGestureDetector(mContext, listener)
        // The listener consumes every touch on the preview, so the detector sees the full gesture.
        binding.previewView.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    // Volume keys step linearZoom by 0.1 and are consumed; the guards keep the value roughly
    // within 0 to 1, the range setLinearZoom takes, and all other keys go to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (linearZoom <= 0.9) linearZoom += 0.1f
                cameraControl.setLinearZoom(linearZoom)
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (linearZoom >= 0.1) linearZoom -= 0.1f
                cameraControl.setLinearZoom(linearZoom)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }


    // Resolves a content URI to a file path on a background thread with the progress overlay
    // shown, then, on the main thread, opens the trimmer for an existing .mp4; other paths get a
    // toast.
    inner class VideoPathAsync(var mContext: Context, var videoUri: Uri) : AsyncTask<Void, Void, String>() {
        override fun onPreExecute() {
            binding.rlProgressBar.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg voids: Void): String {
            return VideoHelper.getMediaPath(mContext, videoUri)
        }

        override fun onPostExecute(path: String) {
            binding.rlProgressBar.visibility = View.GONE
            if (path.contains(".mp4")) {
                if (File(path).exists()) {
                    val `in` = Intent(mContext, VideoTrimmerActivity::class.java)
                    `in`.putExtra("EXTRA_PATH", path)
                    `in`.putExtra("CELEBYTE_ID", celebyteId)
                    startActivityForResult(`in`, AppConstants.CALL_FOR_POST)
                }
            } else {
                showToast("Video format not supported...")
            }
        }

    }

    // Logs the average brightness of the Y plane of analysed frames, at most once per second.
    private class LuminosityAnalyzer : ImageAnalysis.Analyzer {
        private var lastAnalyzedTimestamp = 0L

        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun analyze(image: ImageProxy) {
            val currentTimestamp = System.currentTimeMillis()
            // Calculate the average luma no more often than every second
            if (currentTimestamp - lastAnalyzedTimestamp >= TimeUnit.SECONDS.toMillis(1)) {
                // Since format in ImageAnalysis is YUV, image.planes[0]
                // contains the Y (luminance) plane
                val buffer = image.planes[0].buffer
                // Extract image data from callback object
                val data = buffer.toByteArray()
                // Convert the data into an array of pixel values ranging 0-255
                val pixels = data.map { it.toInt() and 0xFF }
                // Compute average luminance for the image
                val luma = pixels.average()
                // Log the new luma value
                Log.d("CameraXApp", "Average luminosity: $luma")
                // Update timestamp of last analyzed frame
                lastAnalyzedTimestamp = currentTimestamp
            }
            // Closing sits outside the one-second check, so throttled frames are released too;
            // CameraX delivers no further frames until each one is closed.
            image.close()
        }
    }

    companion object {
        private const val TAG = "CameraActivtiy"

        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val VIDEO_EXTENSION = ".mp4"
        /**
         * Request code matched in onActivityResult for picks that go straight to cropping.
         */
        private const val PICK_REQUEST = 53
        /**
         * Tab positions passed to getTabAt and compared with tab.position, so they must follow the
         * tab order in the layout.
         */
        private const val GALLERY = 0
        private const val PHOTO = 1
        private const val VIDEO = 2

        /**
         * Uses a CelebApp folder under the first external media directory, creating it if needed;
         * if there is no such directory, or the folder does not exist after mkdirs, it falls back
         * to the internal filesDir.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(
                    it, "CelebApp"
                )
            }?.apply { mkdirs() }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }

        // The file name is the current time in milliseconds; the format is not applied
        fun createFile(baseFolder: File, format: String, extension: String) =
            File(
                baseFolder, System.currentTimeMillis().toString() + extension
            )
    }


}
