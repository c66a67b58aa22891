/*
 * Lets a teacher view and edit their own profile: name, nickname, sex, birth date, address and
 * head photo. On setup it fills the phone and photo from UserSP and asks the presenter for the
 * user record, which comes back through showDataInfo to fill the form. A new photo is picked
 * through DialogSelectHead and PictureSelector, previewed at once, uploaded to Aliyun OSS, and its
 * public URL kept in imgOssUrl. Confirm sends every field through centerPreshenter.updateUserInfo,
 * and showTwoDataInfo then copies the new values into UserSP and closes the screen. selectSex,
 * strBirthdayTime and imgOssUrl carry state from the pickers and the upload to the submit.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.UserInfoModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.PersonalCenterPreshenter;
import com.lannotor.xylophone.basemodule.network.service.ALiYunOssService;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.R2;
import com.lannotor.xylophone.teacher.tminemodule.ui.dialog.DialogSelectHead;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 教师个人中心
 */
@SuppressLint("WrongConstant")
public class PersonalCenterActivity extends BaseActivity implements
        DataThreeContract.View<UserInfoModule, BaseModule, BaseModule>, DialogSelectHead.OtherClickListener {

    Calendar selectedDate, selectedDate2;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.flEditPhoto)
    FrameLayout flEditPhoto;
    @BindView(R2.id.imgHeadPhoto)
    ImageView imgHeadPhoto;
    @BindView(R2.id.edUserName)
    EditText edUserName;
    @BindView(R2.id.edNickName)
    EditText edNickName;
    @BindView(R2.id.edPhone)
    TextView edPhone;
    @BindView(R2.id.tvManChild)
    TextView tvManChild;
    @BindView(R2.id.tvWoManChild)
    TextView tvWoManChild;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.edAddres)
    EditText edAddres;
    @BindView(R2.id.butConfirm)
    Button butConfirm;
    private DialogLoading dialogLoading;
    private DialogSelectHead dialogSelectHead;
    private PersonalCenterPreshenter centerPreshenter;
    private DataThreeContract.Presenter presenter;
    /**
     * imgUrl starts as the photo stored in UserSP and is what Confirm submits; imgOssUrl stays
     * null until an upload succeeds and then replaces imgUrl at submit time.
     */
    private String imgUrl, imgOssUrl;
    /**
     * 0 when tvManChild is highlighted, 1 when tvWoManChild is; written through selectChildSex and
     * sent unchanged on submit.
     */
    private int selectSex = 0;
    private OptionsPickerView pvTargetOptions;
    private TimePickerView pvTime, pvTargetTime;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Birthday that Confirm sends; it stays empty until the picker callback fills it, so a date
     * that setListener or showDataInfo puts into tvDate is not submitted unless the user picks
     * one.
     */
    private String strBirthdayTime = "";
    //监听
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            butConfirm.setEnabled(false);
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            butConfirm.setEnabled(true);
        }
    };

    @Override
    protected int getViewID() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getText(R.string.personalCenter));
        // The picker is built once here and reused each time tvDate is tapped.
        initTimePicker();
    }

    @Override
    protected void setListener() {
        // tvDate shows today's date as a placeholder, while strBirthdayTime is left empty.
        tvDate.setText(DatesUtil.getNowDates());
        edPhone.setText(UserSP.getUserMobile());
        imgUrl = UserSP.getPhoto();
        // Falls back to the default user icon when the stored photo fails to load.
        Glide.with(this).load(imgUrl).apply(GlideImageLoader.circularOptions()).error(R.mipmap.ic_yonghu).into(imgHeadPhoto);
        edNickName.addTextChangedListener(onListeningChange);
        dialogLoading = new DialogLoading(this);
        centerPreshenter = new PersonalCenterPreshenter(this, this);
        // presenter is assigned only in setPresenter, so it must already be set by this point; the
        // record arrives in showDataInfo or an error in showError.
        presenter.loadData(ParameterMap.getUerInfo(UserSP.getUserId()));
        dialogSelectHead = new DialogSelectHead(this, this);
    }

    @OnClick({R2.id.imgLeft, R2.id.tvManChild, R2.id.tvWoManChild, R2.id.tvDate, R2.id.butConfirm,
            R2.id.flEditPhoto})
    public void OnViewClick(View v) {
        // Every bound click lands here and is routed by view id.
        int id = v.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.flEditPhoto) {
            dialogSelectHead.show();
        } else if (id == R.id.tvManChild) {
            selectChildSex(tvManChild, tvWoManChild, 0);
        } else if (id == R.id.tvWoManChild) {
            selectChildSex(tvWoManChild, tvManChild, 1);
        } else if (id == R.id.tvDate) {
            pvTime.show(v);
        } else if (id == R.id.butConfirm) {
            String stName = edUserName.getText().toString();
            String stNickName = edNickName.getText().toString();
            String stAddres = edAddres.getText().toString();
            // Only a finished upload sets imgOssUrl, so when no new photo was picked or the upload
            // failed, the previously stored photo URL is submitted.
            if (!TextUtils.isEmpty(imgOssUrl)) {
                imgUrl = imgOssUrl;
            }
            // The phone number sent is the raw one from UserSP, not the masked text shown in
            // edPhone.
            centerPreshenter.updateUserInfo(ParameterMap.postTeacherInfo(UserSP.getUserId(), stName, stNickName, UserSP.getUserMobile(), selectSex, strBirthdayTime, stAddres, imgUrl));
        }
    }

    /**
     * Highlights the first view with the theme color and bright background, dims the second, and
     * records sex_; callers pass the tapped view first, so tapping tvWoManChild gives selectSex 1.
     */
    private void selectChildSex(TextView tvOneChild, TextView tvTowChild, int sex_) {
        tvOneChild.setTextColor(getResources().getColor(R.color.tThemeColor));
        tvOneChild.setBackground(getResources().getDrawable(R.drawable.but_custom_style_bright_t));
        tvTowChild.setTextColor(getResources().getColor(R.color.six3Color));
        tvTowChild.setBackground(getResources().getDrawable(R.drawable.but_custom_style_dark));
        selectSex = sex_;
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // Calendar.set changes only the date parts and keeps the current time of day, so the
        // latest selectable moment is now.
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // Only year, month and day columns are shown, dates run up to today with the start left to
        // the library's default, and tapping outside the dialog dismisses it.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted date is both shown in tvDate and kept for submit.
                strBirthdayTime = DatesUtil.getDates(date);
                tvDate.setText(strBirthdayTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                LogUtils.i("pvTime" + "onTimeSelectChanged");
            }
        }).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.i("pvTime" + "onCancelClickListener");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.blueColor))
                .setSubmitText("完成")
                .setSubmitColor(getResources().getColor(R.color.blueColor))
                .setSubCalSize(15)
                .setTitleSize(15)
                .setTitleText("出生年月")
                .setRangDate(null, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true).build();
        // In dialog mode the picker content sits in a container; stretching it full width at the
        // bottom and moving the window to the bottom makes it slide up like a bottom sheet while
        // dimming the rest of the screen to 60%.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }
    }

    /**
     * 选择照片结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // shot and album both request PictureConfig.CHOOSE_REQUEST, so a photo from either arrives
        // here; cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The loading dialog stays up until the upload's success or failure callback
                    // in beginupload dismisses it, while the local file is shown as a preview
                    // straight away.
                    dialogLoading.show();
                    Glide.with(this).load(selectList.get(0).getPath()).apply(GlideImageLoader.circularOptions()).into(imgHeadPhoto);
                    LogUtils.e("选择图片地址：" + selectList.get(0).getPath());
                    beginupload(selectList.get(0).getPath());
                    break;
            }
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    /**
     * 关闭加载框
     */
    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 显示信息
     */
    @Override
    public void showDataInfo(UserInfoModule data) {
        // A null record leaves the form as setListener filled it.
        if (data == null) return;
        edUserName.setText(data.getName());
        edNickName.setText(data.getNickname());
        // Shows the masked number from Tools.phoneShield, replacing the plain number set in
        // setListener.
        edPhone.setText(Tools.phoneShield(data.getMobile()));
        // The server value drives both the stored selection and the highlight; any value other
        // than 0 highlights tvWoManChild.
        selectSex = data.getSex();
        if (selectSex == 0) {
            selectChildSex(tvManChild, tvWoManChild, selectSex);
        } else {
            selectChildSex(tvWoManChild, tvManChild, selectSex);
        }
        if (!TextUtils.isEmpty(data.getBirthDate()))
            tvDate.setText(data.getBirthDate());
        if (!TextUtils.isEmpty(data.getImgUrl()))
            Glide.with(this).load(UserSP.getPhoto()).apply(GlideImageLoader.circularOptions()).into(imgHeadPhoto);
        edAddres.setText(data.getAddress());
    }

    /**
     * 更新信息成功
     */
    @Override
    public void showTwoDataInfo(BaseModule data) {
        // Copies the submitted form values into UserSP so later screens read them; the stored
        // photo changes only when an upload produced imgOssUrl.
        UserSP.setNickName(edNickName.getText().toString());
        UserSP.setNickName(edNickName.getText().toString());
        UserSP.setUserName(edUserName.getText().toString());
        if (!TextUtils.isEmpty(imgOssUrl))
            UserSP.setPhoto(imgOssUrl);
        ToastUtils.showToast(this, "信息更新成功", R.color.tThemeColor);
        finish();
    }

    /**
     * 失败
     */
    @Override
    public void showError(String error) {
        // Shows the error text as a toast and leaves the form unchanged.
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    public void showThreeDataInfo(BaseModule data) {

    }

    @Override
    public void showThreeError(String error) {

    }

    @Override
    public void showTwoError(String error) {
        // A failed update keeps the screen open with the entered values so the user can retry.
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    /**
     * 上传oss
     *
     * @param urlPath 本地图片路径
     */
    public void beginupload(String urlPath) {
        // Each call builds and initializes a fresh OSS client.
        ALiYunOssService aLiYunOssService = new ALiYunOssService(this);
        aLiYunOssService.initOSSClient();
        String bucket = "xmuqin-bucket";
        // The object key is the current millisecond time plus .jpg; the callback captures the same
        // fileName, so the public URL points at the object just uploaded.
        String fileName = System.currentTimeMillis() + ".jpg";
        aLiYunOssService.setListenCallback(new ALiYunOssService.ListenCallback() {
            @Override
            public void onSuccessCallback(PutObjectResult result) {
                dialogLoading.dismiss();
                // presignPublicObjectURL builds the public URL for this key in the bucket; it
                // becomes the photo URL used by Confirm and saved on success.
                imgOssUrl = aLiYunOssService.getOss().presignPublicObjectURL(bucket, fileName);
                LogUtils.e("UploadSuccess");
                LogUtils.e(imgOssUrl);
                LogUtils.e(result.getETag());
                LogUtils.e(result.getRequestId());
            }

            @Override
            public void onFailureCallback(ClientException e) {
                // On failure imgOssUrl keeps its previous value, so Confirm sends the older photo
                // URL even though the preview shows the local image.
                dialogLoading.dismiss();
            }

            @Override
            public void onProgressCallback(double progress) {

            }
        });
        // The listener is registered before the upload starts.
        aLiYunOssService.beginupload(urlPath, fileName);
    }

    //取消选取头像
    @Override
    public void onCancel() {
        dialogSelectHead.dismiss();
    }

    //拍照
    @Override
    public void shot() {
        // Closes the chooser, then opens the camera for a single compressed image cropped at
        // 90:100 with a draggable frame.
        dialogSelectHead.dismiss();
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(90, 100)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .setOutputCameraPath("/xiaomuqin")// 自定义拍照保存路径

                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //相册选择
    @Override
    public void album() {
        // Closes the chooser, then opens the gallery in single-select mode, with a camera button
        // and preview enabled.
        dialogSelectHead.dismiss();
        PictureSelector.create(PersonalCenterActivity.this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style_tea)//主题风格
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .setOutputCameraPath("/xiaomuqin")// 自定义拍照保存路径
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
