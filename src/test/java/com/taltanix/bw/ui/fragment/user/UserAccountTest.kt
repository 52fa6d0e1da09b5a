/*
 * Drives MainActivity under Robolectric through the account dialogs as a user would: taps on the
 * drawer's user block open a chain of dialogs, each found by waiting until a DialogFragment of the
 * expected class is resumed in the nav host, and each bound to its layout. Every test first seeds
 * accounts and profiles on the two servers from TestApp. It then acts only through views, and
 * checks the outcome in the UI, in the servers' state and in UserAccountWrapper. Asynchronous work
 * is waited for with waitFor, which runs the main looper between checks and gives up after ten
 * seconds. Field checks are triggered by enter, which calls the focus listener as leaving the
 * field would.
 */
package com.taltanix.bw.ui.fragment.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlendModeColorFilter
import android.net.Uri
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.databinding.DialogUserChangeAliasBinding
import com.taltanix.bw.databinding.DialogUserChangePasswordBinding
import com.taltanix.bw.databinding.DialogUserConfirmationBinding
import com.taltanix.bw.databinding.DialogUserCreatePublicProfileBinding
import com.taltanix.bw.databinding.DialogUserCropPhotoBinding
import com.taltanix.bw.databinding.DialogUserDeletePublicProfileConfirmBinding
import com.taltanix.bw.databinding.DialogUserLoginSignupBinding
import com.taltanix.bw.databinding.DialogUserOnlyLoginBinding
import com.taltanix.bw.databinding.DialogUserOnlySignupBinding
import com.taltanix.bw.databinding.DialogUserProfileDetailsBinding
import com.taltanix.bw.databinding.DialogUserResetPasswordPasswordBinding
import com.taltanix.bw.databinding.DialogUserResetPasswordPhonenumberBinding
import com.taltanix.bw.databinding.DialogUserVerifyIdentityBinding
import com.taltanix.bw.helper.UserPhotoHelper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.user.account.UserLoginDialog
import com.taltanix.bw.ui.fragment.user.account.UserLoginSignUpDialog
import com.taltanix.bw.ui.fragment.user.account.UserResetPasswordPhoneNumberDialog
import com.taltanix.bw.ui.fragment.user.account.UserSignUpDialog
import com.taltanix.bw.ui.fragment.user.profile.UserChangeAliasDialog
import com.taltanix.bw.ui.fragment.user.profile.UserCreatePublicProfileDialog
import com.taltanix.bw.ui.fragment.user.profile.UserDeletePublicProfileConfirmDialog
import com.taltanix.bw.ui.fragment.user.profile.UserProfileDetailsDialog
import com.taltanix.bw.wrapper.UserAccountWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The account screens, reached through the drawer's user block, against the sign-in and GraphQL
 * stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountTest {

    /**
     * A getter rather than a stored value, so each use reads TestApp's property at that moment;
     * graphQl below works the same way.
     */
    private val server get() = TestApp.accountServer

    private val graphQl get() = TestApp.graphQlServer

    /** The user taps, as on a device: a field that drops focus hands it to no other. */
    @Before
    fun touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    @Test
    fun signUpCreatesThePublicProfileShownInTheDrawer() {
        // setup() takes the activity through create, start and resume, so the drawer views exist
        // and can be clicked at once.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // userIsNotSet is the drawer block shown while no user is logged in; logIn relies on its
        // visibility in the same way.
        activity.binding.compDrawer.drawerComponentUser.userIsNotSet.performClick()
        DialogUserLoginSignupBinding.bind(activity.await(UserLoginSignUpDialog::class.java)).buttonSignUp.performClick()

        val signUp = DialogUserOnlySignupBinding.bind(activity.await(UserSignUpDialog::class.java))
        // A five-digit number already shows the field's error; the nine-digit number set next is
        // the account's number.
        signUp.componentPhoneNumber.editText.setText("12345")
        assertEquals(View.VISIBLE, signUp.componentPhoneNumber.errorTextView.visibility)
        signUp.componentPhoneNumber.editText.setText("612000001")
        signUp.componentPassword.editText.enter("pass1")
        val masked = signUp.componentPassword.editText.inputType
        // A press and a release on the eye icon; after the release the field must have the same
        // input type it had before the press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            signUp.componentPassword.showPassword.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        }
        assertEquals(masked, signUp.componentPassword.editText.inputType)
        signUp.componentPasswordRepeat.editText.enter("pass1")
        signUp.componentDateOfBirth.editText.setText("01/02/1990")
        signUp.componentLanguage.spinner.setSelection(1)
        // Runs posted work, such as the spinner's selection callback, before the button's state is
        // checked.
        ShadowLooper.idleMainLooper()
        // A click before the age box is ticked: the tint stays colorButtonNo, and the server still
        // has no password for the number afterwards.
        signUp.buttonContinue.performClick()
        assertEquals(R.color.colorButtonNo, signUp.buttonContinue.tint())
        signUp.checkboxAge.performClick()
        assertEquals(R.color.colorAccent, signUp.buttonContinue.tint())
        assertNull(server.password("612000001"))
        signUp.buttonContinue.performClick()

        val profile = DialogUserCreatePublicProfileBinding.bind(activity.await(UserCreatePublicProfileDialog::class.java))
        profile.userPhoto.performClick()
        activity.pickPhoto()
        profile.componentAlias.editText.setText("striker9")
        profile.checkboxAge.performClick()
        // The save button turns colorAccent only after some asynchronous step, so its tint is
        // polled rather than asserted at once.
        waitFor { profile.buttonSave.tint() == R.color.colorAccent }
        profile.buttonSave.performClick()

        activity.await(UserConfirmationDialog::class.java)
        // Only after the whole chain does the server hold the number with the password typed
        // during sign-up.
        assertEquals("pass1", server.password("612000001"))
        assertEquals("striker9", activity.binding.compDrawer.drawerComponentUser.userAliasText.text.toString())
        assertNotNull(UserAccountWrapper.getPhotoUrl())
    }

    @Test
    fun loginLoadsTheProfileAndTheNextStartRenewsTheToken() {
        // addAccount returns the account id that addProfile ties the profile to; an account with a
        // profile logs straight in, while one without gets the create-profile dialog, as in the
        // next test.
        graphQl.addProfile(server.addAccount("612000002", "ES", "pass2"), "keeper2")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.logIn("612000002", "wrong")
        // A wrong password gives a toast with the server's status 401; it is polled because the
        // answer arrives asynchronously.
        waitFor { ShadowToast.getTextOfLatestToast() == "[401] Wrong phone number or password" }
        activity.logIn("612000002", "pass2")
        waitFor { activity.binding.compDrawer.drawerComponentUser.userAliasText.text.toString() == "keeper2" }

        val refreshToken = UserAccountWrapper.loadRefreshToken()
        // The payload is base64url without padding, as JWT parts are; an exp of 1 is one second
        // after the epoch, long past.
        val expired = Base64.encodeToString("""{"exp":1}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Three dot-separated parts with that payload in the middle, saved as the current access
        // token so that the next start finds it expired.
        UserAccountWrapper.saveAccessToken("e30.$expired.x")
        // A second start, which must produce a valid access token again; the refresh token loaded
        // earlier is expected to be replaced.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { UserAccountWrapper.isAccessTokenValid() == true }
        assertNotEquals(refreshToken, UserAccountWrapper.loadRefreshToken())
    }

    @Test
    fun createProfileTakesAPhotoCroppedBeforeAndKeepsItAfterATakenAlias() {
        graphQl.addProfile(server.addAccount("612000005", "ES", "pass5"), "taken5")
        val id = server.addAccount("612000006", "ES", "pass6")
        // A photo cropped before the dialog opens; this test never opens the crop dialog, yet it
        // ends with a photo URL, so the dialog uses this one.
        UserPhotoHelper.croppedUserPhoto = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.logIn("612000006", "pass6")

        val profile = DialogUserCreatePublicProfileBinding.bind(activity.await(UserCreatePublicProfileDialog::class.java))
        // taken5 already names the profile of 612000005, so this save fails.
        profile.componentAlias.editText.setText("taken5")
        profile.checkboxAge.performClick()
        assertEquals(R.color.colorAccent, profile.buttonSave.tint())
        // The toast count before the save, so that only the two failure toasts are counted.
        val toasts = ShadowToast.shownToastCount()
        profile.buttonSave.performClick()
        // The first try and the try without the photo both fail.
        waitFor { ShadowToast.shownToastCount() == toasts + 2 }
        profile.componentAlias.editText.setText("striker6")
        // A free alias now succeeds, and the photo outlives the failed tries, as the photo URL
        // check shows.
        profile.buttonSave.performClick()

        activity.await(UserConfirmationDialog::class.java)
        assertEquals("striker6", graphQl.profileName(id))
        assertNotNull(UserAccountWrapper.getPhotoUrl())
    }

    @Test
    fun resetPasswordChangesTheServersPassword() {
        server.addAccount("612000003", "ES", "old1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.compDrawer.drawerComponentUser.userIsNotSet.performClick()
        DialogUserLoginSignupBinding.bind(activity.await(UserLoginSignUpDialog::class.java)).buttonLogIn.performClick()
        DialogUserOnlyLoginBinding.bind(activity.await(UserLoginDialog::class.java)).buttonForgotPassword.performClick()

        val phone = DialogUserResetPasswordPhonenumberBinding.bind(activity.await(UserResetPasswordPhoneNumberDialog::class.java))
        phone.componentPhoneNumber.editText.setText("612000003")
        phone.buttonSendVerificationCode.performClick()

        val verify = DialogUserVerifyIdentityBinding.bind(activity.await(UserVerifyIdentityDialog::class.java))
        val code = server.verificationCode("612000003")
        // Each of the five boxes gets one character of the server's code; with a code such as
        // 48213 the boxes get 4, 8, 2, 1 and 3. A code shorter than five characters makes
        // substring throw.
        verify.componentVerificationCode.run { listOf(verificationCode1, verificationCode2, verificationCode3, verificationCode4, verificationCode5) }
            .forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        verify.buttonVerify.performClick()
        // This confirmation follows the verification; tapping OK on it leads to the new-password
        // dialog.
        DialogUserConfirmationBinding.bind(activity.await(UserConfirmationDialog::class.java)).buttonOk.performClick()

        val password = DialogUserResetPasswordPasswordBinding.bind(activity.await(UserResetPasswordPasswordDialog::class.java))
        password.componentPassword.editText.enter("new3")
        password.componentPasswordRepeat.editText.enter("new2")
        // Passwords that differ leave the reset button with the colorButtonNo tint.
        assertEquals(R.color.colorButtonNo, password.buttonReset.tint())
        // Correcting the first field is enough.
        password.componentPassword.editText.enter("new2")
        assertEquals(R.color.colorAccent, password.buttonReset.tint())
        password.buttonReset.performClick()

        val confirmation = DialogUserConfirmationBinding.bind(activity.await(UserConfirmationDialog::class.java))
        // The title distinguishes this confirmation from the one shown after verification.
        assertEquals(activity.getString(R.string.user_account_confirm_reset_title), confirmation.title.text.toString())
        assertEquals("new2", server.password("612000003"))
    }

    @Test
    fun accountDetailsChangeAliasPasswordPhotoAndDeleteTheProfile() {
        val id = server.addAccount("612000004", "ES", "pass4")
        graphQl.addProfile(id, "winger4")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.logIn("612000004", "pass4")
        val user = activity.binding.compDrawer.drawerComponentUser
        waitFor { user.userAliasText.text.toString() == "winger4" }
        // userIsSet is the drawer block shown for a logged-in user; clicking it opens the details
        // dialog.
        user.userIsSet.performClick()
        val details = DialogUserProfileDetailsBinding.bind(activity.await(UserProfileDetailsDialog::class.java))

        details.userAliasBox.performClick()
        val alias = DialogUserChangeAliasBinding.bind(activity.await(UserChangeAliasDialog::class.java))
        alias.componentAlias.editText.setText("winger5")
        alias.buttonSave.performClick()
        // Both the drawer and the details dialog, which is still open, must show the new alias.
        waitFor { user.userAliasText.text.toString() == "winger5" && details.userAliasText.text.toString() == "winger5" }
        assertEquals("winger5", graphQl.profileName(id))

        details.userPasswordBox.performClick()
        val password = DialogUserChangePasswordBinding.bind(activity.await(UserChangePasswordDialog::class.java))
        // pass3 is not the current password, so once the last field is entered the field shows its
        // error and the save button stays colorButtonNo.
        password.componentPasswordCurrent.editText.enter("pass3")
        password.componentPasswordNew.editText.enter("pass6")
        password.componentPasswordNewConfirm.editText.enter("pass6")
        assertEquals(View.VISIBLE, password.componentPasswordCurrent.errorTextView.visibility)
        assertEquals(R.color.colorButtonNo, password.buttonSave.tint())
        password.componentPasswordCurrent.editText.enter("pass4")
        password.buttonSave.performClick()
        // The new password is in UserAccountWrapper as soon as the click returns, with no polling.
        assertEquals("pass6", UserAccountWrapper.getPassword())
        // Runs what the save posted before the details dialog is used again.
        ShadowLooper.idleMainLooper()

        details.userPhoto.performClick()
        activity.pickPhoto()
        // The photo URL is set asynchronously after the crop is chosen.
        waitFor { UserAccountWrapper.getPhotoUrl() != null }

        details.accountRemove.performClick()
        DialogUserDeletePublicProfileConfirmBinding.bind(activity.await(UserDeletePublicProfileConfirmDialog::class.java)).buttonYes.performClick()
        // After deletion the drawer shows userIsNotSet again, and the server has no profile for
        // the id.
        waitFor { user.userIsNotSet.visibility == View.VISIBLE }
        assertNull(graphQl.profileName(id))
        // The next user gets none of this user's photo.
        assertNull(UserPhotoHelper.croppedUserPhoto)
        // The photo file in filesDir is deleted asynchronously, so its absence is polled.
        waitFor { !File(activity.filesDir, "user_photo").exists() }
    }

    companion object {

        /** Types the text and leaves the field. */
        fun EditText.enter(text: String) {
            setText(text)
            // Calls the focus listener directly with hasFocus false, since setText moves no focus
            // in touch mode; a field without a listener gets only the text.
            onFocusChangeListener?.onFocusChange(this, false)
        }

        /**
         * Polls the condition until it is true and fails with IllegalStateException "timed out"
         * after ten seconds. A condition that is already true returns at once, without running the
         * looper.
         */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Running the main looper delivers what background work has posted; the sleep
                // gives that work time on its own threads.
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }

        /** The root view of the open dialog of that class, once it shows. */
        fun MainActivity.await(type: Class<out DialogFragment>): View {
            // Dialogs opened by navigation are children of the NavHostFragment, so they are looked
            // up in its child fragment manager.
            val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            var dialog: DialogFragment? = null
            waitFor {
                // Only a resumed instance counts, so a dialog of that class that is not yet shown
                // is skipped; the first match wins.
                dialog = host.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed } as DialogFragment?
                dialog != null
            }
            // waitFor returns only once dialog is set.
            return dialog!!.requireView()
        }

        fun MainActivity.logIn(phone: String, password: String) {
            // The chooser is opened only when no user is set; otherwise the login dialog is
            // expected to be open already.
            if (binding.compDrawer.drawerComponentUser.userIsNotSet.visibility == View.VISIBLE) {
                binding.compDrawer.drawerComponentUser.userIsNotSet.performClick()
                DialogUserLoginSignupBinding.bind(await(UserLoginSignUpDialog::class.java)).buttonLogIn.performClick()
            }
            val login = DialogUserOnlyLoginBinding.bind(await(UserLoginDialog::class.java))
            login.componentPhoneNumberTwo.editText.setText(phone)
            // The phone number is only set, while the password goes through enter so that its
            // focus-loss check runs.
            login.componentPassword.editText.enter(password)
            login.buttonLogin.performClick()
        }

        /** In the open crop dialog, picks a 200 x 200 image and chooses it. */
        fun MainActivity.pickPhoto() {
            val crop = DialogUserCropPhotoBinding.bind(await(UserCropPhotoDialog::class.java))
            // A 200 x 200 PNG written to the cache directory and returned as the picked file's
            // URI.
            val file = File(cacheDir, "picked.png")
            file.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The crop dialog must already have started an activity for result; the answer is
            // matched to that request's intent.
            val request = shadowOf(this).nextStartedActivityForResult
            shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The image view becomes visible once the picked image is loaded, and only then is
            // Choose clicked.
            waitFor { crop.stateImageView.visibility == View.VISIBLE }
            crop.buttonChoose.performClick()
        }

        /** The colour resource that tints a button, of the two that the dialogs use. */
        fun View.tint(): Int = listOf(R.color.colorAccent, R.color.colorButtonNo)
            .first { ContextCompat.getColor(context, it) == (background.colorFilter as BlendModeColorFilter).color }
    }
}
