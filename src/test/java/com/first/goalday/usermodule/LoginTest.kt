/*
 * Drives LoginActivity and MainActivity under Robolectric against an ApiServer started on a free
 * port before each test. Its url goes into the goalday.api system property, and both are torn down
 * after the test. The app's HTTP answers arrive on other threads, so waitFor keeps idling the main
 * looper until a condition holds. The server's request counter shows whether a tap reached the
 * network at all. Tests cover the SMS code flow, a wrong code, taps refused before sending, the
 * agreement links and a Google sign-in.
 */
package com.first.goalday.usermodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import apiserver.ApiServer
import com.first.goalday.Constant
import com.first.goalday.mainmodule.MainActivity
import com.first.goalday.usermodule.utils.UserInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The login screen against the API stand-in (stubs/apiserver), which Http reaches through goalday.api.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: ApiServer
    private val phone = "13800138000"

    @Before
    fun startServer() {
        server = ApiServer.start()
        System.setProperty("goalday.api", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("goalday.api")
    }

    /**
     * Builds a fresh LoginActivity, and agreed taps the agreement toggle once. The empty default
     * code lets a login tap reach the no-code check.
     */
    private fun login(agreed: Boolean = true, phone: String = this.phone, code: String = "") =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            if (agreed) binding.hotIvSelect.performClick()
            binding.etPhone.setText(phone)
            binding.etCode.setText(code)
        }

    /** The latest toast's text (ToastUtils puts it in the toast's own view). */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Idles the main looper while Ktor's threads answer, until the check holds. */
    private fun waitFor(check: () -> Boolean) {
        // 500 rounds with a 20 ms sleep give roughly ten seconds before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun assertOpensMainAsLoggedIn(activity: Activity) {
        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        UserInfo.update()
        assertTrue(UserInfo.isLogin)
    }

    @Test
    fun mainOpensLoginOnlyForANewUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Once a user is saved, a newly built MainActivity starts nothing.
        UserInfo.save(com.first.goalday.usermodule.model.UserLoginModel.Data("t", phone, "C0DE", false))
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).nextStartedActivity)
    }

    @Test
    fun codeRequestFillsTheCodeAndCountsDownThenTheCodeLogsIn() {
        val activity = login()
        activity.binding.tvCode.performClick()
        // The countdown shows 59s as soon as the tap is handled, before the server has answered.
        assertEquals("59s", activity.binding.tvCode.text.toString())
        // ApiServer answers with a six-digit smsCode, which the screen is expected to write into
        // etCode.
        waitFor { activity.binding.etCode.text.length == 6 }

        // A tap during the countdown is refused locally, and the request count of 1 below shows it
        // sent nothing.
        activity.binding.tvCode.performClick()
        assertEquals("发送短信验证码间隔太短！", toast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("58s", activity.binding.tvCode.text.toString())
        // After 61 seconds on the looper clock in all, the countdown has run out and the button
        // offers a resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", activity.binding.tvCode.text.toString())
        assertEquals(1, server.requests())

        // ApiServer removes a code when it matches, so this login uses up the code just received.
        activity.binding.tvLogin.performClick()
        assertOpensMainAsLoggedIn(activity)
        assertEquals(phone, UserInfo.user!!.phone)
        // This is a release build: neither the code nor the token is written to the log.
        val secrets = listOf(activity.binding.etCode.text.toString(), UserInfo.token!!)
        assertTrue(ShadowLog.getLogsForTag("HTTP Client").none { log -> secrets.any { it in log.msg } })
    }

    @Test
    fun wrongCodeShowsTheServersMsg() {
        // No code was requested, so ApiServer has none stored for the phone and refuses with the
        // message the toast must show.
        val activity = login(code = "000000")
        activity.binding.tvLogin.performClick()
        waitFor { toast() == "验证码错误" }
        assertTrue(!activity.isFinishing && !UserInfo.isLogin)
    }

    @Test
    fun refusalsGiveTheirToastAndSendNothing() {
        // Without the tick, all three buttons, Google's included, give the same toast.
        val unticked = login(agreed = false, code = "123456")
        for (button in listOf(unticked.binding.tvCode, unticked.binding.tvLogin, unticked.binding.ivGoogle)) {
            button.performClick()
            assertEquals("请先阅读并同意相关协议！", toast())
        }
        val badPhone = login(phone = "23800138000", code = "123456")
        badPhone.binding.tvCode.performClick()
        assertEquals("这不是一个有效的手机号！", toast())
        badPhone.binding.tvLogin.performClick()
        assertEquals("这不是一个有效的手机号！", toast())
        login().binding.tvLogin.performClick()
        assertEquals("没有输入验证码！", toast())
        // Idling lets anything the taps posted run before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requests())
    }

    @Test
    fun agreementLinksOpenThePages() {
        val activity = login()
        val text = activity.binding.tvUserAgreetment.text as Spanned
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(activity.binding.tvUserAgreetment)
            // Each span is clicked in order and must start an ACTION_VIEW intent, and the intents'
            // data strings are collected.
            shadowOf(activity).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.dataString
        }
        assertEquals(listOf(Constant.user_agreement, Constant.privacy_policy), urls)
    }

    @Test
    fun googleResultLogsInThroughGmail() {
        val activity = login()
        activity.binding.ivGoogle.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignIn.signedInResult("user@mail.example"))
        assertOpensMainAsLoggedIn(activity)
        // ApiServer stores a null phone for a user created through Google.
        assertNull(UserInfo.user!!.phone)
        assertEquals(1, server.requests())
    }
}
