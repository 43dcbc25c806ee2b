/*
 * Serializable request that carries a list of scan records with the organization, user and client
 * role that submitted them.
 */
package cn.jaldavo.scan.db;

import java.io.Serializable;
import java.util.List;

public class ReqScanData implements Serializable {
    public String userCode;
    public String clientProgramRole;
    public List records;
    public String orgCode;
    public String opTerminal;
    public String appId;
    public String pdaCode;
    public String deviceType;

    public ReqScanData() {
    }

    /**
     * Sets only these four fields; opTerminal, appId, pdaCode and deviceType stay null until
     * assigned directly.
     */
    public ReqScanData(String orgCode, String userCode, String clientProgramRole, List records) {
        this.records = records;
        this.orgCode = orgCode;
        this.userCode = userCode;
        this.clientProgramRole = clientProgramRole;
    }
}
