/*
 * First step of changing the bound phone number, where the user proves they own the current
 * number. The screen shows the stored account, sends a code to it (request 1, which starts a
 * 60-second countdown on the button), and checks the typed code against it (request 2). When the
 * check succeeds, the screen opens MineUpdatePhoneAty and finishes itself. onActivityResult passes
 * a RESULT_OK result for request code 1 back to this screen's caller and then finishes.
 */
package com.alsavo.shop.ui.ui.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MineUpdatePhoneFirstAty extends BaseToolbarAty {


    @Bind(R.id.tv_acount)
    TextView mTvAcount;
    @Bind(R.id.et_yanzhen)
    EditText mEtYanzhen;
    @Bind(R.id.tv_yanzhenma)
    TextView mTvYanzhenma;

    @Override
    public int getLayoutId() {
        return R.layout.mine_update_phone_fitst_layout;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("验证身份");
        // The account shown here is read from UserManger and is never edited on this screen.
        mTvAcount.setText(UserManger.getUserInfo().getAccount());
    }

    @Override
    public void requestData() {

    }


    MyCount mMyCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyCount != null) {
            mMyCount.cancel();
        }
    }

    @OnClick({R.id.tv_yanzhenma, R.id.tv_commit})
    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_yanzhenma:
                showLoadingDialog("正在发送");
                // The code goes to the stored account with the same "bind" purpose that the second
                // step uses for the new number.
                doHttp(RetrofitUtils.createApi(MMerchant.class).sendVerify(UserManger.getUserInfo().getAccount(),"bind"), 1);
                break;

            case R.id.tv_commit:

                // Only a minimum length of four characters is checked before the code is sent to
                // the server.
                if(mEtYanzhen.getText().toString().trim().length() < 4){
                    showToast("验证码长度不正确");
                    mEtYanzhen.requestFocus();
                }else{
                    showLoadingDialog("正在验证");
                    doHttp(RetrofitUtils.createApi(MMerchant.class).verifyBindingPhone(UserManger.getMerchant_id(),UserManger.getUserInfo().getAccount(), mEtYanzhen.getText().toString().trim()), 2);
                }

                break;

        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestCode) {
        switch (requestCode) {
            case 1:
                if (mMyCount == null) {
                    // As on the second screen, the timer is created once and restarted by each
                    // later successful send.
                    mMyCount = new MyCount(60000, 1000);
                }
                mMyCount.start();
                showToast("发送成功");
                break;

            case 2:
                showToast("验证成功");
                // The second step is opened with startActivity and no request code, and this
                // screen finishes right after.
                startActivity(MineUpdatePhoneAty.class,null);
                setHasAnimiation(false);
                finish();
                break;

        }
        super.onSuccess(result, call, response, requestCode);
    }

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvYanzhenma != null) {
                mTvYanzhenma.setEnabled(false);
                mTvYanzhenma.setText(millisUntilFinished/1000+"  s");
            }
        }

        @Override
        public void onFinish() {
            // At the end of the countdown the button is enabled again and its original prompt is
            // restored.
            if (mTvYanzhenma != null) {
                mTvYanzhenma.setEnabled(true);
                mTvYanzhenma.setText("获取验证码");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //设置绑定手机成功后 回调
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
