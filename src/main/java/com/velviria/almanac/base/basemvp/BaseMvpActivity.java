/*
 * Base activity that wires a view and a presenter together and runs setup in a fixed order.
 * onCreate sets the layout, creates the view and presenter once, throws if either is null, gives
 * the presenter this activity and the view, and calls the presenter's init. Only after that do the
 * subclass hooks run, in the order initView, initData, initListener, so each hook can rely on the
 * presenter being ready. onDestroy detaches the presenter, and the loading dialog is created on
 * first use and reused afterwards.
 */
package com.velviria.almanac.base.basemvp;

import android.os.Bundle;
import android.widget.Toast;

import app.loading.LoadingDialog;
import com.velviria.almanac.base.activity.BaseLingJiActivity;

public abstract class BaseMvpActivity<V extends MvpView, P extends BasePresenter<V>> extends BaseLingJiActivity implements MvpView {
    private P mPresenter;
    private V mView;
    private LoadingDialog loadingDialog;

    protected abstract V createView();

    protected P getPresenter() {
        return mPresenter;
    }

    protected abstract P createPresenter();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initView();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any hook runs, so initView already has the content view in
        // place.
        setContentView(getLayoutId());
        if(mView == null){
            mView = createView();
        }
        if(mPresenter == null){
            mPresenter = createPresenter();
        }
        // Both checks run after creation, so a subclass returning null fails here instead of
        // failing later inside a hook.
        if(mView == null){
            throw new NullPointerException("ViewIsEmpty");
        }
        if(mPresenter == null){
            throw new NullPointerException("PresenterIsEmpty");
        }

        // The activity and view are set before init, so init can use getActivity and getView.
        mPresenter.setActivity(this);
        mPresenter.attachView(mView);
        mPresenter.init();

        initView();

        initData();

        initListener();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that threw before the presenter was assigned.
        if(mPresenter != null){
            mPresenter.detachView();
        }

    }

    @Override
    public void showToast(String msg) {
        // Null and empty messages are dropped without showing a toast.
        if (null == msg) return;
        if (msg.isEmpty()) return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // If showLoading has never run, there is no dialog and nothing happens.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    @Override
    public abstract void loadDataFail();

    @Override
    public void showLoading(String msg) {
        // The dialog is built only once and cannot be cancelled by the user.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setAnyCancelable(false);
        }
        loadingDialog.show();
    }
}
