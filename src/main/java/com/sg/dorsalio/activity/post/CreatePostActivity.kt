/*
 * Lets the user finish an image or video post, or accept a celebyte, and hands the post to a
 * background upload service. initUi reads the launch extras (media type under CALL_FOR, media
 * path, edit flag, optional celebyte id and PostModel) and sets up the preview, the play toggle,
 * the paid switch and the category picker. A share tap checks connectivity, fills the single
 * postCreateModel from the form and the chosen category, and starts MyForegroundService with it
 * before finishing with RESULT_OK. Categories are picked in SelectionBottomSheet and come back
 * through onItemClick. getApiResponse returns an updated PostDetailModel to the caller for
 * UPDATE_POST results.
 */
package com.sg.dorsalio.activity.post

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.sg.dorsalio.R
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.bottomSheets.SelectionBottomSheet
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.constants.DataConstants
import com.sg.dorsalio.databinding.ActivityCreatePostBinding
import com.sg.dorsalio.models.CategoryModel
import com.sg.dorsalio.models.PostCreateModel
import com.sg.dorsalio.models.PostDetailModel
import com.sg.dorsalio.models.PostModel
import com.sg.dorsalio.models.ReportModel
import com.sg.dorsalio.service.MyForegroundService
import com.sg.dorsalio.utils.InternetConnectivity
import java.io.File

class CreatePostActivity : BaseActivity(), ApiResponseErrorCallback,
    SelectionBottomSheet.ItemClickListener {


    lateinit var binding: ActivityCreatePostBinding
    private lateinit var outputDirectory: File
    /**
     * One instance is filled step by step, first by uploadImage or uploadVideo and then by
     * uploadPostDirect, and is the payload put into the service intent.
     */
    private var postCreateModel: PostCreateModel = PostCreateModel()
    /**
     * Until onItemClick finds a match, this stays a default CategoryModel, and its id is what
     * uploadPostDirect sends as the category.
     */
    private var selectedCategory: CategoryModel = CategoryModel()
    private var postDetailModel: PostModel? = null
    /**
     * When true, a share tap still fills postCreateModel, but uploadPostDirect starts no service
     * and does not finish, because both branches sit under !isEdit.
     */
    private var isEdit = false
    /**
     * A non-null id changes the title to the celebyte text and hides llPostData; it is also copied
     * into postCreateModel.
     */
    private var celebyteId: String? = null
    override fun getLayoutById(): Int {
        return R.layout.activity_create_post
    }

    override fun initUi() {
        binding = viewBaseBinding as ActivityCreatePostBinding
        // as? yields null when the extra is missing or is another type, and then setDetail is
        // skipped at the end of initUi.
        this.postDetailModel = intent.getSerializableExtra("POST_MODEL") as? PostModel

        isEdit = intent.getBooleanExtra("isEdit", false)
        celebyteId = intent.getStringExtra("CELEBYTE_ID")
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitle.text = getString(if(celebyteId != null) R.string.accept_celebyte else R.string.create_post)
        callFor = intent.getStringExtra("CALL_FOR")
        if ("IMAGE_POST" == callFor) {
            // The !! throws a NullPointerException if an IMAGE_POST launch has no imgPath extra.
            imgPath = intent.getStringExtra("imgPath")!!

            Glide.with(this).load(imgPath).centerCrop().into(binding.ivPost)
            binding.ivPost.visibility = View.VISIBLE
            binding.rlVideoView.visibility = View.GONE

        } else if ("VIDEO_POST" == callFor) {
            videoPath = intent.getStringExtra("videoPath")!!
            binding.videoView.setVideoURI(Uri.parse(videoPath))
            binding.rlVideoView.visibility = View.VISIBLE
            binding.ivPost.visibility = View.GONE

            // The play button gets its handler only once the video is prepared, so taps before
            // that do nothing. Seeking to 1000 ms shows the frame at one second as a still
            // preview.
            binding.videoView.setOnPreparedListener {
                binding.videoView.seekTo(1000)

                binding.imgPlay.setOnClickListener {
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                        binding.imgPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@CreatePostActivity,
                                R.drawable.ic_white_play
                            )
                        )
                    } else {
                        binding.videoView.start()
                        binding.imgPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@CreatePostActivity,
                                R.drawable.ic_white_pause
                            )
                        )
                    }
                }

            }
            // Resets the icon to play when the clip ends; isPlaying is then false, so the next tap
            // restarts playback.
            binding.videoView.setOnCompletionListener {
                binding.videoView.pause()
                binding.imgPlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CreatePostActivity,
                        R.drawable.ic_white_play
                    )
                )
            }
        }
        if(celebyteId != null){
            binding.llPostData.visibility = View.GONE
        }else{
            binding.llPostData.visibility = View.VISIBLE
        }
        binding.tvSharePost.setOnClickListener {
            if (!InternetConnectivity.getInstance().isOnline(this)) {
                showToast(getString(R.string.please_check_your_internet_connection))
            } else {
                // uploadPostDirect never reads its file argument, so the empty File here has no
                // effect; only the form fields are copied.
                if (isEdit) uploadPostDirect(File("")
                    , "IMAGE_POST")
                else {
                    if ("IMAGE_POST" == callFor) {
                        uploadImage(File(Uri.parse(imgPath).path))
                    } else if ("VIDEO_POST" == callFor) {
                        uploadVideo(videoPath)
                    }
                }
            }
        }

        // Every toggle clears the amount, so a value typed earlier is not carried over. An unpaid
        // post then sends an empty coins string.
        binding.isPaidSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.rlAmount.visibility = View.VISIBLE
            else
                binding.rlAmount.visibility = View.GONE

            binding.etAmount.setText("")
        }

        binding.rlCategory.setOnClickListener {
            openSelectionBottomSheet()
        }

        postDetailModel?.let { setDetail(it) }

    }

    private fun setDetail(postDetailModel: PostModel) {
        // mediaContent[0] throws if the post has no media entries.
        Glide.with(this).load(postDetailModel.mediaContent[0]).centerCrop().into(binding.ivPost)
        binding.etTitle.setText(postDetailModel.caption)
        // Moves the cursor to the end of the prefilled caption.
        binding.etTitle.setSelection(binding.etTitle.length())
    }

    private fun uploadImage(imgFile: File) {
        postCreateModel.imgFile = imgFile
        postCreateModel.mediaType = "IMAGE_POST"
        uploadPostDirect(imgFile, "IMAGE_POST")
    }

    private fun uploadVideo(videoPath: String) {
        postCreateModel.videoPath = videoPath
        postCreateModel.mediaType = "VIDEO_POST"
        postCreateModel.isPaid = binding.isPaidSwitch.isChecked
        uploadPostDirect(File(videoPath), "VIDEO_POST")
    }

    private lateinit var imgPath: String
    private lateinit var videoPath: String
    private var callFor: String? = null

    private fun uploadPostDirect(imgFile: File, postType: String) {
        // The form is read at tap time, so later edits do not reach the model handed to the
        // service.
        postCreateModel.isPaid = binding.isPaidSwitch.isChecked
        postCreateModel.title = binding.etTitle.text.toString()
        postCreateModel.coins = binding.etAmount.text.toString()
        postCreateModel.category = selectedCategory.id
        postCreateModel.celebyteId = celebyteId

        // The service gets the model through the intent, and the activity finishes at once with
        // RESULT_OK while the upload carries on. The image and video branches differ only in their
        // toast text.
        if (!isEdit) {
            if ("IMAGE_POST" == postType) {
                val startIntent = Intent(this, MyForegroundService::class.java)
                startIntent.action = "ACTION_START_FOREGROUND_SERVICE"
                startIntent.putExtra("POST_CREATE_MODEL", postCreateModel)
                startService(startIntent)
                showToast(getString(R.string.your_post_is_uploading))
                setResult(RESULT_OK, Intent())
                finish()

            } else if ("VIDEO_POST" == postType) {
                val startIntent = Intent(this, MyForegroundService::class.java)
                startIntent.action = "ACTION_START_FOREGROUND_SERVICE"
                startIntent.putExtra("POST_CREATE_MODEL", postCreateModel)
                startService(startIntent)
                showToast(getString(R.string.your_video_post_is_uploading))
                setResult(RESULT_OK, Intent())
                finish()
            }

        }
    }

    /**
     * Only UPDATE_POST results with status 1 close the screen. A null response or any other status
     * leaves it open and shows no message.
     */
    override fun getApiResponse(response: Any?, flag: Int) {
        if (flag == ApiConstants.UPDATE_POST) {
            val baseResponseModel: BaseResponseModel<*>? = response as BaseResponseModel<*>?
            if (baseResponseModel != null) {
                if (baseResponseModel.status == 1) {
                    val postDetailModel = baseResponseModel.data as PostDetailModel?
                    val intent = Intent()
                    intent.putExtra("POST_DETAILS_MODEL", postDetailModel)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }


    /**
     * Shows the error message for any flag. A null throwable passes a null message to showToast.
     */
    override fun getApiError(throwable: Throwable?, flag: Int) {
        showToast(throwable?.message)
    }

    private fun openSelectionBottomSheet() {
        // Every category becomes an unselected ReportModel keyed by its display name, in the order
        // the login data lists them.
        val tagModels = ArrayList<ReportModel>()
        val dataConstants: DataConstants = DataConstants.getInstance()
        // The !! throws if no login data is stored.
        for (catModel in dataConstants.loginResponseModel!!.categories) {
            // The "exclusive" category is listed as "podcast". getLoginResponseModel parses a fresh
            // copy of the stored login data on each call, so the rename stays in this copy.
            if (catModel.category.equals("exclusive", true)) {
                catModel.category = "podcast"
            }
            tagModels.add(ReportModel(catModel.category, false))
        }

        val selectionBottomSheet = SelectionBottomSheet(this)
        val bundle = Bundle()
        bundle.putSerializable("models", tagModels)
        bundle.putSerializable("type", "CATEGORIES")
        selectionBottomSheet.arguments = bundle
        selectionBottomSheet.show(supportFragmentManager, "SelectionBottomSheet")
    }


    /**
     * The header is set to the name shown in the sheet, and that name is then mapped back to the
     * stored category. For example, picking "podcast" shows "podcast", reportReason becomes
     * "exclusive", and the category named exactly "exclusive" becomes selectedCategory. If several
     * tags are selected, the last match wins.
     */
    override fun onItemClick(tagModels: ArrayList<ReportModel>) {
        for (tagModel in tagModels) {
            if (tagModel.isSelected) {
                binding.tvCategoryHead.text = tagModel.reportReason
                val dataConstants = DataConstants.getInstance()
                for (catModel in dataConstants.loginResponseModel!!.categories) {
                    // The rename changes the caller's ReportModel in place. Running it inside the
                    // loop has the same effect as running it once before the loop.
                    if (tagModel.reportReason.equals("podcast", true)) {
                        tagModel.reportReason = "exclusive"
                    }
                    // The match is an exact, case-sensitive string comparison. If no category
                    // matches, selectedCategory keeps its previous value.
                    if (tagModel.reportReason == catModel.category) {
                        selectedCategory = catModel
                    }
                }
            }
        }
    }
}
