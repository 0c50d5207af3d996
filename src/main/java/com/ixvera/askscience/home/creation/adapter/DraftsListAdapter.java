/*
 * Shows draft items as rows with a title, a type label, a time and one thumbnail, and can switch
 * into a manager mode that shows a selection mark on each row. How the thumbnail is chosen depends
 * on the draft's type and, for articles, on whether the draft is a video. getImageList turns the
 * loosely typed thumb_url value into a list of strings by serializing it back to JSON. Taps on the
 * thumbnail go to an OnChildClick callback with the row's adapter position.
 */
package com.ixvera.askscience.home.creation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.home.creation.bean.DraftsBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DraftsListAdapter extends CommonQuickAdapter<DraftsBean> {

    /**
     * Public, so it can be read directly as well as through isManager(); setMode is what refreshes
     * the rows when it changes.
     */
    public boolean isManager = false;
    private OnChildClick onChildClick;

    public DraftsListAdapter() {
        super(R.layout.item_drafts_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DraftsBean item) {
        ImageView selectView = holder.getView(R.id.iv_drafts_select);
        ImageView img = holder.getView(R.id.iv_drafts_img);
        if (isManager) {
            selectView.setVisibility(View.VISIBLE);
        } else {
            selectView.setVisibility(View.GONE);
        }

        // The mark shows the item's isSelected flag even when it is hidden outside manager mode.
        if (item.isSelected) {
            selectView.setImageResource(R.mipmap.shape_edit_check);
        } else {
            selectView.setImageResource(R.drawable.shape_edit_uncheck);
        }

        holder.setText(R.id.tv_title, item.getArticle_info().getTitle());
        // Type 1 is an article and any other value is an experiment, the same split used for the
        // thumbnail below.
        holder.setText(R.id.tv_type, item.getType() == 1 ? "#文章#" : "#小实验#");
        holder.setText(R.id.tv_time, item.getAdd_time());

        if (item.getType() == 1) {//文章
            // Video articles always show the thumb, even when it is empty.
            if (item.getArticle_info().getIs_video() == 1) {//视频
                img.setVisibility(View.VISIBLE);
                ImageLoader.displayRound(img.getContext(), img, item.getArticle_info().getThumb(), R.mipmap.ava_default, 8);
            } else {//文章 图片
                // The article image uses the first thumb_url entry, falling back to img_url.
                // The view below is hidden only when neither source gives an image.
                List<String> thumbs = getImageList(item.getArticle_info().getThumb_url());
                if (thumbs != null && !thumbs.isEmpty())
                    ImageLoader.displayRound(img.getContext(), img, thumbs.get(0), R.mipmap.ava_default, 8);
                else
                    ImageLoader.displayRound(img.getContext(), img, item.getArticle_info().getImg_url(), R.mipmap.ava_default, 8);
                if ((thumbs == null || thumbs.isEmpty()) && TextUtils.isEmpty(item.getArticle_info().getImg_url())) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                }
            }
        } else {//小实验
            ImageLoader.displayRound(img.getContext(), img, item.getArticle_info().getThumb(), R.mipmap.ava_default, 8);
            // Experiments hide the image whenever thumb is empty, although the load call above
            // still runs.
            if (TextUtils.isEmpty(item.getArticle_info().getThumb())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
        }

        // The position is read at tap time, so it stays correct after rows move; it can be -1 if
        // the row is no longer in the adapter.
        img.setOnClickListener(v -> {
            if (onChildClick != null) {
                onChildClick.click(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Accepts a JSON object, an array of strings or a single string; for example ["a.jpg","b.jpg"]
     * gives a list of two, and convert shows "a.jpg".
     */
    public List<String> getImageList(Object obj) {
        List<String> thumbs = new ArrayList<>();
        Gson gson = new Gson();
        // Serializing first lets one parse step classify the value whatever Java type Gson
        // produced for it.
        String jsonString = gson.toJson(obj);
        //首先判断json字符串是Object对象还是Array
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        //jsonObject 或 JsonArray 都继承于jsonElement对象。
        if (jsonElement.isJsonObject()) {
            //当json为Object时
            thumbs.add(obj.toString());
        } else if (jsonElement.isJsonArray()) {
            //当json为Array时
            List<String> list = gson.fromJson(jsonElement, new TypeToken<List<String>>() {
            }.getType());
            // Every array element must be read as a string for this conversion to succeed.
            thumbs.addAll(list);
        } else if (jsonElement.isJsonPrimitive()) {
            // A single primitive becomes a one-element list.
            String string = gson.fromJson(jsonElement, String.class);
            thumbs.add(string);
        } else {
            // A null argument serializes to JSON null, lands here and returns null, which convert
            // handles by falling back to img_url.
            return null;
        }
        return thumbs;

    }

    /**
     * Redraws every row so the selection marks appear or disappear at once.
     */
    public void setMode(boolean isManager) {
        this.isManager = isManager;
        notifyDataSetChanged();
    }

    public boolean isManager() {
        return isManager;
    }

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    public interface OnChildClick {
        void click(int position);
    }
}
