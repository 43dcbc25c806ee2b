/*
 * Abstract base for the app's fragments; it adds nothing to StoFragment.
 */
package com.jaldavo.traveler.ui.base;

import cn.jaldavo.android.base.StoFragment;

public abstract class DriverBaseFragment  extends StoFragment {
}
