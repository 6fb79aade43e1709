/*
 * Runs each screen's setup in onCreate in a fixed order and undoes it in onDestroy. The screen's
 * layout goes into the lib_content container of the shared base layout, so the title view, the
 * back button and the ButterKnife bindings all find their views. Requests made through
 * bindAutoDispose are disposed when destroyed completes in onDestroy, which happens before the
 * presenters lose their view. The class also gives title-bar helpers, ARouter navigation and one
 * reusable loading dialog.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.subjects.CompletableSubject;

/**
 * The base of the app's screens: a title bar above the screen's own layout, its views bound by ButterKnife, its
 * presenters made from {@link RequiresPresenter} and put into its {@link InjectPresenter} fields, and the event
 * bus; then {@link #initView()}, {@link #initData()} and {@link #eventOnClick()} in that order.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends FragmentActivity implements BaseView {

    protected Context mContext;
    protected Bundle bundle;
    protected TextView mTitle;
    protected View mBack;

    private final CompletableSubject destroyed = CompletableSubject.create();
    private List<BasePresenter> presenters = new ArrayList<>();
    private ProgressDialog loading;

    protected abstract int getContentView();

    protected abstract String setTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void eventOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_base);
        // Passing true attaches the inflated layout to lib_content, so ButterKnife.bind below
        // finds the screen's own views as well.
        LayoutInflater.from(this).inflate(getContentView(), findViewById(R.id.lib_content), true);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        // bundle is never null: without extras it is a new, empty one.
        bundle = extras != null ? extras : new Bundle();
        mTitle = findViewById(R.id.tv_title);
        mBack = findViewById(R.id.iv_back);
        ButterKnife.bind(this);
        // setTitle() here is the subclass's String method, not the setTitle(CharSequence)
        // overridden below.
        mTitle.setText(setTitle());
        presenters = createPresenters(this);
        AppBus.getInstance().register(this);
        initView();
        initData();
        eventOnClick();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the window still exists, since a dialog still showing on a
        // destroyed activity is reported as a leaked window.
        hideLoading();
        // Completing first disposes the screen's requests, so no answer arrives after detachView
        // has set a presenter's view to null.
        destroyed.onComplete();
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        AppBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Creates one of each presenter that the host's {@link RequiresPresenter} names, attaches the host as its view
     * and puts each into the host's {@link InjectPresenter} field of its type.
     */
    @SuppressWarnings("unchecked")
    static List<BasePresenter> createPresenters(Object host) {
        List<BasePresenter> created = new ArrayList<>();
        // Because RequiresPresenter is @Inherited, getAnnotation also finds it on a superclass.
        // With none at all, the list is empty and no field is set.
        RequiresPresenter requires = host.getClass().getAnnotation(RequiresPresenter.class);
        if (requires == null) {
            return created;
        }
        try {
            for (Class<?> type : requires.presenter()) {
                // Each named class needs a no-argument constructor and must extend BasePresenter.
                // A missing constructor becomes the IllegalStateException below; a wrong type
                // becomes a ClassCastException.
                BasePresenter presenter = (BasePresenter) type.getDeclaredConstructor().newInstance();
                presenter.attachView(host);
                created.add(presenter);
            }
            // Fields are searched from the host's class up through every superclass, so annotated
            // fields in base classes are filled too.
            for (Class<?> c = host.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(InjectPresenter.class)) {
                        for (BasePresenter presenter : created) {
                            // A field takes the first presenter, in annotation order, that fits
                            // its type. With presenters A and B, a field typed BasePresenter gets
                            // A and a field typed B gets B. A field that no presenter fits is left
                            // as it was.
                            if (field.getType().isInstance(presenter)) {
                                field.setAccessible(true);
                                field.set(host, presenter);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the presenters of " + host.getClass().getName(), e);
        }
        return created;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // Returns null when the screen names no presenter; the cast to P is not checked.
        return presenters.isEmpty() ? null : (P) presenters.get(0);
    }

    public <T extends View> T getViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mTitle is null until onCreate has found the title view, so a title set before then only
        // reaches the framework.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setShowBack() {
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(v -> finish());
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(listener);
    }

    public void setRightTitle(String title, View.OnClickListener listener) {
        TextView right = findViewById(R.id.tv_rightTitle);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void setRightResource(int drawableRes, View.OnClickListener listener) {
        showIcon(R.id.tv_rightTitle, drawableRes, listener);
    }

    public void setRightCenterResource(int drawableRes, View.OnClickListener listener) {
        showIcon(R.id.tv_rightCenterTitle, drawableRes, listener);
    }

    private void showIcon(int viewId, int drawableRes, View.OnClickListener listener) {
        TextView view = findViewById(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(listener);
    }

    public void goActivity(String path) {
        // ARouter resolves the path to a screen and starts it from this activity. The variants
        // below add extras, intent flags or a request code for onActivityResult.
        ARouter.getInstance().build(path).navigation(this);
    }

    public void goActivity(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(this);
    }

    public void goActivity(String path, int intentFlags) {
        ARouter.getInstance().build(path).withFlags(intentFlags).navigation(this);
    }

    public void goActivityForResult(String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(this, requestCode);
    }

    public void goActivityForResult(String path, Bundle extras, int requestCode) {
        ARouter.getInstance().build(path).with(extras).navigation(this, requestCode);
    }

    @Override
    public void showLoading() {
        // One dialog is made on first use and reused afterwards. The user can't cancel it, so only
        // hideLoading closes it.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage(getString(R.string.lib_loading));
            loading.setCancelable(false);
        }
        // Nothing is shown while the screen is finishing.
        if (!isFinishing()) {
            loading.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never made or is already hidden, so every answer can
        // call it.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(() -> destroyed);
    }
}
