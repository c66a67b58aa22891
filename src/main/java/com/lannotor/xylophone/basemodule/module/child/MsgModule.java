package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: one message of the student's message list and message detail; nothing in this tree reads its fields.
 */
public class MsgModule {
}
