package cn.jaldavo.db.table.basedata;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WaybillRecord {
    /**
     * id	id	id
     startNo	startNo	起始单
     endNo	endNo	结束单
     createOn	createOn	时间
     number	number	运单数量
     */
    @Id
    private String id;//id
    private String EndNo;//结束单
    private String StartNo;//起始单
    private String CreateOn;//时间
    private String number;//运单数量

    @Generated(hash = 604447321)
    public WaybillRecord(String id, String endNo, String startNo, String createOn,
                         String number) {
        this.id = id;
        EndNo = endNo;
        StartNo = startNo;
        CreateOn = createOn;
        this.number = number;
    }

    @Generated(hash = 599135724)
    public WaybillRecord() {
    }

    public String getEndNo() {
        return this.EndNo;
    }

    public void setEndNo(String EndNo) {
        this.EndNo = EndNo;
    }

    public String getStartNo() {
        return this.StartNo;
    }

    public void setStartNo(String StartNo) {
        this.StartNo = StartNo;
    }

    public String getCreateOn() {
        return this.CreateOn;
    }

    public void setCreateOn(String CreateOn) {
        this.CreateOn = CreateOn;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
