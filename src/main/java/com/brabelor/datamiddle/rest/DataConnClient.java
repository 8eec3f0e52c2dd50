package com.brabelor.datamiddle.rest;

import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.TempDataConnVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(value = "YSS-DATAMIDDLE-DATASOURCE")
public interface DataConnClient {

    /**
     * 添加数据库
     *
     * @param dataConnVO 添加实体
     * @return 添加结果
     */
    @PostMapping("/dataconn/rest")
    boolean addDb(@RequestBody DataConnVO dataConnVO);

    /**
     * 查询数据库列表
     *
     * @param dataConnVO 查询条件
     * @return 数据库列表
     */
    @PostMapping("/dataconn/rest/list")
    List<DataConnVO> selectDataSources(DataConnVO dataConnVO);

    /**
     * 查询数据库列表
     *
     * @param connName 连接名称
     * @param ids      连接ids
     * @param isDb     只看数据库
     * @return 数据库列表
     */
    @GetMapping("/dataconn/rest/list")
    List<DataConnVO> selectDataSources(@RequestParam(name = "connName", required = false) String connName,
                                       @RequestParam(name = "ids", required = false) List<Integer> ids,
                                       @RequestParam(name = "isDb", required = false) boolean isDb);

    /**
     * 根据id查询数据库连接信息
     *
     * @param id
     * @return 数据库连接信息
     */
    @GetMapping("/dataconn/rest/{id}")
    DataConnVO selectDatasourceById(@PathVariable("id") Integer id);

    /**
     * 根据条件查询数据库连接信息
     *
     * @param dataConnVO
     * @return 数据库连接信息
     */
    @PostMapping("/dataconn/rest/one")
    DataConnVO selectOne(DataConnVO dataConnVO);

    /**
     * 查询临时数据库列表
     *
     * @param tempDataConnVO 查询条件
     * @return 临时数据库列表
     */
    @PostMapping("/dataconn/rest/temps")
    List<TempDataConnVO> selectTempDataSources(TempDataConnVO tempDataConnVO);
}
