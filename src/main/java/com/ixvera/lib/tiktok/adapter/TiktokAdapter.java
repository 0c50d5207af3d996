/*
 * Supplies the pages of a vertical video pager from a shared list of VideoItemBean. Views removed
 * in destroyItem go into a pool, and instantiateItem takes from that pool before inflating a new
 * one. Each bind registers the item's video for preloading, and destroyItem removes it. Like and
 * collect taps update the item and its icons and counts immediately, then report to the listener.
 * The ViewHolder is stored as the view's tag, and its mPosition lets the hosting activity find the
 * page to play in. getLabel turns an object into a "#"-delimited label string.
 */
package com.ixvera.lib.tiktok.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.util.ImageUtils;
import com.ixvera.lib.tiktok.util.PreloadManager;
import com.ixvera.lib.tiktok.widget.CircleImageView;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TiktokAdapter extends PagerAdapter {
    /**
     * Held by reference, so changes the owner makes appear after notifyDataSetChanged.
     */
    private List<VideoItemBean> mVideoBeans;
    /**
     * Detached page views waiting for reuse; the oldest is taken first.
     */
    private List<View> mViewPool = new ArrayList<>();
    private onAdapterClickListener clicklistener;

    public TiktokAdapter(List<VideoItemBean> list, onAdapterClickListener adapterClickListener) {
        mVideoBeans = list;
        clicklistener = adapterClickListener;
    }

    public List<VideoItemBean> getmVideoBeans() {
        return mVideoBeans;
    }

    public void setmVideoBeans(List<VideoItemBean> mVideoBeans) {
        this.mVideoBeans = mVideoBeans;
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Context context = container.getContext();
        View itemView = null;

        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new ViewHolder(itemView);
        } else {
            // A recycled view keeps its holder in its tag. The fields below are rebound from
            // scratch, including new click listeners.
            holder = (ViewHolder) itemView.getTag();
        }
        final VideoItemBean item = mVideoBeans.get(position);
        //地址为视频id
        PreloadManager.getInstance(context).addPreloadTask(item.video_id, position);
        // The thumbnail is the first atlas image when one exists; otherwise the check below loads
        // it from video_url.
        if (item.atlas_url != null && item.atlas_url.size() > 0) {
            ImageUtils.getPic(item.atlas_url.get(0), holder.mThumb, context, R.color.black);
        }
        // TiktokActivity.startPlay matches this value to decide which page receives the player.
        holder.mPosition = position;
        holder.tvUsername.setText(item.user_nickname);
        holder.tvContent.setText(item.content);
        // Numbers are converted to text with string concatenation, because setText with an int
        // argument would be read as a string resource id.
        holder.tvLikeNum.setText("" + item.star);
        holder.tvCollectNum.setText("" + item.collect);
        holder.tvMsgNum.setText("" + item.comment);
        holder.tvShareNum.setText("" + item.click_count);

        if (item.atlas_url == null || item.atlas_url.size() == 0) {
            ImageLoader.loadNetImage(context, item.video_url, holder.mThumb);
        }
        ImageLoader.loadNetImage(context, item.head_img, holder.ivHead);
        if (item.is_star == 1) {
            holder.ivLike.setImageResource(R.mipmap.icon_heard_red);
        } else {
            holder.ivLike.setImageResource(R.mipmap.icon_heard_white);
        }
        if (item.is_collect == 1) {
            holder.ivCollect.setImageResource(R.mipmap.icon_collected);
        } else {
            holder.ivCollect.setImageResource(R.mipmap.icon_collect);
        }
        // The listeners capture this item and position, replacing those from any earlier use of
        // the view.
        holder.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicklistener.commentClick(item, position, holder.tvMsgNum);
            }
        });
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicklistener.headClick(item, position);
            }
        });
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: with star 12 and is_star 0, a tap gives is_star 1, a red icon and 13; a
                // second tap returns to 0 and 12. Any value other than 0 counts as liked.
                if (item.is_star == 0) {
                    item.is_star = 1;
                    holder.ivLike.setImageResource(R.mipmap.icon_heard_red);
                    item.star = item.star + 1;
                } else {
                    item.is_star = 0;
                    holder.ivLike.setImageResource(R.mipmap.icon_heard_white);
                    item.star = item.star - 1;
                }
                holder.tvLikeNum.setText("" + item.star);
                clicklistener.likeClick(item, position, holder.tvLikeNum);
            }
        });
        holder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for collect: is_collect flips and the collect count moves by one.
                if (item.is_collect == 0) {
                    item.is_collect = 1;
                    holder.ivCollect.setImageResource(R.mipmap.icon_collected);
                    item.collect = item.collect + 1;
                } else {
                    item.is_collect = 0;
                    holder.ivCollect.setImageResource(R.mipmap.icon_collect);
                    item.collect = item.collect - 1;
                }
                holder.tvCollectNum.setText("" + item.collect);
                clicklistener.collectClick(item, position, holder.tvCollectNum);
            }
        });
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicklistener.shareClick(item, position, holder.tvShareNum);
            }
        });
        // The page must be added to the container here; the returned view is also the key that
        // isViewFromObject compares.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The item is looked up at this position in the current list, so its preload task can be
        // cancelled before the view is pooled.
        VideoItemBean item = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(item.video_id);
        mViewPool.add(itemView);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view.
        return view == object;
    }

    /**
     * Callbacks receive the item, its page position and, except for headClick, the count TextView
     * shown next to the tapped icon.
     */
    public interface onAdapterClickListener {
        void likeClick(VideoItemBean item, int p, TextView text);

        void commentClick(VideoItemBean item, int p, TextView text);

        void shareClick(VideoItemBean item, int p, TextView text);

        void collectClick(VideoItemBean item, int p, TextView text);

        void headClick(VideoItemBean item, int p);
    }

    public static class ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;

        public TextView tvUsername;
        public TextView tvContent;
        public CircleImageView ivHead;
        public ImageView ivMsg;
        public ImageView ivLike;
        public ImageView ivCollect;
        public ImageView ivShare;
        public TextView tvLikeNum;
        public TextView tvMsgNum;
        public TextView tvCollectNum;
        public TextView tvShareNum;

        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // Thumbnail, content and username are found inside the TikTokView; the remaining views
            // are found on the item view.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            tvContent = mTikTokView.findViewById(R.id.tv_coment);
            tvUsername = mTikTokView.findViewById(R.id.tv_username);
            mPlayerContainer = itemView.findViewById(R.id.container);

            ivHead = itemView.findViewById(R.id.iv_head);
            ivMsg = itemView.findViewById(R.id.iv_msg);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivCollect = itemView.findViewById(R.id.iv_collect);
            ivShare = itemView.findViewById(R.id.iv_share);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            tvMsgNum = itemView.findViewById(R.id.tv_msg_num);
            tvShareNum = itemView.findViewById(R.id.tv_share);
            tvCollectNum = itemView.findViewById(R.id.tv_collect_num);
            // Storing the holder as the tag lets recycled views and TiktokActivity get it back.
            itemView.setTag(this);
        }

    }

    /**
     * Serializes o with Gson and branches on the JSON shape. An object adds o.toString(), an array
     * adds its elements as strings, a primitive adds its string form, and a JSON null returns
     * null. For example, ["a","b"] gives "#a#b#", while an empty array gives "".
     */
    public String getLabel(Object o) {
        List<String> datas = new ArrayList<>();
        Gson gson = new Gson();
        String jsonStr = gson.toJson(o);
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonStr);
        if (el.isJsonObject()) {
            datas.add(o.toString());
        } else if (el.isJsonArray()) {
            datas.addAll((List<String>) gson.fromJson(el, new TypeToken<List<String>>() {}.getType()));
        } else if (el.isJsonPrimitive()) {
            datas.add(gson.fromJson(el, String.class));
        } else {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        if (datas.size() > 0) {
            buffer.append("#");
            for (String s : datas) {
                buffer.append(s).append("#");
            }
        }
        return buffer.toString();
    }
}
