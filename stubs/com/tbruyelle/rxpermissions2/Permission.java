// Stand-in for RxPermissions (not served here), written from this app's calls.
package com.tbruyelle.rxpermissions2;

/** The outcome for one requested permission. */
public class Permission {

    public final String name;
    public final boolean granted;
    /** True when denied but the system would still show the request dialog again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
