/*
 * A settings screen that shows the size of the app's cache folder and routes taps on five views
 * through btnClick by view id. The contact row fetches the service line with request code 1, and
 * onSuccess then offers to open the dialer with that number. The update row runs an update check.
 * The clear-data row asks for confirmation, then empties the image cache and the folder. Logout
 * clears the push alias and tags, marks the user as logged out, closes every activity and opens
 * the login screen.
 */
package com.alsavo.shop.ui.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.and.yzy.frame.update.AppUpdateUtil;
import com.and.yzy.frame.update.UpdateCallBack;
import com.and.yzy.frame.util.AppManger;
import com.and.yzy.frame.util.FileUtils;
import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.view.dialog.MaterialDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MArticle;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.ui.login.LoginAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MineSystemSettingAty extends BaseToolbarAty {


    @Bind(R.id.tv_cache)
    TextView tv_cache;

    @Override
    public int getLayoutId() {
        return R.layout.mine_system_setting_layout;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("设置");
        // The folder size is read once when the screen opens, and the label shows whatever
        // FileUtils returns with "M" appended.
        double cache_size = FileUtils.getFileOrFilesSize("/sdcard/yzy/cityshop/", 3);
        tv_cache.setText(cache_size+"M");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.rl_update
            , R.id.rl_chear_data
            , R.id.rl_us_phone
            , R.id.rl_about_us
            , R.id.tv_commit})
    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.rl_us_phone://联系我们
                // No reply is handled here; the result arrives in onSuccess, which shows the
                // dialing prompt.
                showLoadingDialog(null);
                doHttp(RetrofitUtils.createApi(MArticle.class).serviceLine(), 1);
                break;
            case R.id.rl_update://更新版本
                // The update check posts this form body with type set to "2" to the upgrade
                // endpoint, and AppUpdateUtil reports the outcome through the callback.
                FormBody body = new FormBody.Builder().add("type", "2").build();
                AppUpdateUtil appUpdateUtil = new AppUpdateUtil(this, "https://www.shop.example/index.php/Api/Upgrade/upgrade", body);
                appUpdateUtil.checkUpdate(new UpdateCallBack() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void isUpdate(String downUrl) {

                    }

                    @Override
                    public void isNoUpdate() {
                        // isNoUpdate is reached off the main thread here, so the toast is posted
                        // to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("已是最新版");
                            }
                        });
                    }
                });

                break;
            case R.id.rl_about_us://关于我们
                startActivity(MineAboutUsAty.class, null);
                break;
            case R.id.rl_chear_data://清除数据
                // The size is measured again instead of reusing the value from initData, so files
                // written since the screen opened are counted.
                double cache_size = FileUtils.getFileOrFilesSize("/sdcard/yzy/cityshop/", 3);
                // A size of exactly zero skips the dialog and only shows a toast, since there is
                // nothing to delete.
                if(cache_size != 0) {
                    MaterialDialog dialog = new MaterialDialog(this);
                    dialog.setMDMessage("是否立即清除缓存数据?")
                            .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {//点确定按钮

                                @Override
                                public void dialogBtnOnClick() {
                                    // Fresco's in-app caches are cleared as well as the folder on
                                    // storage, and the label is set to 0M directly rather than
                                    // measured again.
                                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                    imagePipeline.clearCaches();
                                    FileUtils.delAllFile("/sdcard/yzy/cityshop/");
                                    tv_cache.setText("0M");
                                    showToast("清除成功");
                                }
                            })
                            .show();
                }else {
                    showToast("暂无缓存数据");
                }

                break;
            case R.id.tv_commit://退出登录
                MaterialDialog mExitDialog = new MaterialDialog(this);
                mExitDialog.setMDMessage("是否立即退出登录?")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {//点确定按钮

                            @Override
                            public void dialogBtnOnClick() {
                                JPushInterface.setAlias(MineSystemSettingAty.this, "", null);
                                // An empty tag set is passed so the device keeps no push tags
                                // after logout.
                                Set<String> set = new HashSet<>();
                                JPushInterface.setTags(MineSystemSettingAty.this, set, null);
                                JPushInterface.setAlias(MineSystemSettingAty.this, "", null);
                                // The login flag is cleared before the other screens are closed,
                                // so LoginAty starts with the user already marked as logged out.
                                UserManger.setIsLogin(false);
                                AppManger.getInstance().killAllActivity();//结束所有的页面
                                startActivity(LoginAty.class, null);//跳转到登录页
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Every success is treated as the service-line reply, because request code 1 is the only
     * request this screen sends through doHttp.
     */
    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestCode) {
        //客服电话
        final String phone = AppJsonUtil.getString(result, "service_line");
        new MaterialDialog(this)
                .setMDMessage("是否立即拨打客服电话?")
                .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {

                        // ACTION_DIAL only opens the dialer with the number filled in, and the
                        // user still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .show();
        // The base handler is still called last, after the confirmation dialog has been shown.
        super.onSuccess(result, call, response, requestCode);
    }


}
