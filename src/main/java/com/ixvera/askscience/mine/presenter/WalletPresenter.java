/*
 * Loads one page of wallet records of a given type and delivers the unwrapped WalletBean to the
 * view fixed at construction.
 */
package com.ixvera.askscience.mine.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.WalletBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class WalletPresenter {

    /**
     * Stored as a raw CommonView, so getSucc accepts result.data without a cast. Every getWallet
     * call on this presenter reports to this same view.
     */
    private CommonView mView;

    public WalletPresenter(CommonView<WalletBean> mView){
        this.mView=mView;
    }

    /**
     * type and page are sent exactly as given. Each call is a separate async request, so
     * overlapping calls for different pages may complete in either order.
     */
    public void getWallet(int type, int page){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d98b7305dab"))
                .addParam("type",type)
                .addParam("page",page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<WalletBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WalletBean> result) {
                        mView.getSucc(result.data);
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
