/*
 * Copies the intent extras into TaskMainActivity's fields when inject is called: four string
 * extras, and the int shEnRuiTaskId. A missing string extra leaves its field null, while a missing
 * shEnRuiTaskId keeps the field's current value.
 */
package com.jaldavo.traveler.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched from ARouter on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskMainActivity substitute = (TaskMainActivity)target;
    substitute.taskType = substitute.getIntent().getStringExtra("taskType");
    substitute.shEnRuiTaskNo = substitute.getIntent().getStringExtra("shEnRuiTaskNo");
    substitute.shEnRuiTaskId = substitute.getIntent().getIntExtra("shEnRuiTaskId", substitute.shEnRuiTaskId);
    substitute.shipMentNo = substitute.getIntent().getStringExtra("shipMentNo");
    substitute.isExistShEnRui = substitute.getIntent().getStringExtra("isExistShEnRui");
  }
}
