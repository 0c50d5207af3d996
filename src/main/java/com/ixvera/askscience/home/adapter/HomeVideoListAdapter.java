/*
 * Binds video entries into the item_home_list row, always as a video block. The strip's side slots
 * get rounded default images, the focus button is hidden, and the list mode decides whether the
 * share row or a view count shows. The buy state picks between a play icon and a lock row with
 * cover, and the thumbnail is loaded in every case. Like and share taps both go through the
 * single-method OnChildClick interface, registered through two separate setters, and report the
 * row's adapter position read at tap time.
 */
package com.ixvera.askscience.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.picture.ninegrid.NineGridView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoListAdapter extends CommonQuickAdapter<VideoBean> {
    private Context mContext;
    /**
     * List mode from the constructor: 0 shows the share row and hides the view count, and any
     * other value does the reverse.
     */
    private int mType;
    /**
     * Receives like taps; set through setOnChildClick.
     */
    private OnChildClick mListener;
    /**
     * Receives share taps through the same like method; set through setOnChildShareViewClick.
     */
    private OnChildClick onChildShareViewClick;

    public void setOnChildClick(OnChildClick listener) {
        this.mListener = listener;
    }

    /**
     * 点赞  分享的点击事件
     *
     */
    public interface OnChildClick {
        /**
         * Called with the tapped row's adapter position.
         */
        void like(int posotion);
    }


    public HomeVideoListAdapter(Context context, int mType) {
        super(R.layout.item_home_list);
        this.mContext = context;
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        RelativeLayout rlUserInfo = helper.getView(R.id.rl_user_info);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivFirst = helper.getView(R.id.iv_article_left);
        ImageView ivMiddle = helper.getView(R.id.iv_article_middle);
        ImageView ivThird = helper.getView(R.id.iv_article_right);

        NineGridView gridView = helper.getView(R.id.nv_reason);
        LinearLayout llShareArticle = helper.getView(R.id.ll_share_article);

        RelativeLayout rlVideo = helper.getView(R.id.rl_video);
        ImageView videoArticle = helper.getView(R.id.video_article);
        ImageView ivVideo = helper.getView(R.id.iv_video_play);
        LinearLayout llSendVideo = helper.getView(R.id.ll_video_clock);
        ImageView ivVideoCover = helper.getView(R.id.video_cover);

        LinearLayout llImage = helper.getView(R.id.ll_image);
        LinearLayout llShare = helper.getView(R.id.ll_share);
        TextView tvShare = helper.getView(R.id.tv_share);
        TextView tvComments = helper.getView(R.id.tv_comments);
        TextView tvLike = helper.getView(R.id.tv_like);
        LinearLayout llTime = helper.getView(R.id.ll_time);
        TextView tvAuthorName = helper.getView(R.id.tv_author_name);
        TextView tvCommentsNum = helper.getView(R.id.tv_comments_num);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        TextView tvFocus = helper.getView(R.id.tv_article_focus);
        TextView tvTitle = helper.getView(R.id.tv_article_title);

        //浏览数量
        TextView tvSeeNum = helper.getView(R.id.tv_seeNum);
        TextView tvTime = helper.getView(R.id.tv_time);

        // These visibilities are set on every bind so a recycled holder does not keep another
        // row's state.
        tvTime.setVisibility(View.VISIBLE);
        tvFocus.setVisibility(View.GONE);
        if (mType == 0) {
            llShareArticle.setVisibility(View.VISIBLE);
            tvSeeNum.setVisibility(View.GONE);
        } else {
            llShareArticle.setVisibility(View.GONE);
            tvSeeNum.setVisibility(View.VISIBLE);
        }
        // String.valueOf turns the count into text, since an int passed to setText is read as a
        // resource id.
        tvSeeNum.setText(String.valueOf(item.getClick_count()));
        tvTime.setText(item.getAdd_time());

        // The left and right strip slots get the default image with radius-12 corners, using
        // mirrored corner flags.
        ImageLoader.loadImgWithCorner(
                getContext(), ivFirst, "", R.mipmap.default_img_width,
                R.mipmap.default_img_width, false, true, false, true, 12);
        ImageLoader.loadImgWithCorner(
                getContext(), ivThird, "", R.mipmap.default_img_width,
                R.mipmap.default_img_width, true, false, true, false, 12);
        // A missing user_info clears both name fields, so a recycled row does not show an earlier
        // poster's name.
        if (item.getUser_info() != null) {
            ImageLoader.loadNetImage(getContext(), item.getUser_info().getHead_img_url(), R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
            tvUserName.setText(item.getUser_info().getUser_nickname());
            tvAuthorName.setText(item.getUser_info().getUser_nickname());
        } else {
            tvUserName.setText("");
            tvAuthorName.setText("");
        }
        tvTitle.setText(item.getTitle());
        // Counts are joined with "" for the same resource-id reason as the view count.
        tvComments.setText(item.getArticle_comment_num() + "");
        tvLike.setText(item.getUser_like_num() + "");
        tvCreateTime.setText(item.getAdd_time());

        // Bounds are set because setCompoundDrawables draws at the drawable's own bounds, which
        // start empty.
        if (item.getIs_like() == 1) {
            Drawable img_like = tvLike.getContext().getResources().getDrawable(R.mipmap.icon_community_like_select);
            img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
            tvLike.setCompoundDrawables(img_like, null, null, null);
        } else {
            Drawable img_like = tvLike.getContext().getResources().getDrawable(R.mipmap.icon_community_like);
            img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
            tvLike.setCompoundDrawables(img_like, null, null, null);
        }
        //设置点击事件
        //点击头像跳转到用户详情界面
        rlUserInfo.setOnClickListener(view -> {
            //判断是否登录
            if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                // user_id is turned into text before the check; "0" marks a platform post with no
                // profile page.
                if (TextUtils.equals("0", "" + item.getUser_id())) {
                    ToastUtils.showCustom(getContext(), "平台无个人动态");
                    return;
                }
                //跳转到用户详情界面
                Intent intent = new Intent(rlUserInfo.getContext(), UserInfoActivity2.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the profile screen if it is already on top of
                // the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("user_id", String.valueOf(item.getUser_id()));
                rlUserInfo.getContext().startActivity(intent);
            }
        });


        // Every row shows the video block, and the nine-grid is always hidden.
        llSendVideo.setVisibility(View.GONE);
        int is_free = item.getIs_free();        //是否付费  0--免费  1---付费
        int is_buy = item.getIs_buy();      //是否购买   0---未购买   1---已购买
        gridView.setVisibility(View.GONE);
        rlVideo.setVisibility(View.VISIBLE);
        // Free or bought videos show the play icon. A paid, unbought video (is_free 1, is_buy 0)
        // shows the lock row and the cover, and its thumbnail is loaded into both the video image
        // and the cover.
        if (is_free == 0) {
            //免费
            llSendVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoCover.setVisibility(View.GONE);
            ImageLoader.loadNetImage(videoArticle.getContext(), item.getThumb_url(), videoArticle);
        } else {
            //付费
            if (is_buy == 1) {//已购买
                llSendVideo.setVisibility(View.GONE);
                ivVideo.setVisibility(View.VISIBLE);
                ivVideoCover.setVisibility(View.GONE);
                ImageLoader.loadNetImage(videoArticle.getContext(), item.getThumb_url(), videoArticle);
            } else {
                llSendVideo.setVisibility(View.VISIBLE);
                ivVideo.setVisibility(View.GONE);
                ivVideoCover.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(videoArticle.getContext(), item.getThumb_url(), videoArticle);
                ImageLoader.loadNetImage(videoArticle.getContext(), item.getThumb_url(), ivVideoCover);
            }

        }

        // The time row is always hidden here; add_time shows in tvTime instead.
        llTime.setVisibility(View.GONE);
        //点赞点击事件
        tvLike.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.like(helper.getAdapterPosition());
            }
        });
        //分享点击事件
        tvShare.setOnClickListener(view -> {
            if (onChildShareViewClick != null) {
                onChildShareViewClick.like(helper.getAdapterPosition());
            }
        });


    }

    //获取图片列表
    public List<String> getImageList(Object object) {
        List<String> results = new ArrayList<>();
        Gson gson = new Gson();
        String params = gson.toJson(object);
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(params);
        if (element.isJsonObject()) {
            results.add(object.toString());
        } else if (element.isJsonArray()) {
            results.addAll(gson.fromJson(element, new TypeToken<List<String>>() {
            }.getType()));
        } else if (element.isJsonPrimitive()) {
            results.add(gson.fromJson(element, String.class));
        } else {
            return null;
        }
        return results;
    }

    /**
     * Stored in its own field, apart from setOnChildClick's listener, so like and share taps can
     * reach different handlers.
     */
    public void setOnChildShareViewClick(OnChildClick listener) {
        this.onChildShareViewClick = listener;
    }
}
