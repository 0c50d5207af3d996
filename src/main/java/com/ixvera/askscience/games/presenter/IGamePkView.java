package com.ixvera.askscience.games.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * Receives the raw start and cancel matching replies from GamePkPresenter.
 */
public interface IGamePkView {
    void getStartMatchingResponse(BaseResponse data);

    void getCancelMatchingResponse(BaseResponse data);
}
