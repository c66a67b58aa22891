/*
 * Shows the signed-in teacher's name and round photo, with labels for the institution application,
 * the password and the version, and opens the matching screen for each of eight rows. initView
 * builds the MinePresenter with this fragment as its view, and every onResume asks it again, so
 * values changed elsewhere show when the tab returns. Replies come back through the three
 * DataThreeContract slots: showDataInfo fills the name and photo, showTwoDataInfo answers the
 * password row, and showThreeDataInfo stores the flags that label the rows and that the order row
 * passes on. Failures are only logged, so each label keeps its previous value.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherMineInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.UserInfoModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MinePresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.BindingAccountActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.FeedbackActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.MechanismActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.MineOrderCurriculum;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.OtherActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.PersonalCenterActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.VersionActivity;

/**
 * 我的: the teacher's name and photo over the entries to the mine screens. Reloads on every
 * resume, so what a screen saved shows on return.
 */
public class MineFragment extends BaseFragment implements DataThreeContract.View<UserInfoModule, BaseModule, Object>,
        View.OnClickListener {

    private View root;
    private ImageView imgHead;
    private TextView tvName, tvApplyOrg, tvPassword, tvVersion, tvVersionDot;
    private MinePresenter presenter;
    /** The flags of the last teacherMineInfo reply; all false until it arrives. */
    private TeacherMineInfoModule mineInfo = new TeacherMineInfoModule();

    @Override
    protected int getViewID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        // Kept for setListener, which looks up the rows through it, so initView must run first.
        root = view;
        imgHead = view.findViewById(R.id.imgHead);
        tvName = view.findViewById(R.id.tvName);
        tvApplyOrg = view.findViewById(R.id.tvApplyOrg);
        tvPassword = view.findViewById(R.id.tvPassword);
        tvVersion = view.findViewById(R.id.tvVersion);
        tvVersionDot = view.findViewById(R.id.tvVersionDot);
        // Built here and never through setPresenter, which is left empty; onResume and onClick use
        // it, so both need initView to have run.
        presenter = new MinePresenter(this, getActivity());
    }

    @Override
    protected void setListener() {
        // Every id here must exist in fragment_mine, because each one is looked up and given this
        // fragment as its click listener. A new row needs its id here and a branch in onClick.
        int[] entries = {R.id.rlHead, R.id.rlMechanism, R.id.rlOrderConfirm, R.id.rlBinding, R.id.rlPassword,
                R.id.rlFeedback, R.id.rlVersion, R.id.rlOther};
        for (int id : entries) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests go out on every resume, including the first, so the tab redraws after any
        // screen it opened is closed.
        presenter.start(null);
        presenter.teacherMineInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlHead) {
            startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
        } else if (id == R.id.rlMechanism) {
            startActivity(new Intent(getActivity(), MechanismActivity.class));
        } else if (id == R.id.rlOrderConfirm) {
            Intent intent = new Intent(getActivity(), MineOrderCurriculum.class);
            // The flag comes from the newest showThreeDataInfo reply, so a tap before that reply
            // arrives passes the default.
            intent.putExtra("isConfirmOperation", mineInfo.isConfirmOoperation());
            startActivity(intent);
        } else if (id == R.id.rlBinding) {
            startActivity(new Intent(getActivity(), BindingAccountActivity.class));
        } else if (id == R.id.rlPassword) {
            // Asks the server whether the account has a password, then opens the set-up screen.
            presenter.getPaw();
        } else if (id == R.id.rlFeedback) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else if (id == R.id.rlVersion) {
            startActivity(new Intent(getActivity(), VersionActivity.class));
        } else if (id == R.id.rlOther) {
            startActivity(new Intent(getActivity(), OtherActivity.class));
        }
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {
    }

    @Override
    public void showDataInfo(UserInfoModule data) {
        // A null reply leaves the previous name and photo in place.
        if (data == null) return;
        tvName.setText(data.getName());
        Glide.with(this).load(data.getImgUrl()).apply(GlideImageLoader.circularOptions()).into(imgHead);
    }

    /**
     * getPaw's reply: t tells whether the account has a password.
     */
    @Override
    public void showTwoDataInfo(BaseModule data) {
        // Boolean.TRUE.equals counts a null or non-Boolean t as no password: t = true gives
        // mine_password_change, and t = null gives mine_password_unset.
        tvPassword.setText(Boolean.TRUE.equals(data.t) ? R.string.mine_password_change : R.string.mine_password_unset);
        // Navigation follows whatever t was, so the set-password route opens in either case; the
        // EnterType extra marks the entry as coming from this tab.
        ARouter.getInstance().build("/mine/setpassword").withString("EnterType", "MineFragment").navigation();
    }

    /**
     * teacherMineInfo's reply (the presenter's getVersion shares this slot; the flags carry the
     * version already, so the tab does not ask for it).
     */
    @Override
    public void showThreeDataInfo(Object data) {
        // Replies of any other type, such as a version reply in this slot, are ignored and leave
        // mineInfo unchanged.
        if (data instanceof TeacherMineInfoModule) {
            mineInfo = (TeacherMineInfoModule) data;
            tvApplyOrg.setText(mineInfo.isApplyOrg() ? R.string.mine_apply_org_done : R.string.mine_apply_org_none);
            tvPassword.setText(mineInfo.isPassWord() ? R.string.mine_password_change : R.string.mine_password_unset);
            // A version of 1.4.2 shows as V1.4.2; a null version shows an empty label rather than
            // "Vnull".
            tvVersion.setText(mineInfo.getVersion() == null ? "" : "V" + mineInfo.getVersion());
            tvVersionDot.setVisibility(mineInfo.isUpdate() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String info) {
        // Errors only reach the log; the screen keeps what it showed before.
        LogUtils.e(info);
    }

    @Override
    public void showTwoError(String info) {
        LogUtils.e(info);
    }

    @Override
    public void showThreeError(String info) {
        LogUtils.e(info);
    }
}
