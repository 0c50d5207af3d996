/*
 * Shows the device's videos in a three-column grid and returns the one the user picks. Setup
 * grants storage permission before anything is read; once access is confirmed, loadVideoList is
 * posted through MyHandler, and its result comes back through the same handler as a Message whose
 * list is handed to the adapter. The confirm button finishes the screen with RESULT_OK and the
 * adapter's single selection under the "FileInfo" extra.
 */
package com.ixvera.askscience.home.creation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.home.creation.adapter.VideoPickerListAdapter;
import com.ixvera.askscience.home.creation.bean.TCVideoFileInfo;
import com.ixvera.askscience.home.creation.utils.PickerManagerKit;

import java.util.ArrayList;
import java.util.List;

public class VideoPickerActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rcv_video_picker)
    RecyclerView rcvVideoPicker;
    private VideoPickerListAdapter mAdapter;
    /**
     * Created as the activity is constructed, so it is tied to that thread's looper; both the
     * posted load and the result message run there.
     */
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择视频");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("确定");
        // Three cells per row.
        rcvVideoPicker.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new VideoPickerListAdapter(this);
        rcvVideoPicker.setAdapter(mAdapter);
        // Only one video can be selected, which is why confirming reads getSingleSelected.
        mAdapter.setMultiplePick(false);
        requestPermission();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_picker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                // The selection is passed on as it is; the caller reads it from the "FileInfo"
                // extra.
                TCVideoFileInfo fileInfo = mAdapter.getSingleSelected();

                Intent intent = new Intent();
                intent.putExtra("FileInfo", fileInfo);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void requestPermission() {
        List<String> permissionList = new ArrayList<>();
        String[] permissions;
        int i;

        // From API 23 permissions are granted at runtime, so both storage permissions are checked
        // and any missing ones are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

            for (i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                }
            }

            if (permissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                // Posting defers the load until after initViewsAndEvents returns, rather than
                // reading the video list during setup.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadVideoList();
                    }
                });
            } else {//请求权限方法
                String[] prems = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                // Request code 1 is not checked in onRequestPermissionsResult, which treats any
                // result the same way.
                ActivityCompat.requestPermissions(this, prems, 1);
            }
        } else {
            // Before API 23 only read access is checked; if it is missing, nothing loads and the
            // grid stays empty.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadVideoList();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isAllGranted = true;
        // One denied entry is enough to skip loading; an empty results array leaves isAllGranted
        // true, so the load is posted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }

        if (isAllGranted) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadVideoList();
                }
            });
        }
    }

    /**
     * 查询视频列表
     */
    public void loadVideoList() {
        // Queries the full video list on whatever thread calls this method, then hands it to the
        // handler instead of touching the adapter directly.
        ArrayList<TCVideoFileInfo> videos = PickerManagerKit.getInstance(this).getAllVideo();
        Message message = new Message();
        message.obj = videos;
        mHandler.sendMessage(message);
    }


    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The only messages this handler receives are those sent by loadVideoList, so obj is
            // always that video list.
            ArrayList<TCVideoFileInfo> list = (ArrayList<TCVideoFileInfo>) msg.obj;
            mAdapter.addAll(list);
        }
    }

}
