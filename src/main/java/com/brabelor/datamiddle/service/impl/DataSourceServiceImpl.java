/*
 * Spring service that handles data-connection calls by passing each argument unchanged to the
 * DataConnClient Feign proxy and returning its reply as is. addDb carries DataConnCipher with
 * ENCRYPT, and the by-id and by-condition lookups carry it with DECRYPT; the list queries carry
 * none. Methods not overridden here, such as testConn or the name-and-ids temp query, fall back to
 * the base class stubs.
 */
package com.brabelor.datamiddle.service.impl;

import com.brabelor.datamiddle.annotations.DataConnCipher;
import com.brabelor.datamiddle.enums.CipherEnum;
import com.brabelor.datamiddle.rest.DataConnClient;
import com.brabelor.datamiddle.service.AbstractDataSourceService;
import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.TempDataConnVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataSourceServiceImpl extends AbstractDataSourceService {

    /**
     * Feign proxy injected by Spring; each overridden method makes exactly one remote call through
     * it.
     */
    @Autowired
    private DataConnClient dataConnClient;

    @Override
    @DataConnCipher(type = CipherEnum.ENCRYPT)
    public boolean addDb(DataConnVO dataConnVO) {
        return dataConnClient.addDb(dataConnVO);
    }

    @Override
    public List<DataConnVO> selectDataSources(DataConnVO dataConnVO) {
        return dataConnClient.selectDataSources(dataConnVO);
    }

    @Override
    public List<DataConnVO> selectDataSources(String connName, List<Integer> ids, boolean isDb) {
        return dataConnClient.selectDataSources(connName, ids, isDb);
    }

    @Override
    @DataConnCipher(type = CipherEnum.DECRYPT)
    public DataConnVO selectDataSourceById(Integer id) {
        return dataConnClient.selectDatasourceById(id);
    }

    @Override
    @DataConnCipher(type = CipherEnum.DECRYPT)
    public DataConnVO selectOne(DataConnVO dataConnVO) {
        return dataConnClient.selectOne(dataConnVO);
    }

    @Override
    public List<TempDataConnVO> selectTempDataSources(TempDataConnVO tempDataConnVO) {
        return dataConnClient.selectTempDataSources(tempDataConnVO);
    }

}
