/*
 * Searches the music library as the user types. Each non-blank change to the search box sends a
 * presenter request, either textbooks or songs depending on the into extra, and the two show
 * callbacks turn the replies into MusicSearchModule rows for the adapter. Tapping a textbook row
 * opens TrackActivity. Tapping a song row as student or admin_teacher downloads and decrypts its
 * score on a worker thread, stores the text, and posts to a handler that opens the score preview.
 * Child results with request 5555 and a result other than 200 are repacked and returned as result
 * 5555, closing this screen.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.MusicSearchModule;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeachingModule;
import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MusicSearchPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.autoflow.AutoFlowLayout;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AESEncryptUtil;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DownXMLUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.adapter.MusicSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:搜索
 * ================
 */

public class MusicSearchActivity extends BaseActivity implements DataTwoContract.View<List<TeachingModule.TBean>, List<SongNameModule.TBean>> {

    /**
     * Typing, not a submit action, drives the search through onListeningChange.
     */
    @BindView(R2.id.edSearch)
    EditText edSearch;                    //搜索条件
    @BindView(R2.id.rvSeachContent)
    RecyclerView rvSeachContent;
    @BindView(R2.id.aflContent)
    AutoFlowLayout aflContent;
    @BindView(R2.id.aflHistory)
    AutoFlowLayout aflHistory;
    @BindView(R2.id.llSeachHint)
    LinearLayout llSeachHint;

    private MusicSearchAdapter musicSearchAdapter;
    /**
     * into is the mode label from MusicLibraryActivity, where 教材 means textbook search and any
     * other value means song search; xmlContent holds the last decrypted score.
     */
    private String into, xmlContent;
    /**
     * The last tapped row; downXml copies it before its thread starts.
     */
    private MusicSearchModule musicSortModule;
    //读取xml加载进度条
    private DialogLoading dialogLoading;
    // 填充器
    private LayoutInflater mLayoutInflater;
    /**
     * Assigned only in setPresenter, and the text watcher calls it, so it must be set before the
     * first non-blank input.
     */
    private DataTwoContract.Presenter presenter;
    /**
     * Fixed labels filled into both the hot and history flow layouts; tapping a hot label shows
     * the label at that index in a toast.
     */
    private String[] mData = {"Java", "C++", "hhhhhhhhhhhhhhhha", "JavaScript", "Ruby"
            , "Swift", "MATLAB", "Scratch", "Drat", "ABAP"
            , "COBOL", "Fortran", "Scala", "Lisp"};
    /**
     * The caller's role from the intent, passed on to every child screen and checked before a song
     * download.
     */
    private String EnterInto;
    private List<MusicSearchModule> moduleList;
    /**
     * The message code the download thread posts once the score is decrypted and saved.
     */
    private final int DOWNSUCCESS = 1;
    /**
     * Created while the activity is built, so it is bound to that thread's looper and
     * handleMessage runs there.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DOWNSUCCESS) {
                // Passes the downloaded row to the preview; the same keys return through
                // onActivityResult under request 5555.
                Intent intent = new Intent(MusicSearchActivity.this, WebViewActivity.class);
                intent.putExtra("lodingUrl", WebViewInterface.previewSCORE);
                intent.putExtra("EnterInto", EnterInto);
                intent.putExtra("isShowTitle", true);
                // The module travels with the message, so it is the item whose score was downloaded.
                MusicSearchModule musicSortModule = (MusicSearchModule) msg.obj;
                intent.putExtra("dataID", musicSortModule.getMusicID());
                intent.putExtra("dataCount", musicSortModule.getChapterCount());
                intent.putExtra("dataName", musicSortModule.getRepositoryName());
                intent.putExtra("musicPhoto", musicSortModule.getSongFormat());
                intent.putExtra("book", musicSortModule.getDataName());
                intent.putExtra("songXmlUrl", musicSortModule.getFileXml());
                intent.putExtra("songIndexName", musicSortModule.getSongIndexName());
                startActivityForResult(intent, 5555);
            }
        }
    };

    @Override
    protected int getViewID() {
        return R.layout.activity_music_search;
    }

    @Override
    protected void initView() {
        dialogLoading = new DialogLoading(this);
        into = getIntent().getStringExtra("into");
        EnterInto = getIntent().getStringExtra("EnterInto");
        LogUtils.e("=====" + EnterInto);
        mLayoutInflater = LayoutInflater.from(this);
        rvSeachContent.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows until the first search reply arrives.
        musicSearchAdapter = new MusicSearchAdapter(R.layout.item_music_seach, null, into);
        rvSeachContent.setAdapter(musicSearchAdapter);
        musicSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppUtils.hideKeyboard(MusicSearchActivity.this);
                // Stored in the field so downXml can capture the row that was tapped.
                musicSortModule = (MusicSearchModule) musicSearchAdapter.getData().get(position);

                // A textbook row opens that book's track list with request 5555, keyed by the id
                // and full name mapped in showDataInfo.
                if (into.equals("教材")) {
                    startActivityForResult(new Intent(MusicSearchActivity.this, TrackActivity.class)
                            .putExtra("EnterInto", EnterInto)
                            .putExtra("teachName", musicSortModule.getDataName())
                            .putExtra("teachID", musicSortModule.getTeachingID())
                            , 5555);

                } else {
                    // Song rows download only for student and admin_teacher, so a tap in any other
                    // role, such as teacher, does nothing.
                    if (EnterInto.equals("student")) {
                        downXml(musicSearchAdapter.getData().get(position).getFileXml(), musicSearchAdapter.getData().get(position).getDataName());
                    } else if (EnterInto.equals("admin_teacher")) {
                        downXml(musicSearchAdapter.getData().get(position).getFileXml(), musicSearchAdapter.getData().get(position).getDataName());
                    }
                }
            }
        });
    }


    //开启线程下载并解密xml
    private void downXml(final String xmlUrl, final String fileName) {
        // Captured before the thread starts, so a later tap that replaces musicSortModule cannot
        // change which row this download reports.
        final MusicSearchModule module = musicSortModule;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network fetch runs on this worker thread; a null response posts nothing, so
                // no preview opens.
                String content = DownXMLUtils.getURLContent(xmlUrl);
                if (content != null) {
                    // The decrypted text is published through the static XmlContentBean field as
                    // well as kept in xmlContent.
                    xmlContent = AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content);
                    //保存xml到本地
                    XmlContentBean.xmlContent = xmlContent;
                    // Decrypts again for the saved file and turns each double space into a
                    // newline, so "a  b" is saved as "a\nb".
                    DownXMLUtils.saveToSDCard(fileName, AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content).replace("  ", "\n"), 2);
                    dialogLoading.dismiss();
                    Message message = new Message();
                    message.what = DOWNSUCCESS;
                    // The tapped item's module is sent with the message.
                    message.obj = module;
                    // Hands off to myHandler, which opens the preview on the handler's thread.
                    myHandler.sendMessage(message);
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("====onActivityResult" + getIntent().getStringExtra("dataName"));
        // TrackActivity and the preview both reply under request 5555. Result 200 and null data
        // are ignored, which leaves the search open, and a missing id or chapter count defaults to
        // 0 here.
        if (requestCode == 5555 && resultCode != 200) {
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtra("EnterInto", EnterInto);
                intent.putExtra("isShowTitle", true);
                intent.putExtra("dataName", data.getStringExtra("dataName"));
                intent.putExtra("book", data.getStringExtra("book"));
                intent.putExtra("dataID", data.getIntExtra("dataID", 0));
                intent.putExtra("dataCount", data.getIntExtra("dataCount", 0));
                intent.putExtra("musicPhoto", data.getStringExtra("musicPhoto"));
                intent.putExtra("songXmlUrl", data.getStringExtra("songXmlUrl"));
                intent.putExtra("songIndexName", data.getStringExtra("songIndexName"));
                setResult(5555, intent);
                finish();
            }
        }
    }

    @Override
    protected void setListener() {
        // The instance is not kept here; the presenter field is assigned only in setPresenter.
        new MusicSearchPresenter(this, this);
        edSearch.addTextChangedListener(onListeningChange);
        // Each label is inflated twice, once for each flow layout, because a view can have only
        // one parent.
        for (int i = 0; i < mData.length; i++) {
            View view = mLayoutInflater.inflate(R.layout.item_view_music_hot, null);
            TextView tvName = (TextView) view.findViewById(R.id.tvSeach);
            tvName.setText(mData[i]);
            aflContent.addView(view);

            View historyView = mLayoutInflater.inflate(R.layout.item_view_music_hot, null);
            TextView tvSeache = (TextView) historyView.findViewById(R.id.tvSeach);
            tvSeache.setText(mData[i]);
            aflHistory.addView(historyView);

        }

        aflContent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Uses the click position as an index into mData, following the order the labels
                // were added.
                Toast.makeText(MusicSearchActivity.this, mData[position], Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R2.id.imgBack, R2.id.imgRemove, R2.id.tvCancel})
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgBack) {
            AppUtils.hintKeyBoard(MusicSearchActivity.this, edSearch);
            finish();
        }

        if (view.getId() == R.id.imgRemove) {
            // Clears only the history labels; the hot labels stay.
            aflHistory.clearViews();
        }

        if (view.getId() == R.id.tvCancel) {
            AppUtils.hintKeyBoard(MusicSearchActivity.this, edSearch);
            finish();
        }
    }

    public TextWatcher onListeningChange = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Text that trims to empty, such as "  ", clears the list instead of sending a query.
            if (s.toString().trim().equals("")) {
                musicSearchAdapter.setNewData(null);
            } else {

                // Every keystroke that leaves non-blank text sends one request with the trimmed
                // text: loadData in textbook mode, start in song mode.
                if (into.equals("教材")) {
                    presenter.loadData(ParameterMap.getTeaching(s.toString().trim()));
                } else {
                    presenter.start(ParameterMap.getTeaching(s.toString().trim()));
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard if it is still open when the screen closes.
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataInfo(List<TeachingModule.TBean> module) {
        // Maps each textbook to a row, with id as teachingID, full name as dataName and short name
        // as repositoryName; every reply replaces the whole list.
        moduleList = new ArrayList<>();
        for (int i = 0; i < module.size(); i++) {
            MusicSearchModule musicSearchModule = new MusicSearchModule();
            musicSearchModule.setTeachingID(module.get(i).getId());
            musicSearchModule.setDataName(module.get(i).getFullName());
            musicSearchModule.setRepositoryName(module.get(i).getShortName());
            moduleList.add(musicSearchModule);
        }
        musicSearchAdapter.setNewData(moduleList);
    }

    @Override
    public void showTwoDataInfo(List<SongNameModule.TBean> module) {
        // For a song row, the repository id goes to teachingID and the song id to musicID. The
        // song's full name goes to repositoryName and the repository name to dataName, which the
        // preview later receives as dataName and book.
        moduleList = new ArrayList<>();
        for (int i = 0; i < module.size(); i++) {
            MusicSearchModule musicSearchModule = new MusicSearchModule();
            musicSearchModule.setTeachingID(module.get(i).getRepositoryId());
            musicSearchModule.setRepositoryName(module.get(i).getFullName());
            musicSearchModule.setMusicID(module.get(i).getId());
            musicSearchModule.setDataName(module.get(i).getRepositoryName());
            musicSearchModule.setFileXml(module.get(i).getFileXml());
            musicSearchModule.setChapterCount(module.get(i).getChapterCount());
            musicSearchModule.setSongFormat(module.get(i).getSongFormat());
            moduleList.add(musicSearchModule);
        }
        musicSearchAdapter.setNewData(moduleList);
    }

    @Override
    public void showTwoError(String errorMsg) {

    }
}
