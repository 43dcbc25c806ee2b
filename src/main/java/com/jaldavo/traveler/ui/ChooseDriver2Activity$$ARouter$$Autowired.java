/*
 * When inject is called with a ChooseDriver2Activity, copies the launch intent's shipmentType1,
 * code and shipMentNo extras into that activity's matching fields. A missing code extra keeps the
 * field's current value, while missing string extras become null.
 */
package com.jaldavo.traveler.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseDriver2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseDriver2Activity substitute = (ChooseDriver2Activity)target;
    substitute.shipmentType1 = substitute.getIntent().getStringExtra("shipmentType1");
    substitute.code = substitute.getIntent().getIntExtra("code", substitute.code);
    substitute.shipMentNo = substitute.getIntent().getStringExtra("shipMentNo");
  }
}
