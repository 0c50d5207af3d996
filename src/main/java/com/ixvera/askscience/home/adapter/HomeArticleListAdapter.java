/*
 * Binds article and video posts into the item_home_list row and passes focus, like and share taps
 * to listeners set by the host. The constructor fixes one width for the three-image strip. convert
 * then decides, per item, whether the user header, focus button, video block or image strip is
 * shown, using the list mode given at construction and the signed-in account from AccountManger.
 * Image URLs go through getImageList, which turns whatever shape img_url arrives in into a list of
 * strings. Click handlers are rebound on every bind and read the holder's adapter position at tap
 * time.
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
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.picture.ninegrid.NineGridView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeArticleListAdapter extends CommonQuickAdapter<ArticleBean> {
    /**
     * Width in pixels of each image slot in the three-image strip, computed once from the screen
     * width so every bound row uses the same size.
     */
    private final int wide;
    private Context mContext;
    /**
     * List mode from the constructor: 1 hides the focus button and leaves the avatar header
     * without a click handler, and any other value runs the article-list logic.
     */
    private int mType;
    /**
     * Receives focus taps; setmListener and setOnChildClick both replace this same field.
     */
    private OnChildClick mListener;
    private OnChildViewClick onChildLikeViewClick;
    private OnChildViewClick onChildShareViewClick;

    public void setmListener(OnChildClick mListener) {
        this.mListener = mListener;
    }

    //点赞的点击事件
    public void setOnChildLikeViewClick(OnChildViewClick onChildViewClick) {
        this.onChildLikeViewClick = onChildViewClick;
    }

    //分享的点击事件
    public void setOnChildShareViewClick(OnChildViewClick onChildViewClick) {
        this.onChildShareViewClick = onChildViewClick;
    }

    public HomeArticleListAdapter(Context context, int mType) {
        super(R.layout.item_home_list);
        this.mContext = context;
        this.mType = mType;
        // Screen width minus 36dp of margins and gaps, split three ways. For example, a 1080 px
        // screen where dp2px(36) returns 108 gives (1080 - 108) / 3 = 324 px per image.
        wide = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(36.0F)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        RelativeLayout rlUserInfo = helper.getView(R.id.rl_user_info);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivVip = helper.getView(R.id.iv_vip);
        NineGridView gridView = helper.getView(R.id.nv_reason);
        RelativeLayout rlVideo = helper.getView(R.id.rl_video);
        ImageView videoArticle = helper.getView(R.id.video_article);
        ImageView ivVideo = helper.getView(R.id.iv_video_play);
        LinearLayout llSendVideo = helper.getView(R.id.ll_video_clock);
        ImageView ivVideoCover = helper.getView(R.id.video_cover);
        LinearLayout llImage = helper.getView(R.id.ll_image);
        RadiusImageView ivLeft = helper.getView(R.id.iv_article_left);
        ImageView ivMiddle = helper.getView(R.id.iv_article_middle);
        RadiusImageView ivRight = helper.getView(R.id.iv_article_right);
        // All three slots get the same fixed width whatever the number of images bound below.
        ivLeft.getLayoutParams().width = wide;
        ivMiddle.getLayoutParams().width = wide;
        ivRight.getLayoutParams().width = wide;
        LinearLayout llShareArticle = helper.getView(R.id.ll_share);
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
        if (mType == 1) {
            tvFocus.setVisibility(View.GONE);
        } else {
            //展示文章列表时
            if (item.getIs_about() == 1) {
                tvFocus.setText("已关注");
            } else {
                tvFocus.setText("关注");
            }
            if (TextUtils.equals(item.getUser_id(), "0")) {
                tvFocus.setVisibility(View.GONE);
            }
            // Pinned posts swap the avatar header and share row for the time row, which also
            // carries the comment count.
            if (item.getIs_top() == 1) {
                rlUserInfo.setVisibility(View.GONE);  //文章列表置顶时，头像、关注状态隐藏
                llShareArticle.setVisibility(View.GONE);   //置顶时隐藏分享功能
                llTime.setVisibility(View.VISIBLE);
                tvCommentsNum.setText(item.getArticle_comment_num() + "评论");    //置顶后评论数量显示在右侧
                tvFocus.setVisibility(View.GONE);
            } else {   //正常显示
                llTime.setVisibility(View.GONE);
                rlUserInfo.setVisibility(View.VISIBLE);
                llShareArticle.setVisibility(View.VISIBLE);
                tvCommentsNum.setText(item.getArticle_comment_num() + "评论");
                tvFocus.setVisibility(View.VISIBLE);
            }
            // This check sets the focus button's final visibility, so when someone is signed in it
            // decides over the pinned and user_id checks above. The button is hidden when the
            // poster id from user_info is "0" or equals the signed-in id, shown otherwise, and
            // also shown when either id is missing.
            if (AccountManger.getInstance().getUserInfo() != null) {
                String myId = AccountManger.getInstance().getUserInfo().id;
                String userId = item.getUser_info() != null ? item.getUser_info().getId() : null;    //获取动态发布人
                if (myId == null || userId == null) {
                    tvFocus.setVisibility(View.VISIBLE);
                } else {
                    if ("0".equals(userId) || myId.equals(userId)) {
                        //平台和自己不显示关注
                        tvFocus.setVisibility(View.GONE);
                    } else {
                        tvFocus.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With nobody signed in, the button is hidden for platform posts (user_id "0") and
                // for pinned posts.
                tvFocus.setVisibility(TextUtils.equals(item.getUser_id(), "0") || item.getIs_top() == 1 ? View.GONE : View.VISIBLE);
            }
        }

        //是否为视频
        if (item.getIs_video() == 1) {   //1---是视频
            llImage.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            int is_free = item.getIs_free();        //是否付费  0--免费  1---付费
            int is_buy = item.getIs_buy();      //是否购买   0---未购买   1---已购买

            // The play icon shows when the video is free or already bought. Only a paid, unbought
            // video (is_free 1, is_buy 0) shows the lock row and cover overlay.
            if (is_free == 0 || is_buy == 1) {//免费|已购买
                llSendVideo.setVisibility(View.GONE);
                ivVideo.setVisibility(View.VISIBLE);
                ivVideoCover.setVisibility(View.GONE);
            } else {//付费
                llSendVideo.setVisibility(View.VISIBLE);
                ivVideo.setVisibility(View.GONE);
                ivVideoCover.setVisibility(View.VISIBLE);
            }
            // The thumbnail is loaded with radius 12 on the corners chosen by the four flags, with
            // the default image for both fallback slots.
            ImageLoader.loadImgWithCorner(
                    getContext(), videoArticle, item.getThumb(), R.mipmap.default_img_width,
                    R.mipmap.default_img_width, false, true, false, true, 12);
        } else {
            rlVideo.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            llImage.setVisibility(View.VISIBLE);
            //获取图片列表
            if (item.getImg_url() != null) {
                // getImageList turns a single string into a one-element list and a JSON array into
                // its elements.
                List<String> list = getImageList(item.getImg_url());
                // Only the first three URLs are used. A count of 0 hides the strip, 1 fills only
                // the left slot with a rounded image, 2 fills left and right with the middle gone,
                // and 3 or more fill all three slots.
                switch (list.size()) {
                    case 0:
                        llImage.setVisibility(View.GONE);
                        break;
                    case 1:
                        ivMiddle.setVisibility(View.GONE);
                        ivRight.setVisibility(View.GONE);
                        ivLeft.setVisibility(View.VISIBLE);
                        ImageLoader.displayRound(getContext(), ivLeft, list.get(0), R.mipmap.default_img_width, 12);
                        break;
                    case 2:
                        ivLeft.setVisibility(View.VISIBLE);
                        ivMiddle.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ImageLoader.loadNetImage(getContext(), list.get(0), R.mipmap.default_img_width, R.mipmap.default_img_width, ivLeft);
                        ImageLoader.loadNetImage(getContext(), list.get(1), R.mipmap.default_img_width, R.mipmap.default_img_width, ivRight);
                        break;
                    default:
                        ivLeft.setVisibility(View.VISIBLE);
                        ivMiddle.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.VISIBLE);
                        ImageLoader.loadNetImage(getContext(), list.get(0), R.mipmap.default_img_width, R.mipmap.default_img_width, ivLeft);
                        ImageLoader.loadNetImage(getContext(), list.get(1), R.mipmap.default_img_width, R.mipmap.default_img_width, ivMiddle);
                        ImageLoader.loadNetImage(getContext(), list.get(2), R.mipmap.default_img_width, R.mipmap.default_img_width, ivRight);
                        break;
                }
            } else {
                llImage.setVisibility(View.GONE);
            }
        }

        // big_vip picks the badge: 0 clears it, and 1 and 2 choose between two level icons. A
        // missing user_info counts as 0.
        int isVip = item.getUser_info() != null ? item.getUser_info().getBig_vip() : 0;
        switch (isVip) {
            case 0:
                ivVip.setImageResource(0);
                break;
            case 1:
                ivVip.setImageResource(R.mipmap.icon_user_level);
                break;
            case 2:
                ivVip.setImageResource(R.mipmap.icon_user_level_red);
                break;
        }
        // The avatar is loaded only when user_info exists.
        if (item.getUser_info() != null) {
            ImageLoader.loadNetImage(getContext(), item.getUser_info().getHead_img_url(), R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
        }
        tvUserName.setText(item.getUser_info() != null ? item.getUser_info().getUser_nickname() : null);
        tvAuthorName.setText(item.getUser_info() != null ? item.getUser_info().getUser_nickname() : null);
        tvTitle.setText(item.getTitle());
        // Counts are joined with "" to make them text, since an int passed straight to setText is
        // read as a string resource id.
        tvComments.setText(item.getArticle_comment_num() + "");
        tvLike.setText(item.getUser_like_num() + "");
        tvCreateTime.setText(item.getAdd_time());
        // The like icon follows is_like. Bounds must be set because setCompoundDrawables draws
        // each drawable at its own bounds, which start empty, so without setBounds the icon would
        // not appear.
        if (item.getIs_like() == 1) {
            Drawable img_like = tvLike.getContext().getResources().getDrawable(R.mipmap.icon_community_like_select);
            img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
            tvLike.setCompoundDrawables(img_like, null, null, null);
        } else {
            Drawable img_like = tvLike.getContext().getResources().getDrawable(R.mipmap.icon_community_like);
            img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
            tvLike.setCompoundDrawables(img_like, null, null, null);
        }

        //点击头像跳转到用户详情界面
        if (mType != 1) {
            rlUserInfo.setOnClickListener(v -> {
                //判断是否登录
                if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                    if (item == null) {
                        return;
                    }
                    // Platform posts (user_id "0") have no profile page, so a toast is shown
                    // instead.
                    if (TextUtils.equals("0", item.getUser_id())) {
                        ToastUtils.showCustom(getContext(), "平台无个人动态");
                        return;
                    }
                    //跳转到用户详情界面
                    Intent intent = new Intent(rlUserInfo.getContext(), UserInfoActivity2.class);
                    // FLAG_ACTIVITY_SINGLE_TOP reuses the profile screen if it is already on top
                    // of the task instead of starting another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("user_id", item.getUser_id());
                    rlUserInfo.getContext().startActivity(intent);
                }
            });
        }
        //关注用户
        tvFocus.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.focus(item.getUser_id(), helper.getAdapterPosition());
            }
        });


        //点赞点击事件----取消及添加点赞
        tvLike.setOnClickListener(view -> {
            if (onChildLikeViewClick != null) {
                onChildLikeViewClick.Click(helper.getAdapterPosition());
            }
        });
        //分享
        tvShare.setOnClickListener(view -> {
            if (onChildShareViewClick != null) {
                onChildShareViewClick.Click(helper.getAdapterPosition());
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
     * 关注用户点击事件
     *
     */
    public interface OnChildClick {
        /**
         * Receives the post's user_id and the tapped row's adapter position.
         */
        void focus(String user_id, int position);
    }

    public void setOnChildClick(OnChildClick listener) {
        this.mListener = listener;
    }

    /**
     * 点赞  分享的点击事件
     *
     */
    public interface OnChildViewClick {
        /**
         * Called with the tapped row's adapter position, for likes or shares depending on which
         * setter registered it.
         */
        void Click(int position);
    }


}
