/*
 * Shows the picked pictures in a grid that grows to its full height. Each cell is square and
 * carries a delete badge, and a trailing add cell appears while fewer than maxPhoto pictures are
 * held. All state lives in the photos list: the inner adapter reads it on every bind, and each
 * change to it is followed by notifyDataSetChanged. A tap on the add cell starts PictureSelector
 * from the nearest Activity under requestCode, and the host must pass its result to
 * onActivityResult, which turns each LocalMedia into an UpdatePhotoInfo up to the limit. A tap on
 * a picture opens ImagePreviewActivity over the whole list, and a tap on a badge removes that
 * entry and tells the OnDelClick listener.
 */
package com.ixvera.picture.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.askscience.R;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid picker: the chosen pictures, each with a delete badge, and an "add" cell while there is
 * room. The add cell opens PictureSelector from the host activity with {@link #setRequestCode};
 * the host forwards every result to {@link #onActivityResult}. A tap on a picture previews it.
 * Attributes: csiv_* (values/pic.xml).
 */
public class CustomSelectImageView extends GridView {

    /** Told after a picture is deleted: its former position and the pictures left. */
    public interface OnDelClick {
        /**
         * position is the index the picture held before removal; list is a copy of what remains,
         * so changing it does not touch the grid.
         */
        void onDelClick(int position, List<UpdatePhotoInfo> list);
    }

    /**
     * Source for every cell: index i is cell i, and the add cell, when shown, sits at index
     * photos.size().
     */
    private final List<UpdatePhotoInfo> photos = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();

    private int addSrc;
    private int delSrc;
    private int columns;
    /**
     * At least 1 after the constructor's clamp; it both hides the add cell and caps how many
     * pictures a result may add.
     */
    private int maxPhoto;
    private int selectMode;
    /**
     * Handed to freeStyleCropMode, and only when cropping is on.
     */
    private int cropMode;
    private boolean isCrop;
    private boolean isCircular;
    /**
     * Turns on the picker's preview of both images and videos.
     */
    private boolean isCheck;
    /**
     * Read at tap time; when false, a tap on a picture does nothing, while the delete badge still
     * works.
     */
    private boolean isClick;
    /**
     * Makes the picker offer videos instead of images, and cropping is then skipped.
     */
    private boolean isVideo;

    private boolean isCamera = true;
    /**
     * Two of these views on one screen need distinct codes through setRequestCode; with the same
     * code, each would take the other's result.
     */
    private int requestCode = PictureConfig.CHOOSE_REQUEST;
    private OnDelClick onDelClick;

    public CustomSelectImageView(Context context) {
        this(context, null);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML fall back to the default given in each get call; the array
        // is recycled once everything is read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
        addSrc = a.getResourceId(R.styleable.CustomSelectImageView_csiv_add_src, R.mipmap.ic_add_img);
        delSrc = a.getResourceId(R.styleable.CustomSelectImageView_csiv_del_src, R.mipmap.icon_pic_del);
        // Clamped to at least 1, so csiv_columns_num=0 gives one column and csiv_max_photo=0 gives
        // room for one picture.
        columns = Math.max(1, a.getInt(R.styleable.CustomSelectImageView_csiv_columns_num, 3));
        maxPhoto = Math.max(1, a.getInt(R.styleable.CustomSelectImageView_csiv_max_photo, 9));
        selectMode = a.getInt(R.styleable.CustomSelectImageView_csiv_mode, PictureConfig.MULTIPLE);
        cropMode = a.getInt(R.styleable.CustomSelectImageView_csiv_cropmode, 0);
        isCrop = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop, false);
        isCircular = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_circular, false);
        isCheck = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_check, true);
        isClick = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_click, true);
        isVideo = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_video, false);
        // Spacing defaults to 8dp, converted to pixels through dp.
        int hSpacing = a.getDimensionPixelSize(R.styleable.CustomSelectImageView_csiv_horizontalSpacing, dp(8));
        int vSpacing = a.getDimensionPixelSize(R.styleable.CustomSelectImageView_csiv_verticalSpacing, dp(8));
        a.recycle();

        setNumColumns(columns);
        setHorizontalSpacing(hSpacing);
        setVerticalSpacing(vSpacing);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        // A transparent selector keeps the grid's pressed highlight from drawing over the cells.
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setAdapter(adapter);
    }

    /**
     * The int cast drops the fraction, e.g. 20dp at density 2.625 gives 52.5 and returns 52.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Grows to show every row, so it can sit inside a scrolling page. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large lets the GridView measure every row and report their total,
        // so it never scrolls on its own; the shift by 2 keeps the size clear of the top two bits,
        // which a MeasureSpec uses for the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /** Whether the picker offers the camera as its first cell. */
    public void setCamera(boolean camera) {
        // Read only when the picker opens, so a change applies from the next tap on the add cell.
        isCamera = camera;
    }

    /** Request code the picker is started with; results with another code are ignored. */
    public void setRequestCode(int requestCode) {
        // Set this before the add cell is tapped; the host's onActivityResult must then see the
        // same code.
        this.requestCode = requestCode;
    }

    public void setOnDelClick(OnDelClick onDelClick) {
        this.onDelClick = onDelClick;
    }

    /** Local paths of the chosen pictures, in order: a new ArrayList the caller may change. */
    public List<String> getSelectsImageList() {
        ArrayList<String> list = new ArrayList<>();
        for (UpdatePhotoInfo info : photos) {
            list.add(info.localPath);
        }
        return list;
    }

    /** Takes the picker's result when it answers this view's request code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Another code, a cancel, or a missing Intent leaves the grid as it is.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null) {
            return;
        }
        for (LocalMedia media : result) {
            // Extra results are dropped once the limit is reached: with maxPhoto 9, 7 held and 4
            // returned, only the first 2 are kept.
            if (photos.size() >= maxPhoto) {
                break;
            }
            String path = pathOf(media);
            // A result without a usable path is skipped rather than stored as an empty entry.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            UpdatePhotoInfo info = new UpdatePhotoInfo();
            info.localPath = path;
            File file = new File(path);
            // The size comes from the file when it exists on disk, else from the size the picker
            // reported; integer division truncates, so 1536 bytes gives 1 and anything under 1024
            // gives 0.
            long bytes = file.isFile() ? file.length() : media.getSize();
            info.photoSize = (int) (bytes / 1024L);
            photos.add(info);
        }
        // One redraw after the whole batch rather than one per picture.
        adapter.notifyDataSetChanged();
    }

    /** The usable file of a result: cropped or compressed copy first, then the platform's path. */
    private static String pathOf(LocalMedia media) {
        String path;
        // The cropped file is taken only when there is no compressed copy; when both exist, the
        // compressed one wins.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = media.getRealPath();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else {
            path = media.getPath();
        }
        // Whichever branch yields an empty path falls back to getPath; if that is empty too,
        // onActivityResult skips the result.
        return TextUtils.isEmpty(path) ? media.getPath() : path;
    }

    private void openPicker() {
        // forResult needs an Activity; with none in the context chain, the tap does nothing.
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        // Only the room left is offered, e.g. maxPhoto 9 with 6 held allows 3 more; the add cell
        // exists only while photos.size() is below maxPhoto, so from that cell this is at least 1.
        int room = maxPhoto - photos.size();
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(selectMode)
                .maxSelectNum(room)
                .maxVideoSelectNum(room)
                .imageSpanCount(4)
                .isCamera(isCamera)
                .isPreviewImage(isCheck)
                .isPreviewVideo(isCheck)
                .isGif(false);
        // Crop is applied only to images; circular mode dims outside a circle, hides the frame and
        // grid, and fixes the ratio at 1:1.
        if (isCrop && !isVideo) {
            model.isEnableCrop(true)
                    .circleDimmedLayer(isCircular)
                    .showCropFrame(!isCircular)
                    .showCropGrid(!isCircular)
                    .freeStyleCropMode(cropMode);
            if (isCircular) {
                model.withAspectRatio(1, 1);
            }
        }
        // The result goes to the host Activity under requestCode, and the host must forward it to
        // onActivityResult.
        model.forResult(requestCode);
    }

    private void deletePhoto(int position) {
        // Positions outside the list are ignored rather than thrown.
        if (position < 0 || position >= photos.size()) {
            return;
        }
        // Remove, redraw, then notify, so the listener gets the list after the removal and the
        // grid already matches it.
        photos.remove(position);
        adapter.notifyDataSetChanged();
        if (onDelClick != null) {
            onDelClick.onDelClick(position, new ArrayList<>(photos));
        }
    }

    private void preview(int position) {
        // Both the thumbnail and the full image of each entry use the local path.
        List<ImageInfo> list = new ArrayList<>();
        for (UpdatePhotoInfo photo : photos) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(photo.localPath);
            info.setBigImageUrl(photo.localPath);
            list.add(info);
        }
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, (Serializable) list);
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, position);
        // Starting an activity from a context outside any Activity needs FLAG_ACTIVITY_NEW_TASK,
        // or the platform refuses it.
        if (findActivity(getContext()) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * Peels ContextWrapper layers until an Activity turns up; the result is null when the chain
     * ends in a context that is not a wrapper and no Activity was met.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A square cell. */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec as the height as well, so each cell is as tall as its column
            // is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra slot for the add cell while below the limit: 3 photos with maxPhoto 9 give
            // 4 cells, and 9 photos give 9 cells with no add cell.
            return photos.size() < maxPhoto ? photos.size() + 1 : photos.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item, so null comes back for it.
            return position < photos.size() ? photos.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Both kinds of cell share one layout, so getView resets every part that differs
            // between them.
            return 1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled cells come only from this adapter, so the cast and the child order (0 the
            // picture, 1 the badge) hold.
            SquareLayout cell = (SquareLayout) convertView;
            ImageView image;
            ImageView del;
            if (cell == null) {
                cell = new SquareLayout(parent.getContext());
                image = new ImageView(parent.getContext());
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                del = new ImageView(parent.getContext());
                // The badge is 20dp square, pinned to the top end corner over the picture.
                int size = dp(20);
                cell.addView(del, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            } else {
                image = (ImageView) cell.getChildAt(0);
                del = (ImageView) cell.getChildAt(1);
            }

            if (position < photos.size()) {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xFFEEEEEE);
                // Glide is skipped when the host Activity is destroyed, since Glide refuses such
                // loads; the cell then keeps what it showed before.
                if (GlideEngine.canLoad(getContext())) {
                    Glide.with(image).load(photos.get(position).localPath).into(image);
                }
                del.setImageResource(delSrc);
                del.setVisibility(VISIBLE);
                // Listeners are set on each bind so they carry this bind's position; after a
                // deletion, the redraw rebinds every cell with new ones.
                del.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePhoto(position);
                    }
                });
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isClick) {
                            preview(position);
                        }
                    }
                });
            } else {
                // The add cell.
                if (GlideEngine.canLoad(getContext())) {
                    // Cancels any Glide load left on a recycled picture cell, so a late result
                    // cannot overwrite the add icon.
                    Glide.with(image).clear(image);
                }
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                image.setBackgroundColor(0xFFF4F4F4);
                image.setImageResource(addSrc);
                del.setVisibility(GONE);
                // Clears the badge listener so a hidden badge from a recycled cell cannot delete.
                del.setOnClickListener(null);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPicker();
                    }
                });
            }
            return cell;
        }
    }

    /** Screens bind a click on the whole view; a GridView refuses plain click listeners, so taps go to the cells. */
    @Override
    public void setOnClickListener(OnClickListener l) {
    }
}
