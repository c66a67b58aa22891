package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * 老师刷新红点title数字
 */

public class TeaTabMsgEvent {
}
