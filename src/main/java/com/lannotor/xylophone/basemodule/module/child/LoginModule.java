package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: the reply of the student login ({@code BaseModule<LoginModule>}); nothing in this tree reads its fields.
 */
public class LoginModule {
}
