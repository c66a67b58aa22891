/*
 * Copies the "EnterType" string extra from the launching Intent into
 * PasswordSetUpActivity.enterType when the router injects the activity, after first fetching the
 * router's SerializationService into a field.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordSetUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordSetUpActivity substitute = (PasswordSetUpActivity)target;
    substitute.enterType = substitute.getIntent().getStringExtra("EnterType");
  }
}
