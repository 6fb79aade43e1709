/*
 * Shows the details of one device record passed in through the extras bundle by filling a fixed
 * set of left/right text rows, and lets the user copy the serial number to the clipboard. The
 * layout and title come from getContentView and setTitle. The rows and copy button are used in
 * eventOnClick and initData, so they must be bound by the generated view binding before either
 * runs.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_szb.R;

@Route(path = "/devicesManage/DeviceDetailsAct")
public class DeviceDetailsAct extends BaseMvpActivity {

    @BindView(R.id.lrt_device_sn)
    LeftRightText lrt_device_sn;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.lrt_psam)
    LeftRightText lrt_psam;
    @BindView(R.id.lrt_terminal)
    LeftRightText lrt_terminal;
    @BindView(R.id.lrt_device_state)
    LeftRightText lrt_device_state;
    @BindView(R.id.lrt_device_model)
    LeftRightText lrt_device_model;
    @BindView(R.id.lrt_start_time)
    LeftRightText lrt_start_time;
    @BindView(R.id.lrt_put_time)
    LeftRightText lrt_put_time;
    @BindView(R.id.lrt_agent_no)
    LeftRightText lrt_agent_no;
    @BindView(R.id.lrt_agent_name)
    LeftRightText lrt_agent_name;
    @BindView(R.id.lrt_merchant_number)
    LeftRightText lrt_merchant_number;
    @BindView(R.id.lrt_merchant_name)
    LeftRightText lrt_merchant_name;

    /**
     * Device record read from the extras in initData; it stays null when no record was passed.
     */
    private DevicesManageListInfo.DataBean deviceInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected String setTitle() {
        return "机具详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text the SN row shows at click time, so an unfilled row copies
                // its current text.
                ClipboardManager cmb = (ClipboardManager) DeviceDetailsAct.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(lrt_device_sn.getRighText()); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                // showError is used here only to display the copied confirmation message.
                showError("已复制");
            }
        });
    }

    @Override
    protected void initData() {
        // The record arrives as a Serializable under the key deviceInfo in the inherited bundle;
        // the cast fails if another type is stored under that key.
        deviceInfo = (DevicesManageListInfo.DataBean)bundle.getSerializable("deviceInfo");
        // Without a record, every row keeps the text it has from the layout.
        if (deviceInfo == null) {
            return;
        }
        lrt_device_sn.setRightText(deviceInfo.getSN());
        lrt_psam.setRightText(deviceInfo.getPSAM_NO());
        lrt_terminal.setRightText(deviceInfo.getTerminal_id());
        // Open status 1 shows assigned and 2 shows used; any other value, including null, leaves
        // the state row unchanged.
        if ("1".equals(deviceInfo.getOpen_status())) {
            lrt_device_state.setRightText("已分配");
        } else if ("2".equals(deviceInfo.getOpen_status())) {
            lrt_device_state.setRightText("已使用");
        }
        lrt_device_model.setRightText(deviceInfo.getModel());
        lrt_start_time.setRightText(deviceInfo.getSTART_TIME());
        lrt_put_time.setRightText(deviceInfo.getCreate_time());
        lrt_agent_no.setRightText(deviceInfo.getAgent_no());
        lrt_agent_name.setRightText(deviceInfo.getAgent_name());
        lrt_merchant_name.setRightText(deviceInfo.getMerchant_name());
        lrt_merchant_number.setRightText(deviceInfo.getMerchant_no());
    }
}
