package com.albeza.albeza_v2.mvp.settlecard;

/** Uploads an ID-card photo of a new card's holder for the server to read, as the withdrawal's upload does. */
public class OcrUploadPresenter extends com.albeza.albeza_v2.mvp.withdraw.OcrUploadPresenter {
}
