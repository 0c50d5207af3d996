/*
 * Shows the games home screen with two mode buttons and a banner text. When the views are set up
 * it requests the game settings once. A successful reply fills the banner text and hands two
 * top-image values to the CustomBgUtil singleton. The buttons open CorrectActivity or
 * ConfirmActivity. The view fields are filled by GamesFragment_ViewBinding and must not be used
 * after it unbinds.
 */
package com.ixvera.askscience.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.ConfirmActivity;
import com.ixvera.askscience.games.CorrectActivity;
import com.ixvera.askscience.games.util.CustomBgUtil;
import com.ixvera.askscience.home.bean.GameCustomData;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class GamesFragment extends BaseFragment {
    @BindView(R.id.btn_answer_mode)
    ImageView btnAnswerMode;
    @BindView(R.id.btn_confirm_mode)
    ImageView btnConfirmMode;
    @BindView(R.id.tv_game_home_ad)
    TextView tvGamHomeAd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_games;
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        // Fetches the banner text and image settings as soon as the views exist.
        getTips();
    }


    @OnClick({R.id.btn_answer_mode, R.id.btn_confirm_mode})
    public void onViewClicked(View view) {
        // Both buttons share this handler; the view id picks the screen, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_answer_mode://抢答模式
                openActivity(CorrectActivity.class);
                break;
            case R.id.btn_confirm_mode://确认模式
                openActivity(ConfirmActivity.class);
                break;
        }
    }

    public void getTips() {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/6114d4036712b")).build()
                .postAsync(new ICallback<MyBaseResponse<GameCustomData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<GameCustomData> data) {
                        // A null reply, or a reply without data, leaves the banner text and the
                        // stored images unchanged.
                        if (data != null && data.data != null) {
                            tvGamHomeAd.setText(data.data.room_top_text);
                            // Note the mapping: pass_top_image goes to the confirm setter and
                            // room_top_image goes to the correct setter.
                            CustomBgUtil.getInstance().setConfirmTopImage(data.data.pass_top_image);
                            CustomBgUtil.getInstance().setCorrectTopImage(data.data.room_top_image);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
