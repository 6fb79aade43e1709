/*
 * Passes each candidate point that ZXing reports during decoding to a ViewfinderView, which draws
 * it as a dot on its next frame.
 */
package com.albeza.albeza_v2.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/****
 * 可能点的回调，可以理解成获取点的回调
 *
 */
public final class ViewfinderPointCallback implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    public ViewfinderPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }

}
