/*
 * Sends two certification requests and passes each outcome to a CommonView. Both methods build a
 * ProRequest from the activity that ActivityUtils reports on top and set an endpoint through
 * AppConfig.getUrl. They send it with postAsync, and the callback gives the view only the data
 * field of the MyBaseResponse on success, or the code and message on failure. No state is kept
 * between calls, so the two methods can be called in any order.
 */
package com.ixvera.askscience.mine.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.AnchorCertificationBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class AnchorCertificationPresenter {

    /**
     * No request fields are added. The view receives only the unwrapped AnchorCertificationBean,
     * so it never sees the response's code or msg on success.
     */
    public void getCertified(final CommonView<AnchorCertificationBean> view){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d2ff7ba4b8a"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<AnchorCertificationBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AnchorCertificationBean> result) {
                        view.getSucc(result.data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(view!=null){
                            view.getError(code,msg);
                        }
                    }
                });
    }

    /**
     * Submits certification with auth_type and card_type both fixed at 1, with both sides of the ID
     * card.
     */
    public void anchorCertification(String anchorName, String idCardFront, String idCardReverse, String idno,
                                    final CommonView<Object> view){
        // Nothing is checked here before sending, so the name, ID number and both image values go
        // out exactly as the caller passes them. The two fixed values are sent as ints, not
        // strings.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60c8494f50055"))
                .addParam("auth_type",1)
                .addParam("idcard_front",idCardFront)
                .addParam("idcard_reverse",idCardReverse)
                .addParam("card_type",1)
                .addParam("name",anchorName)
                .addParam("idcard_no",idno)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> result) {
                        // Only result.data reaches the view, typed as Object.
                        view.getSucc(result.data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(view!=null){
                            view.getError(code,msg);
                        }
                    }
                });
    }

}
