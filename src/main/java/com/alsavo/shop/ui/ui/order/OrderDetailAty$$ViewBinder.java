/*
 * Binds the order detail screen's views to OrderDetailAty's fields and releases them again, as its
 * ButterKnife view binder. bind lets the parent binder handle its own fields first, then looks up
 * each view by id in the source and stores it in the matching activity field. unbind clears the
 * parent's fields and then sets every field bound here back to null. bind has to run before the
 * activity reads any of these fields, and the two methods must list the same fields.
 */
package com.alsavo.shop.ui.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder;

public class OrderDetailAty$$ViewBinder<T extends OrderDetailAty> extends BaseToolbarAty$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so that the fields it manages are bound before this class's
        // own; the activity's subclass fields come after.
        super.bind(finder, target, source);
        // One scratch variable is reused for every lookup; each field is bound by a lookup
        // followed by a typed cast.
        View view;
        // findRequiredView throws, naming the quoted field, when the id is missing from the
        // layout, and castView throws when the view's type does not match the field. A layout
        // change that drops or retypes any of these ids therefore fails here at bind time rather
        // than later.
        view = finder.findRequiredView(source,R.id.lv_data,"field \'mLv\'");
        target.mLv = finder.castView(view,R.id.lv_data,"field \'mLv\'");
        view = finder.findRequiredView(source,R.id.tv_order_code,"field \'mTvOrderCode\'");
        target.mTvOrderCode = finder.castView(view,R.id.tv_order_code,"field \'mTvOrderCode\'");
        view = finder.findRequiredView(source,R.id.tv_create_time,"field \'mTvCreateTime\'");
        target.mTvCreateTime = finder.castView(view,R.id.tv_create_time,"field \'mTvCreateTime\'");
        view = finder.findRequiredView(source,R.id.tv_pay_type,"field \'mTvPayType\'");
        target.mTvPayType = finder.castView(view,R.id.tv_pay_type,"field \'mTvPayType\'");
        view = finder.findRequiredView(source,R.id.tv_take_time,"field \'mTvTakeTime\'");
        target.mTvTakeTime = finder.castView(view,R.id.tv_take_time,"field \'mTvTakeTime\'");
        // The field is named tv_state, not after its id tv_order_state; the quoted description
        // names the field, so error messages point at the field.
        view = finder.findRequiredView(source,R.id.tv_order_state,"field \'tv_state\'");
        target.tv_state = finder.castView(view,R.id.tv_order_state,"field \'tv_state\'");
        view = finder.findRequiredView(source,R.id.tv_takeman_name,"field \'mTvTakemanName\'");
        target.mTvTakemanName = finder.castView(view,R.id.tv_takeman_name,"field \'mTvTakemanName\'");
        // The tv_shop_phone view is bound to mTvTakemanPhone, which the activity fills with the
        // courier's mobile.
        view = finder.findRequiredView(source,R.id.tv_shop_phone,"field \'mTvTakemanPhone\'");
        target.mTvTakemanPhone = finder.castView(view,R.id.tv_shop_phone,"field \'mTvTakemanPhone\'");
        view = finder.findRequiredView(source,R.id.ll_takeman,"field \'mLlTakeman\'");
        target.mLlTakeman = finder.castView(view,R.id.ll_takeman,"field \'mLlTakeman\'");
        view = finder.findRequiredView(source,R.id.tv_user_name,"field \'mTvUserName\'");
        target.mTvUserName = finder.castView(view,R.id.tv_user_name,"field \'mTvUserName\'");
        view = finder.findRequiredView(source,R.id.tv_user_phone,"field \'mTvUserPhone\'");
        target.mTvUserPhone = finder.castView(view,R.id.tv_user_phone,"field \'mTvUserPhone\'");
        view = finder.findRequiredView(source,R.id.tv_user_address,"field \'mTvUserAddress\'");
        target.mTvUserAddress = finder.castView(view,R.id.tv_user_address,"field \'mTvUserAddress\'");
        view = finder.findRequiredView(source,R.id.tv_price,"field \'mTvPrice\'");
        target.mTvPrice = finder.castView(view,R.id.tv_price,"field \'mTvPrice\'");
        view = finder.findRequiredView(source,R.id.tv_commit,"field \'tv_commit\'");
        target.tv_commit = finder.castView(view,R.id.tv_commit,"field \'tv_commit\'");
        view = finder.findRequiredView(source,R.id.tv_beizhu,"field \'mTvBeizhu\'");
        target.mTvBeizhu = finder.castView(view,R.id.tv_beizhu,"field \'mTvBeizhu\'");
        view = finder.findRequiredView(source,R.id.tv_cancle,"field \'tv_cancle\'");
        target.tv_cancle = finder.castView(view,R.id.tv_cancle,"field \'tv_cancle\'");
    }

    @Override
    public void unbind(T target) {
        // After the parent's unbind, each field from bind is set to null so the activity stops
        // referencing the views; a field added to bind needs a matching line here.
        super.unbind(target);
        target.mLv = null;
        target.mTvOrderCode = null;
        target.mTvCreateTime = null;
        target.mTvPayType = null;
        target.mTvTakeTime = null;
        target.tv_state = null;
        target.mTvTakemanName = null;
        target.mTvTakemanPhone = null;
        target.mLlTakeman = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvUserAddress = null;
        target.mTvPrice = null;
        target.tv_commit = null;
        target.mTvBeizhu = null;
        target.tv_cancle = null;
    }
}
