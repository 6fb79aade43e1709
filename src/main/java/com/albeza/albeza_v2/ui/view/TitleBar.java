/*
 * Builds a reusable title bar from the view_titlebar layout: a back button on the left, a centre
 * title, and two optional right-side buttons. The constructor reads the TitleBar XML attributes
 * into fields and inflates the layout into itself. setTextView then pushes those values onto the
 * child TextViews and sends all three buttons' clicks to this view's onClick. onClick dispatches
 * by view id to whichever listener the host registered, and the left button falls back to
 * ActivityUtil.goBack on the hosting Activity. Public setters change the child views directly
 * after construction.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.ActivityUtil;
import com.albeza.albeza_v2_szb.R;

public class TitleBar extends RelativeLayout implements View.OnClickListener {

    private TextView      tv_back, tv_title, tv_right, tv_rightSecond;
    private Drawable      left_drawable, right_drawable, right_secondDrawable;
    private String        centreTitle;
    private RelativeLayout rl_title_bg;
    /**
     * 是否显示右边Icon
     */
    private boolean       showRight, showLeft, shorRightSecond;
    /**
     * 左边文字
     */
    private String        leftTitle, rightTitle;
    /**
     * Kept so onClick can cast it to an Activity for the default back action, and so
     * setRightResource can load drawables.
     */
    private Context       mContext;

    /*左右两侧按钮点击监听器*/
    private LeftBtnOnClickListener leftOnClickListener;
    private RightBtnOnClickListener rightOnClickListener;
    private RightSecondBtnOnClickListener rightSecondOnClickListener;

    /**
     * Instances created in code pass null attrs, so every attribute takes its default: left button
     * shown with the default back icon, both right buttons hidden, no titles.
     */
    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr reaches RelativeLayout but not obtainStyledAttributes, so theme styles do not
     * feed the TitleBar attributes read below.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Attribute indices follow R.styleable.TitleBar. Every read must happen before
        // array.recycle() at the end of the constructor.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        centreTitle = array.getString(0);
        leftTitle = array.getString(2);

        rightTitle = array.getString(5);
        showRight = array.getBoolean(7, false);
        // The left button defaults to visible, while both right buttons default to hidden.
        showLeft = array.getBoolean(6, true);
        shorRightSecond = array.getBoolean(8, false);
        // Index 1 is the left icon; when it is absent, lib_view_back_select_bg is used instead.
        int left_res = array.getResourceId(1, R.drawable.lib_view_back_select_bg);
        left_drawable = context.getResources().getDrawable(left_res);

        // -1 marks an absent attribute; the right drawables then stay null and setTextView leaves
        // those buttons without an icon.
        int right_res = array.getResourceId(3, -1);
        if (right_res != -1) {
            right_drawable = context.getResources().getDrawable(right_res);
        }
        int res_second = array.getResourceId(4, -1);
        if (res_second != -1) {
            right_secondDrawable = context.getResources().getDrawable(res_second);
        }

        // Passing true attaches the layout's root as a child of this title bar, so the
        // findViewById calls below search inside it.
        View v = LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);

        tv_back = v.findViewById(R.id.tv_back);
        rl_title_bg = v.findViewById(R.id.rl_title_bg);
        tv_title = v.findViewById(R.id.tv_title);
        tv_right = v.findViewById(R.id.tv_right);
        tv_rightSecond = v.findViewById(R.id.tv_right_second);
        // Must run after the lookups above, since it dereferences every child view.
        setTextView();
        array.recycle();
    }

    /**
     * 将导航栏的的各个文字和图片的控件
     */
    private void setTextView() {

        tv_back.setVisibility(showLeft ? View.VISIBLE : View.GONE);
        // A missing left label is replaced by a built-in default rather than keeping the layout's
        // own text.
        if (leftTitle != null)
            tv_back.setText(leftTitle);
        else
            tv_back.setText("返回");
        if (left_drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; a drawable with empty bounds would not show.
            left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(), left_drawable.getMinimumHeight());
            tv_back.setCompoundDrawables(left_drawable, null, null, null);
        }

        if (centreTitle != null)
            tv_title.setText(centreTitle);

        tv_right.setVisibility(showRight ? View.VISIBLE : View.GONE);
        // The right label is set only when given; otherwise the layout's own text stays.
        if (rightTitle != null) {

            tv_right.setText(rightTitle);
        }
        if (right_drawable != null) {
            right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
            tv_right.setCompoundDrawables(null, null, right_drawable, null);
        }

        // The second right button gets an icon from attributes but never text.
        tv_rightSecond.setVisibility(shorRightSecond ? View.VISIBLE : View.GONE);
        if (right_secondDrawable != null) {
            right_secondDrawable.setBounds(0, 0, right_secondDrawable.getMinimumWidth(), right_secondDrawable
                    .getMinimumHeight());
            tv_rightSecond.setCompoundDrawables(null, null, right_secondDrawable, null);
        }

        // All three buttons share this view as their listener, and onClick tells them apart by id.
        tv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_rightSecond.setOnClickListener(this);
    }

    /**
     * 获取导航条右边的文字
     * 
     * @return
     */
    public String getRightText() {
        // Reads the live text of the right button, so it reflects later setRightTextView calls,
        // not only the attribute value.
        return tv_right.getText().toString();
    }

    public TextView getRightTextView() {
        return tv_right;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * 左边右边按钮点击事件的回调接口
     */
    public interface LeftBtnOnClickListener {
        void onLeftClick(View v);
    }

    public interface RightBtnOnClickListener {
        void onRightClick(View v);
    }

    public interface RightSecondBtnOnClickListener {
        void onRightSecondClick(View v);
    }

    @Override
    public void onClick(View v) {
        // A click from a view with any other id is ignored.
        if (v.getId() == R.id.tv_back) {
            if (leftOnClickListener == null) {
                // With no left listener, mContext must be an Activity or this cast throws
                // ClassCastException.
                ActivityUtil.goBack((Activity) mContext);
            } else {
                leftOnClickListener.onLeftClick(v);
            }
        } else if (v.getId() == R.id.tv_right) {
            // The right buttons have no default action: without a listener a click does nothing.
            if (rightOnClickListener != null) {
                rightOnClickListener.onRightClick(v);
            }
        } else if (v.getId() == R.id.tv_right_second) {
            if (rightSecondOnClickListener != null) {
                rightSecondOnClickListener.onRightSecondClick(v);
            }
        }
    }

    /**
     * 设置左边按钮点击监听器
     * 
     * @param leftOnClickListener
     */
    public void setLeftOnClickListener(LeftBtnOnClickListener leftOnClickListener) {
        // Passing null restores the default back behaviour in onClick.
        this.leftOnClickListener = leftOnClickListener;
    }

    /**
     * 设置左侧文字
     * 
     * @param str
     */
    public void setLeftTextView(CharSequence str) {
        tv_back.setText(str);
    }

    public void setRightBackgroundResource(int id) {
        tv_right.setBackgroundResource(id);
    }

    /**
     * 设置右边按钮点击监听器
     * 
     * @param rightOnClickListener
     */
    public void setRightOnClickListener(RightBtnOnClickListener rightOnClickListener) {
        this.rightOnClickListener = rightOnClickListener;
    }

    /**
     * 设置右边按钮的图标资源id （右边只有一个资源）
     * 
     * @param id
     */
    public void setRightResource(int id) {
        // id must name a drawable; it replaces only the end icon of the right button and leaves
        // its text and visibility unchanged.
        Drawable drawable = mContext.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightSecondOnClickListener(RightSecondBtnOnClickListener rightSecondOnClickListener) {
        this.rightSecondOnClickListener = rightSecondOnClickListener;
    }

    /**
     * 右边的字体颜色，需传入对应的id
     * 
     * @param colorId
     */
    public void setRightTextColor(int colorId) {
        // colorId is a color resource id, not an ARGB value, and is resolved through resources
        // before it is applied.
        tv_right.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 设置右边的文字内容
     * 
     * @param str
     */
    public void setRightTextView(CharSequence str) {
        tv_right.setText(str);
    }

    /**
     * 设置左边的显示状态
     * 
     * @param visibility
     */
    public void setShowLeft(int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE; the showLeft field is not updated.
        tv_back.setVisibility(visibility);
    }

    /**
     * 设置右边的显示状态
     * 
     * @param visibility
     */
    public void setShowRight(int visibility) {
        tv_right.setVisibility(visibility);
    }

    /**
     * 设置Title标题
     * 
     * @param str
     */
    public void setTiteTextView(CharSequence str) {
        tv_title.setText(str);
    }

    public void setTiteTextViewColor(int colorId) {
        // Like setRightTextColor, this takes a color resource id.
        tv_title.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 设置背景颜色，需传入对应的id
     * 
     * @param colorId
     */
    public void setTitleBg(int colorId) {
        // Guards a layout without an rl_title_bg view, in which case the call does nothing.
        if (rl_title_bg != null) {
            rl_title_bg.setBackgroundColor(getResources().getColor(colorId));
        }
    }
}
