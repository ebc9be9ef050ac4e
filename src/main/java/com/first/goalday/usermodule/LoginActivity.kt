/*
 * Drives the login screen: phone login with an SMS code, and Google sign-in whose ID token is
 * posted to the backend. Text watchers on the phone and code fields enable or disable the
 * send-code and login buttons, and each click handler also requires the agreement checkbox
 * (ivSelect) to be selected. Sending a code starts a 60-second countdown job that also blocks
 * repeated sends, and a successful response fills the code field. Both login paths, on success,
 * save the returned data through UserInfo, open MainActivity unless launched from the guide, and
 * finish. The Google client must be built in onCreate before googleSignIn can do anything, and its
 * result comes back through onActivityResult.
 */
package com.first.goalday.usermodule

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.Constant
import com.first.goalday.R
import com.first.goalday.basemodule.BaseActivity
import com.first.goalday.basemodule.ktx.ActivityDataBindingDelegate
import com.first.goalday.basemodule.network.Http
import com.first.goalday.basemodule.network.execute
import com.first.goalday.basemodule.network.json
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.databinding.ActivityLoginBinding
import com.first.goalday.mainmodule.MainActivity
import com.first.goalday.usermodule.model.SendCodModel
import com.first.goalday.usermodule.model.UserLoginModel
import com.first.goalday.usermodule.utils.UserInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.ktor.client.call.body
import io.ktor.client.request.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActivity: BaseActivity() {
    companion object{
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult to pick
         * out the Google sign-in result.
         */
        val RC_SIGN_IN = 900913
    }
    override fun getLayoutId() = R.layout.activity_login

    val binding by ActivityDataBindingDelegate(this, ActivityLoginBinding::class.java)

    //从引导页进入时为 true，登录成功后不再跳转主页
    val fromGuide: Boolean get() = intent.getBooleanExtra("from_guide", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvSkip.adoptSystemHeight()
        // Builds the Google client here so that googleSignIn later finds a non-null client;
        // otherwise the Google button does nothing.
        signInClient()
    }


    override fun initEvent() {
        super.initEvent()
        // Both watchers run the same check after every edit, so the button states always follow
        // the current contents of both fields.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { checkLoginButtonEnable() }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { checkLoginButtonEnable() }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
    override fun initClick() {
        super.initClick()
        //用户协议和隐私政策
        SpanUtils.with(binding.tvUserAgreetment)
            .append("点击表示您已阅读且同意")
            .append("《GoalDay使用规范》").setClickSpan(ColorUtils.parse("F1A5B6"), false) {
                Tracker.onClick(it)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constant.user_agreement)))
            }.append("&")
            .append("《GoalDay隐私政策》").setClickSpan(ColorUtils.parse("F1A5B6"), false) {
                Tracker.onClick(it)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constant.privacy_policy)))
            }
            .create()
        binding.tvSkip.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        binding.hotIvSelect.setOnClickListener {
            Tracker.onClick(it)
            binding.ivSelect.isSelected = !binding.ivSelect.isSelected
        }
        binding.tvCode.setOnClickListener {
            Tracker.onClick(it)
            // Checks run in order: agreement first, then phone format, then the countdown, and a
            // toast reports whichever fails first.
            if(binding.ivSelect.isSelected){
                //1. 判断手机号是否合法
                if(RegexUtils.isMobileSimple(binding.etPhone.text.toString())){
                    // The countdown starts before the request is sent, so the button stays locked
                    // for 60 seconds even if the request fails.
                    if(downToZero()){
                        lifecycleScope.launch{

                            //2. 请求接口
                            execute {
                                Http.client.post("common/send/code") {
                                    // The phone text is read when the request is built, so it
                                    // matches what the user sees at that moment.
                                    json(
                                        "inviteCode" to UserInfo.inviteCode,
                                        "type" to "0",
                                        "phone" to binding.etPhone.text.toString()
                                    )
                                }.body<SendCodModel>()
                            }.onSuccess {
                                //3. 模拟短信验证码填充
                                binding.etCode.setText(it?.smsCode)
                            }
                        }
                    }

                }else ToastUtils.showShort("这不是一个有效的手机号！")
            }else{
                ToastUtils.showShort("请先阅读并同意相关协议！")
            }
        }
        binding.tvLogin.setOnClickListener {
            Tracker.onClick(it)
            if(binding.ivSelect.isSelected){
                //1. 判断手机号是否合法
                if(RegexUtils.isMobileSimple(binding.etPhone.text.toString())){
                    // The code is only checked for being non-empty here; the server decides
                    // whether it is correct.
                    if(!binding.etCode.text.toString().isEmpty()) {
                        lifecycleScope.launch {
                            //2. 请求接口
                            execute {
                                Http.client.post("user/login") {
                                    json(
                                        "phone" to binding.etPhone.text.toString(),
                                        "smsCode" to binding.etCode.text.toString(),
                                        "type" to "0",//手机登录
                                        "inviteCode" to UserInfo.inviteCode
                                    )
                                }.body<UserLoginModel>()
                            }.onSuccess {
                                // Only an explicit success == true logs in; a false flag shows the
                                // server message, and a null body gives a null message.
                                if (it?.success == true) {
                                    ToastUtils.showShort("登录成功！")
                                    //3. 持久化用户信息
                                    UserInfo.save(it.data)
                                    //4. 非引导页进入时跳转主页
                                    if (!fromGuide) startActivity(MainActivity::class.java)
                                    // This calls the finish override below, which decides from the
                                    // activity list and login state whether to open MainActivity.
                                    finish()
                                } else ToastUtils.showShort(it?.msg)
                            }
                        }
                    }else ToastUtils.showShort("没有输入验证码！")
                }else ToastUtils.showShort("这不是一个有效的手机号！")
            }else{
                ToastUtils.showShort("请先阅读并同意相关协议！")
            }
        }

        binding.ivGoogle.setOnClickListener{
            Tracker.onClick(it)
            if(binding.ivSelect.isSelected){
                googleSignIn()
            }else{
                ToastUtils.showShort("请先阅读并同意相关协议！")
            }
        }
        // Hides ivWx and ivOtherTips on every start, whatever the login state.
        binding.ivWx.visibility = View.GONE
        binding.ivOtherTips.visibility = View.GONE
    }

    /**
     * 验证码登录是否可用
     */
    private fun checkLoginButtonEnable(){
        // The code button needs exactly 11 characters in the phone field, and login also needs a
        // non-empty code. This is a length check only; format is checked on click. For example, a
        // 10-character number keeps both buttons disabled.
        binding.tvCode.isEnabled = binding.etPhone.text.length == 11
        binding.tvLogin.isEnabled = !binding.etCode.text.isEmpty() && binding.etPhone.text.length == 11
    }
    var downToZeroJob:Job? = null
    /**
     * Starts a new countdown and returns true only when there is no job yet or the previous one
     * has ended. While one is running it shows a toast and returns false, which is what stops a
     * second send within 60 seconds.
     */
    fun downToZero():Boolean{
        if (downToZeroJob == null || downToZeroJob?.isActive == false){
            // Runs in lifecycleScope, so the countdown is cancelled when the activity is
            // destroyed.
            downToZeroJob = lifecycleScope.launch {
                var i = 60;
                // Post-decrement: the test sees 60 down to 1 while the label shows 59s down to 0s.
                // That makes 60 passes of one second each before the label switches to the resend
                // text.
                while (i-- != 0){
                    binding.tvCode.text = "${i}s"
                    delay(1000)
                }
                binding.tvCode.text = "重新发送"
            }
            return true
        }
        ToastUtils.showShort("发送短信验证码间隔太短！")
        return false
    }

    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * 初始化谷歌登录
     */
    private fun signInClient() {
        if(mGoogleSignInClient == null){
            // Asks for an ID token for the given web client ID, plus the email; that ID token is
            // what onGoogleSignIn posts.
            val options = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, options)
            GoogleSignIn.getLastSignedInAccount(this)
        }
    }

    /**
     * 发送google请求
     */
    fun googleSignIn(){
        // With no client built, the call returns without starting the sign-in screen.
        val signInClient = mGoogleSignInClient?:return
        startActivityForResult(signInClient.signInIntent, RC_SIGN_IN)
    }
    /**
     * 发送后台
     */
    private fun onGoogleSignIn(token:String){
        lifecycleScope.launch {
            //1. 请求接口
            execute {
                Http.client.post("/user/login/gmail") {
                    json(
                        "idToken" to token,
                        "type" to "0",
                        "inviteCode" to UserInfo.inviteCode
                    )
                }.body<UserLoginModel>()
            }.onSuccess {

                // Same success handling as phone login: save the user, open the main page unless
                // launched from the guide, then finish.
                if (it?.success == true) {
                    ToastUtils.showShort("登录成功！")
                    //3. 持久化用户信息
                    UserInfo.save(it.data)
                    //4. 非引导页进入时跳转主页
                    if (!fromGuide) startActivity(MainActivity::class.java)
                    finish()
                } else ToastUtils.showShort(it?.msg)
            }
        }
    }


    /**
     * 获取Google返回消息
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in did not complete, and the catch below
            // only logs the status code.
            val account = completedTask.getResult(ApiException::class.java)
            LogUtils.dTag("LoginDebug", "signInResult:success")
            // A null ID token ends the flow without any backend call or message to the user.
            account.idToken?: return
            onGoogleSignIn(account.idToken!!)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            LogUtils.dTag("LoginDebug", "signInResult:failed code=" + e.getStatusCode())
        }
    }

    /**
     * 谷歌登录之后返回到这里
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are left to super.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }


    override fun finish() {
        //如果当前只有自己一个界面且已登录，退出时回到主页
        if(ActivityUtils.getActivityList().size == 1 && UserInfo.isLogin)
            startActivity(MainActivity::class.java)
        super.finish()
    }
}
