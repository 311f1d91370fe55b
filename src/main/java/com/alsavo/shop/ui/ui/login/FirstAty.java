/*
 * Splash screen that waits two seconds, then opens MainAty if UserManger reports a login and
 * LoginAty otherwise, and finishes itself. The delayed jump is posted to a Handler owned by this
 * screen, and onDestroy clears that Handler.
 */
package com.alsavo.shop.ui.ui.login;

import android.os.Handler;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.ui.BaseAty;
import com.alsavo.shop.ui.ui.MainAty;

public class FirstAty extends BaseAty {
    /**
     * A Handler created with no looper argument posts to the looper of the creating thread, which
     * is where the delayed jump then runs.
     */
    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.first_layout;
    }

    @Override
    public void initData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setHasAnimiation(false);
                if (UserManger.isLogin()){
                    startActivity(MainAty.class,null);
                }else{
                    startActivity(LoginAty.class,null);
                }
                setHasAnimiation(false);
                finish();
            }
        },2000);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Leaving during the wait (back) must not open the next screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
