/*
 * Describes one photo or file slot: an item id, file path or bytes, picture path, name, remark,
 * title hint and a hint image. Setting the item id also picks the hint image resource, and the
 * decoded Bitmap is held only in memory.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

import com.albeza.albeza_v2_szb.R;

import java.io.Serializable;

public class PaperFile implements Serializable {

    private String itemId;//照片类型 （8：手持身份证 9:身份证正面 10：身份证反面 11：银行卡照片 12：营业执照 13：门头照 14：店内照）
    private String filePath;//文件路径
    private byte[] file;
    private String photo;//图片路径
    private String fileName;//文件名称
    private String remark;//图片备注
    private String tipName;//照片title提示
    private int tipImage;//空白照片的提示图标
    /**
     * transient, so it is skipped during serialization and reads as null after an instance is
     * deserialized.
     */
    private transient Bitmap bitmap;//图片bitMap

    public PaperFile() {

    }

    /**
     * Sets only fileName; itemId and tipImage stay unset, so getTipImage returns 0 until setItemId
     * matches a listed id.
     */
    public PaperFile(String fileName) {
        this.fileName = fileName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
        // A null itemId throws NullPointerException, since switching on a null String does.
        switch (itemId) {
            case "8":
                tipImage = R.mipmap.scsfz;
                break;
            case "9":
                tipImage = R.mipmap.sfzzm;

                break;
            case "10":
                tipImage = R.mipmap.sfzfm;
                break;
            case "11":
                tipImage = R.mipmap.yhkzm;
                break;
            case "12":
                tipImage = R.mipmap.yyzzsmj;
                break;
            case "13":
                tipImage = R.mipmap.mtz2;
                break;
            case "14":
                tipImage = R.mipmap.dnz2;
                break;
            case "16":
                tipImage = R.mipmap.htyz;
                break;
            // Ids not listed, such as "15", leave tipImage unchanged, so it keeps a previously
            // chosen image or stays 0.
            default:
                break;
        }
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTipName() {
        return tipName;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }

    /**
     * No setter exists; tipImage changes only through setItemId.
     */
    public int getTipImage() {
        return tipImage;
    }
}
