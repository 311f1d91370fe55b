/*
 * Login screen. btnClick either validates the account and password and calls Login through doHttp
 * with request code 1, or opens ForgetPwdAty. onSuccess broadcasts AppConfig.LOGIN_ACTION and
 * stores the login flag and the parsed UserInfo in UserManger. It then either returns RESULT_OK to
 * a MainAty that is already open or starts MainAty, and it finishes this screen in both cases.
 * Back must be pressed twice within three seconds to exit the app.
 */
package com.alsavo.shop.ui.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.AppManger;
import com.and.yzy.frame.util.MatchStingUtil;
import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.AppConfig;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.domain.UserInfo;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseAty;
import com.alsavo.shop.ui.ui.MainAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoginAty extends BaseAty {

    @Bind(R.id.tv_acount)
    EditText mTvAcount;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Override
    public int getLayoutId() {
        return R.layout.login_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_commit,R.id.tv_forget_pwd})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()){
            case R.id.tv_commit:
                // Emptiness is tested on the untrimmed text; the format check below trims.
                if (mTvAcount.getText().toString().equals("")){
                    showToast("账号不能为空!");
                    mTvAcount.requestFocus();
                    return;
                }
                if (!MatchStingUtil.isMobile(mTvAcount.getText().toString().trim())){
                    showToast("账号号格式不正确!");
                    mTvAcount.requestFocus();
                    return;
                }
                // The password is checked only for emptiness, with no minimum length, and the
                // trimmed value is what gets sent.
                if (mEtPwd.getText().toString().equals("")){
                    showToast("密码不能为空!");
                    mEtPwd.requestFocus();
                    return;
                }
               showLoadingDialog(null);
                doHttp(RetrofitUtils.createApi(MMerchant.class).Login(mTvAcount.getText().toString().trim(),mEtPwd.getText().toString().trim()),1);
                break;
            case R.id.tv_forget_pwd:
                startActivity(ForgetPwdAty.class,null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 1 is passed on to this screen's caller, and this screen
        // closes.
        if (requestCode==1&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        Intent intent = new Intent(AppConfig.LOGIN_ACTION);  //发送登录广播
        sendBroadcast(intent);
        showToast("登录成功");
        UserManger.setIsLogin(true);
        // The response body is parsed as UserInfo.
        UserManger.setUserInfo(AppJsonUtil.getObject(result,UserInfo.class));
        // When MainAty is already registered with AppManger, this screen just reports RESULT_OK
        // and closes; otherwise it starts MainAty before closing.
        if (AppManger.getInstance().isAddActivity(MainAty.class)){
            setResult(RESULT_OK);
            finish();
        }else {
            setHasAnimiation(false);
            startActivity(MainAty.class,null);
            finish();
        }

        super.onSuccess(result, call, response, what);
    }
    /**
     * Time of the back press that last showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long oldTime;
    @Override
    public void onBackPressed() {
        long newtime=System.currentTimeMillis();
        // Example: presses at 10,000 ms and 12,500 ms are 2,500 ms apart, so the second press
        // exits. A gap over 3,000 ms only shows the hint again and resets the timer.
        if (newtime-oldTime>3000){
            oldTime=newtime;
            showToast("连按两次返回桌面");
        }else{
            setHasAnimiation(false);
            AppManger.getInstance().AppExit(this);
        }
    }
}
