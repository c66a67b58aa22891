/*
 * Lists songs and, when one is tapped, either hands its details back to the host activity or
 * downloads and decrypts its score on a worker thread and opens a web preview. setListener asks
 * the presenter whether the song list changed. showTwoDataInfo then either requests the list again
 * or restores the copy cached as JSON in UserSP, and showDataInfo refreshes that cache. Each
 * download posts a message holding its song to myHandler, which starts the preview for result
 * 5555. onActivityResult passes that preview's result up to the host, and the mode string
 * EnterInto, read once in initView, picks the branch on each tap.
 */
package com.lannotor.xylophone.musicmodule.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MusicSortModule;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.child.SongNamePresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewTActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AESEncryptUtil;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DownXMLUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.musicmodule.ui.adapter.SongNameAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract with two channels: the list channel carries
 * SongNameModule.TBean items and the second channel carries the update flag inside a BaseModule.
 */
public class FragmentSongName extends BaseFragment implements DataTwoContract.View<List<SongNameModule.TBean>, BaseModule> {


    /**
     * These three views are assigned by FragmentSongName_ViewBinding and are null before binding
     * and after unbind.
     */
    @BindView(R2.id.rvSongName)
    RecyclerView rvSongName;
    @BindView(R2.id.sideBar)
    SideBar sideBar;
    @BindView(R2.id.rlSongName)
    RelativeLayout rlSongName;

    private LinearLayoutManager linearLayoutManager;

    private SongNameAdapter songNameAdapter;

    private ArrayList<MusicSortModule> list;

    private DialogLoading dialogLoading;

    private SongNamePresenter songNamePresenter;
    /**
     * Mode string from the host's bundle. A tap acts only on "student", "admin_teacher",
     * "web_viewH5" or an empty or null value; any other value makes a tap do nothing.
     */
    public String EnterInto;

    /**
     * Last update flag received in showTwoDataInfo; only its string form is compared.
     */
    private Object isUpdateMusic;


    /**
     * The song tapped last. Each download carries its own song to the handler.
     */
    private SongNameModule.TBean musicSortModule;

    @Override
    protected int getViewID() {
        return R.layout.fragment_song_name;
    }

    @Override
    protected void initView(View view) {
        // Read from the host activity's shared bundle rather than from this fragment's own
        // arguments.
        EnterInto= MusicLibraryActivity.getBundle().getString("EnterInto");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvSongName.setLayoutManager(linearLayoutManager);
        dialogLoading = new DialogLoading(getContext());
        songNamePresenter = new SongNamePresenter(this, getActivity());
        // Starts with no rows; rows arrive later through replaceData, from the network or from the
        // cache.
        songNameAdapter = new SongNameAdapter(R.layout.item_music_sort_letter, null);
        rvSongName.setAdapter(songNameAdapter);
        songNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in the field so that downXml can capture it; the field is overwritten on
                // every tap.
                musicSortModule = (SongNameModule.TBean) adapter.getData().get(position);
                LogUtils.e("======="+EnterInto+"===="+musicSortModule.getRepositoryName()+"----"+musicSortModule.getFullName());
                // Taps that AppUtils.isNotFastClick rejects as too quick do nothing at all.
                if (AppUtils.isNotFastClick()) {
                    // Only student mode shows the loading dialog before downloading; admin_teacher
                    // downloads without it, and downXml closes the dialog in both cases.
                    if (!TextUtils.isEmpty(EnterInto)&& EnterInto.equals("student")){
                        dialogLoading.show();
                        downXml(musicSortModule.getFileXml(), musicSortModule.getFullName());
                    }else if ("admin_teacher".equals(EnterInto)){
                        downXml(musicSortModule.getFileXml(), musicSortModule.getFullName());
                    }

                    // This check is separate from the one above. In web_viewH5 mode the tap
                    // returns the song to the caller with result 5555 and skips the preview, and
                    // an empty or null mode downloads here because neither branch above matched
                    // it.
                    if (!TextUtils.isEmpty(EnterInto)&& EnterInto.equals("web_viewH5")){
                        Intent data = new Intent();
                        data.putExtra("dataID", musicSortModule.getId());
                        data.putExtra("dataCount", musicSortModule.getChapterCount());
                        data.putExtra("dataName", musicSortModule.getFullName());
                        data.putExtra("musicPhoto", musicSortModule.getSongFormat());
                        data.putExtra("book", musicSortModule.getRepositoryName());
                        getActivity().setResult(5555, data);
                        getActivity().finish();
                    }else if (TextUtils.isEmpty(EnterInto)){
                        // 移动端点击开始预览
                        downXml(musicSortModule.getFileXml(), musicSortModule.getFullName());
                    }
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Starts loading: the presenter answers in showTwoDataInfo, which chooses between the
        // cache and the network.
        songNamePresenter.getMusicIsUpdate();
    }


    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataInfo(List<SongNameModule.TBean> list) {
        // Caches the fresh list as JSON so a later visit can skip the request when the update flag
        // is not "true".
        UserSP.setSongName(new Gson().toJson(list));
        songNameAdapter.replaceData(list);
        songNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTwoDataInfo(BaseModule basePageModule) {
        if (basePageModule.success) {
            isUpdateMusic = basePageModule.t;
            String songNameSp = UserSP.getSongName();
            // Compared by string form, so a Boolean true or the text "true" both force a network
            // reload; any other value uses the cache, or the network when the cache is empty.
            if ("true".equals(isUpdateMusic.toString())) {
                songNamePresenter.loadData(ParameterMap.getTeaching(""));
            } else{
                if (!TextUtils.isEmpty(songNameSp)) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds TBean objects instead of maps.
                    List<SongNameModule.TBean> songNameList = new Gson().fromJson(songNameSp, new TypeToken<List<SongNameModule.TBean>>() {
                    }.getType());
                    songNameAdapter.replaceData(songNameList);
                    songNameAdapter.notifyDataSetChanged();
                } else {
                    // 本地不存在数据请求网络
                    songNamePresenter.loadData(ParameterMap.getTeaching(""));
                }

            }
        }
    }

    @Override
    public void showTwoError(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5555 comes from the previews started in myHandler. Any result code except 200
        // that comes with data is forwarded up; a null intent leaves this screen open.
        if (requestCode == 5555 && resultCode != 200) {
            if (data != null) {
                Intent laseData = new Intent();
                laseData.putExtra("dataName", data.getStringExtra("dataName"));
                // For example, a returned dataID of 7 goes up as 7, while a missing dataID becomes
                // -1 and a missing dataCount becomes -2.
                laseData.putExtra("dataID", data.getIntExtra("dataID", -1));
                laseData.putExtra("dataCount", data.getIntExtra("dataCount", -2));
                laseData.putExtra("musicPhoto", data.getStringExtra("musicPhoto"));
                laseData.putExtra("book", data.getStringExtra("book"));
                laseData.putExtra("songIndexName", data.getStringExtra("songIndexName"));
                getActivity().setResult(5555, laseData);
                getActivity().finish();
            }
        }
    }

    /**
     * On a worker thread, downloads the score, decrypts it, publishes it through
     * XmlContentBean.xmlContent and writes it to storage. It then asks the handler to open the
     * preview of the tapped song on the main thread. If the download returns null, the loading
     * dialog closes and no preview opens.
     */
    private void downXml(final String urlPath, String name) {
        // Captured before the thread starts, so the message carries the song tapped for this
        // download even if another tap changes the field in the meantime.
        final SongNameModule.TBean song = musicSortModule;
        new Thread(new Runnable() {

            public void run() {
                String content = DownXMLUtils.getURLContent(urlPath);
                if (content != null) {
                    String xmlContent = AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content);
                    // Stored in a static field shared across classes, so the most recently
                    // finished download replaces any earlier content there.
                    XmlContentBean.xmlContent = xmlContent;
                    // The saved copy is decrypted a second time and each pair of spaces becomes a
                    // line break, so "a  b" is written as "a\nb"; the copy published above keeps
                    // its spaces.
                    DownXMLUtils.saveToSDCard(name, (AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content)).replace("  ", "\n"), 2);
                    dialogLoading.dismiss();
                    Message msg = new Message();
                    msg.what = DOWNSUCCESS;
                    msg.obj = song;
                    myHandler.sendMessage(msg);
                } else {
                    dialogLoading.dismiss();
                }
            }

        }).start();
    }

    /**
     * Runs the same steps as downXml but with a different key and message code, so the handler
     * opens WebViewTActivity instead of WebViewActivity.
     */
    private void downXml2(final String urlPath, String name) {
        final SongNameModule.TBean song = musicSortModule;
        new Thread(new Runnable() {

            public void run() {
                String content = DownXMLUtils.getURLContent(urlPath);
                if (content != null) {
                    String xmlContent = AESEncryptUtil.decrypt("YOUR_AES_KEY", content);
                    XmlContentBean.xmlContent = xmlContent;
                    DownXMLUtils.saveToSDCard(name, (AESEncryptUtil.decrypt("YOUR_AES_KEY", content)).replace("  ", "\n"), 2);
                    dialogLoading.dismiss();
                    Message msg = new Message();
                    msg.what = DOWNSUCCESSTWO;
                    msg.obj = song;
                    myHandler.sendMessage(msg);
                } else {
                    dialogLoading.dismiss();
                }
            }

        }).start();
    }

    /**
     * Message codes that pick the preview activity in myHandler; each download method sends
     * exactly one of them.
     */
    private final int DOWNSUCCESS = 1;
    private final int DOWNSUCCESSTWO = 100;

    /**
     * Built with the no-argument constructor, so it runs messages on the Looper of the thread that
     * creates this fragment, letting the download threads hand their results back.
     */
    private Handler myHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {
            // 下载完成前已离开本页时不再打开预览
            if (!isAdded()) {
                return;
            }
            // Uses the song carried in the message rather than the field, so a later tap cannot
            // change which song this preview shows.
            SongNameModule.TBean musicSortModule = (SongNameModule.TBean) msg.obj;
            switch (msg.what) {
                case DOWNSUCCESS:
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("lodingUrl", WebViewInterface.previewSCORE);
                    intent.putExtra("EnterInto",EnterInto);
                    intent.putExtra("isShowTitle", true);
                    intent.putExtra("dataID", musicSortModule.getId());
                    intent.putExtra("dataCount", musicSortModule.getChapterCount());
                    intent.putExtra("dataName", musicSortModule.getFullName());
                    intent.putExtra("musicPhoto", musicSortModule.getSongFormat());
                    intent.putExtra("book", musicSortModule.getRepositoryName());
                    intent.putExtra("songXmlUrl", musicSortModule.getFileXml());
                    intent.putExtra("songIndexName", musicSortModule.getSongIndexName());
                    // Request 5555 sends the preview's result back to onActivityResult, which
                    // forwards it to the host.
                    startActivityForResult(intent,5555);
                    break;
                case DOWNSUCCESSTWO:
                    Intent intent2 = new Intent(getActivity(), WebViewTActivity.class);
                    intent2.putExtra("lodingUrl", WebViewInterface.previewSCORE);
                    intent2.putExtra("EnterInto",EnterInto);
                    intent2.putExtra("isShowTitle", true);
                    intent2.putExtra("dataID", musicSortModule.getId());
                    intent2.putExtra("dataCount", musicSortModule.getChapterCount());
                    intent2.putExtra("dataName", musicSortModule.getFullName());
                    intent2.putExtra("musicPhoto", musicSortModule.getSongFormat());
                    intent2.putExtra("book", musicSortModule.getRepositoryName());
                    intent2.putExtra("songXmlUrl", musicSortModule.getFileXml());
                    intent2.putExtra("songIndexName", musicSortModule.getSongIndexName());
                    startActivityForResult(intent2,5555);
                    break;
            }

        }

    };
}
