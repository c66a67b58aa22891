/*
 * Lets the user pick a chapter range for a task, either by typing start and end numbers or by
 * ticking the all box, and returns it through OnClickListener.onYesOnclick with the item position.
 * One constructor takes its defaults from the TaskModule at position in a list; the other takes
 * only a maximum as a numeric string and leaves position at -1. onCreate runs initView, which
 * fills both fields and installs watchers that clamp them to maxCount, and then initEvent, which
 * wires confirm and close. The maxCount and isAll values built there decide what a confirm click
 * sends.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;

import java.util.List;

/**
 * 布置任务，选择章节的弹窗
 */
public class DialogChapter extends Dialog {

    private Context mContext;
    private Button dialog_chapter_bt;
    private ImageView chapter_close;

    private EditText startChapter_et, endChapter_et;
    private CheckBox chapter_all_cb;

    private OnClickListener onClickListener;

    /**
     * position stays -1 with the max-only constructor, and that -1 is what onYesOnclick then
     * receives.
     */
    private int position = -1, flagPosition = -1;

    // 最大
    private String max = "1";
    // 开始
    private String startCount = "1";
    // 最大数量
    private int maxCount = 1;
    // 是否选择全部
    private boolean isAll;

    /**
     * Hold the last strings sent to onYesOnclick; they are rebuilt on each confirm click.
     */
    private String startChapterEt, endChapterEt;

    private List<ReleaseTaskListModule.TaskModule> taskModulesList;


    public DialogChapter(Context context, OnClickListener onClickListener, int position,
                         List<ReleaseTaskListModule.TaskModule> taskModulesList) {
        super(context, R.style.dialog2);
        this.mContext = context;
        this.position = position;
        this.taskModulesList = taskModulesList;
        this.onClickListener = onClickListener;
    }

    /**
     * Used when there is no task list. max must parse as an int, because initView turns it into
     * maxCount with Integer.parseInt.
     */
    public DialogChapter(Context context, OnClickListener onClickListener, String max) {
        super(context, R.style.dialog2);
        this.mContext = context;
        this.max = max;
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_chapter);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        dialog_chapter_bt = (Button) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_chapter_bt);
        chapter_close = (ImageView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.chapter_close);
        startChapter_et = (EditText) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.startChapter_et);
        endChapter_et = (EditText) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.endChapter_et);
        chapter_all_cb = (CheckBox) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.chapter_all_cb);

        // Only records the box state. The typed fields are left unchanged and are ignored at
        // confirm while isAll is true.
        chapter_all_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAll = true;
                } else {
                    isAll = false;
                }
            }
        });

        if (taskModulesList != null) {
            // position must be a valid index into taskModulesList. The entry's max count caps both
            // fields.
            maxCount = taskModulesList.get(position).getMaxCount();
            // Restores a saved start chapter, or starts the field at 1. Either way the cursor is
            // moved to the end of the text.
            if (!TextUtils.isEmpty(taskModulesList.get(position).getStartChapter())) {
                startCount = taskModulesList.get(position).getStartChapter();
                startChapter_et.setText(startCount);
                startChapter_et.setSelection(startChapter_et.getText().toString().length());
            } else {
                startChapter_et.setText("1");
                startChapter_et.setSelection(startChapter_et.getText().toString().length());
            }
            // Restores a saved end chapter and copies it into max. Without one the field shows
            // maxCount, for example 20 for an entry with 20 chapters and no saved end.
            if (!TextUtils.isEmpty(taskModulesList.get(position).getEndChapter())) {
                max = taskModulesList.get(position).getEndChapter();
                endChapter_et.setText(taskModulesList.get(position).getEndChapter());
                endChapter_et.setSelection(endChapter_et.getText().toString().length());
            } else {
                endChapter_et.setText(maxCount + "");
                endChapter_et.setSelection(endChapter_et.getText().toString().length());
            }
        } else {
            // With no list, max sets both the cap and the initial end. With max "8" the fields
            // read 1 and 8, and any typed value above 8 is clamped.
            maxCount = Integer.parseInt(max);
            startChapter_et.setText("1");
            endChapter_et.setText(max + "");
        }


        endChapter_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clamps a typed value to maxCount. With maxCount 12, typing 15 replaces the text
                // with 12 and moves the cursor to the end. setText fires this watcher again, but
                // 12 is not above 12, so it stops there. Empty text is skipped so the field can be
                // cleared.
                if (editable.toString().length() > 0 && Integer.parseInt(editable.toString()) > maxCount) {
                    endChapter_et.setText(maxCount + "");
                    endChapter_et.setSelection(endChapter_et.getText().toString().length());
                }
            }
        });


        startChapter_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Applies the same clamp to the start field. It compares only against maxCount,
                // not against the end field's value.
                if (editable.toString().length() > 0 && Integer.parseInt(editable.toString()) > maxCount) {
                    startChapter_et.setText(maxCount + "");
                    startChapter_et.setSelection(startChapter_et.getText().toString().length());
                }
            }
        });
    }


    private void initEvent() {
        dialog_chapter_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // With all ticked, the range sent is 1 to maxCount (for example 1 and 12),
                    // whatever the fields hold.
                    if (isAll) {
                        startChapterEt = 1 + "";
                        endChapterEt = maxCount + "";
                        onClickListener.onYesOnclick(startChapterEt, endChapterEt, position);
                    } else {
                        startChapterEt = startChapter_et.getText().toString();
                        endChapterEt = endChapter_et.getText().toString();
                        // Both fields must be non-empty. Otherwise a hint toast asks for chapter
                        // numbers and the listener is not called.
                        if (!TextUtils.isEmpty(startChapterEt) && !TextUtils.isEmpty(endChapterEt)) {
                            onClickListener.onYesOnclick(startChapterEt, endChapterEt, position);
                        } else {
                            ToastUtils.showHintToast(mContext, "请输入章节数量");
                        }
                    }
                }
            }
        });

        chapter_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCloseClick();
            }
        });
    }


    @Override
    public void show() {
        // Re-applies bottom gravity, full width and content height on every show, after
        // super.show() has created the dialog.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }


    public interface OnClickListener {
        public void onYesOnclick(String startChapterEt, String endChapterEt, int position);

        public void onCloseClick();
    }
}
