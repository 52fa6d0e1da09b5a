package com.taltanix.bw.ui.fragment.user

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.databinding.DialogUserConfirmationBinding
import com.taltanix.bw.databinding.DialogUserLoginSignupBinding
import com.taltanix.bw.databinding.DialogUserOnlyLoginBinding
import com.taltanix.bw.databinding.DialogUserResetPasswordPasswordBinding
import com.taltanix.bw.databinding.DialogUserResetPasswordPhonenumberBinding
import com.taltanix.bw.databinding.DialogUserVerifyIdentityBinding
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.user.account.UserLoginDialog
import com.taltanix.bw.ui.fragment.user.account.UserLoginSignUpDialog
import com.taltanix.bw.ui.fragment.user.account.UserResetPasswordPhoneNumberDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserAccountTest {

    private val server get() = TestApp.accountServer

    @Test
    fun resetPasswordChangesTheServersPassword() {
        server.addAccount("612000003", "ES", "old1")
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.compDrawer.drawerComponentUser.userIsNotSet.performClick()
        DialogUserLoginSignupBinding.bind(activity.await(UserLoginSignUpDialog::class.java)).buttonLogIn.performClick()
        DialogUserOnlyLoginBinding.bind(activity.await(UserLoginDialog::class.java)).buttonForgotPassword.performClick()

        val phone = DialogUserResetPasswordPhonenumberBinding.bind(activity.await(UserResetPasswordPhoneNumberDialog::class.java))
        phone.componentPhoneNumber.editText.setText("612000003")
        phone.buttonSendVerificationCode.performClick()

        val verify = DialogUserVerifyIdentityBinding.bind(activity.await(UserVerifyIdentityDialog::class.java))
        val code = server.verificationCode("612000003")
        verify.componentVerificationCode.run { listOf(verificationCode1, verificationCode2, verificationCode3, verificationCode4, verificationCode5) }
            .forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        verify.buttonVerify.performClick()
        DialogUserConfirmationBinding.bind(activity.await(UserConfirmationDialog::class.java)).buttonOk.performClick()

        val password = DialogUserResetPasswordPasswordBinding.bind(activity.await(UserResetPasswordPasswordDialog::class.java))
        password.componentPassword.editText.enter("new2")
        password.componentPasswordRepeat.editText.enter("new2")
        password.buttonReset.performClick()

        val confirmation = DialogUserConfirmationBinding.bind(activity.await(UserConfirmationDialog::class.java))
        assertEquals(activity.getString(R.string.user_account_confirm_reset_title), confirmation.title.text.toString())
        assertEquals("new2", server.password("612000003"))
    }

    companion object {

        /** Types the text and leaves the field, as a user does. */
        fun EditText.enter(text: String) {
            setText(text)
            onFocusChangeListener?.onFocusChange(this, false)
        }

        var debug: () -> String = { "" }

        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out " + debug() }
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }

        /** The root view of the open dialog of that class, once it shows. */
        fun MainActivity.await(type: Class<out DialogFragment>): android.view.View {
            val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            var dialog: DialogFragment? = null
            debug = { host.childFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.lifecycle.currentState }.toString() + host.navController.currentBackStack.value.map { it.destination.displayName } }
            waitFor {
                dialog = host.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed } as DialogFragment?
                dialog != null
            }
            return dialog!!.requireView()
        }
    }
}
