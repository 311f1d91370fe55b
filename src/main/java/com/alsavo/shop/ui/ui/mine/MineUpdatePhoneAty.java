/*
 * Second step of changing the bound phone number. The user types a new number, asks for a code to
 * be sent to it (request 1), then submits the number and code (request 2). Both buttons first
 * check that the number is non-empty, passes MatchStingUtil.isMobile and differs from the stored
 * account. Submit also needs a code of at least four characters. A successful request 1 starts a
 * 60-second countdown on the send button; a successful request 2 saves the new account and returns
 * RESULT_OK with it. mMyCount is shared between onSuccess and onDestroy, which cancels it.
 */
package com.alsavo.shop.ui.ui.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.MatchStingUtil;
import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.domain.UserInfo;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MineUpdatePhoneAty extends BaseToolbarAty {


    @Bind(R.id.et_acount)
    EditText mEtAcount;
    @Bind(R.id.et_yanzhen)
    EditText mEtYanzhen;
    @Bind(R.id.tv_yanzhenma)
    TextView mTvYanzhenma;

    @Override
    public int getLayoutId() {
        return R.layout.mine_update_phone_layout;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("绑定手机号");
    }

    @Override
    public void requestData() {

    }


    /**
     * This field is created lazily on the first successful send and reused for later sends.
     */
    MyCount mMyCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyCount != null) {
            // Cancelling stops any further ticks from reaching a screen that has been destroyed.
            mMyCount.cancel();
        }
    }

    @OnClick({R.id.tv_yanzhenma, R.id.tv_commit})
    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_yanzhenma:

                // The empty check uses the untrimmed text, so an input of only spaces passes here
                // and is then rejected by the format check.
                if(mEtAcount.getText().toString().equals("")){

                    showToast("手机号不能为空!");
                    mEtAcount.requestFocus();

                }else if(!MatchStingUtil.isMobile(mEtAcount.getText().toString().trim())){

                    showToast("手机号格式不正确!");
                    mEtAcount.requestFocus();

                }else if(mEtAcount.getText().toString().trim().equals(UserManger.getUserInfo().getAccount())){
                    showToast("新手机号不能与原手机号相同");
                    mEtAcount.requestFocus();
                }else{
                    showLoadingDialog("正在发送");
                    // The code goes to the new number typed in the field.
                    doHttp(RetrofitUtils.createApi(MMerchant.class).sendVerify(mEtAcount.getText().toString().trim(),"bind"), 1);
                }

                break;

            case R.id.tv_commit:

                if(mEtAcount.getText().toString().equals("")){

                    showToast("手机号不能为空!");
                    mEtAcount.requestFocus();

                }else if(!MatchStingUtil.isMobile(mEtAcount.getText().toString().trim())){

                    showToast("手机号格式不正确!");
                    mEtAcount.requestFocus();

                }else if(mEtAcount.getText().toString().trim().equals(UserManger.getUserInfo().getAccount())){
                    showToast("新手机号不能与原手机号相同");
                    mEtAcount.requestFocus();
                }else if(mEtYanzhen.getText().toString().trim().length() < 4){
                    showToast("验证码长度不正确");
                    mEtYanzhen.requestFocus();
                }else{
                    showLoadingDialog(null);
                    doHttp(RetrofitUtils.createApi(MMerchant.class).modifyAccount(UserManger.getMerchant_id(),mEtAcount.getText().toString().trim(), mEtYanzhen.getText().toString().trim()), 2);
                }

                break;

        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestCode) {
        switch (requestCode) {
            case 1:
                // start() on the reused timer restarts the full 60 seconds, and each tick disables
                // the button so no new send can begin mid-count.
                if (mMyCount == null) {
                    mMyCount = new MyCount(60000, 1000);
                }
                mMyCount.start();
                showToast("发送成功");
                break;

            case 2:
                showToast("修改绑定成功");
                // The stored account is updated and saved locally after the server confirms, and
                // the new number goes back to the caller under the "phone" extra.
                UserInfo userInfo = UserManger.getUserInfo();
                // The stored account is replaced only after the server confirms, using the same
                // trimmed text that was sent.
                userInfo.setAccount(mEtAcount.getText().toString().trim());
                UserManger.setUserInfo(userInfo);
                Intent intent = getIntent();
                // The extra carries the field text untrimmed, while the saved account is trimmed.
                intent.putExtra("phone",mEtAcount.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Counts down in one-second ticks on the send-code button and re-enables it when the count
     * ends. The null checks skip the updates once unbind has cleared the field.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvYanzhenma != null) {
                mTvYanzhenma.setEnabled(false);
                // Integer division truncates, so 59500 ms remaining shows "59  s".
                mTvYanzhenma.setText(millisUntilFinished/1000+"  s");
            }
        }

        @Override
        public void onFinish() {
            if (mTvYanzhenma != null) {
                mTvYanzhenma.setEnabled(true);
                mTvYanzhenma.setText("获取验证码");
            }
        }
    }

}
