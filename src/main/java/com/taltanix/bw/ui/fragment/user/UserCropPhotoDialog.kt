/*
 * Lets the user pick one image, checks that it is large enough, and on confirmation stores a
 * circular crop of it as the user's photo. Setting up the views starts the system photo picker,
 * and a chosen image is loaded into the photo view. The size is measured only once that load
 * finishes, and the result sets the state. The state drives the indicator icon, the message and
 * the Choose button tint, and Choose saves only in the valid state. Dismissing the picker or a
 * failed load closes the dialog.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.taltanix.bw.R
import com.taltanix.bw.databinding.DialogUserCropPhotoBinding
import com.taltanix.bw.helper.UserPhotoHelper
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserCropPhotoDialog : BaseDialogFragment() {

    //region DECLARATION
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    //endregion

    //region OVERRIDE METHODS
    override fun getScreen(): Screen {
        return Screen.USER_CROP_PHOTO
    }

    /**
     * Lets the dialog be dismissed without choosing; saving happens only through the Choose
     * button.
     */
    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserCropPhotoBinding.inflate(inflater, container, false)
        // The binding was assigned on the previous line, so the non-null assertion cannot fail
        // here.
        return binding!!.root
    }

    override fun onDestroy() {
        // Cleared so that later callbacks, such as an image finishing loading, find no binding and
        // skip their view work.
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        pickPhoto()
        binding?.buttonCancel?.setOnClickListener { closeDialog() }
        // Taps while no image or an undersized image is shown do nothing, and the invalid tint
        // marks that state.
        binding?.buttonChoose?.setOnClickListener { if (state == State.VALID_PHOTO) saveImage() }
    }
    //endregion

    //region PRIVATE METHODS
    private val minSize = 128
    /**
     * Starts as NO_PHOTO and only checkPhotoSize changes it, so saving stays blocked until a
     * loaded image has been measured.
     */
    private var state = State.NO_PHOTO
    private var binding: DialogUserCropPhotoBinding? = null

    internal fun checkPhotoSize() {
        // An image that loads after onDestroy has no view left to check.
        val imageView = binding?.photo ?: return
        val size: Pair<Int, Int> = ImageViewUtils.getCustomImageSize(imageView)
        // Both sides must reach the limit, and the limit itself counts: 128 by 300 is valid, while
        // 127 by 3000 is invalid.
        state = if (size.first >= minSize && size.second >= minSize) State.VALID_PHOTO else State.INVALID_PHOTO

        updateUI()
    }

    /**
     * Maps the current state to indicator visibility, icon, message and button tint, then shows
     * the root view; every view access is null-safe, so a call after onDestroy changes nothing.
     */
    private fun updateUI() {
        when (state) {
            State.NO_PHOTO -> {
                binding?.stateImageView?.let { ViewUtils.invisible(it) }
                binding?.stateTextView?.let { ViewUtils.invisible(it) }
                binding?.buttonChoose?.let { ViewUtils.setCustomBackgroundTintWithContext(it, invalidButtonColor) }
            }
            State.INVALID_PHOTO -> {
                binding?.stateImageView?.let { ViewUtils.visible(it) }
                binding?.stateTextView?.let { ViewUtils.visible(it) }

                binding?.stateImageView?.let { ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_user_circle_invalid) }
                binding?.stateTextView?.let { TextViewUtils.setCustomText(it, com.taltanix.bw.root.R.string.user_account_crop_photo_invalid) }

                binding?.buttonChoose?.let { ViewUtils.setCustomBackgroundTintWithContext(it, invalidButtonColor) }
            }
            State.VALID_PHOTO -> {
                binding?.stateImageView?.let { ViewUtils.visible(it) }
                binding?.stateTextView?.let { ViewUtils.visible(it) }

                binding?.stateImageView?.let { ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_user_circle_valid) }
                binding?.stateTextView?.let { TextViewUtils.setCustomText(it, com.taltanix.bw.root.R.string.user_account_crop_photo_valid) }

                binding?.buttonChoose?.let { ViewUtils.setCustomBackgroundTintWithContext(it, validButtonColor) }
            }
        }

        binding?.root?.let { ViewUtils.visible(it) }
    }

    private fun pickPhoto() {
        // The launcher is registered once per dialog instance and reused if pickPhoto runs again.
        if (pickMedia == null) {
            // Registers a photo picker activity launcher in single-select mode.
            pickMedia =
                registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                    if (uri != null) {
                        // Runs before loading starts, so with the state normally still NO_PHOTO
                        // the indicators stay hidden and Choose keeps the invalid tint until the
                        // size check.
                        updateUI()

                        // The size is taken from the loaded view, so the check has to wait for
                        // onImageLoaded.
                        ImageUtils.setImageWithoutCacheWithListener(binding?.photo, uri, object : ImageUtils.ImageViewLoadingListener {
                                // onSuccess
                                override fun onImageLoaded() {
                                    checkPhotoSize()
                                }
                                // onError
                                override fun onImageLoadFailed() {
                                    closeDialog()
                                }
                            })

                    } else {
                        // PickVisualMedia returns a null URI when the picker closes without a
                        // selection, so there is nothing to crop.
                        closeDialog()
                    }
                }
        }

        // Launch the photo picker and let the user choose only images.
        pickMedia?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * The lock covers only disabling the buttons and starting the coroutine; the disabled buttons
     * are what stop a second tap from starting another save.
     */
    @Synchronized
    private fun saveImage() {
        binding?.let {
            val image = it.photo
            it.buttonCancel.isEnabled = false
            it.buttonChoose.isEnabled = false
            // The crop is saved before the disk write, and listeners are told only after both
            // steps finish. The event asks an open account details dialog to upload the photo.
            lifecycleScope.launch(CoroutinesUtils.dispatcherForFiles) {
                // Receives the photo view captured above, so whatever image that view currently
                // holds is what gets cropped.
                UserPhotoHelper.saveCircleCroppedImage(image)
                UserPhotoHelper.saveUserPhotoToDisk()
                EventBus.getDefault().post(BusEventOnUserChanged(this::class.java, false, true))
                closeDialog()
            }
        }
    }

    //endregion

    //region TYPE
    enum class State {
        /**
         * Each value selects one branch of updateUI.
         */
        NO_PHOTO, INVALID_PHOTO, VALID_PHOTO
    }
    //endregion
}
