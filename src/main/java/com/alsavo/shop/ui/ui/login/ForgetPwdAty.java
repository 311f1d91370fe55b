/*
 * Password-reset screen. The user enters a phone number, requests a verification code for the
 * "retrieve" purpose, and submits that code with a new password typed twice. btnClick checks the
 * fields in order and stops at the first failure with a toast and focus on that field. It then
 * calls doHttp with request code 1 (send code) or 2 (reset). onSuccess branches on that code: 1
 * starts a 60-second countdown on the code label, and 2 closes the screen.
 */
package com.alsavo.shop.ui.ui.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.MatchStingUtil;
import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPwdAty extends BaseToolbarAty {

    @Bind(R.id.et_acount)
    EditText mEtAcount;
    @Bind(R.id.et_yanzhen)
    EditText mEtYanzhen;
    @Bind(R.id.tv_yanzhenma)
    TextView mTvYanzhenma;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.et_pwd_once)
    EditText mEtPwdOnce;
    /**
     * Null until the first successful send; after that, the same timer is reused for later sends.
     */
    MyCount mMyCount;

    @Override
    public int getLayoutId() {
        return R.layout.forget_pwd_layout;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("忘记密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks once the screen is gone.
        if (mMyCount!=null){
            mMyCount.cancel();
        }
    }

    @Override
    @OnClick({R.id.tv_yanzhenma,R.id.tv_commit})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()){
            case R.id.tv_yanzhenma:
                // The empty check uses the untrimmed text, so input made only of spaces passes
                // here and is rejected by the format check on the trimmed text.
                if (mEtAcount.getText().toString().equals("")){
                    showToast("手机号不能为空!");
                    mEtAcount.requestFocus();
                    return;
                }
                // The trimmed number is checked here and sent below.
                if (!MatchStingUtil.isMobile(mEtAcount.getText().toString().trim())){
                    showToast("手机号格式不正确!");
                    mEtAcount.requestFocus();
                    return;
                }
                showLoadingDialog("正在发送");
                // Request code 1 tells onSuccess to start the resend countdown.
                doHttp(RetrofitUtils.createApi(MMerchant.class).sendVerify(mEtAcount.getText().toString().trim(),"retrieve"),1);
                break;
            case R.id.tv_commit:
                if (mEtAcount.getText().toString().equals("")){
                    showToast("手机号不能为空!");
                    mEtAcount.requestFocus();
                    return;
                }
                if (!MatchStingUtil.isMobile(mEtAcount.getText().toString().trim())){
                    showToast("手机号格式不正确!");
                    mEtAcount.requestFocus();
                    return;
                }
                // The code must have at least 4 characters after trimming; longer codes are
                // accepted.
                if (mEtYanzhen.getText().toString().trim().length()<4){
                    showToast("验证码长度不正确");
                    mEtYanzhen.requestFocus();
                    return;
                }
                if (mEtPwd.getText().toString().trim().length()<6){
                    showToast("密码至少6位数");
                    mEtPwd.requestFocus();
                    return;
                }
                if (mEtPwdOnce.getText().toString().trim().length()<6){
                    showToast("确认密码至少6位数");
                    mEtPwdOnce.requestFocus();
                    return;
                }
                // Both password fields must match after trimming, and the trimmed password is
                // what is submitted.
                if (!mEtPwdOnce.getText().toString().trim().equals(mEtPwd.getText().toString().trim())){
                    showToast("两次输入的密码不一致");
                    mEtPwdOnce.requestFocus();
                    return;
                }
                showLoadingDialog(null);
                // Request code 2 is the reset call; on success the screen closes.
                doHttp(RetrofitUtils.createApi(MMerchant.class).resetPassword(mEtAcount.getText().toString().trim(),mEtPwd.getText().toString().trim(),
                        mEtYanzhen.getText().toString().trim()),2);
                break;
        }
    }
    /**
     * Countdown for the resend label. With the 60000/1000 arguments used in onSuccess, the label
     * shows whole seconds, because the division truncates: 59,400 ms left shows "59  s". onFinish
     * re-enables the label.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Guards against the field having already been nulled by the binder's unbind.
            if (mTvYanzhenma!=null) {
                mTvYanzhenma.setEnabled(false);
                mTvYanzhenma.setText(millisUntilFinished/ 1000+"  s");
            }
        }
        @Override
        public void onFinish() {
            if (mTvYanzhenma!=null){
                mTvYanzhenma.setEnabled(true);
                mTvYanzhenma.setText("获取验证码");}
        }
    }
    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        switch (what){
            case 1:
                if (mMyCount==null){
                    mMyCount=new MyCount(60000,1000);
                }
                // start() begins a full 60-second countdown from the current time each time it is
                // called.
                mMyCount.start();
                showToast("发送成功");
                break;
            case 2:
                showToast("修改成功");
                finish();
                break;
        }
        // Base handling runs after this screen's own reaction, which for code 2 is after finish()
        // has been called.
        super.onSuccess(result, call, response, what);
    }
}
