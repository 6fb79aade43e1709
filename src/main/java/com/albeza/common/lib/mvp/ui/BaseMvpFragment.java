/*
 * Gives a fragment's view the same setup and teardown as the base screen, tied to the view's life.
 * onCreateView inflates, binds, creates presenters, registers on the bus and calls initView.
 * onDestroyView completes the request scope, detaches the presenters, unregisters and unbinds.
 * Presenters are made anew each time the view is created.
 */
package com.albeza.common.lib.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.CompletableSubject;

/**
 * The base of the app's fragments: its layout bound by ButterKnife, its presenters made from
 * {@link RequiresPresenter}, the event bus, then {@link #initView()}. Loading and errors are shown by the host
 * screen where it is a {@link BaseView}.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected Context mContext;

    private CompletableSubject destroyed = CompletableSubject.create();
    private List<BasePresenter> presenters = new ArrayList<>();
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        // A completed subject stays completed, and a fragment's view can be created again after
        // onDestroyView. A new subject is therefore made here; reusing the old one would dispose
        // each new request at once.
        destroyed = CompletableSubject.create();
        unbinder = ButterKnife.bind(this, view);
        // The fragment is the host, so its own RequiresPresenter and InjectPresenter fields are
        // used.
        presenters = BaseMvpActivity.createPresenters(this);
        AppBus.getInstance().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Completing before detaching means no answer reaches a presenter whose view is null.
        destroyed.onComplete();
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        AppBus.getInstance().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return presenters.isEmpty() ? null : (P) presenters.get(0);
    }

    public void goActivity(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(getActivity());
    }

    @Override
    public void showLoading() {
        // Loading goes to the host activity only when that activity is a BaseView; otherwise
        // nothing is shown.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showError(String msg) {
        // getActivity is null once the fragment is detached, and then the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The lambda reads destroyed each time it is asked for the scope, so it uses the subject
        // of the current view.
        return AutoDispose.autoDisposable(() -> destroyed);
    }
}
