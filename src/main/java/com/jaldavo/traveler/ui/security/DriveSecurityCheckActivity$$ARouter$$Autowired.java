/*
 * Fills the activity's checkType, shipmentNo, vehicleNo and trailerNo fields from the same-named
 * string extras of its launching Intent. inject must run before the activity reads these fields,
 * and a missing extra leaves the matching field null.
 */
package com.jaldavo.traveler.ui.security;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveSecurityCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is this activity; any other object throws a ClassCastException.
    DriveSecurityCheckActivity substitute = (DriveSecurityCheckActivity)target;
    substitute.checkType = substitute.getIntent().getStringExtra("checkType");
    substitute.shipmentNo = substitute.getIntent().getStringExtra("shipmentNo");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
    substitute.trailerNo = substitute.getIntent().getStringExtra("trailerNo");
  }
}
