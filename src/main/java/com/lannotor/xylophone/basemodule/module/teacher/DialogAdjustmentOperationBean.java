package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * One row of DialogAdjustmentOperation (单课调整, 课程调整, ...): its label, its hint and its tick.
 */
public class DialogAdjustmentOperationBean {

    private String text;
    private String hint;
    private boolean check;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
