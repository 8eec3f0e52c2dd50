/*
 * Serves the data-source operations over HTTP under /datasources. Each handler binds its body,
 * query parameters or path variable, passes them straight to the autowired DataSourceService and
 * hands the result to RetResponse.makeOKRsp. No handler catches exceptions, so validation and
 * service failures reach whatever exception advice is registered. Only getConn bypasses the
 * injected service and builds a fresh DataSource on every request.
 */
package example;

import com.brabelor.datamiddle.DataSource;
import com.brabelor.datamiddle.service.DataSourceService;
import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.RetResponse;
import com.brabelor.datamiddle.vo.RetResult;
import com.brabelor.datamiddle.vo.TempDataConnVO;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例：把 DataSourceService 与 DataSource.getConn 开放为 HTTP 接口
 */
@RestController
@RequestMapping("/datasources")
public class DataSourceController {

    @Autowired
    private DataSourceService dataSourceService;

    @PostMapping
    public RetResult<Boolean> addDb(@Valid @RequestBody DataConnVO dataConnVO) {
        return RetResponse.makeOKRsp(dataSourceService.addDb(dataConnVO));
    }

    @PostMapping("/list")
    public RetResult<List<DataConnVO>> selectDataSources(@RequestBody DataConnVO dataConnVO) {
        return RetResponse.makeOKRsp(dataSourceService.selectDataSources(dataConnVO));
    }

    /**
     * Shares the service method with the POST overload but filters by query string. ids may
     * repeat, as in ?ids=3&ids=7, or be left out, and isDb is false when absent.
     */
    @GetMapping
    public RetResult<List<DataConnVO>> selectDataSources(@RequestParam(required = false) String connName,
                                                         @RequestParam(required = false) List<Integer> ids,
                                                         @RequestParam(defaultValue = "false") boolean isDb) {
        return RetResponse.makeOKRsp(dataSourceService.selectDataSources(connName, ids, isDb));
    }

    @GetMapping("/{id}")
    public RetResult<DataConnVO> selectDataSourceById(@PathVariable Integer id) {
        return RetResponse.makeOKRsp(dataSourceService.selectDataSourceById(id));
    }

    @PostMapping("/one")
    public RetResult<DataConnVO> selectOne(@RequestBody DataConnVO dataConnVO) {
        return RetResponse.makeOKRsp(dataSourceService.selectOne(dataConnVO));
    }

    @PostMapping("/temps")
    public RetResult<List<TempDataConnVO>> selectTempDataSources(@RequestBody TempDataConnVO tempDataConnVO) {
        return RetResponse.makeOKRsp(dataSourceService.selectTempDataSources(tempDataConnVO));
    }

    /**
     * The id stays a String because DataSource.getConn takes one and reports a blank or unknown id
     * in its returned text instead of throwing.
     */
    @GetMapping("/{id}/json")
    public RetResult<String> getConn(@PathVariable String id) {
        return RetResponse.makeOKRsp(new DataSource().getConn(id));
    }
}
