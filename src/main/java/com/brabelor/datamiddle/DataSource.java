/*
 * Looks up a data source connection by string id via DataSourceDecrytService and returns it as
 * JSON, or a fixed text when the id is blank or nothing matches.
 */
package com.brabelor.datamiddle;

import com.brabelor.datamiddle.service.impl.DataSourceDecrytService;
import com.brabelor.datamiddle.tools.GsonUtil;
import com.brabelor.datamiddle.vo.DataConnVO;

import org.apache.commons.lang.StringUtils;

public class DataSource {
    public    String getConn(String id) {
        if (StringUtils.isNotBlank(id)) {
            // A non-numeric id throws NumberFormatException here instead of returning a text
            // reply.
            int dsId = Integer.parseInt(id);
            DataSourceDecrytService dataSourceService = new DataSourceDecrytService();
            DataConnVO dataConnVO = dataSourceService.selectDataSourceById(dsId);
            if (null != dataConnVO) {
                return GsonUtil.toJsonString(dataConnVO);
            } else {
                return "conn fail";
            }
        } else {
            return "id not null";

        }
    }
}
