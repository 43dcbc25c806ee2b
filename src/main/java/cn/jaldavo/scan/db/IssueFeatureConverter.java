/*
 * Lets greenDAO store a list of IssueFeatureBean in a single text column as JSON, using Gson in
 * both directions.
 */
package cn.jaldavo.scan.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IssueFeatureConverter implements PropertyConverter<List<IssueFeatureBean>, String> {
    @Override
    public List<IssueFeatureBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // The TypeToken keeps the generic element type, so Gson builds IssueFeatureBean
            // objects rather than generic maps.
            TypeToken<List<IssueFeatureBean>> token = new TypeToken<List<IssueFeatureBean>>() {
            };
            List<IssueFeatureBean> issueFeatureList = new Gson().fromJson(databaseValue, token.getType());
            return issueFeatureList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<IssueFeatureBean> entityProperty) {
        // An empty list is written as NULL and so reads back as null, not as an empty list: for
        // example, [] is saved as NULL and then loaded as null.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }

}
