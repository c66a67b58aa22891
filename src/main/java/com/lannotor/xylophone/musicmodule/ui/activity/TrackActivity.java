/*
 * Shows the songs of one textbook and hands a tapped song either straight back to the caller or,
 * after fetching its score, to a web preview. setListener asks TrackPreshenter for the list by
 * teachID, and showDataInfo puts it in the adapter. In the preview modes downXml fetches and
 * decrypts the score on a worker thread, stores it in XmlContentBean.xmlContent and in a file,
 * then posts DOWNSUCCESS so myHandler starts the preview on the main thread. The song travels
 * inside that message, so a later tap cannot swap it. onActivityResult passes back whatever the
 * preview returns, under the same keys.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.TrackModule;
import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TrackPreshenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AESEncryptUtil;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DownXMLUtils;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.adapter.TextbookTrackAdapter;

import java.util.List;

/**
 * 类描述: 教材曲目
 * ================
 * The songs of one textbook (extras EnterInto, teachName, teachID). A tap acts as on the song-name
 * page: a picker for a web page returns the song at once with 5555; the other modes preview the
 * score, and a song chosen there comes back to the caller with 5555, "book" being the textbook.
 */
public class TrackActivity extends BaseActivity implements DataContract.View<List<TrackModule.TBean>> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.rvTrack)
    RecyclerView rvTrack;

    /**
     * Starts empty and gets its rows only from showDataInfo; taps index into its current data.
     */
    private TextbookTrackAdapter trackAdapter;
    private TrackPreshenter trackPreshenter;
    private DialogLoading dialogLoading;
    /**
     * EnterInto picks what a tap does (web_viewH5, student, admin_teacher or missing); content and
     * xmlContent are written by the download thread.
     */
    private String EnterInto, teachName, content, xmlContent;
    /**
     * The song tapped last.
     */
    private TrackModule.TBean musicSortModule;
    /**
     * The only what-code myHandler reacts to; downXml sends it after a successful download.
     */
    private final int DOWNSUCCESS = 1;

    /**
     * Created while the activity is constructed, so handleMessage runs on the main thread, where
     * the preview activity can be started.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DOWNSUCCESS) {
                // This local shadows the field: it is the song captured when the download began,
                // not whatever was tapped since.
                TrackModule.TBean musicSortModule = (TrackModule.TBean) msg.obj;
                Intent intent = new Intent(TrackActivity.this, WebViewActivity.class);
                // Besides the picker extras the preview also gets songXmlUrl and songIndexName,
                // keys that onActivityResult later copies back.
                intent.putExtra("lodingUrl", WebViewInterface.previewSCORE);
                intent.putExtra("EnterInto", EnterInto);
                intent.putExtra("isShowTitle", true);
                intent.putExtra("dataID", musicSortModule.getId());
                intent.putExtra("dataCount", musicSortModule.getChapterCount());
                intent.putExtra("dataName", musicSortModule.getFullName());
                intent.putExtra("musicPhoto", musicSortModule.getSongFormat());
                intent.putExtra("book", teachName);
                intent.putExtra("songXmlUrl", musicSortModule.getFileXml());
                intent.putExtra("songIndexName", musicSortModule.getSongIndexName());
                // 5555 is the request code onActivityResult matches.
                startActivityForResult(intent, 5555);
            }
        }
    };

    @Override
    protected int getViewID() {
        return R.layout.activity_track;
    }

    @Override
    protected void initView() {
        // A missing EnterInto behaves like admin_teacher: the tap previews without showing the
        // loader.
        EnterInto = getIntent().getStringExtra("EnterInto");
        teachName = getIntent().getStringExtra("teachName");
        tvTitle.setText(teachName);
        dialogLoading = new DialogLoading(this);
        rvTrack.setLayoutManager(new LinearLayoutManager(this));
        trackAdapter = new TextbookTrackAdapter(R.layout.item_textbook_track, null);
        rvTrack.setAdapter(trackAdapter);
        trackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the fast-click test, so even an ignored tap changes which song
                // downXml would capture.
                musicSortModule = trackAdapter.getData().get(position);
                if (AppUtils.isNotFastClick()) {
                    // Picker mode needs no download; its result has no songXmlUrl or
                    // songIndexName, unlike results passed back from the preview.
                    if ("web_viewH5".equals(EnterInto)) {
                        Intent data = new Intent();
                        data.putExtra("dataID", musicSortModule.getId());
                        data.putExtra("dataCount", musicSortModule.getChapterCount());
                        data.putExtra("dataName", musicSortModule.getFullName());
                        data.putExtra("musicPhoto", musicSortModule.getSongFormat());
                        data.putExtra("book", teachName);
                        // The result code is 5555, not RESULT_OK, so callers must check for 5555.
                        setResult(5555, data);
                        finish();
                    } else if ("student".equals(EnterInto)) {
                        // Only student mode shows the loader here; the download thread dismisses
                        // it on success and on failure.
                        dialogLoading.show();
                        downXml(musicSortModule.getFileXml(), musicSortModule.getFullName());
                    } else if ("admin_teacher".equals(EnterInto) || TextUtils.isEmpty(EnterInto)) {
                        downXml(musicSortModule.getFileXml(), musicSortModule.getFullName());
                    }
                }
            }
        });
    }

    @Override
    protected void setListener() {
        trackPreshenter = new TrackPreshenter(this, this);
        // A missing teachID asks for textbook 0.
        trackPreshenter.getTrack(getIntent().getIntExtra("teachID", 0));
    }

    //开启线程下载并解密xml
    private void downXml(final String xmlUrl, final String fileName) {
        // Captured on the main thread now, because musicSortModule can change before the thread
        // finishes.
        final TrackModule.TBean song = musicSortModule;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the new thread; a null result means the fetch failed, and then no
                // preview opens.
                content = DownXMLUtils.getURLContent(xmlUrl);
                if (content != null) {
                    // XmlContentBean.xmlContent is static, so it holds the latest decrypted score
                    // and is overwritten by each download.
                    xmlContent = AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content);
                    XmlContentBean.xmlContent = xmlContent;
                    // Each double space becomes a line break in the saved copy, filed under the
                    // song's full name; the in-memory copy keeps the spaces.
                    DownXMLUtils.saveToSDCard(fileName, xmlContent.replace("  ", "\n"), 2);
                    dialogLoading.dismiss();
                    // Handing the song to myHandler moves the activity start back onto the main
                    // thread.
                    myHandler.sendMessage(myHandler.obtainMessage(DOWNSUCCESS, song));
                } else {
                    dialogLoading.dismiss();
                }
            }
        }).start();
    }

    @OnClick({R2.id.imgLeft})
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As on the song-name page: 200 means nothing was chosen; a chosen song goes back with 5555.
        if (requestCode == 5555 && resultCode != 200 && data != null) {
            Intent intent = new Intent();
            intent.putExtra("dataName", data.getStringExtra("dataName"));
            intent.putExtra("dataID", data.getIntExtra("dataID", -1));
            intent.putExtra("dataCount", data.getIntExtra("dataCount", -2));
            intent.putExtra("musicPhoto", data.getStringExtra("musicPhoto"));
            intent.putExtra("songXmlUrl", data.getStringExtra("songXmlUrl"));
            intent.putExtra("songIndexName", data.getStringExtra("songIndexName"));
            intent.putExtra("book", data.getStringExtra("book"));
            setResult(5555, intent);
            finish();
        }
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
    }

    @Override
    public void showDataInfo(List<TrackModule.TBean> list) {
        // Replaces the whole list; later taps index into the new rows.
        trackAdapter.setNewData(list);
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    /**
     * Errors are dropped, and the list keeps its previous rows.
     */
    @Override
    public void showError(String info) {
    }
}
