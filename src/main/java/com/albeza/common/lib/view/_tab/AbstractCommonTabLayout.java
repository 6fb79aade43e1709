package com.albeza.common.lib.view._tab;

import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * A screen of tabs over pages, as {@link AbstractCommonTabLayout2}, whose layout is {@link #getLayoutId()} and
 * whose title bar takes the colour {@link #getBarColorId()} gives (0 keeps it), and which is told the answers to
 * its permission requests as a callback.
 */
public abstract class AbstractCommonTabLayout<P extends BasePresenter> extends AbstractCommonTabLayout2<P>
        implements EasyPermissions.PermissionCallbacks {

    public abstract int getLayoutId();

    protected abstract int getBarColorId();

    @Override
    protected int getContentView() {
        return getLayoutId();
    }

    @Override
    protected void initData() {
        if (getBarColorId() != 0) {
            findViewById(R.id.toolbar).setBackgroundResource(getBarColorId());
        }
    }
}
