/*
 * Receives ConfirmPresenter's parsed replies, one method for each request; no method is called
 * when a request fails.
 */
package com.ixvera.askscience.games.presenter;

import com.ixvera.askscience.games.bean.ConfirmListResponse;
import com.ixvera.askscience.games.bean.ConfirmRulesResponse;
import com.ixvera.askscience.games.bean.PkRankListResponse;

public interface IConfirmView {
    void getConfirmListResponse(ConfirmListResponse data);

    void getPkRankListResponse(PkRankListResponse data);

    void getConfirmRulesResponse(ConfirmRulesResponse data);
}
