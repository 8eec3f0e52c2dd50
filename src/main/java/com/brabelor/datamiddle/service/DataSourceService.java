package com.brabelor.datamiddle.service;

import com.brabelor.datamiddle.vo.DataConnTestVO;
import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.RestDataConnVO;
import com.brabelor.datamiddle.vo.TempDataConnVO;

import java.io.InputStream;
import java.util.List;

/**
 * selectDataSources and selectTempDataSources each come in two forms: one filtered by a VO and one
 * by name and ids. With AbstractDataSourceService as the base, methods an implementation leaves
 * out return null or false rather than throwing.
 */
public interface DataSourceService {

    /**
     * 测试连接
     *
     * @param dataConnTestVO 测试参数
     */
    boolean testConn(DataConnTestVO dataConnTestVO);

    /**
     * 数据库配置
     *
     * @param dataConnVO 新增参数
     */
    boolean addDb(DataConnVO dataConnVO);

    /**
     * 文件配置
     *
     * @param tempDataConnVO
     * @param inputStream
     * @return
     */
    Integer operateFile(TempDataConnVO tempDataConnVO, InputStream inputStream);

    /**
     * Rest配置
     *
     * @param restDataConnVO
     * @return
     */
    Integer operateRest(RestDataConnVO restDataConnVO);

    /**
     * 查询数据库连接列表
     * @param dataConnVO
     * @return
     */
    List<DataConnVO> selectDataSources(DataConnVO dataConnVO);

    /**
     * 查询数据库
     * @param connName 连接名称
     * @param dwConnIds 连接ids
     * @param isDb 只看数据库
     * @return
     */
    List<DataConnVO> selectDataSources(String connName, List<Integer> dwConnIds, boolean isDb);

    /**
     * 根据id查询数据库连接
     * @param id
     * @return
     */
    DataConnVO selectDataSourceById(Integer id);

    /**
     * 根据条件查询数据库连接
     * @param dataConnVO
     * @return
     */
    DataConnVO selectOne(DataConnVO dataConnVO);

    /**
     * 根据ids查询数据连接列表
     * @param connName
     * @param dwConnIds
     * @return
     */
    List<TempDataConnVO> selectTempDataSources(String connName, List<Integer> dwConnIds);

    /**
     * 根据条件查询数据连接列表
     * @param tempDataConnVO
     * @return
     */
    List<TempDataConnVO> selectTempDataSources(TempDataConnVO tempDataConnVO);

    /**
     * 根据连接名称查询数据库
     * @param connName 连接名称
     * @return
     */
    List<DataConnVO> selectCheckedDataSourcesByName(String connName);

    /**
     * Returns the connections offered as warehouse targets. The base class stub returns null
     * unless overridden.
     */
    List<DataConnVO> selectTargetDwDataSources();


}
