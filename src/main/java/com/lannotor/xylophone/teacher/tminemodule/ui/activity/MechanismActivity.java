/*
 * Lets a teacher fill in and submit an organization application, starting from any earlier
 * application the server returns. initView asks the presenter for that earlier application, and
 * showTwoDataInfo writes it into the form and locks or unlocks the form by its review status. An
 * image pick runs through DialogSelectHead, PictureSelector and onActivityResult, and beginupload
 * then sends the image to OSS and writes the resulting URL into applyModule. pictureType and
 * businessOrTeaCher decide which URL field receives it. Submitting checks the form, copies the
 * text fields into applyModule and passes it through ParameterMap to applyOrg; showDataInfo closes
 * the page on success.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrganizationApplyModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MechanismPresenter;
import com.lannotor.xylophone.basemodule.network.service.ALiYunOssService;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.ui.dialog.DialogApplyType;
import com.lannotor.xylophone.teacher.tminemodule.ui.dialog.DialogMechanism;
import com.lannotor.xylophone.teacher.tminemodule.ui.dialog.DialogSelectHead;

import java.util.List;

/**
 * 机构资料
 */
public class MechanismActivity extends BaseActivity implements DialogSelectHead.OtherClickListener, DialogApplyType.OtherClickListener, DataTwoContract.View<BaseModule, OrganizationApplyModule>, DialogMechanism.OtherClickListener {

    private DialogSelectHead dialogSelectHead;
    private DialogApplyType dialogApplyType;
    private DialogLoading dialogLoading;
    private MechanismPresenter mechanismPresenter;
    /**
     * Written only in the upload success callback, right before it is copied into applyModule.
     */
    private String imgOssUrl;
    /**
     * Shared by every step. Uploaded and loaded URLs land here as they arrive, while the text
     * fields are copied in only at submit time.
     */
    private OrganizationApplyModule applyModule;
    /**
     * 1 means the logo, 2 means the certificate image. It is set on tap and read twice: when the
     * picked image returns, and again when its upload succeeds. It must still hold the value from
     * the tap that started the upload.
     */
    private int pictureType = 1;


    @BindView(R.id.bt_mechanism_complete)
    Button bt_mechanism_complete;

    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etBrandName)
    EditText etBrandName; //组织名字

    @BindView(R.id.et_region)
    EditText address;  //详细地址

    @BindView(R.id.et_name)
    EditText et_name; //负责人姓名

    @BindView(R.id.et_Telephone)
    ZpPhoneEditText et_Telephone;  // 负责人注册手机号

    @BindView(R.id.et_email)
    EditText et_email;  //负责人注册手机邮箱

    @BindView(R.id.mechanism_type)
    TextView mechanism_type;  //类型

    @BindView(R.id.mechanism_type_hint)
    TextView mechanism_type_hint;  //提示

    @BindView(R.id.mechanism_type_layout)
    RelativeLayout mechanism_type_layout;  //营业执照或者资质证书

    @BindView(R.id.iv_big_zhizhao)
    ImageView iv_big_zhizhao; //营业执照

    @BindView(R.id.et_apply_type)
    TextView et_apply_type;  //上传类型

    @BindView(R.id.examine_layout)
    RelativeLayout examine_layout;  //审核的

    @BindView(R.id.et_m_f)
    EditText et_m_f;  //商铺码

    @BindView(R.id.iv_mechanism_stats)
    ImageView iv_mechanism_stats;  //认证情况

    /**
     * Also chooses which certificate URL an upload fills and which one the submit check requires.
     * It is set by the type dialog or by loaded data.
     */
    private int businessOrTeaCher = 0;  //上传的图片类型 0 没选类型  1 营业执照   2 教师资格证
    /**
     * Stays 0 for a first application. showTwoDataInfo replaces it with the server's id, and both
     * submit paths send it.
     */
    private int id_2 = 0;  //如果是拒绝后再申请的传历史的id
    /**
     * Copied from the server response. 1 locks the form, 0 locks it and shows the review notice,
     * and any other value leaves it editable.
     */
    private Integer applyStatus;


    @Override
    protected int getViewID() {
        // Makes the keyboard pan the window instead of resizing the layout. It is set here as a
        // side effect before the layout id is returned.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_mechanism;
    }

    @Override
    protected void initView() {

        tvTitle.setText("机构资料");
        dialogSelectHead = new DialogSelectHead(this, this);
        dialogApplyType = new DialogApplyType(this, this);
        dialogLoading = new DialogLoading(this);
        mechanismPresenter = new MechanismPresenter(this, this);
        applyModule = new OrganizationApplyModule();
        dialogMechanism = new DialogMechanism(this, this);
        // Asynchronous fetch whose result arrives in showTwoDataInfo. It must run after
        // applyModule is created, because that callback writes into it.
        mechanismPresenter.queryApplicantOrg();

    }

    /**
     * One handler for all five bound click targets, told apart by view id.
     */
    @OnClick({R.id.imgLeft, R.id.iv_logo, R.id.iv_big_zhizhao, R.id.et_apply_type,R.id.bt_mechanism_complete})
    public void OnViewClick(View view) {
        int id = view.getId();
        //返回上层
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.iv_logo) {
            pictureType = 1;
            dialogSelectHead.show();
        } else if (id == R.id.iv_big_zhizhao) {
            pictureType = 2;
            dialogSelectHead.show();
        } else if (id == R.id.et_apply_type) {
            dialogApplyType.show();
        } else if (id == R.id.bt_mechanism_complete) { //提交资料
                // Checks run in order, and the first failure shows a toast and stops. Address,
                // email and the shop code are never required.
                if (TextUtils.isEmpty(applyModule.getOrgLogo())) {
                    ToastUtils.showToast(this, "请上传品牌LOGO", R.color.tThemeColor);
                } else if (TextUtils.isEmpty(etBrandName.getText().toString())) {
                    ToastUtils.showToast(this, "请输入品牌名称", R.color.tThemeColor);
                } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtils.showToast(this, "请输入负责人姓名", R.color.tThemeColor);
                } else if (TextUtils.isEmpty(et_Telephone.getPhoneText())) {
                    ToastUtils.showToast(this, "请输入负责人电话", R.color.tThemeColor);
                }
                else if (businessOrTeaCher == 0) {
                    ToastUtils.showToast(this, "请选择申请类型", R.color.tThemeColor);
                } else if (businessOrTeaCher == 1 && TextUtils.isEmpty(applyModule.getBusinessLicenseUrl())) {
                    ToastUtils.showToast(this, "请上传营业执照", R.color.tThemeColor);
                } else if (businessOrTeaCher == 2 && TextUtils.isEmpty(applyModule.getQualificationsPhotoUrl())) {
                    ToastUtils.showToast(this, "请上传教师资格证", R.color.tThemeColor);
                } else {

                    // If the phone matches the logged-in user's mobile, the form is submitted at
                    // once. Otherwise DialogMechanism asks first, and onConfirm performs the same
                    // copy and submit.
                    if (UserSP.getUserMobile().equals(et_Telephone.getPhoneText())) {


                        applyModule.setName(etBrandName.getText().toString());
                        applyModule.setAddress(address.getText().toString());
                        applyModule.setLegalPersonName(et_name.getText().toString());
                        applyModule.setMobile(et_Telephone.getPhoneText());
                        applyModule.setHeadEmail(et_email.getText().toString());
                        applyModule.setType(businessOrTeaCher);
                        applyModule.setFcode(et_m_f.getText().toString());
                        applyModule.setId(id_2);

                        // The result comes back in showDataInfo, and errors come back in
                        // showError.
                        mechanismPresenter.applyOrg(ParameterMap.applyOrg(applyModule));
                    } else {
                        //弹出确认吗
                        dialogMechanism.show();

                    }
                }
        }
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return early, before the loading dialog is shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Dismissed by either upload callback.
                    dialogLoading.show();
                    if (pictureType == 1) {
                        // Shows the local file at once, so the preview appears before the upload
                        // finishes.
                        Glide.with(this).load(selectList.get(0).getPath()).into(iv_logo);
                    } else if (pictureType == 2) {
                        Glide.with(this).load(selectList.get(0).getPath()).into(iv_big_zhizhao);
                    }
                    LogUtils.e("选择图片地址：" + selectList.get(0).getPath());
                    //上传
                    beginupload(selectList.get(0).getPath());

                    break;
            }
        }
    }

    //自定义上传图片
    public void beginupload(String uploadfilepath) {

        // A new OSS client is built for each upload.
        final ALiYunOssService oss_manger = new ALiYunOssService(this);
        oss_manger.initOSSClient();
        // Named "<current millis>.jpg". The same name must be used both for the upload and for
        // building the URL below.
        final String fileName = System.currentTimeMillis() + ".jpg";
        oss_manger.setListenCallback(new ALiYunOssService.ListenCallback() {
            @Override
            public void onSuccessCallback(PutObjectResult result) {
                dialogLoading.dismiss();
                // Builds the public object URL from the bucket and the file name, not from
                // anything in the result.
                imgOssUrl = oss_manger.getOss().presignPublicObjectURL("xmuqin-bucket", fileName);

                if (pictureType == 1) { //当前点的是LOGO
                    applyModule.setOrgLogo(imgOssUrl);
                } else if (pictureType == 2) { //证书之类的

                    // Any type other than 1, including 0 when none has been chosen yet, stores the
                    // URL in the qualification photo field.
                    if (businessOrTeaCher == 1) {
                        applyModule.setBusinessLicenseUrl(imgOssUrl);
                    } else {
                        applyModule.setQualificationsPhotoUrl(imgOssUrl);
                    }
                }

                LogUtils.e("UploadSuccess");
                LogUtils.e(imgOssUrl);
                LogUtils.e(result.getETag());
                LogUtils.e(result.getRequestId());
            }

            @Override
            public void onFailureCallback(ClientException e) {
                // On failure applyModule stays unchanged, so a later submit reports the image as
                // missing.
                dialogLoading.dismiss();
            }

            @Override
            public void onProgressCallback(double currentSize) {

            }
        });

        oss_manger.beginupload(uploadfilepath, fileName);
    }


    /**
     * Callback from DialogApplyType. Previously uploaded URLs are kept, so switching type and back
     * does not lose an upload.
     */
    @Override
    public void business_license() {

        dialogApplyType.dismiss();
        businessOrTeaCher = 1;
        et_apply_type.setText("上传营业执照");
        mechanism_type_layout.setVisibility(View.VISIBLE);

        mechanism_type.setText(getResources().getString(R.string.m_Business_license));
        mechanism_type_hint.setText(getResources().getString(R.string.m_Business_license_hint));
    }

    /**
     * Mirrors business_license with type 2 and the certificate texts.
     */
    @Override
    public void tea_certificate() {

        dialogApplyType.dismiss();
        et_apply_type.setText("上传教师资格证");
        businessOrTeaCher = 2;
        mechanism_type_layout.setVisibility(View.VISIBLE);
        mechanism_type.setText(getResources().getString(R.string.m_tea_certificate));
        mechanism_type_hint.setText(getResources().getString(R.string.m_tea_certificate_hint));

    }

    @Override
    public void dialogApplyTypeDismiss() {
        dialogApplyType.dismiss();
    }

    @Override
    public void onCancel() {
        dialogSelectHead.dismiss();
    }

    @Override
    public void onMechanismCanCel() {
        dialogMechanism.dismiss();
    }

    /**
     * Same field copy as the direct-submit branch of OnViewClick, so changes to one must be
     * mirrored in the other.
     */
    @Override
    public void onConfirm() {
        dialogMechanism.dismiss();

        applyModule.setName(etBrandName.getText().toString());
        applyModule.setAddress(address.getText().toString());
        applyModule.setLegalPersonName(et_name.getText().toString());
        applyModule.setMobile(et_Telephone.getPhoneText());
        applyModule.setHeadEmail(et_email.getText().toString());
        applyModule.setType(businessOrTeaCher);
        applyModule.setFcode(et_m_f.getText().toString());
        applyModule.setId(id_2);

        mechanismPresenter.applyOrg(ParameterMap.applyOrg(applyModule));
    }


    /**
     * Camera capture of one compressed image with a 90:100 crop ratio. The result returns to
     * onActivityResult under CHOOSE_REQUEST.
     */
    @Override
    public void shot() {
        dialogSelectHead.dismiss();

        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)                // 最大图片选择数量
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)                     // 是否可以预览图片 true or false
                .previewVideo(false)                     // 是否可预览视频 true or false
                .enablePreviewAudio(false)               // 是否可播放音频 true or false
                .compress(true)                         // 是否压缩 true or false
                .theme(R.style.picture_white_style_tea)
                .glideOverride(160, 160)
                .withAspectRatio(90, 100)                // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)                  // 裁剪框是否可拖拽 true or false
                .openClickSound(false)                   // 是否开启点击声音 true or false
                .previewEggs(false)
                .freeStyleCropEnabled(true)
                .setOutputCameraPath("/xiaomuqin")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single-image gallery pick, with a camera button in the list. It uses the same request code
     * as shot, so both paths share one result handler.
     */
    @Override
    public void album() {
        dialogSelectHead.dismiss();

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())              //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)     // 多选 or 单选PictureConfig.SINGLE PictureConfig.MULTIPLE
                .previewImage(true)                      // 是否可预览图片 true or false
                .isCamera(true)                          // 是否显示拍照按钮 true or false
                .isZoomAnim(true)                        // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)                    // glide 加载图片大小 0~1之间 如需多少质量传多少
                .setOutputCameraPath("/xiaomuqin")   // 自定义拍照保存路径

                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Only success is handled here: it shows a toast and closes the page. A response with success
     * false does nothing.
     */
    @Override
    public void showDataInfo(BaseModule reponse) {

        if (reponse.success) { //申请提交成功
            ToastUtils.showToast(this, "申请已提交,请您耐心等待", R.color.tThemeColor);
            finish();
        }

    }

    @Override
    public void showTwoDataInfo(OrganizationApplyModule reponse) {

        //如果响应结果为空就直接返回
        if (reponse == null) return;

        // Kept in a field for later use, because the status check below reads it.
        applyStatus = reponse.getApplyStatus();
        id_2 = reponse.getId();
        etBrandName.setText(reponse.getName());
        address.setText(reponse.getAddress());
        et_name.setText(reponse.getLegalPersonName());
        et_Telephone.setText(reponse.getMobile());
        et_email.setText(reponse.getHeadEmail());
        // Copying the logo URL lets a re-application pass the logo check without a new upload.
        applyModule.setOrgLogo(reponse.getOrgLogo());
        et_m_f.setText(reponse.getFcode());
        Glide.with(this).load(reponse.getOrgLogo()).into(iv_logo);

        // Type 1 shows the licence. Any other value, including 0, is treated as a teacher
        // certificate.
        if (reponse.getType() == 1) {  //如果传回来的上传类型是营业执照
            businessOrTeaCher = 1;
            applyModule.setBusinessLicenseUrl(reponse.getBusinessLicenseUrl());

            // Both URLs are copied in either branch, so switching type later still finds the
            // earlier upload.
            applyModule.setQualificationsPhotoUrl(reponse.getQualificationsPhotoUrl());

            et_apply_type.setText("上传营业执照");
            mechanism_type_layout.setVisibility(View.VISIBLE);

            mechanism_type.setText(getResources().getString(R.string.m_Business_license));
            mechanism_type_hint.setText(getResources().getString(R.string.m_Business_license_hint));

            Glide.with(this).load(reponse.getBusinessLicenseUrl()).into(iv_big_zhizhao);

        } else {  //传回来的类型是资质证明  那就显示教师的信息

            applyModule.setBusinessLicenseUrl(reponse.getBusinessLicenseUrl());

            applyModule.setQualificationsPhotoUrl(reponse.getQualificationsPhotoUrl());
            et_apply_type.setText("上传教师资格证");
            businessOrTeaCher = 2;
            mechanism_type_layout.setVisibility(View.VISIBLE);
            mechanism_type.setText(getResources().getString(R.string.m_tea_certificate));
            mechanism_type_hint.setText(getResources().getString(R.string.m_tea_certificate_hint));

            Glide.with(this).load(reponse.getQualificationsPhotoUrl()).into(iv_big_zhizhao);

        }

        // Approved: getStatus picks the certified icon. All text fields stop accepting input, the
        // images and type picker stop responding, and the submit button is hidden.
        if (applyStatus == 1) { //审核项目为通过的

            if (reponse.getStatus() == 1) {
                iv_mechanism_stats.setImageResource(R.mipmap.icon_certified);
            } else {
                iv_mechanism_stats.setImageResource(R.mipmap.icon_uncertified);

            }
            //全部文字封掉
            etBrandName.setInputType(InputType.TYPE_NULL);
            address.setInputType(InputType.TYPE_NULL);
            et_name.setInputType(InputType.TYPE_NULL);
            et_Telephone.setInputType(InputType.TYPE_NULL);
            et_email.setInputType(InputType.TYPE_NULL);
            et_m_f.setInputType(InputType.TYPE_NULL);

            iv_logo.setClickable(false);
            iv_big_zhizhao.setClickable(false);
            et_apply_type.setEnabled(false);

            bt_mechanism_complete.setVisibility(View.GONE);
        } else if (applyStatus == 0) { //审核项目为待审核

            examine_layout.setVisibility(View.VISIBLE);  //审核提示
            etBrandName.setInputType(InputType.TYPE_NULL);
            address.setInputType(InputType.TYPE_NULL);
            et_name.setInputType(InputType.TYPE_NULL);
            et_Telephone.setInputType(InputType.TYPE_NULL);
            et_email.setInputType(InputType.TYPE_NULL);
            et_m_f.setInputType(InputType.TYPE_NULL);

            iv_logo.setClickable(false);
            iv_big_zhizhao.setClickable(false);
            et_apply_type.setEnabled(false);

            bt_mechanism_complete.setVisibility(View.GONE);

            iv_mechanism_stats.setImageResource(R.mipmap.icon_uncertified);
        } else { //审核项目为不通过
            // Rejected or any other status: the form stays editable so the user can apply again
            // under the stored id_2.
            bt_mechanism_complete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        // Presenter errors are shown as a toast.
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }

    //确认申请
    private DialogMechanism dialogMechanism;

    /**
     * These contract callbacks are left empty. showTwoError is silent, so a failed initial query
     * leaves an empty, editable form.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {

    }

    @Override
    public void showTwoError(String msg) {

    }
}
