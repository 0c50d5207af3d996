/*
 * RecyclerView adapter over a list of TCVideoFileInfo that the owner fills with addAll. Each cell
 * shows a thumbnail, a duration formatted as minutes and seconds, and a check mark. A tap flips
 * the selected flag stored on the TCVideoFileInfo itself. In single-pick mode, choosing a new
 * video first clears every other flag. getSingleSelected then reads the selection back by scanning
 * those same flags.
 */
package com.ixvera.askscience.home.creation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.home.creation.bean.TCVideoFileInfo;
import com.ixvera.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Square cells of local videos (frame, duration, check mark) for VideoPickerActivity's
 * three-column grid. Single pick keeps at most one video selected; multiple pick toggles each.
 */
public class VideoPickerListAdapter extends RecyclerView.Adapter<VideoPickerListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Holds references to the caller's objects, so selection flags written here show up on the
     * caller's copies too.
     */
    private final List<TCVideoFileInfo> mData = new ArrayList<>();
    /**
     * Starts false, so the adapter is in single-pick mode until setMultiplePick(true) is called.
     */
    private boolean multiplePick;

    public VideoPickerListAdapter(Context context) {
        mContext = context;
    }

    public void setMultiplePick(boolean multiplePick) {
        this.multiplePick = multiplePick;
    }

    /**
     * Replaces the contents instead of appending; a null list just empties the grid. Any selected
     * flags already set on the incoming objects are kept and drawn.
     */
    public void addAll(ArrayList<TCVideoFileInfo> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The selected video, or null when none is. */
    public TCVideoFileInfo getSingleSelected() {
        for (TCVideoFileInfo info : mData) {
            if (info.isSelected()) {
                return info;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_picker, parent, false);
        // Before the first layout pass the parent can measure 0 wide, so the code falls back to
        // the screen width.
        int width = parent.getMeasuredWidth();
        if (width == 0) {
            width = mContext.getResources().getDisplayMetrics().widthPixels;
        }
        // A third of the width makes each cell square in three columns: 1080 px wide gives a
        // height of 360 px.
        view.getLayoutParams().height = width / 3;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TCVideoFileInfo info = mData.get(position);
        ImageLoader.loadNetImage(mContext, info.getFilePath(), R.mipmap.default_img_width, holder.ivThumb);
        // Truncates to whole seconds. For example, 125500 ms becomes 125 s, shown as 02:05.
        // Minutes are not capped at 59, so 3725 s shows as 62:05.
        long seconds = info.getDuration() / 1000;
        // Locale.US keeps the digits ASCII whatever the device language is.
        holder.tvDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        holder.ivCheck.setImageResource(info.isSelected() ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
        // The position is read when the click happens, not at bind time, because items can move.
        // It can be -1, which select rejects.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        // Guards against a stale or -1 position from a view that is being removed.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        TCVideoFileInfo info = mData.get(position);
        // Others are cleared only when picking an unselected item. Tapping the selected one just
        // turns it off, leaving nothing selected.
        if (!multiplePick && !info.isSelected()) {
            for (TCVideoFileInfo other : mData) {
                other.setSelected(false);
            }
        }
        info.setSelected(!info.isSelected());
        // A full refresh is needed because single pick can change two cells: the one newly checked
        // and the one cleared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumb;
        final ImageView ivCheck;
        final TextView tvDuration;

        ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_video_thumb);
            ivCheck = itemView.findViewById(R.id.iv_video_check);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
