/*
 * Draws the scanning overlay on top of the camera preview, using the framing rectangle from
 * CameraManager. Each onDraw dims everything outside that rectangle, then either paints a captured
 * result bitmap over it or animates the scanning state. The scanning state has a status line above
 * the frame, a scan line sliding down, corner brackets, and dots for candidate points. Candidate
 * points arrive through addPossibleResultPoint, fed by ViewfinderPointCallback, and are drawn once
 * at full strength and then once faded. In the scanning state each draw posts the next one after
 * FRAME_DELAY_MS, forming the animation loop; setResultBitmap and clearResultBitmap switch between
 * the two states.
 */
package com.albeza.albeza_v2.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.orhanobut.logger.Logger;

import com.albeza.common.lib.utils.DisplayUtil;
import com.albeza.albeza_v2.scan.camera.CameraManager;
import com.albeza.albeza_v2_szb.R;

import java.util.Collection;
import java.util.HashSet;

/****
 * 扫描框
 *
 */
public final class ViewfinderView extends View {

    // 用来设置刷新的频率
    private static final long FRAME_DELAY_MS = 10L;
    // 画笔透明度的最大值
    private static final int OPAQUE_ALPHA = 0xFF;
    // 激光的透明度
    private static final int[] LASER_ALPHA_TABLE = {0, 64, 128, 192, 255, 192, 128, 64};
    /**
     * Pixels the scan line moves down on each redraw.
     */
    private static final int SLIDE_STEP = 5;

    /**
     * Shared by the mask, result bitmap, status text, corners and points; each step sets the
     * colour it needs before drawing.
     */
    private final Paint maskPaint;
    private final int  maskColor;
    private final int  resultColor;
    private final int  frameColor;
    private final int  resultPointColor;
    private Bitmap     resultBitmap;

    /**
     * Filled by addPossibleResultPoint between frames and swapped out by onDraw.
     */
    private Collection<ResultPoint> possiblePoints;                           // 可能点的集合
    /**
     * Points drawn in the previous frame, shown again smaller and fainter; null when that frame
     * had none.
     */
    private Collection<ResultPoint> resultPoints;
    /**
     * False until the first onDraw that has a framing rectangle, which seeds slideTop from it.
     */
    private boolean       slideRangeSet;
    private int           slideTop, slideBottom;
    private Paint         textPaint;
    /**
     * 这是下面可以补充自己想要的显示内容
     */
    private String        bottomStrMessage = "";
    /**
     * 扫描线的资源id
     */
    private final int     scanLineResId;
    /**
     * 扫描线的图片
     */
    private Bitmap        scanLineBitmap;
    /**
     * 线的宽度和高度
     */
    private int           scanLineWidth, scanLineHeight;
    /**
     * 扫描线的图片的矩形
     */
    private Rect          scanLineSrcRect, slideRect;
    private final int     statusTextColor;
    private Context mContext;

    // This constructor is used when the class is built from an XML resource.
    // 获取自定义的属性和样式
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);

        // Initialize these once for performance rather than calling them every
        // time in onDraw().获取画笔
        maskPaint = new Paint();
        Resources resources = getResources();
        // 获取取景框外的背景颜色
        maskColor = ta.getColor(R.styleable.ViewfinderView_qrMaskColor, resources.getColor(R.color.viewfinder_mask));
        // 获取result Bitmap的颜色
        resultColor = ta.getColor(R.styleable.ViewfinderView_qrScanResultColor, resources.getColor(R.color.result_view));
        // 获取扫描框边角的颜色
        frameColor = ta.getColor(R.styleable.ViewfinderView_qrCornerColor, resources.getColor(R.color.white));
        // possible result points
        resultPointColor = ta.getColor(R.styleable.ViewfinderView_qrScanResultPointColor, resources.getColor(R.color.white));
        // 获取底部的提示文字
        bottomStrMessage = ta.getString(R.styleable.ViewfinderView_qrBottomText);

        statusTextColor = resources.getColor(R.color.status_text);
        // Comes from qrScanLine, else qrcode_scan_line; the image is decoded once here and scaled
        // on each draw.
        scanLineResId = ta.getResourceId(R.styleable.ViewfinderView_qrScanLine, R.mipmap.qrcode_scan_line);
        ta.recycle();
        possiblePoints = new HashSet<ResultPoint>(5);

        scanLineBitmap = BitmapFactory.decodeResource(resources, scanLineResId);
        scanLineWidth = scanLineBitmap.getWidth();
        scanLineHeight = scanLineBitmap.getHeight();
        // Covers the whole bitmap, so drawBitmap scales all of it into slideRect.
        scanLineSrcRect = new Rect(0, 0, scanLineWidth, scanLineHeight);
        textPaint = new Paint();
    }

    /**
     * 这是一个给外部修改bottomStrMessage的方法
     *
     * @param message
     */
    public void setBottomStrMessage(String message) {
        bottomStrMessage = message;
        invalidate();
    }

    /**
     * 画状态文本
     *
     * @param canvas
     * @param frame
     * @param width
     */
    private void drawStatusText(Canvas canvas, Rect frame, int width, int canvasW, int canvasH) {
        String text = getResources().getString(R.string.viewfinderview_status_text1);
        int px = DisplayUtil.sp2px(16.0F, mContext);
        maskPaint.setColor(statusTextColor);
        maskPaint.setTextSize(px);
        // Centres the text: on a 1080 px wide canvas with text measuring 400 px, startX is (1080 -
        // 400) / 2 = 340.
        int startX = (canvasW - (int) maskPaint.measureText(text)) / 2;
        // The baseline sits a fixed 180 px above the top of the frame.
        int startY = frame.top - 180;
        canvas.drawText(text, startX, startY, maskPaint);
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // Points accumulate until the next onDraw draws them and swaps in a new set.
        possiblePoints.add(point);
    }

    public void setResultBitmap(Bitmap barcode) {
        this.resultBitmap = barcode;
        // A non-null bitmap switches onDraw to the frozen result view, which posts no further
        // redraws.
        invalidate();
    }

    public void clearResultBitmap() {
        // Redrawing in scanning mode restarts the animation loop.
        this.resultBitmap = null;
        invalidate();
    }

    /**
     * 最主要的绘画
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 取景框的矩形
        Rect frame = CameraManager.get().getFramingRect();
        // frame不存在
        if (frame == null) {
            // Nothing is scheduled here, so drawing resumes only when something else invalidates
            // the view.
            return;
        }

        // slideRangeSet为假的时候，说明是第一次进入onDraw()方法
        if (!slideRangeSet) {
            slideRangeSet = true;
            // Seeded only once; later frames keep advancing slideTop from its last value.
            slideTop = frame.top;
            slideBottom = frame.bottom;
            Logger.d("=============slideTop：" + slideTop + "====slideBottom:" + slideBottom);
        }

        // 获取屏幕的宽和高为了准备设置画笔
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The whole mask switches to resultColor while a result bitmap is shown.
        maskPaint.setColor(resultBitmap != null ? resultColor : maskColor);
        // 上下左右看下图分别绘制四个矩形（把扫描框外的部分看的更暗一点）
        canvas.drawRect(0, 0, width, frame.top, maskPaint);// 上
        // The +1 offsets leave the frame's bottom and right edge rows undimmed: with top 100 and
        // bottom 400, the side strips cover 100 to 401 and the bottom strip starts at 401.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);// 左
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);// 右
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);// 下

        // 对result
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            maskPaint.setAlpha(OPAQUE_ALPHA);
            // Alpha is reset because setColor(resultColor) above may have left a translucent alpha
            // on the paint; the bitmap is drawn at natural size from the frame's top-left corner.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, maskPaint);
        } else {
            // 画提示文字
            drawStatusText(canvas, frame, scanLineWidth, width, height);
            // 移动扫描线，到底部后回到顶部
            slideTop += SLIDE_STEP;
            // With top 100 and bottom 400 the line sits at 105, 110 … 395, then reaching 400 snaps
            // back to 100, which takes about 60 redraws per sweep.
            if (slideTop >= frame.bottom) {
                slideTop = frame.top;
            }
            // The line spans the full frame width and half the bitmap's height, and the image is
            // scaled to fit that rectangle.
            slideRect = new Rect(frame.left, slideTop, frame.right, slideTop + (scanLineHeight / 2));
            canvas.drawBitmap(scanLineBitmap, scanLineSrcRect, slideRect, null);
            // 设定扫描骨架线的粗细
            int cornerThickness = DisplayUtil.dp2px(4.0F, mContext);
            int cornerLength = DisplayUtil.dp2px(32.0F, mContext);
            maskPaint.setColor(frameColor);
            canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength, maskPaint);
            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness, maskPaint);
            canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right + 1, frame.top + cornerLength, maskPaint);
            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness, maskPaint);
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness, frame.bottom + 1, maskPaint);
            canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength, frame.bottom + 1, maskPaint);
            canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right + 1, frame.bottom + 1, maskPaint);
            canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right, frame.bottom + 1,
                    maskPaint);
            // 获取结果点和可能点的集合
            Collection<ResultPoint> currentPossible = possiblePoints;
            Collection<ResultPoint> currentLast = resultPoints;
            // If no new points arrived since the last frame, the faded set is cleared, so old
            // points vanish one frame after detection stops.
            if (currentPossible.isEmpty()) {
                resultPoints = null;
            } else {
                // A fresh set is installed before drawing, so points added during this frame go to
                // the next one; the drawn set becomes resultPoints and is shown faded next frame.
                possiblePoints = new HashSet<ResultPoint>(5);
                resultPoints = currentPossible;
                maskPaint.setAlpha(OPAQUE_ALPHA);
                maskPaint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    // Points are relative to the framing rectangle, hence the frame.left and
                    // frame.top offsets.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, maskPaint);
                }
            }
            if (currentLast != null) {
                maskPaint.setColor(resultPointColor);
                // setAlpha must follow setColor, which replaces the paint's alpha; OPAQUE_ALPHA /
                // 2 gives 127.
                maskPaint.setAlpha(OPAQUE_ALPHA / 2);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, maskPaint);
                }
            }
            // Request another update at the animation interval, but only repaint the frame area,
            // 这个是10(毫秒后再次重画)fram.left, frame.top, frame.right, frame.bottom,四个数值做左边的坐标
            postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

}
