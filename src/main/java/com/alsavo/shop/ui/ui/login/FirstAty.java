package com.alsavo.shop.ui.ui.login;

import android.os.Handler;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.ui.BaseAty;
import com.alsavo.shop.ui.ui.MainAty;

public class FirstAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.first_layout;
    }

    @Override
    public void initData() {
        // Waits 2000 ms on the main thread's looper, then routes to MainAty if already logged in,
        // otherwise to LoginAty; finish() keeps this screen out of the back stack.
        Handler handler=new Handler();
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
}
