/*
 * Wraps the employee table. It clears rows with status '0' and reports the highest stored version,
 * or "0" when the table is empty. It also derives a six-character organisation code from the
 * newest active employee and runs a contains-search over names and codes. Each query goes through
 * the DAO that getDao pulls from the DAO session.
 */
package cn.jaldavo.db.engine;

import android.text.TextUtils;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.EmployeeDao;
import cn.jaldavo.db.table.basedata.Employee;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class EmployeeDbEngine extends BaseCommonDbEngine<Employee> {

    public EmployeeDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<Employee, String> getDao() {
        return session.getEmployeeDao();
    }

    @Override
    public void deleteInvalidData() {
        // Deletes every row whose status column is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(EmployeeDao.Properties.Status.columnName);
        builder.append(" = '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // A descending sort plus limit 1 leaves the row with the largest version.
        QueryBuilder<Employee> builder = getDao().queryBuilder();
        builder.orderDesc(EmployeeDao.Properties.VersionNo).limit(1);
        List<Employee> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    public String getOrgCode() {
        // Takes the active (status "1") employee with the largest version number; only that single
        // row is examined.
        List<Employee> employees = getDao().queryBuilder().where(EmployeeDao.Properties.Status.eq("1")).orderDesc(EmployeeDao.Properties.VersionNo).limit(1).list();
        if(employees != null && !employees.isEmpty()){
            String orgcode = employees.get(0).getEmpCode();
            // The result is the first six characters of that employee's code, so "123456789" gives
            // "123456". Shorter codes and an empty result both give "".
            if(orgcode.length()>=6){
                return orgcode.substring(0, 6);
            }else{
                return "";
            }
        }else {
            return "";
        }
    }

    public List<Employee> getListByKeyword(String constraint) {
        List<Employee> list = new ArrayList<>();
        // A null or empty keyword returns the empty list without touching the database.
        if (!TextUtils.isEmpty(constraint)) {
            list.clear();
            // Matches rows whose name or code contains the keyword anywhere, using LIKE with % on
            // both sides. Either column matching is enough.
            list.addAll(getDao().queryBuilder()
                    .whereOr(EmployeeDao.Properties.EmpName.like("%" + constraint + "%")
                            , EmployeeDao.Properties.EmpCode.like("%" + constraint + "%")).list());
        }
        return list;
    }
}
