package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: the student's profile ({@code getUserInfo}, {@code mineInfo}); nothing in this tree reads its fields.
 */
public class UserInfoModule {
}
