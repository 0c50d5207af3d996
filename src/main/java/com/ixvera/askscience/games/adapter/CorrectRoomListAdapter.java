/*
 * Renders room cards with a level label, waiting or playing icon, occupancy, room size and
 * question count, and up to four overlapping avatars. For waiting rooms it also runs a five-minute
 * countdown per list position. Two maps keyed by position hold each position's timer and the text
 * view currently showing that position. Each bind re-points the view map, so ticks write into
 * whichever recycled view now shows the position. A timer restarts when it finishes while its room
 * still waits, and all timers are cancelled when the adapter is detached from its RecyclerView.
 */
package com.ixvera.askscience.games.adapter;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.CorrectRoomBean;
import com.ixvera.askscience.games.bean.RoomUserBean;
import com.ixvera.askscience.games.widget.AvatarView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

public class CorrectRoomListAdapter extends CommonQuickAdapter<CorrectRoomBean> {

    /**
     * One timer per adapter position, created on first bind and reused on later binds of that
     * position.
     */
    private Map<Integer, CountDownTimer> timers = new HashMap<>();

    /**
     * onTick looks its view up here instead of capturing one, because holders are recycled across
     * positions.
     */
    private Map<Integer, TextView> textViews = new HashMap<>();

    public CorrectRoomListAdapter() {
        super(R.layout.item_correct_room);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Without cancelling, the timers would keep ticking after detach; clearing both maps lets
        // a later attach create fresh timers.
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
        textViews.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, CorrectRoomBean item) {

        ImageView ivStatus = helper.getView(R.id.iv_room_status);
        TextView tvPersonNum = helper.getView(R.id.tv_room_person_num);
        TextView tvStartTime = helper.getView(R.id.tv_room_start_time);
        TextView tvAdd = helper.getView(R.id.tv_room_add);
        TextView tvRoomNo = helper.getView(R.id.tv_room_no);
        TextView tvSpecification = helper.getView(R.id.tv_room_specification);
        LinearLayout llUserContent = helper.getView(R.id.ll_user_content);

        // Only levels 2 and 3 have their own labels; any other value, 1 included, gets the junior
        // label.
        if (item.level == 2) {
            tvRoomNo.setText("中级房：NO." + item.id);
        } else if (item.level == 3) {
            tvRoomNo.setText("高级房：NO." + item.id);
        } else {
            tvRoomNo.setText("初级房：NO." + item.id);
        }

        // Status 1 shows the waiting icon and the countdown text; every other status shows the
        // playing icon and hides the text.
        if (item.status == 1) {
            ivStatus.setImageResource(R.mipmap.icon_person_waite);
            tvStartTime.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setImageResource(R.mipmap.icon_game_playing);
            tvStartTime.setVisibility(View.GONE);
        }

        tvPersonNum.setText(item.join_num + "/" + item.max_num);
        tvSpecification.setText(item.max_num + "人房/" + item.question_num + "道题");

        // Avatars are rebuilt on every bind because a recycled holder may still hold another
        // room's views. At most the first four users are shown.
        llUserContent.removeAllViews();
        if (item.user_list != null) {
            int size = item.user_list.size();
            if (size > 4) size = 4;
            for (int i = 0; i < size; i++) {
                RoomUserBean userBean = item.user_list.get(i);
                AvatarView avatarView = new AvatarView(getContext());
                avatarView.setData(R.drawable.bg_avatar_circle, userBean.head_img, userBean.level);
                if (i != 0) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Every avatar after the first gets a negative 10 dp left margin, so the
                    // avatars overlap.
                    lp.leftMargin = -ScreenUtil.dip2px(10);
                    avatarView.setLayoutParams(lp);
                }
                llUserContent.addView(avatarView);
            }
        }

        // The status is passed along so the position's timer is started or cancelled to match this
        // bind.
        countTimer(tvStartTime, getItemPosition(item), item.status);
    }

    public void countTimer(TextView textView, int position, int status) {
        // Removes the one entry, if any, whose value is this view. That is the position it showed
        // before recycling, so that position's onTick finds null and stops writing into the view.
        textViews.values().remove(textView);
        textViews.put(position, textView);
        if (timers.get(position) == null) {
            // Total five minutes, ticking every second.
            CountDownTimer countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 125000 ms remaining gives 125 s, so minute 2 and sec 5, shown as
                    // "2分05秒开始...".
                    int second = (int) (millisUntilFinished / 1000);
                    if (second < 0) return;
                    TextView view = textViews.get(position);
                    if (view == null) return;
                    int minute = second / 60;
                    int sec = second % 60;
                    if (sec < 10) {
                        view.setText(minute + "分0" + sec + "秒开始...");
                    } else {
                        view.setText(minute + "分" + sec + "秒开始...");
                    }
                }

                @Override
                public void onFinish() {
                    // Starts the same timer again for another 5 minutes while the room at this
                    // position is still waiting.
                    if (position < getData().size() && getData().get(position).status == 1) {
                        // The size check above means a shrunken list is never indexed past its
                        // end.
                        start();
                    }
                }
            };
            timers.put(position, countDownTimer);
        }

        // Calling start on a running CountDownTimer restarts it from the full five minutes, so
        // every rebind of a waiting room resets its countdown.
        if (status == 1) {
            timers.get(position).start();
        } else {
            timers.get(position).cancel();
        }
    }
}
