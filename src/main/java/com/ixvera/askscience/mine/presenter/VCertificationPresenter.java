/*
 * Sends a verification request and fetches its review status. goVCertification posts industry, the
 * ID number, the name and both ID card image values; getVToExamine posts no parameters and expects
 * VCertificationData. On success each passes the whole MyBaseResponse to the view; on failure each
 * passes the code and message to getError when the view is not null.
 */
package com.ixvera.askscience.mine.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.VCertificationData;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class VCertificationPresenter {

    /**
     * Parameters go out as given, with no local checks. Unlike anchorCertification, no auth_type
     * or card_type is added, and an industry value is sent.
     */
    public void goVCertification(String industry, String idcard_no, String name, String idcard_front,
                                 String idcard_reverse,final CommonView<MyBaseResponse> mView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cd4c103455a"))
                .addParam("industry",industry)
                .addParam("idcard_no",idcard_no)
                .addParam("name",name)
                .addParam("idcard_front",idcard_front)
                .addParam("idcard_reverse",idcard_reverse)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse result) {
                        mView.getSucc(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mView!=null){
                            mView.getError(code,msg);
                        }
                    }
                });
    }

    /**
     * Returns the wrapper rather than result.data, so the view checks code and reads the
     * VCertificationData itself.
     */
    public void getVToExamine(final CommonView<MyBaseResponse<VCertificationData>> mView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cd50d0bf71e"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<VCertificationData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<VCertificationData> result) {
                        mView.getSucc(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mView!=null){
                            mView.getError(code,msg);
                        }
                    }
                });
    }

}
