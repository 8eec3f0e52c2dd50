/*
 * Supplies fallback bodies for part of DataSourceService, so a subclass only has to implement the
 * remaining methods. Each stub does no work: the list and count methods return null, and testConn
 * returns false.
 */
package com.brabelor.datamiddle.service;

import com.brabelor.datamiddle.vo.DataConnTestVO;
import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.RestDataConnVO;
import com.brabelor.datamiddle.vo.TempDataConnVO;

import java.io.InputStream;
import java.util.List;

public abstract class AbstractDataSourceService implements DataSourceService {

    /**
     * A subclass that does not override one of these stubs hands callers null rather than an empty
     * list, so callers must null-check the results.
     */
    @Override
    public List<DataConnVO> selectDataSources(String connName, List<Integer> ids, boolean isDb) {
        return null;
    }

    @Override
    public boolean testConn(DataConnTestVO vo) {
        return false;
    }

    @Override
    public Integer operateFile(TempDataConnVO vo, InputStream inputStream) {
        return null;
    }

    @Override
    public Integer operateRest(RestDataConnVO vo) {
        return null;
    }

    @Override
    public List<DataConnVO> selectCheckedDataSourcesByName(String connName) {
        return null;
    }

    @Override
    public List<DataConnVO> selectTargetDwDataSources() {
        return null;
    }

    @Override
    public List<TempDataConnVO> selectTempDataSources(String connName, List<Integer> ids) {
        return null;
    }
}
