/*
 * Binds each liked-article record to one item_like_article row, showing the author, title, time,
 * counts, and either a video thumbnail or up to three images. convert reads the isShow flag and
 * the onChildClick listener set by the two setters, so a change to either reaches only rows bound
 * after it. Taps on the like text and, when shown, the delete text go to OnChildClick with the
 * row's adapter position. getImageList turns the loosely typed img_url value into a string list
 * whose size picks how many image slots are shown.
 */
package com.ixvera.askscience.mine.likerecord.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.likerecord.bean.LikeArticleBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.picture.ninegrid.NineGridView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LikeArticleAdapter extends CommonQuickAdapter<LikeArticleBean> {
    /**
     * Width in pixels given to each of the three image slots: screen width minus dp2px(36), split
     * in three. For example, a 1080 px screen where dp2px(36) returns 108 gives (1080 - 108) / 3 =
     * 324.
     */
    private final int wide;
    /**
     * When true, rows bound afterwards show ll_delete and wire its delete click; when false,
     * ll_delete is hidden.
     */
    private boolean isShow;
    /**
     * May be null, in which case like and delete taps do nothing.
     */
    private OnChildClick onChildClick;

    public void setDeleteShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    public LikeArticleAdapter(Context context) {
        super(R.layout.item_like_article);
        this.wide = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(36)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeArticleBean item) {
        // Avatar and nickname are set only when user_info is present; when it is null these views
        // are left as they are.
        if (item.getUser_info() != null) {
            ImageLoader.loadImgWithCorner(helper.itemView.getContext(), helper.getView(R.id.civ_avatar), item.getUser_info().getHead_img(), R.mipmap.default_img_width,
                    R.mipmap.default_img_width, false, false, false, false, 8);
            helper.setText(R.id.tv_name, item.getUser_info().getUser_nickname());
        }
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_seeNum, String.valueOf(item.getClick_count()));
        NineGridView nine_grid_view = helper.getView(R.id.nv_reason);
        RelativeLayout rl_video = helper.getView(R.id.rl_video);
        ImageView video_article = helper.getView(R.id.video_article);
        ImageView iv_video_play = helper.getView(R.id.iv_video_play);
        LinearLayout ll_video_clock = helper.getView(R.id.ll_video_clock);
        ImageView video_cover = helper.getView(R.id.video_cover);
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        if (item.getUser_info() != null) {
            // Values 1 and 2 pick one of two badge images and 0 clears it with resource 0; any
            // other value leaves the badge unchanged.
            switch (item.getUser_info().getBig_vip()) {
                case 1:
                    iv_vip.setImageResource(R.mipmap.icon_user_level);
                    break;
                case 0:
                    iv_vip.setImageResource(0);
                    break;
                case 2:
                    iv_vip.setImageResource(R.mipmap.icon_user_level_red);
                    break;
            }
        }
        LinearLayout llImage = helper.getView(R.id.ll_image);
        RadiusImageView ivLeft = helper.getView(R.id.iv_article_left);
        ImageView ivSecond = helper.getView(R.id.iv_article_middle);
        RadiusImageView ivRigLit = helper.getView(R.id.iv_article_right);
        // The widths are set on every bind, so all three slots share the same third-of-screen
        // width whichever of them end up visible.
        ivLeft.getLayoutParams().width = wide;
        ivSecond.getLayoutParams().width = wide;
        ivRigLit.getLayoutParams().width = wide;
        // Only is_video == 1 takes the video branch: the container and play icon are shown, the
        // thumb is loaded with Glide, and the grid, clock, cover and image row are hidden. Any
        // other value falls through to the image row.
        if (1 == item.getIs_video()) {
            rl_video.setVisibility(View.VISIBLE);
            nine_grid_view.setVisibility(View.GONE);
            ll_video_clock.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.VISIBLE);
            video_cover.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(item.getThumb())
                    .into(video_article);
            llImage.setVisibility(View.GONE);
        } else {
            rl_video.setVisibility(View.GONE);
            nine_grid_view.setVisibility(View.GONE);
            llImage.setVisibility(View.VISIBLE);
            // A null img_url hides the image row without parsing.
            if (item.getImg_url() != null) {
                List<String> imageList = getImageList(item.getImg_url());
                // The list size picks the layout: 0 hides the row, 1 shows only the left slot with
                // corner radius 12, 2 fills left and right and hides the middle, and 3 or more
                // fill all three. For example, 5 URLs show entries 0, 1 and 2 and drop the rest.
                switch (imageList.size()) {
                    case 0:
                        llImage.setVisibility(View.GONE);
                        break;
                    case 1:
                        ivSecond.setVisibility(View.GONE);
                        ivRigLit.setVisibility(View.GONE);
                        ivLeft.setVisibility(View.VISIBLE);
                        ImageLoader.displayRound(getContext(), ivLeft, imageList.get(0),R.mipmap.default_img_width,12);
                        break;
                    case 2:
                        ivLeft.setVisibility(View.VISIBLE);
                        ivSecond.setVisibility(View.GONE);
                        ivRigLit.setVisibility(View.VISIBLE);
                        ImageLoader.loadNetImage(getContext(), imageList.get(0), R.mipmap.default_img_width, R.mipmap.default_img_width, ivLeft);
                        ImageLoader.loadNetImage(getContext(), imageList.get(1), R.mipmap.default_img_width, R.mipmap.default_img_width, ivRigLit);
                        break;
                    default:
                        ivLeft.setVisibility(View.VISIBLE);
                        ivSecond.setVisibility(View.VISIBLE);
                        ivRigLit.setVisibility(View.VISIBLE);
                        ImageLoader.loadNetImage(getContext(), imageList.get(0), R.mipmap.default_img_width, R.mipmap.default_img_width, ivLeft);
                        ImageLoader.loadNetImage(getContext(), imageList.get(1), R.mipmap.default_img_width, R.mipmap.default_img_width, ivSecond);
                        ImageLoader.loadNetImage(getContext(), imageList.get(2), R.mipmap.default_img_width, R.mipmap.default_img_width, ivRigLit);
                        break;
                }
            } else {
                llImage.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.tv_comments, String.valueOf(item.getArticle_comment_num()));
        helper.setText(R.id.tv_like, String.valueOf(item.getUser_like_num()));
        TextView likeText = helper.getView(R.id.tv_like);
        TextView delete = helper.getView(R.id.tv_delete);
        // Only is_like == 1 shows the selected heart; any other value shows the plain one.
        // setBounds is needed because setCompoundDrawables draws using the drawable's own bounds.
        if (item.getIs_like() == 1) {
            Drawable drawable = likeText.getContext().getResources().getDrawable(R.mipmap.icon_community_like_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = likeText.getContext().getResources().getDrawable(R.mipmap.icon_community_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
        }
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onChildClick) {
                    // The position is read when the tap happens rather than at bind time, so it
                    // follows later inserts and removals; RecyclerView reports NO_POSITION (-1)
                    // while the row is being removed.
                    onChildClick.like(helper.getAdapterPosition());
                }
            }
        });
        // The delete listener is attached only in the shown case; otherwise ll_delete is set to
        // GONE so it takes no space.
        if (isShow) {
            helper.setVisible(R.id.ll_delete, true);
            delete.setOnClickListener(v -> {
                if (null != onChildClick) {
                    onChildClick.delete(helper.getAdapterPosition());
                }
            });
        } else {
            helper.setGone(R.id.ll_delete, true);
        }
    }

    /**
     * Serializes the value with Gson and parses it back to learn its JSON shape. An array gives
     * one string per element, e.g. ["a.jpg","b.jpg"] yields two entries. A plain value such as
     * "a.jpg" yields one entry. An object adds json.toString() as a single entry. A JSON null
     * returns null rather than a list.
     */
    public List<String> getImageList(Object json) {//利用Gson解析不同数据类型
        List<String> list = new ArrayList<>();
        Gson gson = new Gson();

        //先将json转换成字符串
        String gsonJsonString = gson.toJson(json);
        //获取Json解析器
        JsonParser jsonParser = new JsonParser();
        //将json格式的字符串中的要素解析出来
        JsonElement je = jsonParser.parse(gsonJsonString);
        //判断是否为一个对象格式
        if (je.isJsonObject()) {
            list.add(json.toString());
        } else if (je.isJsonArray()) {//判断是否为一个数组格式
            list.addAll(gson.fromJson(je, new TypeToken<List<String>>() {
            }.getType()));
        } else if (je.isJsonPrimitive()) {//判断是否为一个普通值格式
            String str = gson.fromJson(je, String.class);
            list.add(str);
        } else {
            return null;
        }
        return list;
    }

    /**
     * Both callbacks receive the tapped row's adapter position; the implementer maps it to the
     * data item.
     */
    public interface OnChildClick {
        void like(int position);

        void delete(int position);
    }
}
