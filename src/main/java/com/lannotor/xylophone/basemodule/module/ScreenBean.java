package com.lannotor.xylophone.basemodule.module;

/**
 * One screen-layout choice in DialogSelectScreen: its label and whether it is ticked.
 */
public class ScreenBean {

    private String text;
    private boolean check;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
