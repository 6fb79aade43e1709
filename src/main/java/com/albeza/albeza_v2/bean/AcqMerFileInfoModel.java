package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A file of a merchant's onboarding: where it is, the picture shown until it loads. */
public class AcqMerFileInfoModel implements Serializable {

    private String file_url;
    private int drawableId;

    public String getFile_url() {
        return file_url;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
