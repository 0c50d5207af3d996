/*
 * Binds each top-level comment to a recycled row. The avatar loads through Glide, and text fields
 * that are null show as empty. The delete link shows only when is_self is 1, the loaded replies
 * are rebuilt as styled TextViews, and a more row counts the replies not yet loaded. Taps go to
 * the Child and Del listeners set by the host, which does the loading or deleting. Each listener
 * looks up the comment's position at tap time, so the position stays right after rows above it are
 * added or removed.
 */
package com.ixvera.lib.tiktok.comment.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;

import java.util.List;

/**
 * Comments of a video (item_video_comment): author, text and time, then the replies loaded so
 * far and, while the server has more, a "more replies" row. A tap on a reply calls
 * {@link Child#child}; on the more row {@link Child#more}; on "删除" (own comments) {@link Del#del}.
 */
public class VideoCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /** Taps inside a comment's reply list. */
    public interface Child {
        /** Reply {@code childPosition} of comment {@code parentPosition} was tapped. */
        void child(int parentPosition, int childPosition);

        /**
         * The more-replies row of comment {@code parentPosition} was tapped; the second argument
         * is that comment's id, the quote_id its replies are requested with.
         */
        void more(int parentPosition, int quoteId);
    }

    /**
     * The delete link of a comment the user owns was tapped; position is the comment's current
     * adapter position.
     */
    public interface Del {
        void del(int position);
    }

    /**
     * Both listeners may be null; taps are then ignored.
     */
    private Child child;
    private Del del;

    public VideoCommentAdapter() {
        super(R.layout.item_video_comment);
    }

    public void setChild(Child child) {
        this.child = child;
    }

    public void setDel(Del del) {
        this.del = del;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final CommentBean item) {
        ImageView head = holder.getView(R.id.iv_comment_head);
        // The same light grey shows while loading and when the URL fails or is null.
        Glide.with(head).load(item.head_img)
                .placeholder(new ColorDrawable(0xFFDDDDDD))
                .error(new ColorDrawable(0xFFDDDDDD))
                .into(head);
        holder.setText(R.id.tv_comment_name, item.user_nickname == null ? "" : item.user_nickname);
        holder.setText(R.id.tv_comment_content, item.content == null ? "" : item.content);
        holder.setText(R.id.tv_comment_time, item.create_time == null ? "" : item.create_time);

        TextView tvDel = holder.getView(R.id.tv_comment_del);
        tvDel.setVisibility(item.is_self == 1 ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind because rows are recycled; otherwise a reused
        // row would keep acting on the comment it showed before.
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on tap rather than captured at bind time, since rows may have moved
                // since then. A negative result means the comment is no longer in the list, and
                // the tap is dropped.
                int position = getItemPosition(item);
                if (del != null && position >= 0) {
                    del.del(position);
                }
            }
        });

        LinearLayout replies = holder.getView(R.id.ll_comment_reply);
        // A recycled row still holds the reply views of the comment it showed before, so they are
        // cleared before rebuilding.
        replies.removeAllViews();
        List<CommentChildBean> list = item.replay_list;
        int loaded = list == null ? 0 : list.size();
        for (int i = 0; i < loaded; i++) {
            // Index into replay_list, matching the order in which the rows are added.
            final int childPosition = i;
            TextView row = replyRow(replies, list.get(i));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getItemPosition(item);
                    if (child != null && position >= 0) {
                        child.child(position, childPosition);
                    }
                }
            });
            replies.addView(row);
        }
        replies.setVisibility(loaded > 0 ? View.VISIBLE : View.GONE);

        TextView more = holder.getView(R.id.tv_comment_more);
        // Counts the replies still on the server. With replay_count 5 and 2 loaded, the row reads
        // 展开3条回复; when all are loaded, or the count is not above the list size, the row is hidden.
        int rest = item.replay_count - loaded;
        if (rest > 0) {
            more.setVisibility(View.VISIBLE);
            more.setText("展开" + rest + "条回复");
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getItemPosition(item);
                    if (child != null && position >= 0) {
                        // Passes aid, the id that this comment's replies are fetched under.
                        child.more(position, item.aid);
                    }
                }
            });
        } else {
            more.setVisibility(View.GONE);
            // Clears the handler so a hidden row that is reused for another comment keeps no stale
            // target.
            more.setOnClickListener(null);
        }
    }

    /** "name: text", or "name 回复 other: text" when the reply answers someone else. */
    private TextView replyRow(LinearLayout parent, CommentChildBean bean) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(0xFF333333);
        // 3dp above and below each reply, converted to pixels for this screen.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, parent.getResources().getDisplayMetrics());
        tv.setPadding(0, pad, 0, pad);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendName(sb, bean.user_nickname);
        // Only a non-empty target nickname adds the 回复 part; null and empty both give the plain
        // "name: text" form.
        if (!TextUtils.isEmpty(bean.to_user_nickname)) {
            sb.append(" 回复 ");
            appendName(sb, bean.to_user_nickname);
        }
        sb.append(": ").append(bean.content == null ? "" : bean.content);
        tv.setText(sb);
        return tv;
    }

    private static void appendName(SpannableStringBuilder sb, String name) {
        // Both spans run from the name's start to the new end, exclusive at both ends, so text
        // appended later stays unstyled.
        int start = sb.length();
        sb.append(name == null ? "" : name);
        sb.setSpan(new ForegroundColorSpan(0xFF989898), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
