/*
 * Collects a category, a name and photos of the score, then uploads the photos to OSS one at a
 * time. photos is the list given to PhotoAdapter and always ends with an empty add slot, so
 * photos.size() - 1 is the photo count. The gallery result inserts the picked paths before that
 * slot. Submit checks the three inputs, builds a folder prefix and calls upload with index 0. Each
 * upload installs a fresh callback on the single ALiYunOssService, and its success callback starts
 * the next index, so the photos go up strictly in order.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.network.service.ALiYunOssService;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.adapter.PhotoAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述: 上传曲谱
 * ================
 * A category, a name and up to nine photos of the score. Submitting sends the photos one after
 * another to the OSS bucket, under music/category/name/, then closes.
 */
public class UploadMusicActivity extends BaseActivity {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvSelect)
    TextView tvSelect;
    @BindView(R2.id.tvClassify)
    TextView tvClassify;                        //分类
    @BindView(R2.id.tvMusicName)
    TextView tvMusicName;                       //曲谱名称
    @BindView(R2.id.rvPhoto)
    RecyclerView rvPhoto;
    @BindView(R2.id.butSub)
    Button butSub;

    /**
     * Counts real photos; with the add slot the list holds at most MAX_PHOTOS + 1 entries.
     */
    private static final int MAX_PHOTOS = 9;
    /**
     * The picked photos' paths, then the add slot ("") as PhotoAdapter expects.
     */
    private List<String> photos = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private DialogLoading dialogLoading;
    private ALiYunOssService ossService;

    @Override
    protected int getViewID() {
        return R.layout.activity_upload_music;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.music_upload);
        dialogLoading = new DialogLoading(this);
        // The add slot goes in before the adapter is built, so the grid starts with just that
        // cell.
        photos.add("");
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(R.layout.item_upload_photo, photos);
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    protected void setListener() {
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add slot opens the gallery, for as many photos as are still allowed.
                if (position == photos.size() - 1 && photos.size() <= MAX_PHOTOS) {
                    // With 3 photos the list has 4 entries, so up to 9 + 1 - 4 = 6 more may be
                    // picked; with 9 photos the size is 10 and the tap does nothing.
                    PictureSelector.create(UploadMusicActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(MAX_PHOTOS + 1 - photos.size())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Stops adding once 9 photos are in; any further picks are dropped.
                if (photos.size() <= MAX_PHOTOS) {
                    // Inserting at size - 1 keeps the add slot last: [a, ""] becomes [a, b, ""].
                    photos.add(photos.size() - 1, media.getPath());
                }
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R2.id.imgLeft, R2.id.tvSelect, R2.id.butSub})
    public void onViewClick(View view) {
        // The three checks are independent; the ids differ, so one branch runs per tap.
        if (view.getId() == R.id.imgLeft) {
            AppUtils.hideKeyboard(this);
            finish();
        }
        if (view.getId() == R.id.tvSelect) {
            Tools.initOptionsView(this, tvClassify,
                    Arrays.asList(getResources().getStringArray(R.array.music_upload_classifies)),
                    getString(R.string.music_upload_classify)).show();
        }
        if (view.getId() == R.id.butSub) {
            if (TextUtils.isEmpty(tvClassify.getText().toString())) {
                ToastUtils.showToast(this, "请选择曲谱分类", R.color.tThemeColor);
            } else if (TextUtils.isEmpty(tvMusicName.getText().toString().trim())) {
                ToastUtils.showToast(this, "请输入曲谱名称", R.color.tThemeColor);
            } else if (photos.size() < 2) {
                ToastUtils.showToast(this, "请添加曲谱图片", R.color.tThemeColor);
            } else {
                dialogLoading.show();
                // With category A, name B and time t the prefix is music/A/B/t-, and the photos
                // become t-1.jpg, t-2.jpg and so on; the timestamp keeps repeated uploads of one
                // name apart.
                String folder = "music/" + tvClassify.getText() + "/" + tvMusicName.getText().toString().trim()
                        + "/" + System.currentTimeMillis() + "-";
                // Only the first photo is sent here; the chain continues from the success
                // callback.
                upload(folder, 0);
            }
        }
    }

    /**
     * Sends photo {@code index}, and on success the next one; after the last, toasts and closes.
     */
    private void upload(final String folder, final int index) {
        // The client is made on the first upload and reused for the rest.
        if (ossService == null) {
            ossService = new ALiYunOssService(this);
            ossService.initOSSClient();
        }
        // The callback is replaced before each send so that it carries that send's index.
        ossService.setListenCallback(new ALiYunOssService.ListenCallback() {
            @Override
            public void onSuccessCallback(PutObjectResult result) {
                // With 3 photos, indexes 0, 1 and 2 are sent; after index 2 the test 3 < 3 fails
                // and the screen closes.
                if (index + 1 < photos.size() - 1) {
                    upload(folder, index + 1);
                } else {
                    dialogLoading.dismiss();
                    ToastUtils.showToast(UploadMusicActivity.this, "上传成功", R.color.tThemeColor);
                    finish();
                }
            }

            @Override
            public void onFailureCallback(ClientException e) {
                // A failure ends the chain; photos already sent stay, and a new submit starts over
                // at index 0 under a new timestamp.
                dialogLoading.dismiss();
                ToastUtils.showToast(UploadMusicActivity.this, "上传失败，请重试", R.color.tThemeColor);
            }

            @Override
            public void onProgressCallback(double progress) {
            }
        });
        // Object names are 1-based: index 0 goes to folder + "1.jpg".
        ossService.beginupload(photos.get(index), folder + (index + 1) + ".jpg");
    }
}
